/*
 * Keeps the compass fragment's views in step with a CompassViewModel. It drives the compass dial's
 * heading and haptic setting, the location container's visibility, and the location loading
 * indicator and text. setModel, invalidateAll and the LiveData observers reported through
 * onFieldChange only OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads and re-observes only the LiveData whose
 * bits are set, and pushes the derived values to the views. The location LiveData is read only
 * when the coarse-location permission value reads as true.
 */
package com.evnotix.compass.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evnotix.compass.BR;
import com.evnotix.compass.model.Azimuth;
import com.evnotix.compass.view.CompassViewModel;

public class FragmentCompassBindingImpl extends FragmentCompassBinding  {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no extra view-ID-to-slot
     * map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; it is kept here rather than
     * passed to the super constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The 5 is the size of the array mapBindings fills: slot 0 for the root and slots 1 to 4 for
     * the four bound views.
     */
    public FragmentCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observed LiveData slots, ids 0 to 4 as used by
        // updateLiveDataRegistration and onFieldChange, not a view count. The last view parameter
        // gets null because this layout binds no permission text view.
        super(bindingComponent, root, 5
            , (com.evnotix.compass.view.CompassView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , null
            );
        // Clears the tags that mapBindings used to find these views.
        this.compass.setTag(null);
        this.locationContainer.setTag(null);
        this.locationLoadingIndicator.setTag(null);
        this.locationLoadingText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 6 alone. Every group mask in executeBindings (0x61, 0x6a,
     * 0x64, 0x70) contains 0x40, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.evnotix.compass.view.CompassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored outside the lock, then bit 5 (0x20) is set. Every group mask
     * contains 0x20, so a new model makes all five LiveData be re-read and re-observed. A null
     * model leaves every local null, so the dial gets 0 degrees, haptics are off and the container
     * and loading views go INVISIBLE.
     */
    @Override
    public void setModel(@Nullable com.evnotix.compass.view.CompassViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 azimuth, 1 permission, 2
     * haptic feedback, 3 location, 4 true north. An unknown slot sets no bit and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAzimuth((androidx.lifecycle.MutableLiveData<com.evnotix.compass.model.Azimuth>) object, fieldId);
            case 1 :
                return onChangeModelAccessCoarseLocationPermissionGranted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelHapticFeedback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelLocation((androidx.lifecycle.MutableLiveData<android.location.Location>) object, fieldId);
            case 4 :
                return onChangeModelTrueNorth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for BR._all, the id used for a whole-value change; any other field id
     * returns false and marks nothing. The next four handlers do the same for bits 1 to 4.
     */
    private boolean onChangeModelAzimuth(androidx.lifecycle.MutableLiveData<com.evnotix.compass.model.Azimuth> ModelAzimuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccessCoarseLocationPermissionGranted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAccessCoarseLocationPermissionGranted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHapticFeedback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHapticFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 falls only in mask 0x6a, so a new location value re-runs the permission branch, which
     * then decides whether the location is read at all.
     */
    private boolean onChangeModelLocation(androidx.lifecycle.MutableLiveData<android.location.Location> ModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTrueNorth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTrueNorth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * mDirtyFlags is copied and zeroed under the lock, so changes that arrive during this pass set
     * bits in a fresh word for a later pass. The local copy then gains branch bits (0x80 to
     * 0x1000) that only steer this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompassViewModel model = mModel;
        MutableLiveData<Azimuth> modelAzimuth = null;
        Azimuth modelAzimuthValue = null;
        float modelAzimuthValueDegrees = 0f;
        MutableLiveData<Boolean> modelAccessCoarseLocationPermissionGranted = null;
        boolean modelAccessCoarseLocationPermissionGrantedValue = false;
        MutableLiveData<Boolean> modelHapticFeedback = null;
        boolean modelHapticFeedbackValue = false;
        MutableLiveData<Boolean> modelTrueNorth = null;
        boolean modelTrueNorthValue = false;
        int modelTrueNorthViewVISIBLEViewINVISIBLE = 0;
        MutableLiveData<Location> modelLocation = null;
        boolean modelLocationValueNull = false;
        int modelLocationLoadingVisibility = 0;

        // 0x7f covers bits 0 to 6. If none is set, no value is computed and every later mask test
        // fails, so the pass writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 means model, invalidate or azimuth. The registration is refreshed even
            // when modelAzimuth is null, which drops the observer on the previous LiveData.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.azimuth
                        modelAzimuth = model.getAzimuth();
                    }
                    updateLiveDataRegistration(0, modelAzimuth);


                    if (modelAzimuth != null) {
                        // read model.azimuth.getValue()
                        modelAzimuthValue = modelAzimuth.getValue();
                    }


                // A null LiveData or null value leaves degrees at 0f, so the dial is set to 0.
                if (modelAzimuthValue != null) {
                    // read model.azimuth.getValue().degrees
                    modelAzimuthValueDegrees = modelAzimuthValue.getDegrees();
                }
            }
            // Mask 0x6a means model, invalidate, permission or location. Location is included
            // because the loading visibility computed further down needs this permission value.
            if ((dirtyFlags & 0x6aL) != 0) {
                    if (model != null) {
                        // read model.accessCoarseLocationPermissionGranted
                        modelAccessCoarseLocationPermissionGranted = model.getAccessCoarseLocationPermissionGranted();
                    }
                    updateLiveDataRegistration(1, modelAccessCoarseLocationPermissionGranted);


                    // read safeUnbox(model.accessCoarseLocationPermissionGranted.getValue())
                    modelAccessCoarseLocationPermissionGrantedValue = ViewDataBinding.safeUnbox(modelAccessCoarseLocationPermissionGranted != null ? modelAccessCoarseLocationPermissionGranted.getValue() : null);


                    // These bits go into the local copy only. 0x1000 (granted) is the sole gate
                    // for the location block below.
                    if((dirtyFlags & 0x6aL) != 0) {
                        if(modelAccessCoarseLocationPermissionGrantedValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            // safeUnbox turns a null Boolean into false, so haptic feedback stays off until the
            // LiveData holds true.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (model != null) {
                        // read model.hapticFeedback
                        modelHapticFeedback = model.getHapticFeedback();
                    }
                    updateLiveDataRegistration(2, modelHapticFeedback);


                    // read safeUnbox(model.hapticFeedback.getValue())
                    modelHapticFeedbackValue = ViewDataBinding.safeUnbox(modelHapticFeedback != null ? modelHapticFeedback.getValue() : null);
            }
            // True north true shows the location container. False or null hides it with INVISIBLE,
            // which keeps its space in the layout.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (model != null) {
                        // read model.trueNorth
                        modelTrueNorth = model.getTrueNorth();
                    }
                    updateLiveDataRegistration(4, modelTrueNorth);


                    // read safeUnbox(model.trueNorth.getValue())
                    modelTrueNorthValue = ViewDataBinding.safeUnbox(modelTrueNorth != null ? modelTrueNorth.getValue() : null);


                    if((dirtyFlags & 0x70L) != 0) {
                        if(modelTrueNorthValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read safeUnbox(model.trueNorth.getValue()) ? View.VISIBLE : View.INVISIBLE
                    modelTrueNorthViewVISIBLEViewINVISIBLE = ((modelTrueNorthValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // Runs only when permission read as true in this pass, so without permission the location
        // LiveData is neither read nor re-registered.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (model != null) {
                    // read model.location
                    modelLocation = model.getLocation();
                }
                updateLiveDataRegistration(3, modelLocation);


            // read (model.location.getValue()) == (null)
            modelLocationValueNull = (modelLocation != null ? modelLocation.getValue() : null) == null;
        }
        // Loading shows only while permission is granted and no location has arrived. For example,
        // granted with a null location gives VISIBLE; granted with a location, or permission false
        // or null, gives INVISIBLE.
        if ((dirtyFlags & 0x6aL) != 0) {
            // read safeUnbox(model.accessCoarseLocationPermissionGranted.getValue()) ? (model.location.getValue()) == (null) : false
            if (!modelAccessCoarseLocationPermissionGrantedValue) {
                modelLocationValueNull = false;
            }
            if((dirtyFlags & 0x6aL) != 0) {
                if(modelLocationValueNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            modelLocationLoadingVisibility = ((modelLocationValueNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // setHapticFeedbackEnabled is called only when the SDK level reported by getBuildSdkInt is
        // 3 or more.
        if ((dirtyFlags & 0x64L) != 0) {
            if (getBuildSdkInt() >= 3) {
                // api target 3

                this.compass.setHapticFeedbackEnabled(modelHapticFeedbackValue);
            }
        }
        // Each view write uses the same mask as the block that computed its value. So a view is
        // touched only when one of its inputs changed, and never with an uncomputed default.
        if ((dirtyFlags & 0x61L) != 0) {
            this.compass.setAzimuth(modelAzimuthValueDegrees);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.locationContainer.setVisibility(modelTrueNorthViewVISIBLEViewINVISIBLE);
        }
        // Indicator and text share one visibility value, so they always appear and hide together.
        if ((dirtyFlags & 0x6aL) != 0) {
            this.locationLoadingIndicator.setVisibility(modelLocationLoadingVisibility);
            this.locationLoadingText.setVisibility(modelLocationLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.azimuth
        flag 1 (0x2L): model.accessCoarseLocationPermissionGranted
        flag 2 (0x4L): model.hapticFeedback
        flag 3 (0x8L): model.location
        flag 4 (0x10L): model.trueNorth
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): granted && (model.location.getValue()) == (null) is false
        flag 8 (0x100L): granted && (model.location.getValue()) == (null) is true
        flag 9 (0x200L): safeUnbox(model.trueNorth.getValue()) is false
        flag 10 (0x400L): safeUnbox(model.trueNorth.getValue()) is true
        flag 11 (0x800L): safeUnbox(model.accessCoarseLocationPermissionGranted.getValue()) is false
        flag 12 (0x1000L): safeUnbox(model.accessCoarseLocationPermissionGranted.getValue()) is true
    flag mapping end*/
}
