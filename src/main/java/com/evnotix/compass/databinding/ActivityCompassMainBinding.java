/*
 * Gives typed access to the activity layout R.layout.activity_compass_main and its
 * MaterialToolbar. The static inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a tree that already exists. The shorter overloads only add DataBindingUtil's
 * default component and forward to the longer ones, so every path ends in ViewDataBinding with the
 * same layout id.
 */
package com.evnotix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnotix.compass.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityCompassMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called by the concrete subclass once it has found the toolbar view. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding listens to.
   */
  protected ActivityCompassMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCompassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompassMainBinding>inflateInternal(inflater, R.layout.activity_compass_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompassMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, and LayoutInflater then
    // ignores the root's XML layout params. The caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ActivityCompassMainBinding>inflateInternal(inflater, R.layout.activity_compass_main, null, false, component);
  }

  public static ActivityCompassMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompassMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the fixed activity layout id; the cast holds because
    // that id always maps to this type.
    return (ActivityCompassMainBinding)bind(component, view, R.layout.activity_compass_main);
  }
}
