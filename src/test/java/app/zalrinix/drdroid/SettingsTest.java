/*
 * Checks the Settings screen. It shows the stored size, colour, language and background, and each
 * control writes its choice to the row at once and updates the preview label. Font size moves in
 * steps of one between 20 and 40 and shows a toast at either end. The colour dialog is driven by
 * queueing slider positions and a button press before the click that opens it.
 */
package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static settings open() {
        return App.press(App.toWelcome(), R.id.settingsbtn, settings.class).get();
    }

    private static TextView preview(settings s) {
        // label5 carries the sample text, so its size, colour and typeface serve as the preview.
        return (TextView) s.findViewById(R.id.label5);
    }

    private static View background(settings s) {
        // The first child of the content frame is the layout root, and the chosen image becomes
        // its background.
        return ((ViewGroup) s.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void settingsShowTheStoredChoicesInTheStoredLanguage() {
        App.install(true);
        App.store("fontsize", "32");
        // -16776961 is 0xFF0000FF, opaque blue, as checked on the preview below.
        App.store("fontcolor", "-16776961");
        settings s = open();
        assertEquals("32", App.text(s, R.id.label1));
        assertEquals(32 * s.getResources().getDisplayMetrics().scaledDensity, preview(s).getTextSize(), 0.01);
        assertEquals(0xFF0000FF, preview(s).getCurrentTextColor());
        assertEquals("\u0645\u0639\u0627\u064a\u0646\u0629 \u0627\u0644\u0646\u0635", App.text(s, R.id.label5));
        assertEquals("\u0627\u0644\u0644\u063a\u0629", App.text(s, R.id.languagelabel));
        assertTrue(background(s).getBackground() instanceof BitmapDrawable);
        // The button of the current language is disabled and the other one is enabled.
        assertFalse(s.findViewById(R.id.arabiclang).isEnabled());
        assertTrue(s.findViewById(R.id.englishlang).isEnabled());
    }

    @Test
    public void aBackgroundImageIsStoredAndShown() {
        App.install(false);
        settings s = open();
        App.click(s, R.id.imageview3);
        assertTrue(App.row().contains("|3.png|"));
        App.click(s, R.id.imageview2);
        assertTrue(App.row().contains("|2.png|"));
        assertTrue(background(s).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void aFontButtonStoresTheLanguagesFontAndPreviewsIt() {
        App.install(false);
        settings s = open();
        Typeface before = preview(s).getTypeface();
        App.click(s, R.id.font3);
        // On an English install the third font button stores font17.ttf; on the preview, only a
        // change of the Typeface object is checked.
        assertTrue(App.row().contains("|font17.ttf|"));
        assertNotSame(before, preview(s).getTypeface());
    }

    @Test
    public void theFontSizeStaysBetween20And40() {
        App.install(false);
        settings s = open();
        // From the default 25, one zoomin gives 26, and fourteen more reach 40 with the button
        // still enabled.
        App.click(s, R.id.zoomin);
        assertEquals("26", App.text(s, R.id.label1));
        assertTrue(App.row().startsWith("26|"));
        for (int i = 0; i < 14; i++)
            App.click(s, R.id.zoomin);
        assertTrue(App.row().startsWith("40|"));
        assertTrue(s.findViewById(R.id.zoomin).isEnabled());
        // A press at 40 shows the toast and only then disables zoomin.
        App.click(s, R.id.zoomin);
        assertEquals("Font can't be further maximized to prevent text distortion", ShadowToast.getTextOfLatestToast());
        assertFalse(s.findViewById(R.id.zoomin).isEnabled());
        // Twenty zoomouts from 40 reach 20, and zoomin is enabled again.
        for (int i = 0; i < 20; i++)
            App.click(s, R.id.zoomout);
        assertTrue(App.row().startsWith("20|"));
        assertTrue(s.findViewById(R.id.zoomin).isEnabled());
        // As at the top, the press below 20 shows the toast and disables zoomout.
        App.click(s, R.id.zoomout);
        assertEquals("Font can't be further minimized to prevent text distortion", ShadowToast.getTextOfLatestToast());
        assertFalse(s.findViewById(R.id.zoomout).isEnabled());
    }

    /** Queues setting the colour dialog's sliders and pressing one of its buttons. */
    private static void pick(final int red, final int green, final int blue, final int button) {
        // Must be posted before the click that opens the colour dialog; it runs in that click's
        // idle, once the dialog is shown.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
                // The first SeekBar leads to the sliders' shared parent, whose children 0, 1 and 2
                // are set as red, green and blue.
                ViewGroup sliders = (ViewGroup) ((SeekBar) find(d.getWindow().getDecorView())).getParent();
                ((SeekBar) sliders.getChildAt(0)).setProgress(red);
                ((SeekBar) sliders.getChildAt(1)).setProgress(green);
                ((SeekBar) sliders.getChildAt(2)).setProgress(blue);
                d.getButton(button).performClick();
            }
        });
    }

    private static View find(View v) {
        // Searches depth-first, children before the view itself, and returns the first SeekBar in
        // layout order, or null if there is none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View s = find(((ViewGroup) v).getChildAt(i));
            if (s != null)
                return s;
        }
        return v instanceof SeekBar ? v : null;
    }

    @Test
    public void doneAppliesTheChosenColourAndCancelKeepsIt() {
        App.install(false);
        settings s = open();
        pick(255, 0, 0, DialogInterface.BUTTON_POSITIVE);
        App.click(s, R.id.color);
        assertEquals(0xFFFF0000, preview(s).getCurrentTextColor());
        // 255, 0, 0 becomes 0xFFFF0000, stored as the signed int -65536, while the size 25 is
        // untouched.
        assertTrue(App.row().startsWith("25|-65536|"));
        assertEquals("Font color has been changed", ShadowToast.getTextOfLatestToast());
        // A count of one means the colour change showed exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        pick(0, 0, 255, DialogInterface.BUTTON_NEGATIVE);
        App.click(s, R.id.color);
        // The negative button closes the dialog without applying 0, 0, 255, so the preview and the
        // row stay red.
        assertEquals(0xFFFF0000, preview(s).getCurrentTextColor());
        assertTrue(App.row().startsWith("25|-65536|"));
    }
}
