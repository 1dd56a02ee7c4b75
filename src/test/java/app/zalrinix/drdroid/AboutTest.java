/*
 * Checks the About screen reached from Welcome: its fixed label, a non-empty about text, the
 * device line built from Build.MODEL and Build.VERSION.RELEASE, and a rate button that starts a
 * VIEW intent for the app's store page.
 */
package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void aboutShowsItsTextsAndRatesInTheStore() {
        // install(false) must run first, because toWelcome only works on a returning start.
        App.install(false);
        about a = App.press(App.toWelcome(), R.id.aboutbtn, about.class).get();
        assertEquals("Rate the app", App.text(a, R.id.rateapplabel));
        assertTrue(App.text(a, R.id.abouttxt).length() > 0);
        assertEquals("Your device: " + Build.MODEL + " - Android " + Build.VERSION.RELEASE, App.text(a, R.id.deviceinfo));
        App.click(a, R.id.ratebtn);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=app.zalrinix.drdroid", store.getDataString());
    }
}
