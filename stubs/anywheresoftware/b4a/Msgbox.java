// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/** Modal dialogs: the caller waits while the main thread's queued messages go on being handled. */
public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    public static void dismiss(boolean onlyMsgbox) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }

    /** Shows the dialog built and returns the button pressed: -1, -2 or -3 (also when it is closed otherwise). */
    public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative) {
        final int[] result = {DialogInterface.BUTTON_NEUTRAL};
        final boolean[] closed = {false};
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
            }
        };
        if (positive.length() > 0)
            builder.setPositiveButton(positive, answer);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, answer);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, answer);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                closed[0] = true;
            }
        });
        AlertDialog dialog = builder.create();
        AlertDialog outer = current;
        current = dialog;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!closed[0]) {
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            current = outer;
        }
        return result[0];
    }
}
