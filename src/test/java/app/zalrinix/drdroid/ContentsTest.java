/*
 * Checks the screen that lists one category's problems and solutions: the title, five views per
 * entry, and the stored size, colour and background applied to them. It also checks that the copy
 * and share buttons send an entry's text out.
 */
package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentsTest {
    /** Opens category position + 1 from Welcome. */
    private static contents open(int position) {
        ActivityController<welcome> w = App.toWelcome();
        ((ListView) w.get().findViewById(R.id.listv)).performItemClick(null, position, position);
        return App.follow(w, contents.class).get();
    }

    private static String entry(contents c, int i) {
        // Builds the start of the text that copy and share are expected to produce: problem,
        // solution, then a line with one marker character; the tests check only this prefix.
        return c._problemlabels[i].getText() + "\n" + c._solutionlabels[i].getText() + "\n\u2606";
    }

    @Test
    public void aCategoryListsEachProblemWithItsSolutionInTheStoredLook() {
        App.install(false);
        App.store("fontsize", "30");
        App.store("fontcolor", "-65536");
        App.store("backgrounds", "2.png");
        contents c = open(2);
        assertEquals("Applications Problems", App.text(c, R.id.title));
        ViewGroup panel = (ViewGroup) ((ScrollView) c.findViewById(R.id.sv)).getChildAt(0);
        // Three entries of five views each make 15 children, so children 5 and 6 (1 * 5 + 0 and 1
        // * 5 + 1) are the second entry's problem and solution.
        assertEquals(3 * 5, panel.getChildCount());
        TextView problem = (TextView) panel.getChildAt(5);
        TextView solution = (TextView) panel.getChildAt(6);
        assertEquals("An app does not open.", problem.getText().toString());
        assertEquals("Restart the phone, then reinstall the app.", solution.getText().toString());
        float sp = c.getResources().getDisplayMetrics().scaledDensity;
        // Sizes are in scaled pixels: with 30 stored, problems show at 30 and solutions at 25.
        assertEquals(30 * sp, problem.getTextSize(), 0.01);
        assertEquals(25 * sp, solution.getTextSize(), 0.01);
        // The stored -65536 is the signed int form of 0xFFFF0000, opaque red, and it is applied to
        // both labels.
        assertEquals(0xFFFF0000, problem.getCurrentTextColor());
        assertEquals(0xFFFF0000, solution.getCurrentTextColor());
        // Only the type is checked: the stored 2.png ends up as a bitmap background on the content
        // view's root.
        assertTrue(((ViewGroup) c.findViewById(android.R.id.content)).getChildAt(0).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void copyPutsTheEntryOnTheClipboard() {
        App.install(true);
        contents c = open(5);
        // Position 5 opens the sixth category, and its title must be in the installed language.
        assertEquals("\u0645\u0634\u0627\u0643\u0644 \u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629", App.text(c, R.id.title));
        // _copybuttons holds wrappers, and getObject gives the button for entry index 1, the
        // second entry.
        c._copybuttons[1].getObject().performClick();
        String copied = ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.startsWith(entry(c, 1)));
        assertTrue(copied.startsWith("\u0627\u0644\u0647\u0627\u062a\u0641 \u064a\u0634\u062d\u0646 \u0628\u0628\u0637\u0621.\n"));
        assertEquals("\u062a\u0645 \u0627\u0644\u0646\u0633\u062e \u0625\u0644\u0649 \u0627\u0644\u062d\u0627\u0641\u0638\u0629", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheEntryAsPlainText() {
        App.install(false);
        contents c = open(0);
        c._sharebuttons[2].getObject().performClick();
        // The SEND intent arrives wrapped in a chooser, so it is read back as the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(entry(c, 2)));
    }
}
