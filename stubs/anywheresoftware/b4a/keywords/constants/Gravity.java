// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int LEFT = android.view.Gravity.LEFT;
    public static final int RIGHT = android.view.Gravity.RIGHT;
    public static final int FILL = android.view.Gravity.FILL;
}
