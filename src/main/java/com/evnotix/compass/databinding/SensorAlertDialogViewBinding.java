/*
 * Declares the binding for the sensor_alert_dialog_view layout. It holds the accuracy section, the
 * accuracy text, the calibration text and the bound CompassViewModel, while setModel is left
 * abstract. The static inflate and bind methods create the binding or attach it to a view through
 * ViewDataBinding, and use the default binding component when none is given.
 */
package com.evnotix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnotix.compass.R;
import com.evnotix.compass.view.CompassViewModel;

public abstract class SensorAlertDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sensorAccuracySection;

  @NonNull
  public final AppCompatTextView sensorAccuracyText;

  @NonNull
  public final AppCompatTextView sensorCalibrationText;

  /**
   * Returned as is by getModel, so it is null until a model is assigned.
   */
  @Bindable
  protected CompassViewModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed field slots; the
   * three views are stored as given.
   */
  protected SensorAlertDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sensorAccuracySection,
      AppCompatTextView sensorAccuracyText, AppCompatTextView sensorCalibrationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorAccuracySection = sensorAccuracySection;
    this.sensorAccuracyText = sensorAccuracyText;
    this.sensorCalibrationText = sensorCalibrationText;
  }

  public abstract void setModel(@Nullable CompassViewModel model);

  @Nullable
  public CompassViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SensorAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SensorAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SensorAlertDialogViewBinding>inflateInternal(inflater, R.layout.sensor_alert_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static SensorAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SensorAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<SensorAlertDialogViewBinding>inflateInternal(inflater, R.layout.sensor_alert_dialog_view, null, false, component);
  }

  @NonNull
  public static SensorAlertDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SensorAlertDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast expects a binding for sensor_alert_dialog_view.
    return (SensorAlertDialogViewBinding)bind(component, view, R.layout.sensor_alert_dialog_view);
  }
}
