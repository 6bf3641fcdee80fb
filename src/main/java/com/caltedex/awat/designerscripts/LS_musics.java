/*
 * Lays out a music screen with top and bottom bars, a back button and an icon at the top, and a
 * scrolling list. A player panel sits under the list, with a play button, a position bar and a
 * position label chained across it. Each view in the chain reads the edges of the one placed on
 * the line before, so their order matters.
 */
package com.caltedex.awat.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_musics{
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> V,int w,int h,float s) {

LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(V);
V.get("ptop").vw.setLeft((int)(0d*w));
V.get("ptop").vw.setWidth((int)((1d*w)-(0d*w)));
V.get("ptop").vw.setTop((int)(0d*h));

V.get("pbot").vw.setLeft((int)(0d*w));
V.get("pbot").vw.setWidth((int)((1d*w)-(0d*w)));
V.get("pbot").vw.setTop((int)(0+LayoutBuilder.getScreenSize()+1d*h-V.get("pbot").vw.getHeight()));

V.get("back_btn").vw.setLeft((int)(0.02d*w));
V.get("back_btn").vw.setTop((int)(0d*h));

V.get("icon_act").vw.setLeft((int)(0+LayoutBuilder.getScreenSize()+0.98d*w-V.get("icon_act").vw.getWidth()));
V.get("icon_act").vw.setTop((int)(0d*h));

V.get("scrollmusic").vw.setLeft((int)(0d*w));
V.get("scrollmusic").vw.setWidth((int)((1d*w)-(0d*w)));
V.get("scrollmusic").vw.setTop((int)(0.095d*h));
// scrollmusic runs from 0.095*h to 0.78*h, and panel1 continues from 0.78*h to 0.91*h, so the two
// touch without overlapping. With h=800, these are 76–624 and 624–728.
V.get("scrollmusic").vw.setHeight((int)((0.78d*h)-(0.095d*h)));

V.get("panel1").vw.setLeft((int)(0d*w));
V.get("panel1").vw.setWidth((int)((1d*w)-(0d*w)));
V.get("panel1").vw.setTop((int)(0.78d*h));
V.get("panel1").vw.setHeight((int)((0.91d*h)-(0.78d*h)));

// play_puase, barposition and lblposition run left to right, each left edge at the previous view's
// right edge. For example, a 50-wide play_puase at 20 (w=400) puts barposition at 70. Their tops
// are fixed fractions of h.
V.get("play_puase").vw.setLeft((int)(0.05d*w));
V.get("play_puase").vw.setTop((int)(0.04d*h));

V.get("barposition").vw.setLeft((int)(0+V.get("play_puase").vw.getLeft()+V.get("play_puase").vw.getWidth()));
V.get("barposition").vw.setTop((int)(0.05d*h));

V.get("lblposition").vw.setLeft((int)(0+V.get("barposition").vw.getLeft()+V.get("barposition").vw.getWidth()));
V.get("lblposition").vw.setTop((int)(0.04d*h));

// txtplay spans from 0.05*w to 0.95*w at top 0.
V.get("txtplay").vw.setLeft((int)(0.05d*w));
V.get("txtplay").vw.setWidth((int)((0.95d*w)-(0.05d*w)));
V.get("txtplay").vw.setTop((int)(0d*h));

 }
}
