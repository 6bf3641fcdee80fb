/*
 * Places the views of one list row: a bar 0.9*w wide whose height comes from s, a play control at
 * its left, and two buttons on its bottom edge.
 */
package com.caltedex.awat.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_musicpanel{
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> V,int w,int h,float s) {

LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(V);
V.get("pinfomu").vw.setLeft((int)(w*0.05d));
V.get("pinfomu").vw.setWidth((int)((0.95d*w)-(w*0.05d)));
V.get("pinfomu").vw.setTop((int)(h*0d));
// The height uses s rather than h, so s=2 gives a bar 160 tall.
V.get("pinfomu").vw.setHeight((int)((80d*s)-(h*0d)));

V.get("txtmu1").vw.setLeft((int)(w*0.1d));
V.get("txtmu1").vw.setWidth((int)((0.86d*w)-(w*0.1d)));
V.get("txtmu1").vw.setTop((int)(h*0d));

// The offset below the top of pinfomu is a fraction of the width, 0.035*w, not of the height.
V.get("play_down").vw.setTop((int)(0+V.get("pinfomu").vw.getTop()+(0.035d*w)));
V.get("play_down").vw.setLeft((int)(w*0.02d));

// The right edge of deletmu is at 0.8*w and that of sharemu at 0.7*w. Both bottoms rest on the
// bottom of pinfomu.
V.get("deletmu").vw.setLeft((int)((0.8d*w)-V.get("deletmu").vw.getWidth()));
V.get("deletmu").vw.setTop((int)(0+V.get("pinfomu").vw.getTop()+V.get("pinfomu").vw.getHeight()-V.get("deletmu").vw.getHeight()));

V.get("sharemu").vw.setLeft((int)((0.7d*w)-V.get("sharemu").vw.getWidth()));
V.get("sharemu").vw.setTop((int)(0+V.get("pinfomu").vw.getTop()+V.get("pinfomu").vw.getHeight()-V.get("sharemu").vw.getHeight()));

 }
}
