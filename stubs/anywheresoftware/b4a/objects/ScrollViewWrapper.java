// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The panel inside, as wide as the ScrollView. */
    public PanelWrapper getPanel() {
        ViewGroup panel = (ViewGroup) getObject().getChildAt(0);
        panel.getLayoutParams().width = getWidth();
        PanelWrapper p = new PanelWrapper();
        p.innerInitialize(ba, "", panel);
        return p;
    }
}
