/*
 * Binds activity_launch and exposes its single id-bearing view, linearAdSplash, as a final
 * LinearLayout field. The inflate overloads create the views and the binding in one step, and bind
 * wraps a root inflated elsewhere.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.cadimagelook.R;

/**
 * Binding for activity_launch: the launch screen; the splash ad goes into linearAdSplash.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; being final, it refers to the same container for as long as the
   * binding lives.
   */
  @NonNull
  public final LinearLayout linearAdSplash;

  /**
   * Takes the container as its only view argument and stores it after ViewDataBinding is set up.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAdSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAdSplash = linearAdSplash;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, like every other inflate in these bindings.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View view) {
    // The view must be the root of activity_launch.
    return (ActivityLaunchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_launch);
  }
}
