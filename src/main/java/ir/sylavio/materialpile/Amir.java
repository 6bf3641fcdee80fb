/*
 * Exposes a PileLayout to B4A scripts. Initialize builds the layout and installs an adapter whose
 * callbacks raise lowercase events named after the TAG prefix. Most other members pass settings
 * and calls straight through to that layout, so Initialize must run before any of them. The item
 * count is fixed when Initialize runs, and the item layout is looked up by name each time the
 * adapter asks for it.
 */
package ir.sylavio.materialpile;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.sylavio.materialpile.PileLayout;

@BA.Author("ExampleAuthor")
@BA.ShortName("Amir_MaterialPile")
@BA.Version(1.1f)
public class Amir {

    /**
     * Stays null until Initialize assigns it, so the members that use it throw a
     * NullPointerException if called earlier.
     */
    PileLayout pileLayout;
    private int itemsize;
    public static final int MODE_IDLE = 0;
    public static final int MODE_HORIZONTAL = 1;
    public static final int MODE_VERTICAL = 2;

    public myView getView() {
        myView m = new myView();
        m.Initialize(pileLayout);
        return m;
    }

    public View getView2() {
        return pileLayout;
    }

    /**
     * The whole name is lowercased, so TAG "Pile" yields events such as "pile_itemclick",
     * "pile_itemlongclick", "pile_onbind" and "pile_ondisplaying".
     */
    public void Initialize(final BA b4a , String TAG, final int itemSize, final String LayoutName){
        pileLayout = new PileLayout(b4a.context);
        final String prefix = TAG.toLowerCase(BA.cul);
        // The adapter's getItemCount reads this field, not the parameter directly.
        itemsize=itemSize;

        final String longClickEvent = prefix + "_ItemLongClick".toLowerCase(BA.cul);
        final String clickEvent = prefix + "_ItemClick".toLowerCase(BA.cul);
        final String bindEvent = prefix + "_onBind".toLowerCase(BA.cul);
        final String displayingEvent = prefix + "_onDisplaying".toLowerCase(BA.cul);

        pileLayout.setAdapter(new PileLayout.Adapter() {
            @Override
            public void bindView(View view, int position) {
                // The event is raised only when the script defines a matching sub, and the item
                // view is passed as the sender.
                if (b4a.subExists(bindEvent)) {
                    b4a.raiseEvent(view,bindEvent,position);
                }
            }

            @Override
            public int getItemCount() {
                return itemsize;
            }

            @Override
            public void displaying(int position) {
                if (b4a.subExists(displayingEvent)) {
                    // This callback has no view to pass, so the sender is null.
                    b4a.raiseEvent(null,displayingEvent,position);
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (b4a.subExists(clickEvent)) {
                    b4a.raiseEvent(view,clickEvent,position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (b4a.subExists(longClickEvent)) {
                    b4a.raiseEvent(view,longClickEvent,position);
                }
            }

            @Override
            public int getLayoutId() {
                // The layout name is resolved in the app package on every call; getIdentifier
                // returns 0 if no layout has that name.
                return BA.applicationContext.getResources().getIdentifier(LayoutName,"layout", BA.packageName);
            }

        });

    }

    public int getMode(){
        return pileLayout.scrollMode;
    }

    public void setinterval(int interval) {
        pileLayout.interval = interval;
    }

    public int getinterval() {
        return pileLayout.interval;
    }

    public void setsizeRatio(float sizeRatio) {
        pileLayout.sizeRatio = sizeRatio;
    }

    public float getsizeRatio() {
        return pileLayout.sizeRatio;
    }

    public void setscaleStep(float scaleStep) {
        pileLayout.scaleStep = scaleStep;
    }

    public float getscaleStep() {
        return pileLayout.scaleStep;
    }

    public void setdisplayCount(float displayCount) {
        pileLayout.displayCount = displayCount;
    }

    public float getdisplayCount() {
        return pileLayout.displayCount;
    }

    public void setAnimateValue(float animateValue) {
        pileLayout.setAnimateValue(animateValue);
    }

    public float getAnimateValue() {
        return pileLayout.getAnimateValue();
    }

    public void notifyDataSetChanged() {
        pileLayout.notifyDataSetChanged();
    }

    public View findViewById(View v,String id){
        // The id name is resolved in the app package, and getIdentifier returns 0 for an unknown
        // name.
        return v.findViewById(BA.applicationContext.getResources().getIdentifier(id, "id", BA.packageName));
    }

    /**
     * The parent must be a FrameLayout, otherwise the cast throws ClassCastException.
     */
    public void AddView(View parent, View child, int width, int height) {
        ((FrameLayout)parent).addView(child,width,height);
    }

    public void AddView2(View parent, View child) {
        ((FrameLayout)parent).addView(child);
    }

    public View getChildAt(int index){
        return pileLayout.getChildAt(index);
    }

    public void requireScrollChange(int mode){
        pileLayout.requireScrollChange(mode);
    }

    public void Scroll(int move){
        pileLayout.Scroll(move);
    }

    /**
     * Each getView call creates a new wrapper around the same PileLayout, and it needs an
     * enclosing Amir instance because it is an inner class.
     */
    public class myView extends ViewWrapper<PileLayout> {
        @BA.Hide
        public void Initialize(PileLayout pile) {
            setObject(pile);
        }
    }

}
