/*
 * Lays out a heading above a centered column of fifteen rows, each with a fixed scaled height and
 * 95% of the screen width. All sizes are set first, then each row's top is chained from the row
 * above, and finally every view is centered horizontally. The order matters: reading a row's
 * height before it is set, or centering before the width is set, would use the size from the
 * scaling pass instead.
 */
package app.zalrinix.drdroid.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_fonts {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs first, so sizes not set below, such as the heading's height, keep their scaled
// values.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

// The heading sits 2 scaled units from the top, 4 pixels at scale 2.
views.get("choosefont").vw.setTop((int)((2d * scale)));
// Rows are 50 scaled units tall, 100 pixels at scale 2, whatever the screen height.
views.get("font1").vw.setHeight((int)((50d * scale)));
views.get("font2").vw.setHeight((int)((50d * scale)));
views.get("font3").vw.setHeight((int)((50d * scale)));
views.get("font4").vw.setHeight((int)((50d * scale)));
views.get("font5").vw.setHeight((int)((50d * scale)));
views.get("font6").vw.setHeight((int)((50d * scale)));
views.get("font7").vw.setHeight((int)((50d * scale)));
views.get("font8").vw.setHeight((int)((50d * scale)));
views.get("font9").vw.setHeight((int)((50d * scale)));
views.get("font10").vw.setHeight((int)((50d * scale)));
views.get("font11").vw.setHeight((int)((50d * scale)));
views.get("font12").vw.setHeight((int)((50d * scale)));
views.get("font13").vw.setHeight((int)((50d * scale)));
views.get("font14").vw.setHeight((int)((50d * scale)));
views.get("font15").vw.setHeight((int)((50d * scale)));
// At 720 wide the heading is 648 wide and each row is 684 wide, so once centered they start at 36
// and 18.
views.get("choosefont").vw.setWidth((int)((0.9d * width)));
views.get("font1").vw.setWidth((int)((0.95d * width)));
views.get("font2").vw.setWidth((int)((0.95d * width)));
views.get("font3").vw.setWidth((int)((0.95d * width)));
views.get("font4").vw.setWidth((int)((0.95d * width)));
views.get("font5").vw.setWidth((int)((0.95d * width)));
views.get("font6").vw.setWidth((int)((0.95d * width)));
views.get("font7").vw.setWidth((int)((0.95d * width)));
views.get("font8").vw.setWidth((int)((0.95d * width)));
views.get("font9").vw.setWidth((int)((0.95d * width)));
views.get("font10").vw.setWidth((int)((0.95d * width)));
views.get("font11").vw.setWidth((int)((0.95d * width)));
views.get("font12").vw.setWidth((int)((0.95d * width)));
views.get("font13").vw.setWidth((int)((0.95d * width)));
views.get("font14").vw.setWidth((int)((0.95d * width)));
views.get("font15").vw.setWidth((int)((0.95d * width)));
views.get("choosefont").vw.setLeft((int)((0.5d * width) - ((views.get("choosefont").vw.getWidth()) / 2)));
// The first row begins 5 scaled units below the heading. At scale 2, with a heading of height h,
// its top is 4 + h + 10.
views.get("font1").vw.setTop((int)(((views.get("choosefont").vw.getTop()) + (views.get("choosefont").vw.getHeight()) + (5d * scale))));
// Each later row repeats this, so row n's top is row 1's top plus (n - 1) steps of 50 + 5 scaled
// units, 110 pixels per step at scale 2.
views.get("font2").vw.setTop((int)(((views.get("font1").vw.getTop()) + (views.get("font1").vw.getHeight()) + (5d * scale))));
views.get("font3").vw.setTop((int)(((views.get("font2").vw.getTop()) + (views.get("font2").vw.getHeight()) + (5d * scale))));
views.get("font4").vw.setTop((int)(((views.get("font3").vw.getTop()) + (views.get("font3").vw.getHeight()) + (5d * scale))));
views.get("font5").vw.setTop((int)(((views.get("font4").vw.getTop()) + (views.get("font4").vw.getHeight()) + (5d * scale))));
views.get("font6").vw.setTop((int)(((views.get("font5").vw.getTop()) + (views.get("font5").vw.getHeight()) + (5d * scale))));
views.get("font7").vw.setTop((int)(((views.get("font6").vw.getTop()) + (views.get("font6").vw.getHeight()) + (5d * scale))));
views.get("font8").vw.setTop((int)(((views.get("font7").vw.getTop()) + (views.get("font7").vw.getHeight()) + (5d * scale))));
views.get("font9").vw.setTop((int)(((views.get("font8").vw.getTop()) + (views.get("font8").vw.getHeight()) + (5d * scale))));
views.get("font10").vw.setTop((int)(((views.get("font9").vw.getTop()) + (views.get("font9").vw.getHeight()) + (5d * scale))));
views.get("font11").vw.setTop((int)(((views.get("font10").vw.getTop()) + (views.get("font10").vw.getHeight()) + (5d * scale))));
views.get("font12").vw.setTop((int)(((views.get("font11").vw.getTop()) + (views.get("font11").vw.getHeight()) + (5d * scale))));
views.get("font13").vw.setTop((int)(((views.get("font12").vw.getTop()) + (views.get("font12").vw.getHeight()) + (5d * scale))));
views.get("font14").vw.setTop((int)(((views.get("font13").vw.getTop()) + (views.get("font13").vw.getHeight()) + (5d * scale))));
// Row 15's bottom lands at 4 + h + 15 × 110 = 1654 + h pixels at scale 2. The column's extent
// depends only on scale, never on the height parameter.
views.get("font15").vw.setTop((int)(((views.get("font14").vw.getTop()) + (views.get("font14").vw.getHeight()) + (5d * scale))));
// A new row needs height and width lines above, a top line chained to the current last row, and a
// centering line here.
views.get("font1").vw.setLeft((int)((0.5d * width) - ((views.get("font1").vw.getWidth()) / 2)));
views.get("font2").vw.setLeft((int)((0.5d * width) - ((views.get("font2").vw.getWidth()) / 2)));
views.get("font3").vw.setLeft((int)((0.5d * width) - ((views.get("font3").vw.getWidth()) / 2)));
views.get("font4").vw.setLeft((int)((0.5d * width) - ((views.get("font4").vw.getWidth()) / 2)));
views.get("font5").vw.setLeft((int)((0.5d * width) - ((views.get("font5").vw.getWidth()) / 2)));
views.get("font6").vw.setLeft((int)((0.5d * width) - ((views.get("font6").vw.getWidth()) / 2)));
views.get("font7").vw.setLeft((int)((0.5d * width) - ((views.get("font7").vw.getWidth()) / 2)));
views.get("font8").vw.setLeft((int)((0.5d * width) - ((views.get("font8").vw.getWidth()) / 2)));
views.get("font9").vw.setLeft((int)((0.5d * width) - ((views.get("font9").vw.getWidth()) / 2)));
views.get("font10").vw.setLeft((int)((0.5d * width) - ((views.get("font10").vw.getWidth()) / 2)));
views.get("font11").vw.setLeft((int)((0.5d * width) - ((views.get("font11").vw.getWidth()) / 2)));
views.get("font12").vw.setLeft((int)((0.5d * width) - ((views.get("font12").vw.getWidth()) / 2)));
views.get("font13").vw.setLeft((int)((0.5d * width) - ((views.get("font13").vw.getWidth()) / 2)));
views.get("font14").vw.setLeft((int)((0.5d * width) - ((views.get("font14").vw.getWidth()) / 2)));
views.get("font15").vw.setLeft((int)((0.5d * width) - ((views.get("font15").vw.getWidth()) / 2)));
}
}
