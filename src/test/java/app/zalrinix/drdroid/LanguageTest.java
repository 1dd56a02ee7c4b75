/*
 * Follows a language change from Settings. Declining the confirmation leaves the row and buttons
 * as they were. Accepting it stores AR and finishes Settings, then Welcome and main as each one is
 * resumed, so the next launch shows the agree label that appears after picking Arabic.
 */
package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Test
    public void changingTheLanguageAsksAndThenClosesTheAppForARestart() {
        App.install(false);
        ActivityController<welcome> w = App.toWelcome();
        ActivityController<settings> s = App.press(w, R.id.settingsbtn, settings.class);
        App.answer(DialogInterface.BUTTON_NEGATIVE);
        App.click(s.get(), R.id.arabiclang);
        // After No, EN and ftd 2 are still stored, and the English button stays disabled as the
        // current language.
        assertEquals("25|-16777216|font8.otf|1.png|EN|2", App.row());
        assertTrue(s.get().findViewById(R.id.arabiclang).isEnabled());
        assertFalse(s.get().findViewById(R.id.englishlang).isEnabled());
        assertFalse(s.get().isFinishing());
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.click(s.get(), R.id.arabiclang);
        assertTrue(App.row().endsWith("|AR|2"));
        assertTrue(s.get().isFinishing());
        // Each screen finishes only after it resumes, so the test replays Android's order: pause
        // the finished one, resume the one below, then idle.
        s.pause();
        w.resume();
        App.idle(10);
        assertTrue(w.get().isFinishing());
        w.pause();
        App.home.resume();
        App.idle(10);
        assertTrue(App.home.get().isFinishing());
        main m = App.launch().get();
        assertEquals("\u0645\u0648\u0627\u0641\u0642", App.text(m, R.id.iagree));
    }
}
