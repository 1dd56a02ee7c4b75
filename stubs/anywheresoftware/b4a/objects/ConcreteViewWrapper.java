// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
