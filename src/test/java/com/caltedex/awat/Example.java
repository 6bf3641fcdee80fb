/*
 * Runs the app's layouts and its card pile under Robolectric, outside a device. load inflates a
 * named layout resource in a fresh activity sized to the screen and gathers each view that has an
 * id into an ordered map keyed by the id's entry name. It then hands that map to the layout's
 * designer script, found by reflection. The layout test prints the result, and LayoutsTest reuses
 * load for its checks. The pile test builds an Amir whose events reach App's subs through a BA,
 * then taps, long-presses, scrolls and goes idle, printing AnimateValue and Mode after each step.
 */
package com.caltedex.awat;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ViewWrapper;

import ir.sylavio.materialpile.Amir;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * B4A's part, and no more, for running this project's code: `-Dtest=Example#layout -Dlayout=NAME`
 * lays out a screen, `-Dtest=Example#pile` drives a pile of cards.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** Loads a layout as B4A does: its views by id name, then its designer script on the screen. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> load(String name) throws Exception {
        // setup() takes the activity through create, start and resume, so it has resources and a
        // window; its display metrics give the size and density that are passed to the script.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The name must match a layout resource in this package, because getIdentifier looks it up
        // by name and type "layout".
        View root = activity.getLayoutInflater().inflate(
                activity.getResources().getIdentifier(name, "layout", activity.getPackageName()), null);
        activity.setContentView(root, new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels));
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        // The views are collected before the script runs, so the script receives every named view
        // at once.
        collect(root, views);
        // The script class must be called LS_ plus the layout name and have a static
        // LS_general(map, width, height, density). invoke gets null as its target because the
        // method is static.
        Class.forName("com.caltedex.awat.designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, dm.widthPixels, dm.heightPixels, dm.density);
        return views;
    }

    /**
     * Walks the tree depth first, parent before children, so the map keeps tree order. A view
     * without an id is skipped, but its children are still visited. For a repeated name, the later
     * view replaces the earlier one's value and keeps its place in the order.
     */
    private static void collect(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        if (view.getId() != View.NO_ID) {
            ViewWrapper<View> wrapper = new ViewWrapper<>();
            wrapper.setObject(view);
            views.put(view.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(wrapper));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    @Test
    public void layout() throws Exception {
        // Without -Dlayout this prints "home", one line per view in map order.
        load(System.getProperty("layout", "home")).forEach((name, v) -> System.out.println(
                name + " left " + v.vw.getLeft() + " top " + v.vw.getTop()
                        + " width " + v.vw.getWidth() + " height " + v.vw.getHeight()));
    }

    /** The B4A app's subs for a pile tagged "Pile". */
    public static class App {
        /**
         * Must be set before Initialize. BA finds the subs below by their public method names, "_"
         * plus the event name, so renaming one or making it non-public stops it being called.
         */
        public BA ba;
        public Amir pile = new Amir();

        /**
         * During a bind, getSender is the card being bound, so the pileitem layout needs a
         * TextView with the id name "title".
         */
        public void _pile_onbind(int position) {
            ((TextView) pile.findViewById((View) ba.getSender(), "title")).setText("Item " + position);
            System.out.println("onBind " + position);
        }

        public void _pile_ondisplaying(int position) {
            System.out.println("onDisplaying " + position);
        }

        public void _pile_itemclick(int position) {
            System.out.println("ItemClick " + position);
        }

        public void _pile_itemlongclick(int position) {
            System.out.println("ItemLongClick " + position);
        }
    }

    @Test
    public void pile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        App app = new App();
        app.ba = new BA(activity, app);
        app.pile.Initialize(app.ba, "Pile", 5, "pileitem");
        activity.setContentView(app.pile.getView2());
        // Idling runs the pending measure and layout, so card 0 has its width before Scroll reads
        // it.
        shadowOf(activity.getMainLooper()).idle();
        print(app.pile, "start");
        app.pile.getChildAt(0).performClick();
        print(app.pile, "tap on card 0");
        app.pile.getChildAt(1).performLongClick();
        print(app.pile, "long press on card 1");
        app.pile.Scroll(app.pile.getChildAt(0).getWidth());
        print(app.pile, "Scroll by one card width");
        // In AmirTest, going idle rounds the value to the nearest whole item, for example 0.6 to
        // 1.
        app.pile.requireScrollChange(Amir.MODE_IDLE);
        print(app.pile, "requireScrollChange(MODE_IDLE)");
    }

    private static void print(Amir pile, String after) {
        System.out.println(after + ": AnimateValue " + pile.getAnimateValue() + ", Mode " + pile.getMode());
    }
}
