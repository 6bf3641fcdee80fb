/*
 * Lays out a picture viewer with top and bottom bars, a back button and an icon at the top, and a
 * large view area. Three action buttons sit on the bottom bar; two of them are placed from the
 * edges of save_btn, so save_btn is positioned first.
 */
package com.caltedex.awat.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pics{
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

V.get("pview").vw.setLeft((int)(0d*w));
V.get("pview").vw.setWidth((int)((1d*w)-(0d*w)));
V.get("pview").vw.setTop((int)(0.1d*h));
// pview runs from 0.1*h to 0.83*h, which is 80–664 for h=800.
V.get("pview").vw.setHeight((int)((0.83d*h)-(0.1d*h)));

// save_btn is centred on 0.6*w. share_btn touches its right edge and setwall_btn its left edge,
// and all three bottoms rest on the top of pbot. With w=400 and buttons 80 wide, save_btn starts
// at 200, share_btn at 280 and setwall_btn at 120.
V.get("save_btn").vw.setLeft((int)(0.6d*w-V.get("save_btn").vw.getWidth()/2));
V.get("save_btn").vw.setTop((int)(0+V.get("pbot").vw.getTop()-V.get("save_btn").vw.getHeight()));

V.get("share_btn").vw.setLeft((int)(0+V.get("save_btn").vw.getLeft()+V.get("save_btn").vw.getWidth()));
V.get("share_btn").vw.setTop((int)(0+V.get("pbot").vw.getTop()-V.get("share_btn").vw.getHeight()));

V.get("setwall_btn").vw.setLeft((int)(V.get("save_btn").vw.getLeft()-V.get("setwall_btn").vw.getWidth()));
V.get("setwall_btn").vw.setTop((int)(0+V.get("pbot").vw.getTop()-V.get("setwall_btn").vw.getHeight()));

 }
}
