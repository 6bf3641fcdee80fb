// Stand-in for the B4A runtime's ViewWrapper, which no registry serves: the members this project calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

/** Left, Top, Width and Height are the view's layout params, so a value set reads back at once. */
public class ViewWrapper<T extends View> {
    private T view;

    public void setObject(T view) {
        this.view = view;
    }

    public T getObject() {
        return view;
    }

    private ViewGroup.MarginLayoutParams params() {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    public int getLeft() { return params().leftMargin; }

    public void setLeft(int left) { params().leftMargin = left; view.requestLayout(); }

    public int getTop() { return params().topMargin; }

    public void setTop(int top) { params().topMargin = top; view.requestLayout(); }

    public int getWidth() { return params().width; }

    public void setWidth(int width) { params().width = width; view.requestLayout(); }

    public int getHeight() { return params().height; }

    public void setHeight(int height) { params().height = height; view.requestLayout(); }
}
