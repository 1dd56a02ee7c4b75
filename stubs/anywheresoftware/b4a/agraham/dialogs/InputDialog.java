// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    /** A modal dialog with a red, a green and a blue slider. */
    public static class ColorDialog {
        private int rgb = Color.BLACK;

        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            LinearLayout sliders = new LinearLayout(ba.activity);
            sliders.setOrientation(LinearLayout.VERTICAL);
            final SeekBar[] channels = new SeekBar[3];
            final int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
            int[] start = {Color.red(rgb), Color.green(rgb), Color.blue(rgb)};
            for (int i = 0; i < 3; i++) {
                channels[i] = new SeekBar(ba.activity);
                channels[i].setMax(255);
                channels[i].setProgress(start[i]);
                channels[i].setBackgroundColor(colors[i]);
                sliders.addView(channels[i]);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setTitle(title).setView(sliders);
            if (icon != null)
                builder.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
            int result = Msgbox.showModal(builder, positive, cancel, negative);
            if (result == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)
                rgb = Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
            return result;
        }

        public int getRGB() {
            return rgb;
        }
    }
}
