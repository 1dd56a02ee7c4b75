/*
 * Positions the views of an about screen from the screen width, height and scale factor, after
 * first scaling every view. A logo sits at the top and a large panel below it. A row of three
 * labels is pinned to the panel's bottom edge, a button row is stacked just above those labels,
 * and one more view goes below the panel. Each position reads sizes or positions set earlier in
 * the method, so the statements must keep their current order.
 */
package app.zalrinix.drdroid.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_about {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll runs. Every later getWidth or getHeight returns the size from
// that scaling pass unless the view is resized explicitly here.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

views.get("imageview1").vw.setTop((int)((0.015d * height)));
views.get("imageview1").vw.setHeight((int)((0.16d * height)));
views.get("imageview1").vw.setWidth((int)((0.7d * width)));
// Centering pattern used throughout: left is half the screen width minus half the view width, so
// the width must already be set. At 720 wide the logo is 504 wide and its left is 360 - 252 = 108.
views.get("imageview1").vw.setLeft((int)((0.5d * width) - ((views.get("imageview1").vw.getWidth()) / 2)));
views.get("panel1").vw.setHeight((int)((0.7d * height)));
// At 1280 high the logo spans 19 to 223, so the panel starts 64 lower at 287 and, being 896 tall,
// ends at 1183.
views.get("panel1").vw.setTop((int)(((views.get("imageview1").vw.getTop()) + (views.get("imageview1").vw.getHeight()) + (0.05d * height))));
views.get("panel1").vw.setWidth((int)((0.95d * width)));
views.get("panel1").vw.setLeft((int)((0.5d * width) - ((views.get("panel1").vw.getWidth()) / 2)));
views.get("ratebtn").vw.setLeft((int)((0.5d * width) - ((views.get("ratebtn").vw.getWidth()) / 2)));
views.get("abouttxt").vw.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
views.get("abouttxt").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (0.02d * height))));
views.get("abouttxt").vw.setWidth((int)((0.9d * width)));
views.get("abouttxt").vw.setLeft((int)((0.5d * width) - ((views.get("abouttxt").vw.getWidth()) / 2)));
views.get("rateapplabel").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight()) - (0.02d * height) - (views.get("rateapplabel").vw.getHeight()))));
views.get("rateapplabel").vw.setLeft((int)((0.5d * width) - ((views.get("rateapplabel").vw.getWidth()) / 2)));
views.get("devpagelabel").vw.setTop((int)((views.get("rateapplabel").vw.getTop()) + ((views.get("rateapplabel").vw.getHeight()) / 2) - ((views.get("devpagelabel").vw.getHeight()) / 2)));
views.get("apppagelabel").vw.setTop((int)((views.get("rateapplabel").vw.getTop()) + ((views.get("rateapplabel").vw.getHeight()) / 2) - ((views.get("apppagelabel").vw.getHeight()) / 2)));
views.get("devpagelabel").vw.setLeft((int)((views.get("rateapplabel").vw.getLeft()) - (0.05d * width) - (views.get("devpagelabel").vw.getWidth())));
views.get("apppagelabel").vw.setLeft((int)((views.get("rateapplabel").vw.getLeft()) + (views.get("rateapplabel").vw.getWidth()) + (0.05d * width)));
// The button's bottom ends 2 scaled units above the label row, which is 4 pixels at a scale of 2.
views.get("ratebtn").vw.setTop((int)((views.get("rateapplabel").vw.getTop()) - (2d * scale) - (views.get("ratebtn").vw.getHeight())));
views.get("drdroidfb").vw.setTop((int)((views.get("apppagelabel").vw.getTop()) - (2d * scale) - (views.get("drdroidfb").vw.getHeight())));
views.get("developerfb").vw.setTop((int)((views.get("devpagelabel").vw.getTop()) - (2d * scale) - (views.get("developerfb").vw.getHeight())));
views.get("drdroidfb").vw.setTop((int)((views.get("ratebtn").vw.getTop()) + ((views.get("ratebtn").vw.getHeight()) / 2) - ((views.get("drdroidfb").vw.getHeight()) / 2)));
views.get("developerfb").vw.setTop((int)((views.get("ratebtn").vw.getTop()) + ((views.get("ratebtn").vw.getHeight()) / 2) - ((views.get("developerfb").vw.getHeight()) / 2)));
// The gap on each side is 5% of the width, 36 pixels at 720 wide.
views.get("developerfb").vw.setLeft((int)((views.get("ratebtn").vw.getLeft()) - (0.05d * width) - (views.get("developerfb").vw.getWidth())));
views.get("drdroidfb").vw.setLeft((int)((views.get("ratebtn").vw.getLeft()) + (views.get("ratebtn").vw.getWidth()) + (0.05d * width)));
// Each side label is centered under the button above it, so both buttons' lefts must be set first.
views.get("devpagelabel").vw.setLeft((int)((views.get("developerfb").vw.getLeft()) + ((views.get("developerfb").vw.getWidth()) / 2) - ((views.get("devpagelabel").vw.getWidth()) / 2)));
views.get("apppagelabel").vw.setLeft((int)((views.get("drdroidfb").vw.getLeft()) + ((views.get("drdroidfb").vw.getWidth()) / 2) - ((views.get("apppagelabel").vw.getWidth()) / 2)));
views.get("deviceinfo").vw.setWidth((int)((0.95d * width)));
// Starts 5 scaled units below the panel's bottom edge.
views.get("deviceinfo").vw.setTop((int)(((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight()) + (5d * scale))));
views.get("deviceinfo").vw.setLeft((int)((0.5d * width) - ((views.get("deviceinfo").vw.getWidth()) / 2)));
}
}
