// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a;

/** Holds the Android object a B4A type wraps. */
public class AbsObjectWrapper<T> {
    private T object;

    public AbsObjectWrapper() {
    }

    public AbsObjectWrapper(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }
}
