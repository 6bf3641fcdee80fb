/*
 * Places the views of one layout from the screen width w and height h, after LayoutBuilder has
 * scaled them all. Each view is fetched from V by name. A name missing from the map makes V.get
 * return null, so the following .vw access throws a NullPointerException.
 */
package com.caltedex.awat.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_caltedex{
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> V,int w,int h,float s) {

LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(V);
// Each width or height is the right edge minus the left edge. For example, with w=400 and h=800,
// pads spans x 20–380 and y 676–796.
V.get("pads").vw.setLeft((int)(0.05d*w));
V.get("pads").vw.setWidth((int)((0.95d*w)-(0.05d*w)));
V.get("pads").vw.setTop((int)(0.845d*h));
V.get("pads").vw.setHeight((int)((0.995d*h)-(0.845d*h)));

V.get("adsclose").vw.setLeft((int)(0d*w));
V.get("adsclose").vw.setTop((int)(0d*h));

V.get("txt1").vw.setLeft((int)(0.1d*w));
V.get("txt1").vw.setWidth((int)((0.65d*w)-(0.1d*w)));
V.get("txt1").vw.setTop((int)(0.01d*w));
// The top is 0.01*w, but the height subtracts the same 0.01*w, so the bottom edge still lands at
// 0.07*h, which is where txt2 starts.
V.get("txt1").vw.setHeight((int)((0.07d*h)-(0.01d*w)));

V.get("pic").vw.setLeft((int)(0.66d*w));
V.get("pic").vw.setWidth((int)((0.89d*w)-(0.66d*w)));
V.get("pic").vw.setTop((int)(0.01d*h));
V.get("pic").vw.setHeight((int)((0.14d*h)-(0.01d*h)));

V.get("txt2").vw.setLeft((int)(0.1d*w));
V.get("txt2").vw.setWidth((int)((0.65d*w)-(0.1d*w)));
V.get("txt2").vw.setTop((int)(0.07d*h));
V.get("txt2").vw.setHeight((int)((0.13d*h)-(0.07d*h)));

V.get("downyes").vw.setLeft((int)(0.05d*w));
// Reads the position of adsclose set above, so downyes sits directly under it; moving this line
// before adsclose is placed would read the scaled rather than the final top.
V.get("downyes").vw.setTop((int)(0+V.get("adsclose").vw.getTop()+V.get("adsclose").vw.getHeight()));

 }
}
