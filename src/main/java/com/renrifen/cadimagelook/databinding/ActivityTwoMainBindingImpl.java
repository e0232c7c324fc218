/*
 * Builds the concrete binding for the second home screen. The constructor asks mapBindings to walk
 * the root once and fill ten slots, using the static id table. It then hands the slots to the
 * parent, tags the root and marks everything dirty. Dirty state is a single long read and written
 * under this object's lock. Since the layout declares no variables or observables, executeBindings
 * only clears that state.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrifen.cadimagelook.R;

public class ActivityTwoMainBindingImpl extends ActivityTwoMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views with ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageMore, 1);
        sViewsWithIds.put(R.id.layoutLiuLanJiLu, 2);
        sViewsWithIds.put(R.id.layoutCadKanTu, 3);
        sViewsWithIds.put(R.id.layoutWorkWenDang, 4);
        sViewsWithIds.put(R.id.layoutPdfWenDang, 5);
        sViewsWithIds.put(R.id.layoutBianQian, 6);
        sViewsWithIds.put(R.id.layoutJiShuanQi, 7);
        sViewsWithIds.put(R.id.layoutCamera, 8);
        sViewsWithIds.put(R.id.layoutZhiNanZheng, 9);
    }

    public ActivityTwoMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTwoMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in alphabetical field order, not table order. So
        // layoutBianQian comes from slot 6 and layoutCamera from slot 8, even though the table
        // lists them near the end. Eight of the nine are TextViews, so a wrong index here gives no
        // cast error, only a field bound to the wrong tile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 alone is enough to make hasPendingBindings true until the next executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps a concurrent invalidateAll from being lost between the
            // read and the write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
