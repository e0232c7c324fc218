/*
 * Holds the views of one inflated layout: an image view, two text views and a constraint-layout
 * root. It has no data variables to bind. The static id table tells mapBindings which view ids go
 * into which slot of the bindings array, and the private constructor casts those slots into the
 * parent's view fields. Dirty-flag bookkeeping under the object's lock lets invalidateAll schedule
 * a rebind and executeBindings clear it, with nothing else to update.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrifen.cadimagelook.R;

public class ZipItemBindingImpl extends ZipItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the three named views take slots 1 to 3; the count of 4 passed to
        // mapBindings covers all four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageIcon, 1);
        sViewsWithIds.put(R.id.textName, 2);
        sViewsWithIds.put(R.id.textCreatTile, 3);
    }

    public ZipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot in the id table, and the argument order must follow the
        // parent constructor's parameters rather than the slot numbers; slot 0, the root, becomes
        // layoutItem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's tag before setRootTag lets the binding store its own tag on that
        // view.
        this.layoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting one bit marks the single binding state dirty, so hasPendingBindings returns
            // true until executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
