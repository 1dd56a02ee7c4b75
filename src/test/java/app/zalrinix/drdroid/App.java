package app.zalrinix.drdroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app as Android would: starts activities, runs the main looper, answers dialogs. */
class App {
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
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Pauses from as Android does when to opens, and starts to. */
    static <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> to) {
        Intent i = started(to);
        from.pause();
        return start(to, i);
    }

    /** A first start that picks the language and accepts the terms. */
    static ActivityController<main> install(boolean arabic) {
        ActivityController<main> m = launch();
        click(m.get(), arabic ? R.id.ars : R.id.ens);
        click(m.get(), R.id.iagree);
        return m;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            }
        });
    }
}
