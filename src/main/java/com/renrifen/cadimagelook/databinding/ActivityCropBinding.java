/*
 * Gives typed access to the activity_crop layout: the inflate overloads build the view tree and
 * its binding together, and bind wraps a root that is already inflated. It has no view fields, so
 * callers get only the root view and the ViewDataBinding rebind cycle from it.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.cadimagelook.R;

/**
 * Binding for activity_crop: the crop screen; it has no views the code uses.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
  /**
   * Hands the bindings component, the root and the observed-field count to ViewDataBinding
   * unchanged; only subclasses can call it.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a component set with setDefaultComponent also
    // reaches this binding.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, which the caller adds itself,
    // for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View view) {
    // The view must be the root of activity_crop.
    return (ActivityCropBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_crop);
  }
}
