/*
 * Data-binding code that keeps the sensor status dialog in step with a CompassViewModel: the
 * accuracy text and whether the calibration hint is visible. Setting the model, a change in its
 * sensorAccuracy LiveData, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the LiveData
 * observer in slot 0 and writes both views. The constructor maps four views from the root and
 * marks everything dirty, so the first pass binds them all.
 */
package com.evnotix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evnotix.compass.BR;
import com.evnotix.compass.R;
import com.evnotix.compass.view.CompassViewModel;

/**
 * Binds the sensor accuracy of a CompassViewModel to the sensor status dialog. Dirty bits: 0x1
 * model.sensorAccuracy, 0x2 model, 0x4 full rebind.
 */
public class SensorAlertDialogViewBindingImpl extends SensorAlertDialogViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        // The section has no expression, so it is found by id. Slots 2 and 3 come from tags.
        sViewsWithIds.put(R.id.sensor_accuracy_section, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SensorAlertDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count: the root in 0, the section in 1 and the two texts in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SensorAlertDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData field: the sensor accuracy.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags served only to find views during mapping; each view is now held in a field, so
        // its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sensorAccuracyText.setTag(null);
        this.sensorCalibrationText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes both views even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because the full-rebind bit already covers
                // every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that every writer uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known; any other id returns false to the caller.
        if (BR.model == variableId) {
            setModel((com.evnotix.compass.view.CompassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evnotix.compass.view.CompassViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the sensorAccuracy LiveData from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the sensorAccuracy LiveData registered in executeBindings; no other slot
            // exists.
            case 0 :
                return onChangeModelSensorAccuracy((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSensorAccuracy(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSensorAccuracy, int fieldId) {
        // A LiveData change is reported with BR._all, so any new accuracy value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change that arrives while the
            // views are written sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        CompassViewModel model = mModel;
        MutableLiveData<Integer> modelSensorAccuracy = null;
        int modelSensorAccuracyValue = 0;
        int modelSensorAccuracyText = 0;
        int modelCalibrationVisibility = 0;

        // 0x7 = sensorAccuracy | model | all.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.sensorAccuracy
                    modelSensorAccuracy = model.getSensorAccuracy();
                }
                // Registers again on every pass: a new model swaps the observed LiveData, and a
                // null model removes the observer.
                updateLiveDataRegistration(0, modelSensorAccuracy);


                // read safeUnbox(model.sensorAccuracy.getValue())
                modelSensorAccuracyValue = ViewDataBinding.safeUnbox(modelSensorAccuracy != null ? modelSensorAccuracy.getValue() : null);
                // read CompassViewModel.sensorAccuracyText(safeUnbox(model.sensorAccuracy.getValue()))
                modelSensorAccuracyText = CompassViewModel.sensorAccuracyText(modelSensorAccuracyValue);
                // Below high accuracy the calibration hint shows.
                modelCalibrationVisibility = ((modelSensorAccuracyValue < android.hardware.SensorManager.SENSOR_STATUS_ACCURACY_HIGH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views depend on every bit, so a single mask decides whether they are written.
        if ((dirtyFlags & 0x7L) != 0) {
            this.sensorAccuracyText.setText(modelSensorAccuracyText);
            this.sensorCalibrationText.setVisibility(modelCalibrationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sensorAccuracy
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
