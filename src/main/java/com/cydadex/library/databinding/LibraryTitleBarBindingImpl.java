/*
 * Generated binding for library_title_bar. Its one variable, isBlackTitle, picks the bar
 * background and the foreground colour shared by the title text and the back arrow. Setters mark
 * dirty bits and request a rebind, and executeBindings reads and clears the bits under the object
 * lock before applying colours. The colour change takes effect on the next frame, or at once after
 * executePendingBindings.
 */
package com.cydadex.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.BR;
import com.cydadex.library.R;

public class LibraryTitleBarBindingImpl extends LibraryTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (coloured by isBlackTitle); the views with ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the bindings[] indexes read in the private constructor.
        sViewsWithIds.put(R.id.imageTitleBack, 1);
        sViewsWithIds.put(R.id.textToolBarTitle, 2);
        sViewsWithIds.put(R.id.linearTitleRight, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LibraryTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the RelativeLayout root plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LibraryTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the everything bit, so the first pass colours the bar even if isBlackTitle is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 isBlackTitle, 0x2 everything
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.isBlackTitle == variableId) {
            // Anything other than Boolean.TRUE, including null, counts as false.
            setIsBlackTitle(Boolean.TRUE.equals(variable));
            return true;
        }
        return false;
    }

    @Override
    public void setIsBlackTitle(boolean isBlackTitle) {
        this.mIsBlackTitle = isBlackTitle;
        // Bit 0x1 marks isBlackTitle for the next executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the variable change.
        notifyPropertyChanged(BR.isBlackTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared together, so a setter called during this pass sets its
            // bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the variable bit and the everything bit, so either one recolours the
        // bar.
        if ((dirtyFlags & 0x3L) != 0) {
            // black bar with white text and arrow, or white bar with dark ones
            boolean black = mIsBlackTitle;
            mboundView0.setBackgroundColor(getColorFromResource(mboundView0, black ? R.color.black : R.color.white));
            int fore = getColorFromResource(textToolBarTitle, black ? R.color.white : R.color.library_title_text);
            textToolBarTitle.setTextColor(fore);
            // The back arrow is tinted with the title's colour, so both always contrast with the
            // background.
            imageTitleBack.setColorFilter(fore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
