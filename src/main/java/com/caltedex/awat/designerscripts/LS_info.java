/*
 * Lays out an information screen with full-width top and bottom bars, a back button and an icon in
 * the top corners, and a stack of text labels. Below the labels sits a row of three buttons, each
 * with a caption under it. Vertical positions are mostly fractions of h. The button row and the
 * captions are chained from views placed on earlier lines, so those lines must keep their order.
 */
package com.caltedex.awat.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_info{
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

// The labels stack downwards; label1 to label7 are 0.9*w wide and label3 spans the full width.
// With h=800, label1 covers 80–240, label2 240–400 and label7 400–520. label3 covers 512–560, so
// it overlaps the last 0.01*h of label7.
V.get("label1").vw.setLeft((int)(0.05d*w));
V.get("label1").vw.setWidth((int)((0.95d*w)-(0.05d*w)));
V.get("label1").vw.setTop((int)(0.1d*h));
V.get("label1").vw.setHeight((int)((0.3d*h)-(0.1d*h)));

V.get("label2").vw.setLeft((int)(0.05d*w));
V.get("label2").vw.setWidth((int)((0.95d*w)-(0.05d*w)));
V.get("label2").vw.setTop((int)(0.3d*h));
V.get("label2").vw.setHeight((int)((0.5d*h)-(0.3d*h)));

V.get("label7").vw.setLeft((int)(0.05d*w));
V.get("label7").vw.setWidth((int)((0.95d*w)-(0.05d*w)));
V.get("label7").vw.setTop((int)(0.5d*h));
V.get("label7").vw.setHeight((int)((0.65d*h)-(0.5d*h)));

V.get("label3").vw.setLeft((int)(0d*w));
V.get("label3").vw.setWidth((int)((1d*w)-(0d*w)));
V.get("label3").vw.setTop((int)(0.64d*h));
V.get("label3").vw.setHeight((int)((0.7d*h)-(0.64d*h)));

// The three buttons sit 0.01*h below the bottom of label3, which is 568 for h=800. The right edge
// of insta_btn is set from 0.3*w, tell_btn is centred, and the right edge of chaneel_btn is set
// from 0.95*w.
V.get("insta_btn").vw.setLeft((int)(0+LayoutBuilder.getScreenSize()+0.3d*w-V.get("insta_btn").vw.getWidth()));
V.get("insta_btn").vw.setTop((int)(0+V.get("label3").vw.getTop()+V.get("label3").vw.getHeight()+(0.01d*h)));

V.get("tell_btn").vw.setLeft((int)(0.5d*w-V.get("tell_btn").vw.getWidth()/2));
V.get("tell_btn").vw.setTop((int)(0+V.get("label3").vw.getTop()+V.get("label3").vw.getHeight()+(0.01d*h)));

V.get("chaneel_btn").vw.setLeft((int)(0+LayoutBuilder.getScreenSize()+0.95d*w-V.get("chaneel_btn").vw.getWidth()));
V.get("chaneel_btn").vw.setTop((int)(0+V.get("label3").vw.getTop()+V.get("label3").vw.getHeight()+(0.01d*h)));

V.get("insta_txt").vw.setLeft((int)(0+LayoutBuilder.getScreenSize()+0.3d*w-V.get("insta_txt").vw.getWidth()));
// Each caption starts at its own button's bottom edge and repeats that button's horizontal rule
// with its own width. The two formulas must change together to stay aligned.
V.get("insta_txt").vw.setTop((int)(0+V.get("insta_btn").vw.getTop()+V.get("insta_btn").vw.getHeight()));

V.get("tell_txt").vw.setLeft((int)(0.5d*w-V.get("tell_txt").vw.getWidth()/2));
V.get("tell_txt").vw.setTop((int)(0+V.get("tell_btn").vw.getTop()+V.get("tell_btn").vw.getHeight()));

V.get("chaneel_txt").vw.setLeft((int)(0+LayoutBuilder.getScreenSize()+0.95d*w-V.get("chaneel_txt").vw.getWidth()));
V.get("chaneel_txt").vw.setTop((int)(0+V.get("chaneel_btn").vw.getTop()+V.get("chaneel_btn").vw.getHeight()));

 }
}
