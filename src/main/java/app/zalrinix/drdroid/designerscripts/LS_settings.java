/*
 * Stacks four centered panels down a settings screen, each 95% of the width and separated by 5
 * scaled units, then places each panel's contents relative to that panel's top. The first panel
 * holds a heading over three images. The second holds three column headings, each with controls
 * directly beneath. The third holds a label that fills it, and the fourth an inset scroll view.
 * Panels must be placed before their contents, because each content top reads its panel's top.
 */
package app.zalrinix.drdroid.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_settings {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("panel1").vw.setTop((int)((10d * scale)));
views.get("panel1").vw.setHeight((int)((0.25d * height)));
views.get("panel1").vw.setWidth((int)((0.95d * width)));
views.get("panel1").vw.setLeft((int)((0.5d * width) - ((views.get("panel1").vw.getWidth()) / 2)));
views.get("panel2").vw.setHeight((int)((0.10800000000000001d * height)));
// At 1280 high and scale 2 the panels run 20–340, 350–488, 498–632 and 642–1269. Their heights are
// 25%, 10.8%, 10.5% and 49% of the screen height, truncated to whole pixels.
views.get("panel2").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight()) + (5d * scale))));
views.get("panel2").vw.setWidth((int)((0.95d * width)));
views.get("panel2").vw.setLeft((int)((0.5d * width) - ((views.get("panel2").vw.getWidth()) / 2)));
views.get("panel3").vw.setHeight((int)((0.105d * height)));
views.get("panel3").vw.setTop((int)(((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()) + (5d * scale))));
views.get("panel3").vw.setWidth((int)((0.95d * width)));
views.get("panel3").vw.setLeft((int)((0.5d * width) - ((views.get("panel3").vw.getWidth()) / 2)));
views.get("label5").vw.setTop((int)(((views.get("panel3").vw.getTop()) + (3d * scale))));
// The height works out to panel3's height less 8 scaled units, leaving 3 above and 5 below: 134 -
// 16 = 118 in the example above.
views.get("label5").vw.setHeight((int)(((views.get("panel3").vw.getTop()) + (views.get("panel3").vw.getHeight()) - (5d * scale) - ((views.get("panel3").vw.getTop()) + (3d * scale)))));
views.get("label5").vw.setLeft((int)((0.5d * width) - ((views.get("label5").vw.getWidth()) / 2)));
views.get("panel4").vw.setHeight((int)((0.49d * height)));
views.get("panel4").vw.setTop((int)(((views.get("panel3").vw.getTop()) + (views.get("panel3").vw.getHeight()) + (5d * scale))));
views.get("panel4").vw.setWidth((int)((0.95d * width)));
views.get("panel4").vw.setLeft((int)((0.5d * width) - ((views.get("panel4").vw.getWidth()) / 2)));
// spacing below the background label
double _space = 1d * scale;
views.get("backgroundlabel").vw.setTop((int)((views.get("panel1").vw.getTop()) + (1d * scale)));
views.get("backgroundlabel").vw.setWidth((int)(0.5d*width));
views.get("backgroundlabel").vw.setLeft((int)((0.5d * width) - ((views.get("backgroundlabel").vw.getWidth()) / 2)));
// All three images share one row just below the heading and are centered on 20%, 50% and 80% of
// the width.
views.get("imageview1").vw.setTop((int)((views.get("backgroundlabel").vw.getTop()) + (views.get("backgroundlabel").vw.getHeight()) + (_space)));
views.get("imageview2").vw.setTop((int)((views.get("backgroundlabel").vw.getTop()) + (views.get("backgroundlabel").vw.getHeight()) + (_space)));
views.get("imageview3").vw.setTop((int)((views.get("backgroundlabel").vw.getTop()) + (views.get("backgroundlabel").vw.getHeight()) + (_space)));
views.get("imageview1").vw.setLeft((int)((0.2d * width) - ((views.get("imageview1").vw.getWidth()) / 2)));
views.get("imageview2").vw.setLeft((int)((0.5d * width) - ((views.get("imageview2").vw.getWidth()) / 2)));
views.get("imageview3").vw.setLeft((int)((0.8d * width) - ((views.get("imageview3").vw.getWidth()) / 2)));
views.get("scrollview1").vw.setTop((int)((views.get("panel4").vw.getTop()) + (5d * scale)));
// The scroll view is inset 5 scaled units at top and bottom, so its height is panel4's height less
// 10 units: 627 - 20 = 607.
views.get("scrollview1").vw.setHeight((int)(((views.get("panel4").vw.getTop()) + (views.get("panel4").vw.getHeight()) - (5d * scale) - ((views.get("panel4").vw.getTop()) + (5d * scale)))));
views.get("scrollview1").vw.setLeft((int)((0.5d * width) - ((views.get("scrollview1").vw.getWidth()) / 2)));
// The three column headings sit 1 scaled unit below panel2's top, and they must be placed before
// the controls that read their tops.
views.get("fontcolorlabel").vw.setTop((int)((views.get("panel2").vw.getTop()) + (1d * scale)));
views.get("fontsizelabel").vw.setTop((int)((views.get("panel2").vw.getTop()) + (1d * scale)));
views.get("languagelabel").vw.setTop((int)((views.get("panel2").vw.getTop()) + (1d * scale)));
// Each control starts directly under its heading, with no gap.
views.get("color").vw.setTop((int)((views.get("fontcolorlabel").vw.getTop()) + (views.get("fontcolorlabel").vw.getHeight())));
views.get("label1").vw.setTop((int)((views.get("fontsizelabel").vw.getTop()) + (views.get("fontsizelabel").vw.getHeight())));
views.get("zoomin").vw.setTop((int)((views.get("fontsizelabel").vw.getTop()) + (views.get("fontsizelabel").vw.getHeight())));
views.get("zoomout").vw.setTop((int)((views.get("fontsizelabel").vw.getTop()) + (views.get("fontsizelabel").vw.getHeight())));
views.get("arabiclang").vw.setTop((int)((views.get("languagelabel").vw.getTop()) + (views.get("languagelabel").vw.getHeight())));
views.get("englishlang").vw.setTop((int)((views.get("languagelabel").vw.getTop()) + (views.get("languagelabel").vw.getHeight())));
// Column centers: language at 18% with its two options at 11% and 25%, color at 45%, and font size
// at 77% with zoom buttons at 65% and 89%. Widths not set here come from the scaling pass.
views.get("color").vw.setLeft((int)((0.45d * width) - ((views.get("color").vw.getWidth()) / 2)));
views.get("label1").vw.setLeft((int)((0.77d * width) - ((views.get("label1").vw.getWidth()) / 2)));
views.get("zoomout").vw.setLeft((int)((0.65d * width) - ((views.get("zoomout").vw.getWidth()) / 2)));
views.get("zoomin").vw.setLeft((int)((0.89d * width) - ((views.get("zoomin").vw.getWidth()) / 2)));
views.get("fontcolorlabel").vw.setLeft((int)((0.45d * width) - ((views.get("fontcolorlabel").vw.getWidth()) / 2)));
views.get("fontsizelabel").vw.setLeft((int)((0.77d * width) - ((views.get("fontsizelabel").vw.getWidth()) / 2)));
views.get("languagelabel").vw.setLeft((int)((0.18d * width) - ((views.get("languagelabel").vw.getWidth()) / 2)));
views.get("arabiclang").vw.setLeft((int)((0.25d * width) - ((views.get("arabiclang").vw.getWidth()) / 2)));
views.get("englishlang").vw.setLeft((int)((0.11d * width) - ((views.get("englishlang").vw.getWidth()) / 2)));
}
}
