/*
 * Typed access to the fragment layout R.layout.fragment_compass, which holds a CompassView, a
 * location container with a progress indicator and two texts, and a CompassViewModel variable. The
 * model is kept in the @Bindable field mModel; setModel is left abstract for the concrete
 * subclass, and getModel only reads the field. As in the other bindings, inflate builds the tree
 * and bind wraps one that already exists, with the short overloads adding DataBindingUtil's
 * default component.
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
import com.evnotix.compass.view.CompassView;
import com.evnotix.compass.view.CompassViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentCompassBinding extends ViewDataBinding {
  @NonNull
  public final CompassView compass;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final CircularProgressIndicator locationLoadingIndicator;

  @NonNull
  public final AppCompatTextView locationLoadingText;

  @NonNull
  public final AppCompatTextView locationMissingPermissionText;

  @Bindable
  protected CompassViewModel mModel;

  /**
   * Copies the five views that the subclass has already found; mModel is left unset here.
   */
  protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompassView compass, ConstraintLayout locationContainer,
      CircularProgressIndicator locationLoadingIndicator,
      AppCompatTextView locationLoadingText, AppCompatTextView locationMissingPermissionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.locationContainer = locationContainer;
    this.locationLoadingIndicator = locationLoadingIndicator;
    this.locationLoadingText = locationLoadingText;
    this.locationMissingPermissionText = locationMissingPermissionText;
  }

  /**
   * Has no body at this level. Null is allowed, and what happens on a new model depends on the
   * subclass.
   */
  public abstract void setModel(@Nullable CompassViewModel model);

  @Nullable
  public CompassViewModel getModel() {
    // Returns null until a subclass stores a model.
    return mModel;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag unchanged to ViewDataBinding.
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, null, false, component);
  }

  public static FragmentCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed fragment layout id always yielding this binding type.
    return (FragmentCompassBinding)bind(component, view, R.layout.fragment_compass);
  }
}
