/*
 * Sizes an image, then centers it and two more views horizontally and, vertically, on fixed
 * fractions of the screen height.
 */
package app.zalrinix.drdroid.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("imageview1").vw.setWidth((int)((0.5d * width)));
// The height follows the width: at 720 by 1280 the width is 360 and the height is 360 - 38.4,
// truncated to 321.
views.get("imageview1").vw.setHeight((int)((views.get("imageview1").vw.getWidth()) - (0.03d * height)));
// Centers the image on 20% of the height: 256 - 160 = 96, where the half-height uses integer
// division.
views.get("imageview1").vw.setTop((int)((0.2d * height) - ((views.get("imageview1").vw.getHeight()) / 2)));
views.get("imageview1").vw.setLeft((int)((0.5d * width) - ((views.get("imageview1").vw.getWidth()) / 2)));
views.get("wt").vw.setWidth((int)((0.9d * width)));
views.get("wt").vw.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
views.get("wt").vw.setTop((int)((0.7d * height) - ((views.get("wt").vw.getHeight()) / 2)));
views.get("wt").vw.setLeft((int)((0.5d * width) - ((views.get("wt").vw.getWidth()) / 2)));
views.get("wb").vw.setWidth((int)((0.8d * width)));
// Centered on 82% of the height, below the text view, which is centered on 70%.
views.get("wb").vw.setTop((int)((0.82d * height) - ((views.get("wb").vw.getHeight()) / 2)));
views.get("wb").vw.setLeft((int)((0.5d * width) - ((views.get("wb").vw.getWidth()) / 2)));
}
}
