/*
 * Concrete binding for the content layout, with two slots: the root ConstraintLayout at 0 and the
 * fragment container at 1, found by its id. It has no variables and observes no fields, so a bind
 * pass only clears the single dirty bit. The activity binding that embeds this layout calls
 * invalidateAll on it and runs its pending pass from its own executeBindings.
 */
package com.evnotix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnotix.compass.R;

public class CompassContentMainBindingImpl extends CompassContentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so null tells mapBindings there is nothing to expand.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only view looked up by id.
        sViewsWithIds.put(R.id.nav_host_fragment_content_main, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompassContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompassContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which will only clear the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that executeBindings takes to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is observed, so no change counts.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Reports true for any id without storing the value.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view holds a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
