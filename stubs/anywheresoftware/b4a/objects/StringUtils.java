// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height the text takes in the label, wrapped at the label's width. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
        StaticLayout layout = new StaticLayout(text, label.getPaint(), Math.max(width, 0), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        return layout.getHeight() + label.getPaddingTop() + label.getPaddingBottom();
    }
}
