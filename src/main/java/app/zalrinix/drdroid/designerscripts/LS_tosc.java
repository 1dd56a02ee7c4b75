/*
 * Sizes the single view "appterms" to the full width and height and centers it, after the
 * builder's 0.3 scaling pass.
 */
package app.zalrinix.drdroid.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tosc {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("appterms").vw.setWidth((int) ((width * 1.0)));
        views.get("appterms").vw.setHeight((int) ((height * 1.0)));
        // Half the height minus half of that same height, so the top lands at 0; for example, 400
        // - 400 at height 800.
        views.get("appterms").vw.setTop((int) (height * 0.5 - views.get("appterms").vw.getHeight() / 2));
        views.get("appterms").vw.setLeft((int) (width * 0.5 - views.get("appterms").vw.getWidth() / 2));
    }
}
