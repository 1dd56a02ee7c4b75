// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/**
 * A module's process BA holds its subs by lower-cased name; an activity BA hands events to it.
 */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final String packageName;
    public final String className;
    public SharedProcessBA sharedProcessBA;
    private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
    private boolean activityPaused = true;
    private Object sender;
    private Exception lastException;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.packageName = packageName;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        applicationContext = context.getApplicationContext();
    }

    /** The process BA, which holds the subs, the pause state, the sender and the last exception. */
    public BA root() {
        return processBA == null ? this : processBA;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return root().htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named after the event; a paused activity gets only the events allowed during a pause. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorsEvenInReleaseMode, Object... params) {
        BA r = root();
        Method m = r.htSubs.get(event.toLowerCase(cul));
        if (m == null || (r.activityPaused && !allowDuringPause))
            return null;
        Object oldSender = r.sender;
        r.sender = sender;
        try {
            return m.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            // throwErrorsEvenInReleaseMode is ignored here, so every exception a sub throws comes
            // back wrapped in a RuntimeException, whereas B4A uses that flag to decide whether a
            // release build rethrows it.
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            r.sender = oldSender;
        }
    }

    public Object raiseEventFromUI(Object sender, String event, Object... params) {
        // This stub calls the sub at once, before returning, while B4A posts the event to the main
        // thread's queue and runs it later.
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorsEvenInReleaseMode, Object[] params) {
        // This stub runs the sub at once on the calling thread and ignores container and taskId,
        // while B4A posts the event so that it runs on the main thread.
        return raiseEvent2(sender, true, event, throwErrorsEvenInReleaseMode, params);
    }

    public Object getSender() {
        return root().sender;
    }

    public void setActivityPaused(boolean value) {
        root().activityPaused = value;
    }

    public void setLastException(Exception e) {
        root().lastException = e;
    }

    public Exception getLastException() {
        return root().lastException;
    }

    /** No hooks are registered in this app. */
    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    /** No sub waits for an activity result in this app. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        android.util.Log.i("B4A", text);
    }

    public static String NumberToString(double value) {
        return value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        return o instanceof Number ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** The index of the first value equal to o, numbers compared by value; -1 when none is. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (o instanceof Number && values[i] instanceof Number ? ObjectToNumber(o) == ObjectToNumber(values[i]) : String.valueOf(o).equals(String.valueOf(values[i])))
                return i;
        }
        return -1;
    }
}
