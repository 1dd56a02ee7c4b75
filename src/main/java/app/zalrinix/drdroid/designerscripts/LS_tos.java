/*
 * Lays out a three-view screen: "tos" near the top, "scrollview1" filling the middle, and "iagree"
 * near the bottom. All three are 80% of the width and horizontally centered. Each size is set
 * before the matching position, because the position subtracts half that size.
 */
package app.zalrinix.drdroid.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tos {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        double buttonHeight = height * 0.12;
        views.get("tos").vw.setWidth((int) ((width * 0.8)));
        views.get("tos").vw.setHeight((int) ((height * 0.15)));
        views.get("tos").vw.setTop((int) (height * 0.1 - views.get("tos").vw.getHeight() / 2));
        views.get("tos").vw.setLeft((int) (width * 0.5 - views.get("tos").vw.getWidth() / 2));
        views.get("scrollview1").vw.setWidth((int) ((width * 0.8)));
        views.get("scrollview1").vw.setHeight((int) ((height * 0.6)));
        // Centers a 60% tall view on 51% of the height, so at height 1000 it runs from 210 to 810.
        views.get("scrollview1").vw.setTop((int) (height * 0.51 - views.get("scrollview1").vw.getHeight() / 2));
        views.get("scrollview1").vw.setLeft((int) (width * 0.5 - views.get("scrollview1").vw.getWidth() / 2));
        views.get("iagree").vw.setHeight((int) (buttonHeight));
        views.get("iagree").vw.setWidth((int) ((width * 0.8)));
        // At height 1000 this gives a top of 900 - 60 = 840, leaving a 30-pixel gap below
        // "scrollview1".
        views.get("iagree").vw.setTop((int) (height * 0.9 - views.get("iagree").vw.getHeight() / 2));
        views.get("iagree").vw.setLeft((int) (width * 0.5 - views.get("iagree").vw.getWidth() / 2));
    }
}
