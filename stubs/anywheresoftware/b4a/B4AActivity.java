// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
