/*
 * Places a full-width title at the very top and a full-width scroll view directly below it.
 */
package app.zalrinix.drdroid.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_contents {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("title").vw.setTop((int)((0d * scale)));
views.get("title").vw.setWidth((int)((1d * width)));
views.get("sv").vw.setWidth((int)((1d * width)));
// Subtracts a fixed 40 scaled units from the screen height, independent of the title's measured
// height.
views.get("sv").vw.setHeight((int)((1d * height) - (40d * scale)));
views.get("sv").vw.setTop((int)(((views.get("title").vw.getTop()) + (views.get("title").vw.getHeight()))));
views.get("sv").vw.setLeft((int)((0d * scale)));
}
}
