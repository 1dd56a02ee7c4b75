/*
 * Checks Welcome: the eight categories and labels follow the stored language, picking a category
 * records it and starts contents, the buttons start Settings and About, and Exit finishes Welcome
 * and, later, main.
 */
package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private static ListView list(welcome w) {
        return (ListView) w.findViewById(R.id.listv);
    }

    @Test
    public void theCategoriesAreListedInTheStoredLanguage() {
        App.install(true);
        welcome w = App.toWelcome().get();
        assertEquals(8, list(w).getCount());
        assertEquals("\u0645\u0634\u0627\u0643\u0644 \u0627\u0644\u0646\u0638\u0627\u0645", list(w).getItemAtPosition(0).toString());
        assertEquals("\u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a", App.text(w, R.id.settingslabel));
        assertEquals("1.0", App.text(w, R.id.appversion));
        // Changing the stored language and running toWelcome again shows English without a new
        // install, because the row is read at each start.
        App.store("language", "EN");
        w = App.toWelcome().get();
        assertEquals("System Problems", list(w).getItemAtPosition(0).toString());
        assertEquals("Android Terms", list(w).getItemAtPosition(7).toString());
        assertEquals("Exit", App.text(w, R.id.exitlabel));
    }

    @Test
    public void pickingACategoryOpensContentsWithIt() {
        App.install(false);
        welcome w = App.toWelcome().get();
        // Position 4 is recorded as 5 in welcome.selectedCategory, so the category number counts
        // from 1.
        list(w).performItemClick(null, 4, 4);
        App.started(contents.class);
        assertEquals(5, welcome.selectedCategory);
    }

    @Test
    public void theButtonsOpenSettingsAndAbout() {
        App.install(false);
        welcome w = App.toWelcome().get();
        App.click(w, R.id.settingsbtn);
        App.started(settings.class);
        // Welcome stays open after starting Settings, so About can be pressed on the same screen.
        App.click(w, R.id.aboutbtn);
        App.started(about.class);
    }

    @Test
    public void exitClosesWelcomeAndThenMain() {
        App.install(false);
        welcome w = App.toWelcome().get();
        App.click(w, R.id.exitbtn);
        assertTrue(w.isFinishing());
        // main is not finishing yet when Exit is pressed; it finishes only once it resumes after
        // Welcome closes.
        assertFalse(App.home.get().isFinishing());
        App.home.resume();
        App.idle(10);
        assertTrue(App.home.get().isFinishing());
    }
}
