// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** The activity's own panel. */
public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        innerInitialize(ba, name, ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
