// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A view with the position and size its layout params give, and its click event raised by name. */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;

    protected View createView(Context context) {
        return new View(context);
    }

    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), (T) createView(ba.context));
    }

    public void innerInitialize(final BA ba, final String eventName, final T view) {
        this.ba = ba;
        setObject(view);
        // Only NAME_Click is wired here, while B4A's ViewWrapper also hooks up NAME_LongClick when
        // that sub exists.
        if (ba.subExists(eventName + "_click")) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEventFromUI(v, eventName + "_click");
                }
            });
        }
    }

    private ViewGroup.LayoutParams params() {
        return getObject().getLayoutParams();
    }

    private void update() {
        getObject().setLayoutParams(params());
    }

    public int getLeft() {
        return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).x : 0;
    }

    public int getTop() {
        return params() instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) params()).y : 0;
    }

    public int getWidth() {
        return params().width;
    }

    public int getHeight() {
        return params().height;
    }

    public void setLeft(int left) {
        ((AbsoluteLayout.LayoutParams) params()).x = left;
        update();
    }

    public void setTop(int top) {
        ((AbsoluteLayout.LayoutParams) params()).y = top;
        update();
    }

    public void setWidth(int width) {
        params().width = width;
        update();
    }

    public void setHeight(int height) {
        params().height = height;
        update();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
