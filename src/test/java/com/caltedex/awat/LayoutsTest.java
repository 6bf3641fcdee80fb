/*
 * Checks each screen's designer script by loading it through Example.load and comparing views'
 * left, top, width and height with fractions of the screen's width w and height h. ViewWrapper
 * reads these values from each view's layout params, so they hold the numbers the script set
 * without waiting for a layout pass. right, bottom and centre derive edges from those four values.
 * Many asserts check relations between views, such as edges that meet or are offset by a few
 * pixels.
 */
package com.caltedex.awat;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each screen's designer script, on a 640 x 940 pixel screen of density 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LayoutsTest {
    /**
     * Filled by load, so each test must call load before using v or the edge helpers.
     */
    private LinkedHashMap<String, ViewWrapperAndAnchor> views;
    private int w, h;

    private void load(String name) throws Exception {
        views = Example.load(name);
        // Reads the same system display metrics that LayoutBuilder uses when scaling, so expected
        // values match what the script computed.
        w = Resources.getSystem().getDisplayMetrics().widthPixels;
        h = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private ViewWrapper<?> v(String name) {
        return views.get(name).vw;
    }

    private int right(String name) {
        return v(name).getLeft() + v(name).getWidth();
    }

    private int bottom(String name) {
        return v(name).getTop() + v(name).getHeight();
    }

    /**
     * Integer division rounds down: left 100 and width 41 give a centre of 120.
     */
    private int centre(String name) {
        return v(name).getLeft() + v(name).getWidth() / 2;
    }

    @Test
    public void startapp() throws Exception {
        load("startapp");
        assertEquals(w / 2, centre("icon"));
        // The int cast truncates the same way as the script's pixel values; for h = 940, 0.45 * h
        // is 423.
        assertEquals((int) (0.45 * h), v("icon").getTop() + v("icon").getHeight() / 2);
        assertEquals(w / 2, centre("progressbar1"));
        assertEquals(bottom("icon") + 20, v("progressbar1").getTop());
    }

    @Test
    public void home() throws Exception {
        load("home");
        assertEquals(w / 2, centre("button1"));
        // Three views sit edge to edge, with music's right edge on button1's left edge and
        // button1's right edge on pic's left edge.
        assertEquals(v("button1").getLeft(), right("music"));
        assertEquals(right("button1"), v("pic").getLeft());
        assertEquals(bottom("icon") + 5, v("picss").getTop());
        for (String button : new String[] {"quit_btn", "info_btn", "apps_btn", "update_btn"}) {
            // The button name is the assert message, so a failure says which button is out of
            // line.
            assertEquals(button, v("pbot").getTop() + (int) (0.05 * h), bottom(button));
        }
        assertEquals(w / 2, centre("info_btn"));
        assertEquals(right("info_btn") + (int) (0.05 * w), v("apps_btn").getLeft());
        // The expected value is a double, so a delta of 1 absorbs the rounding to whole pixels.
        assertEquals(v("info_btn").getLeft() - 0.07 * w, right("quit_btn"), 1);
        assertEquals(bottom("apps_btn") - 15, v("tquit").getTop());
    }

    @Test
    public void info() throws Exception {
        load("info");
        // A delta of 1 allows label2 to start a pixel above or below label1's bottom after
        // rounding.
        assertEquals(bottom("label1"), v("label2").getTop(), 1);
        assertEquals(bottom("insta_btn"), v("insta_txt").getTop());
        assertEquals(right("insta_btn"), right("insta_txt"));
        assertEquals(centre("tell_btn"), centre("tell_txt"));
    }

    @Test
    public void musics() throws Exception {
        load("musics");
        assertEquals(bottom("scrollmusic"), v("panel1").getTop(), 1);
        assertEquals(right("play_puase"), v("barposition").getLeft());
        assertEquals(right("barposition"), v("lblposition").getLeft());
        // Checks nesting as well as position: play_puase must be a child of panel1.
        assertEquals(v("panel1").getObject(), v("play_puase").getObject().getParent());
    }

    @Test
    public void musicpanel() throws Exception {
        load("musicpanel");
        // 160 pixels exactly, with no scaling by screen size.
        assertEquals(160, v("pinfomu").getHeight());
        assertEquals((int) (0.8 * w), right("deletmu"));
        assertEquals((int) (0.7 * w), right("sharemu"));
        assertEquals(bottom("pinfomu"), bottom("deletmu"));
    }

    @Test
    public void pics() throws Exception {
        load("pics");
        // The screen's diagonal in inches, from getScreenSize, is truncated and added to h. This
        // checks that the script puts pbot's bottom that far below the screen height.
        assertEquals(h + (int) LayoutBuilder.getScreenSize(), bottom("pbot"));
        assertEquals((int) (0.6 * w), centre("save_btn"));
        assertEquals(v("save_btn").getLeft(), right("setwall_btn"));
        assertEquals(right("save_btn"), v("share_btn").getLeft());
        for (String button : new String[] {"save_btn", "share_btn", "setwall_btn"}) {
            assertEquals(button, v("pbot").getTop(), bottom(button));
        }
    }

    @Test
    public void caltedex() throws Exception {
        load("caltedex");
        assertEquals((int) (0.845 * h), v("pads").getTop());
        // Compared as a double with a delta of 1, because 0.995 * h is rarely a whole pixel.
        assertEquals(0.995 * h, bottom("pads"), 1);
        assertEquals(bottom("adsclose"), v("downyes").getTop());
        assertEquals(v("pads").getObject(), v("downyes").getObject().getParent());
    }
}
