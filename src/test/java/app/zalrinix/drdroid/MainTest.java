/*
 * Checks main, the first screen. The language buttons switch the terms text, and accepting stores
 * the default row and opens Welcome after about five seconds. A returning start greets in the
 * stored language and moves on sooner, back asks before leaving, and a language stored with ftd 2
 * makes the terms show again.
 */
package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static void noStart() {
        // Reads and consumes the next started intent; null means nothing has been started since
        // the last read.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void eachLanguageButtonShowsTheTermsInItsLanguage() {
        main m = App.launch().get();
        App.click(m, R.id.ars);
        assertEquals("\u0634\u0631\u0648\u0637 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0648\u0625\u062e\u0644\u0627\u0621 \u0627\u0644\u0645\u0633\u0624\u0648\u0644\u064a\u0629", App.text(m, R.id.tos));
        assertEquals("\u0645\u0648\u0627\u0641\u0642", App.text(m, R.id.iagree));
        assertTrue(App.text(m, R.id.appterms).startsWith("\u25cf \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0643"));
        // Starts again from a new main, so the English button is checked on a screen where Arabic
        // was not picked.
        m = App.launch().get();
        App.click(m, R.id.ens);
        assertEquals("Terms of use and disclaimer", App.text(m, R.id.tos));
        assertEquals("I agree", App.text(m, R.id.iagree));
        assertTrue(App.text(m, R.id.appterms).startsWith("\u25cf By using"));
    }

    @Test
    public void acceptingTheTermsStoresTheDefaultsAndOpensWelcomeAfterFiveSeconds() {
        main m = App.install(true).get();
        // The defaults after an Arabic first start are size 25, colour -16777216 (0xFF000000,
        // opaque black), font8.otf, 1.png, AR and ftd 1.
        assertEquals("25|-16777216|font8.otf|1.png|AR|1", App.row());
        assertTrue(App.shown(m, R.id.wt) && !App.shown(m, R.id.wb));
        assertTrue(App.text(m, R.id.wt).startsWith("\u275e\u0645\u0631\u062d\u0628\u0627\u064b"));
        // Together with launch's 50 ms, nothing has started by 4950 ms and Welcome has started by
        // 5150 ms, so the timer is about five seconds.
        App.idle(4900);
        noStart();
        App.idle(200);
        App.started(welcome.class);
    }

    @Test
    public void aReturningStartWelcomesBackInTheStoredLanguage() {
        App.install(false);
        // Keeps the database and cursor left by the install run, to check that the relaunch closed
        // them.
        android.database.sqlite.SQLiteDatabase opened = main._database.getObject();
        android.database.Cursor read = main._cursor.getObject();
        main m = App.launch().get();
        assertFalse(opened.isOpen());
        assertTrue(read.isClosed() && main._cursor.getObject().isClosed());
        assertEquals("Welcomeback", App.text(m, R.id.wb));
        assertFalse(App.shown(m, R.id.wt));
        // A returning start is quicker: nothing has started by 650 ms in all, and Welcome has
        // started by 850 ms.
        App.idle(600);
        noStart();
        App.idle(200);
        App.started(welcome.class);
    }

    @Test
    public void backAsksBeforeLeaving() {
        App.install(true);
        main m = App.launch().get();
        // onKeyDown shows the dialog first; answer then queues its task, which runs in the idle
        // that follows.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.answer(DialogInterface.BUTTON_NEGATIVE);
        App.idle(10);
        assertEquals("\u0647\u0644 \u062a\u0648\u062f \u0627\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u061f", App.asked.toString());
        assertFalse(m.isFinishing());
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.idle(10);
        assertTrue(m.isFinishing());
    }

    @Test
    public void afterALanguageChangeTheTermsAreAcceptedAgain() {
        App.install(false);
        // ftd 2 together with AR is the state a language change in Settings leaves behind (see
        // LanguageTest); accepting again raises ftd to 3.
        App.store("ftd", "2");
        App.store("language", "AR");
        main m = App.launch().get();
        assertEquals("\u0645\u0648\u0627\u0641\u0642", App.text(m, R.id.iagree));
        App.click(m, R.id.iagree);
        assertTrue(App.row().endsWith("|AR|3"));
        assertTrue(App.shown(m, R.id.wt));
        App.idle(5000);
        App.started(welcome.class);
    }
}
