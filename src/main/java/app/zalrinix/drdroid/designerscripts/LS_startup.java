/*
 * Lays out a four-view screen as fractions of the available width and height, after the layout
 * builder scales every view at rate 0.3. Each view's height and width are set before its top and
 * left, because those are computed from the size just set. A name missing from the map makes get
 * return null, so the .vw access that follows throws.
 */
package app.zalrinix.drdroid.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_startup {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // Shared by "ars" and "ens", so both get 12% of the height; at height 1000 that is 120.
        double buttonHeight = height * 0.12;
        views.get("a").vw.setHeight((int) ((height * 0.15)));
        views.get("a").vw.setWidth((int) ((width * 0.95)));
        // Centers the view vertically on 15% of the height: at height 1000, 150 - 75 gives a top
        // of 75.
        views.get("a").vw.setTop((int) (height * 0.15 - views.get("a").vw.getHeight() / 2));
        views.get("a").vw.setLeft((int) (width * 0.5 - views.get("a").vw.getWidth() / 2));
        views.get("e").vw.setHeight((int) ((height * 0.15)));
        views.get("e").vw.setWidth((int) ((width * 0.95)));
        views.get("e").vw.setTop((int) (height * 0.27 - views.get("e").vw.getHeight() / 2));
        views.get("e").vw.setLeft((int) (width * 0.5 - views.get("e").vw.getWidth() / 2));
        views.get("ars").vw.setHeight((int) (buttonHeight));
        views.get("ars").vw.setWidth((int) ((width * 0.8)));
        views.get("ars").vw.setTop((int) (height * 0.75 - views.get("ars").vw.getHeight() / 2));
        views.get("ars").vw.setLeft((int) (width * 0.5 - views.get("ars").vw.getWidth() / 2));
        views.get("ens").vw.setHeight((int) (buttonHeight));
        views.get("ens").vw.setWidth((int) ((width * 0.8)));
        // With the shared 12% height, this spans from 84% to 96% of the height.
        views.get("ens").vw.setTop((int) (height * 0.9 - views.get("ens").vw.getHeight() / 2));
        views.get("ens").vw.setLeft((int) (width * 0.5 - views.get("ens").vw.getWidth() / 2));
    }
}
