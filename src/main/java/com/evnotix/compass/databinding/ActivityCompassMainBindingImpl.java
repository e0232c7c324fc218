/*
 * Concrete binding for the activity layout, holding three slots: the root CoordinatorLayout at 0,
 * the embedded compass_content_main binding at 1 and the toolbar at 2. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to the nested
 * binding, so both layouts rebind together. A single bit in mDirtyFlags, read and written under
 * the instance lock, records whether a bind pass is still owed.
 */
package com.evnotix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnotix.compass.R;

public class ActivityCompassMainBindingImpl extends ActivityCompassMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. setIncludes(0, ...) says the view in slot 0 holds an include of
        // compass_content_main, and that include's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"compass_content_main"},
            new int[] {1},
            new int[] {R.layout.compass_content_main});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and placed in slot 2, which the constructor casts to
        // MaterialToolbar.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.evnotix.compass.databinding.CompassContentMainBinding mboundView1;

    public ActivityCompassMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of three, indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCompassMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding observes nothing itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView1 = (com.evnotix.compass.databinding.CompassContentMainBinding) bindings[1];
        // Marks the nested binding as part of this one; executeBindings then drives its pass.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags the root with this binding, so a later bind on the same view can return it without
        // mapping the tree again.
        setRootTag(root);
        // Must come after both fields are set, because invalidateAll dereferences mboundView1. It
        // also replaces the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it means one full pass is owed.
                mDirtyFlags = 0x1L;
        }
        // Dirtying the nested binding before the request makes the coming pass rebind both
        // layouts.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even if this binding is clean, a pending pass in the nested layout still counts.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are registered, so no change notice can touch this binding.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Stores nothing and reports true for any id.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work, so an invalidate that arrives during the pass
            // sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass as part of this one.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
