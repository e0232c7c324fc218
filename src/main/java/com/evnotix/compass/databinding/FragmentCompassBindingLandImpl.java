/*
 * Binds a CompassViewModel to the landscape compass layout. It drives the dial's heading and
 * haptic setting, the location container's visibility, the loading indicator and text, and a text
 * that shows while coarse-location permission is not granted. Setters and LiveData observers only
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, recomputes only the affected groups, re-registers their LiveData and writes the views.
 * The location value is read only when the permission reads as true.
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

public class FragmentCompassBindingLandImpl extends FragmentCompassBinding  {

    /**
     * With both statics null, mapBindings receives no included layouts and no extra ID-to-slot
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
     * Root ConstraintLayout from bindings slot 0, held here instead of in the super class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Six slots: the root at 0 and the five bound views at 1 to 5.
     */
    public FragmentCompassBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCompassBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots (0 to 4), not a view count. Every view
        // parameter is filled here, including the permission text from slot 5.
        super(bindingComponent, root, 5
            , (com.evnotix.compass.view.CompassView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.compass.setTag(null);
        this.locationContainer.setTag(null);
        this.locationLoadingIndicator.setTag(null);
        this.locationLoadingText.setTag(null);
        this.locationMissingPermissionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only bit 6 (0x40) pending. All five view masks (0x61, 0x6a, 0x62, 0x64 and 0x70)
     * include it, so every view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the initial all-ones value.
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
     * Returns true only for BR.model; other ids leave the binding untouched.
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
     * mModel is assigned outside the lock, then bit 5 is set. Every mask includes 0x20, so all
     * five LiveData are re-read and re-observed. With a null model the dial gets 0 degrees, the
     * container and loading views go INVISIBLE, and the permission text becomes VISIBLE.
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
     * Maps the slot from updateLiveDataRegistration to its handler: 0 azimuth, 1 permission, 2
     * haptic feedback, 3 location, 4 true north. Any other slot returns false.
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
     * Reacts only to BR._all by marking bit 0; other field ids return false. The handlers below
     * follow the same pattern for bits 1 to 4.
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
    /**
     * Bit 1 lies in both 0x6a and 0x62, so a permission change refreshes both the loading views
     * and the missing-permission text.
     */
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
     * Bit 3 lies in 0x6a but not in 0x62, so a new location touches only the loading views.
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
     * Copies and zeroes mDirtyFlags under the lock; bits set during the pass wait for the next
     * one. The branch bits 0x80 to 0x4000 are added to the local copy only.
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
        int modelMissingPermissionVisibility = 0;
        MutableLiveData<Boolean> modelHapticFeedback = null;
        boolean modelHapticFeedbackValue = false;
        MutableLiveData<Boolean> modelTrueNorth = null;
        boolean modelTrueNorthValue = false;
        int modelTrueNorthViewVISIBLEViewINVISIBLE = 0;
        MutableLiveData<Location> modelLocation = null;
        boolean modelLocationValueNull = false;
        int modelLocationLoadingVisibility = 0;

        // Bits 0 to 6; with none set, nothing is computed and every later mask test fails.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Model, invalidate or azimuth. Registering even a null LiveData removes the observer
            // on the previous one.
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


                // A missing LiveData or value keeps degrees at 0f.
                if (modelAzimuthValue != null) {
                    // read model.azimuth.getValue().degrees
                    modelAzimuthValueDegrees = modelAzimuthValue.getDegrees();
                }
            }
            // Model, invalidate, permission or location. Location is in this mask because the
            // loading visibility depends on the permission value read here.
            if ((dirtyFlags & 0x6aL) != 0) {
                    if (model != null) {
                        // read model.accessCoarseLocationPermissionGranted
                        modelAccessCoarseLocationPermissionGranted = model.getAccessCoarseLocationPermissionGranted();
                    }
                    updateLiveDataRegistration(1, modelAccessCoarseLocationPermissionGranted);


                    // read safeUnbox(model.accessCoarseLocationPermissionGranted.getValue())
                    modelAccessCoarseLocationPermissionGrantedValue = ViewDataBinding.safeUnbox(modelAccessCoarseLocationPermissionGranted != null ? modelAccessCoarseLocationPermissionGranted.getValue() : null);


                    // 0x4000 (granted) is what later lets the location block run; 0x2000 records
                    // not granted.
                    if((dirtyFlags & 0x6aL) != 0) {
                        if(modelAccessCoarseLocationPermissionGrantedValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // 0x62 drops the location bit, so a location-only change skips this step. A
                    // permission that is false or null gives denied true and a VISIBLE text; true
                    // gives INVISIBLE.
                    if ((dirtyFlags & 0x62L) != 0) {
                        // read !safeUnbox(model.accessCoarseLocationPermissionGranted.getValue())
                        boolean modelAccessCoarseLocationPermissionDenied = !modelAccessCoarseLocationPermissionGrantedValue;


                        if((dirtyFlags & 0x62L) != 0) {
                            if(modelAccessCoarseLocationPermissionDenied) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // read !safeUnbox(model.accessCoarseLocationPermissionGranted.getValue()) ? View.VISIBLE : View.INVISIBLE
                        modelMissingPermissionVisibility = ((modelAccessCoarseLocationPermissionDenied) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }
            }
            // safeUnbox maps a null Boolean to false, so haptics stay off until the value is true.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (model != null) {
                        // read model.hapticFeedback
                        modelHapticFeedback = model.getHapticFeedback();
                    }
                    updateLiveDataRegistration(2, modelHapticFeedback);


                    // read safeUnbox(model.hapticFeedback.getValue())
                    modelHapticFeedbackValue = ViewDataBinding.safeUnbox(modelHapticFeedback != null ? modelHapticFeedback.getValue() : null);
            }
            // True north true makes the container VISIBLE. False or null makes it INVISIBLE, which
            // still keeps its layout space.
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
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read safeUnbox(model.trueNorth.getValue()) ? View.VISIBLE : View.INVISIBLE
                    modelTrueNorthViewVISIBLEViewINVISIBLE = ((modelTrueNorthValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // Entered only when this pass read the permission as true, so without permission the
        // location LiveData is not read or re-registered.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (model != null) {
                    // read model.location
                    modelLocation = model.getLocation();
                }
                updateLiveDataRegistration(3, modelLocation);


            // read (model.location.getValue()) == (null)
            modelLocationValueNull = (modelLocation != null ? modelLocation.getValue() : null) == null;
        }
        // Loading is VISIBLE only when permission is granted and the location value is null. A
        // known location, or a permission that is false or null, gives INVISIBLE.
        if ((dirtyFlags & 0x6aL) != 0) {
            // read safeUnbox(model.accessCoarseLocationPermissionGranted.getValue()) ? (model.location.getValue()) == (null) : false
            if (!modelAccessCoarseLocationPermissionGrantedValue) {
                modelLocationValueNull = false;
            }
            if((dirtyFlags & 0x6aL) != 0) {
                if(modelLocationValueNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            modelLocationLoadingVisibility = ((modelLocationValueNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // The haptic setting is applied only when getBuildSdkInt reports 3 or higher.
        if ((dirtyFlags & 0x64L) != 0) {
            if (getBuildSdkInt() >= 3) {
                // api target 3

                this.compass.setHapticFeedbackEnabled(modelHapticFeedbackValue);
            }
        }
        // Each write repeats the mask of the block that computed its value, so only views with
        // changed inputs are touched.
        if ((dirtyFlags & 0x61L) != 0) {
            this.compass.setAzimuth(modelAzimuthValueDegrees);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.locationContainer.setVisibility(modelTrueNorthViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.locationLoadingIndicator.setVisibility(modelLocationLoadingVisibility);
            this.locationLoadingText.setVisibility(modelLocationLoadingVisibility);
        }
        // This mask matches the block that computed modelMissingPermissionVisibility. Outside it
        // the value keeps its default 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {
            this.locationMissingPermissionText.setVisibility(modelMissingPermissionVisibility);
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
        flag 7 (0x80L): !safeUnbox(model.accessCoarseLocationPermissionGranted.getValue()) is false
        flag 8 (0x100L): !safeUnbox(model.accessCoarseLocationPermissionGranted.getValue()) is true
        flag 9 (0x200L): granted && (model.location.getValue()) == (null) is false
        flag 10 (0x400L): granted && (model.location.getValue()) == (null) is true
        flag 11 (0x800L): safeUnbox(model.trueNorth.getValue()) is false
        flag 12 (0x1000L): safeUnbox(model.trueNorth.getValue()) is true
        flag 13 (0x2000L): safeUnbox(model.accessCoarseLocationPermissionGranted.getValue()) is false
        flag 14 (0x4000L): safeUnbox(model.accessCoarseLocationPermissionGranted.getValue()) is true
    flag mapping end*/
}
