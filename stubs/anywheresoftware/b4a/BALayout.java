// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

/** The absolute layout every activity and panel uses: each child has a left, top, width and height. */
@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        anywheresoftware.b4a.keywords.Common.Density = scale;
    }
}
