/*
 * Builds the screen from top to bottom, placing each view relative to the bottom edge of the one
 * above it. The order matters because each getTop or getHeight read has to see values already set
 * in this method. Any size not set here, such as the buttons' widths or "panel1"'s height, keeps
 * whatever scaleAll produced.
 */
package app.zalrinix.drdroid.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_welcome {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("imageview2").vw.setTop((int) ((height * 0.015)));
        views.get("imageview2").vw.setHeight((int) ((height * 0.15)));
        views.get("imageview2").vw.setWidth((int) ((width * 0.85)));
        views.get("imageview2").vw.setLeft((int) (width * 0.5 - views.get("imageview2").vw.getWidth() / 2));
        views.get("panel3").vw.setWidth((int) ((width * 0.95)));
        views.get("panel3").vw.setTop((int) ((views.get("begnsearch").vw.getTop() - 6.0 * scale)));
        // Reduces to the height of "begnsearch" plus 11 * scale, so with scale 2 and a height of
        // 100 the result is 122; the top set on the line above cancels out of this sum.
        views.get("panel3").vw.setHeight((int) ((views.get("begnsearch").vw.getHeight() + views.get("begnsearch").vw.getTop() + 5.0 * scale - (views.get("begnsearch").vw.getTop() - 6.0 * scale))));
        // Replaces the top derived from "begnsearch" with a fixed 19% of the height; only the
        // height computed above survives.
        views.get("panel3").vw.setTop((int) ((height * 0.19)));
        views.get("panel3").vw.setLeft((int) (width * 0.5 - views.get("panel3").vw.getWidth() / 2));
        views.get("listv").vw.setHeight((int) ((height * 0.415)));
        // Starts 3 * scale below the bottom of "panel3", which is why "panel3" must be fully
        // placed first.
        views.get("listv").vw.setTop((int) ((views.get("panel3").vw.getHeight() + views.get("panel3").vw.getTop() + 3.0 * scale)));
        views.get("listv").vw.setWidth((int) ((width * 0.95)));
        views.get("listv").vw.setLeft((int) (width * 0.5 - views.get("listv").vw.getWidth() / 2));
        views.get("panel1").vw.setTop((int) ((views.get("listv").vw.getHeight() + views.get("listv").vw.getTop() + 5.0 * scale)));
        views.get("panel1").vw.setWidth((int) ((width * 0.7)));
        views.get("panel1").vw.setLeft((int) (width * 0.5 - views.get("panel1").vw.getWidth() / 2));
        // Offset from the top of "panel1" shared by all three buttons, so they sit on one row.
        double buttonsY = 6.5 * scale;
        views.get("aboutbtn").vw.setTop((int) ((views.get("panel1").vw.getTop() + buttonsY)));
        views.get("aboutbtn").vw.setLeft((int) (width * 0.5 - views.get("aboutbtn").vw.getWidth() / 2));
        views.get("aboutlabel").vw.setTop((int) ((views.get("aboutbtn").vw.getHeight() + views.get("aboutbtn").vw.getTop() + 2.0 * scale)));
        views.get("aboutlabel").vw.setLeft((int) (width * 0.5 - views.get("aboutlabel").vw.getWidth() / 2));
        views.get("settingsbtn").vw.setTop((int) ((views.get("panel1").vw.getTop() + buttonsY)));
        // Placed right of the centered "aboutbtn" with a gap of 7% of the width: at width 1000,
        // with 100-wide buttons, "aboutbtn" is at 450 and this lands at 620.
        views.get("settingsbtn").vw.setLeft((int) ((views.get("aboutbtn").vw.getWidth() + views.get("aboutbtn").vw.getLeft() + width * 0.07)));
        views.get("settingslabel").vw.setTop((int) ((views.get("settingsbtn").vw.getHeight() + views.get("settingsbtn").vw.getTop() + 2.0 * scale)));
        // Centers the label under its button's midpoint rather than on the screen, since the
        // button is off-center.
        views.get("settingslabel").vw.setLeft((int) ((views.get("settingsbtn").vw.getLeft() + views.get("settingsbtn").vw.getWidth() / 2 - views.get("settingslabel").vw.getWidth() / 2)));
        views.get("exitbtn").vw.setTop((int) ((buttonsY + views.get("panel1").vw.getTop())));
        // Mirrors "settingsbtn" on the left, using its own width: with the same numbers, 450 - 70
        // - 100 gives 280.
        views.get("exitbtn").vw.setLeft((int) ((views.get("aboutbtn").vw.getLeft() - width * 0.07 - views.get("exitbtn").vw.getWidth())));
        views.get("exitlabel").vw.setTop((int) ((views.get("exitbtn").vw.getHeight() + views.get("exitbtn").vw.getTop() + 2.0 * scale)));
        views.get("exitlabel").vw.setLeft((int) ((views.get("exitbtn").vw.getLeft() + views.get("exitbtn").vw.getWidth() / 2 - views.get("exitlabel").vw.getWidth() / 2)));
        views.get("imageview1").vw.setTop((int) ((views.get("panel1").vw.getHeight() + views.get("panel1").vw.getTop() + 5.0 * scale)));
        views.get("imageview1").vw.setWidth((int) ((width * 0.95)));
        views.get("imageview1").vw.setLeft((int) (width * 0.5 - views.get("imageview1").vw.getWidth() / 2));
        // No gap is added, so the top edge of "appversion" touches the bottom edge of
        // "imageview1".
        views.get("appversion").vw.setTop((int) ((views.get("imageview1").vw.getHeight() + views.get("imageview1").vw.getTop())));
        views.get("appversion").vw.setWidth((int) ((width * 0.3)));
        views.get("appversion").vw.setLeft((int) (width * 0.5 - views.get("appversion").vw.getWidth() / 2));
    }
}
