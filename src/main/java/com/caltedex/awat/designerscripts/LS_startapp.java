/*
 * Centres a splash icon horizontally with its middle at 0.45*h, and centres progressbar1 20 below
 * it. With h=800 and an icon 100 tall, the icon starts at 310 and the bar at 430.
 */
package com.caltedex.awat.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_startapp{
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> V,int w,int h,float s) {

LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(V);
V.get("icon").vw.setLeft((int)(w*0.5d-V.get("icon").vw.getWidth()/2));
V.get("icon").vw.setTop((int)(0.45d*h-V.get("icon").vw.getHeight()/2));

V.get("progressbar1").vw.setTop((int)(0+V.get("icon").vw.getTop()+V.get("icon").vw.getHeight()+20d));
V.get("progressbar1").vw.setLeft((int)(w*0.5d-V.get("progressbar1").vw.getWidth()/2));

 }
}
