// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = android.graphics.Color.BLACK;

    public static int ARGB(int alpha, int red, int green, int blue) {
        return android.graphics.Color.argb(alpha, red, green, blue);
    }
}
