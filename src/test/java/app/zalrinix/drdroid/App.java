/*
 * Each start runs setup and then idles the main looper so that posted and timed work runs. A move
 * to another screen takes the intent the app last started, pauses the old activity and starts the
 * new one from that intent. Settings are read and written directly in the SQLite file the app
 * keeps, and asked holds the message of the last dialog answered.
 */
package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app as Android would: starts activities, runs the main looper, answers dialogs. */
class App {
    /**
     * Set only by toWelcome, so a test that resumes it must call toWelcome first.
     */
    static ActivityController<main> home;
    static CharSequence asked;

    /**
     * Advances the simulated clock by ms and runs whatever falls due, so a delayed task fires only
     * once enough time has been idled in total.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static <T extends Activity> ActivityController<T> start(Class<T> activity, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(activity, intent).setup();
        idle(50);
        return c;
    }

    static ActivityController<main> launch() {
        return start(main.class, new Intent(RuntimeEnvironment.getApplication(), main.class));
    }

    /** The activity the app asked to start last, which must be of that class. */
    static Intent started(Class<?> expected) {
        // Takes the intent off the application's queue, so each start can be checked only once; if
        // nothing was started, i is null and getComponent throws.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Pauses from as Android does when to opens, and starts to. */
    static <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> to) {
        Intent i = started(to);
        // Pausing first matches Android, where the old screen pauses before the next one is
        // created.
        from.pause();
        return start(to, i);
    }

    /** Presses the button on from that opens to. */
    static <T extends Activity> ActivityController<T> press(ActivityController<?> from, int id, Class<T> to) {
        click(from.get(), id);
        return follow(from, to);
    }

    /** A first start that picks the language and accepts the terms. */
    static ActivityController<main> install(boolean arabic) {
        ActivityController<main> m = launch();
        click(m.get(), arabic ? R.id.ars : R.id.ens);
        click(m.get(), R.id.iagree);
        return m;
    }

    /** Main's start on an install with a stored database, and the Welcome screen it opens. */
    static ActivityController<welcome> toWelcome() {
        home = launch();
        // launch has already idled 50 ms, so Welcome must be started by 750 ms; only a returning
        // start is that fast, so install must have run before this.
        idle(700);
        return follow(home, welcome.class);
    }

    static SQLiteDatabase db() {
        return SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "/dddb.db", null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** The stored settings row: fontsize|fontcolor|fontname|backgrounds|language|ftd. */
    static String row() {
        SQLiteDatabase db = db();
        Cursor c = db.rawQuery("SELECT fontsize, fontcolor, fontname, backgrounds, language, ftd FROM Settings", null);
        // Exactly one row must exist, so an empty table fails here and so does a doubled one.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        StringBuilder b = new StringBuilder();
        // Joins the columns with |, giving for example 25|-16777216|font8.otf|1.png|EN|2.
        for (int i = 0; i < 6; i++)
            b.append(i == 0 ? "" : "|").append(c.getString(i));
        c.close();
        db.close();
        return b.toString();
    }

    static void store(String column, String value) {
        SQLiteDatabase db = db();
        // column is pasted into the SQL and only the value is bound, so it must name a Settings
        // column; with no WHERE clause, every row changes.
        db.execSQL("UPDATE Settings SET " + column + " = ?", new Object[] {value});
        db.close();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs what the click handler posted, such as a queued dialog answer.
        idle(10);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** Queues the press of a dialog button, to be answered once the next modal dialog is open. */
    static void answer(final int button) {
        // Post this before the click that opens the dialog; it runs during that click's idle,
        // after show(), so the dialog is already the latest one.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
                asked = ((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(d)).getMessage();
                d.getButton(button).performClick();
            }
        });
    }
}
