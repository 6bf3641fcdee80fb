/*
 * Tests Amir, the pile as seen from B4A, by letting it raise events through a BA whose target is
 * Subs. Subs records each event together with the sender that BA reported at that moment. start
 * builds five "pileitem" cards, shows them, runs the looper so they are measured and laid out, and
 * clears the records, so each test sees only its own events. touch sends a synthetic event to the
 * pile's view and runs the looper again. The tests cover bind and displaying order, click
 * positions, scroll limits, drag modes, card placement, and findViewById and AddView.
 */
package ir.sylavio.materialpile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmirTest {

    /** A B4A app's subs for the tag "Pile", noting each event and its sender. */
    public static class Subs {
        /**
         * Must be set before any event fires, because note reads the sender through it.
         */
        BA ba;
        final List<String> events = new ArrayList<>();
        final List<Object> senders = new ArrayList<>();

        public void _pile_onbind(int position) { note("bind " + position); }

        public void _pile_ondisplaying(int position) { note("displaying " + position); }

        public void _pile_itemclick(int position) { note("click " + position); }

        public void _pile_itemlongclick(int position) { note("longclick " + position); }

        private void note(String event) {
            events.add(event);
            // senders runs parallel to events: index i holds the sender of event i.
            senders.add(ba.getSender());
        }
    }

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, pile and
     * record lists.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Subs subs = new Subs();
    private final Amir pile = new Amir();

    /** A pile of 5 cards, full size in the activity, its events cleared. */
    private View start() {
        subs.ba = new BA(activity, subs);
        pile.Initialize(subs.ba, "Pile", 5, "pileitem");
        activity.setContentView(pile.getView2());
        idle();
        subs.events.clear();
        subs.senders.clear();
        // Card 0's laid-out width is the card width that the scroll and drag tests measure in.
        return pile.getChildAt(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Dispatching to the pile's view sends the event through the normal intercept and touch
        // path, as real input would be. The meta state is 0.
        pile.getView2().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    @Test
    public void initializeAndNotifyBindEveryCardAndShowItemZero() {
        subs.ba = new BA(activity, subs);
        pile.Initialize(subs.ba, "Pile", 5, "pileitem");
        // The first five senders are cards 0 to 4 in order, so bind runs once per card, in
        // position order.
        for (int i = 0; i < 5; i++) assertSame(pile.getChildAt(i), subs.senders.get(i));
        pile.setAnimateValue(3);
        pile.notifyDataSetChanged();
        // The sender indices start at 7 because five binds, "displaying 0" and "displaying 3" come
        // first. The expected list shows that the value 3 survives notifyDataSetChanged and that
        // "displaying 3" is raised again afterwards.
        for (int i = 0; i < 5; i++) assertSame(pile.getChildAt(i), subs.senders.get(7 + i));
        assertEquals(Arrays.asList("bind 0", "bind 1", "bind 2", "bind 3", "bind 4", "displaying 0", "displaying 3",
                "bind 0", "bind 1", "bind 2", "bind 3", "bind 4", "displaying 3"), subs.events);
    }

    @Test
    public void tapAndLongPressGiveTheCardsPosition() {
        View card = start();
        pile.setAnimateValue(2);
        // With the value at 2, card 2 is in front, so a touch at the first card's centre lands on
        // card 2.
        float x = card.getWidth() / 2f, y = pile.getView2().getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        pile.getChildAt(1).performLongClick();
        assertEquals(Arrays.asList("displaying 2", "click 2", "longclick 1"), subs.events);
        // Index 1 matches "click 2", so the click's sender must be card 2 itself.
        assertSame(pile.getChildAt(2), subs.senders.get(1));

        // This pile's BA target has no subs, so the test only requires that click and long click
        // raise nothing and throw nothing; BA.raiseEvent returns null when a sub is missing.
        Amir bare = new Amir();
        bare.Initialize(new BA(activity, new Object()), "Pile", 2, "pileitem");
        bare.getChildAt(0).performClick();
        bare.getChildAt(1).performLongClick();
    }

    @Test
    public void scrollMovesTheFrontAndStopsAtBothEnds() {
        int cardWidth = start().getWidth();
        // The two scrolls add up to exactly one card width even with integer division: for 600,
        // 150 + 450.
        pile.Scroll(cardWidth / 4);
        pile.Scroll(cardWidth - cardWidth / 4);
        // The float sum may drift slightly, hence the 1e-4 tolerance. After the first step, 0.25
        // still rounds to 0, so "displaying 1" is raised only once.
        assertEquals(1, pile.getAnimateValue(), 1e-4);
        // Ten card widths in either direction stop at the ends, 4 (five cards minus one) and 0.
        pile.Scroll(10 * cardWidth);
        assertEquals(4, pile.getAnimateValue(), 0);
        pile.Scroll(-10 * cardWidth);
        assertEquals(0, pile.getAnimateValue(), 0);
        assertEquals(Arrays.asList("displaying 1", "displaying 4", "displaying 0"), subs.events);
    }

    @Test
    public void dragPicksTheScrollMode() {
        int cardWidth = start().getWidth();
        touch(MotionEvent.ACTION_DOWN, cardWidth, 200);
        // dx = 0.6 card widths against dy = 5, so the drag turns horizontal. A leftward drag of
        // 0.6 widths moves the value to about 0.6.
        touch(MotionEvent.ACTION_MOVE, cardWidth * 0.4f, 205);
        assertEquals(Amir.MODE_HORIZONTAL, pile.getMode());
        assertEquals(0.6, pile.getAnimateValue(), 0.01);
        touch(MotionEvent.ACTION_UP, cardWidth * 0.4f, 205);
        assertEquals(Amir.MODE_IDLE, pile.getMode());
        // Lifting the finger rounds 0.6 to 1.
        assertEquals(1, pile.getAnimateValue(), 0);

        touch(MotionEvent.ACTION_DOWN, cardWidth, 100);
        // dy = 200 beats dx = 5, so the drag turns vertical and the value stays at 1. Across both
        // drags, only "displaying 1" is recorded.
        touch(MotionEvent.ACTION_MOVE, cardWidth + 5, 300);
        assertEquals(Amir.MODE_VERTICAL, pile.getMode());
        assertEquals(1, pile.getAnimateValue(), 0);
        assertEquals(Arrays.asList("displaying 1"), subs.events);
    }

    @Test
    public void intervalScaleStepAndDisplayCountPlaceTheCards() {
        start();
        pile.setinterval(30);
        pile.setscaleStep(0.2f);
        pile.setdisplayCount(2);
        // A new layout pass is requested and run, so the new settings are in place before the
        // cards are read.
        pile.getView2().requestLayout();
        idle();
        // The expected values follow from the settings. Card 1, one place behind, is shifted by
        // the interval of 30 and scaled 1 - 0.2 = 0.8. With displayCount 2, card 2 is hidden, and
        // the card width is the pile width minus 30.
        assertEquals(30, pile.getChildAt(1).getTranslationX(), 0);
        assertEquals(0.8f, pile.getChildAt(1).getScaleX(), 1e-6);
        assertEquals(0.2f, pile.getscaleStep(), 0);
        assertEquals(View.VISIBLE, pile.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, pile.getChildAt(2).getVisibility());
        assertEquals(pile.getView2().getWidth() - 30, pile.getChildAt(0).getWidth());
    }

    @Test
    public void findViewByIdAndAddView() {
        View card = start();
        // The view found must have the id entry name "title", which is the name passed to
        // findViewById.
        assertEquals("title", card.getResources().getResourceEntryName(pile.findViewById(card, "title").getId()));
        TextView child = new TextView(activity);
        // The sizes are read only after idle, when a layout pass has given the child its 50 by 60
        // pixels.
        pile.AddView(card, child, 50, 60);
        idle();
        assertSame(card, child.getParent());
        assertEquals(50, child.getWidth());
        assertEquals(60, child.getHeight());
    }
}
