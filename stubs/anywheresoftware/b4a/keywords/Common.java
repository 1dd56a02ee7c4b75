// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/** The language's keywords. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1;
    public static final File File = new File();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();

    public static class DialogResponse {
        public static final int POSITIVE = -1;
        public static final int CANCEL = -3;
        public static final int NEGATIVE = -2;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    /** A percentage of the activity's width. */
    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getLayoutParams().width * percentage / 100);
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        for (Object o : array)
            list.Add(o);
        return list;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
        java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject();
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null)
                throw new java.io.IOException("Not a bitmap: " + fileName);
            return new AbsObjectWrapper<Bitmap>(bitmap);
        } finally {
            in.close();
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an Intent, or the activity module of that name, from the current activity. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        Context context = current != null ? current.activity : BA.applicationContext;
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else
            intent = new Intent(context, Class.forName(ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
        if (current == null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A modal message box; returns the DialogResponse of the button pressed. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setMessage(message).setTitle(title).setCancelable(false);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
        return Msgbox.showModal(builder, positive, cancel, negative);
    }
}
