/*
 * Lays out a screen with full-width top and bottom bars, a centred column of views under the top
 * bar, and a row of buttons with captions at the bottom bar. Views are scaled first and then
 * placed one by one. Many positions are computed from views placed on earlier lines, so the order
 * of statements matters. Moving a line above the one that positions the view it reads would use
 * scaled rather than final coordinates.
 */
package com.caltedex.awat.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_home{
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> V,int w,int h,float s) {

// Scaling comes first because every later getWidth and getHeight call reads the sizes it produces.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(V);
V.get("ptop").vw.setLeft((int)(0d*w));
V.get("ptop").vw.setWidth((int)((1d*w)-(0d*w)));
V.get("ptop").vw.setTop((int)(0d*h));

V.get("pbot").vw.setLeft((int)(0d*w));
V.get("pbot").vw.setWidth((int)((1d*w)-(0d*w)));
V.get("pbot").vw.setTop((int)(0+LayoutBuilder.getScreenSize()+1d*h-V.get("pbot").vw.getHeight()));

// Centres the view on 0.5*w: a view 80 wide at w=400 gets left 160. Its top is 10 below the bottom
// edge of ptop.
V.get("icon").vw.setLeft((int)(0.5d*w-V.get("icon").vw.getWidth()/2));
V.get("icon").vw.setTop((int)(0+V.get("ptop").vw.getTop()+V.get("ptop").vw.getHeight()+10d));

// button1 gets only a horizontal position here; its top stays as scaling left it. music and
// musicss sit flush against its left edge, and pic and picss against its right edge. For example,
// a button1 100 wide at w=400 sits at 150; a 60-wide music then starts at 90 and pic at 250.
V.get("button1").vw.setLeft((int)(0.5d*w-V.get("button1").vw.getWidth()/2));


V.get("music").vw.setLeft((int)(V.get("button1").vw.getLeft()-V.get("music").vw.getWidth()));
V.get("music").vw.setTop((int)(0+V.get("icon").vw.getTop()+V.get("icon").vw.getHeight()+5d));

V.get("pic").vw.setLeft((int)(V.get("button1").vw.getLeft()+V.get("button1").vw.getWidth()));
V.get("pic").vw.setTop((int)(0+V.get("icon").vw.getTop()+V.get("icon").vw.getHeight()+5d));

V.get("musicss").vw.setLeft((int)(V.get("button1").vw.getLeft()-V.get("musicss").vw.getWidth()));
V.get("musicss").vw.setTop((int)(0+V.get("icon").vw.getTop()+V.get("icon").vw.getHeight()+5d));

V.get("picss").vw.setLeft((int)(V.get("button1").vw.getLeft()+V.get("button1").vw.getWidth()));
V.get("picss").vw.setTop((int)(0+V.get("icon").vw.getTop()+V.get("icon").vw.getHeight()+5d));

// Each bottom-row button has its bottom edge at the top of pbot plus 0.05*h.
V.get("quit_btn").vw.setTop((int)(0+V.get("pbot").vw.getTop()+(0.05d*h)-V.get("quit_btn").vw.getHeight()));

V.get("info_btn").vw.setLeft((int)(0.5d*w-V.get("info_btn").vw.getWidth()/2));
// Needs the left edge of info_btn from the line above. quit_btn ends 0.07*w left of info_btn,
// while update_btn uses a 0.05*w gap from the same edge.
V.get("quit_btn").vw.setLeft((int)(V.get("info_btn").vw.getLeft()-(0.07d*w)-V.get("quit_btn").vw.getWidth()));
V.get("info_btn").vw.setTop((int)(0+V.get("pbot").vw.getTop()+(0.05d*h)-V.get("info_btn").vw.getHeight()));

V.get("apps_btn").vw.setLeft((int)(V.get("info_btn").vw.getLeft()+V.get("info_btn").vw.getWidth()+(0.05d*w)));
V.get("apps_btn").vw.setTop((int)(0+V.get("pbot").vw.getTop()+(0.05d*h)-V.get("apps_btn").vw.getHeight()));

V.get("tapps").vw.setLeft((int)(V.get("info_btn").vw.getLeft()+V.get("info_btn").vw.getWidth()+(0.05d*w)));
// All three captions start 15 above the bottom edge of apps_btn, including tinfo and tquit. This
// places them on one row, so apps_btn must be placed before them.
V.get("tapps").vw.setTop((int)(0+V.get("apps_btn").vw.getTop()+V.get("apps_btn").vw.getHeight()-15d));

V.get("tinfo").vw.setLeft((int)(0.5d*w-V.get("tinfo").vw.getWidth()/2));
V.get("tinfo").vw.setTop((int)(0+V.get("apps_btn").vw.getTop()+V.get("apps_btn").vw.getHeight()-15d));

V.get("tquit").vw.setLeft((int)(V.get("info_btn").vw.getLeft()-(0.05d*w)-V.get("tquit").vw.getWidth()));
V.get("tquit").vw.setTop((int)(0+V.get("apps_btn").vw.getTop()+V.get("apps_btn").vw.getHeight()-15d));

V.get("update_btn").vw.setLeft((int)(V.get("info_btn").vw.getLeft()-(0.05d*w)-V.get("update_btn").vw.getWidth()));
V.get("update_btn").vw.setTop((int)(0+V.get("pbot").vw.getTop()+(0.05d*h)-V.get("update_btn").vw.getHeight()));

 }
}
