/*
 * Typed handle for the content layout R.layout.compass_content_main, exposing its
 * FragmentContainerView as navHostFragmentContentMain. inflate builds a fresh tree from the
 * layout, and bind wraps one that is already inflated. Overloads without a component add
 * DataBindingUtil's default and delegate, so every route reaches ViewDataBinding with this one
 * layout id.
 */
package com.evnotix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evnotix.compass.R;

public abstract class CompassContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  /**
   * Used by the concrete subclass after it has located the container view in its binding array.
   */
  protected CompassContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  @NonNull
  public static CompassContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompassContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompassContentMainBinding>inflateInternal(inflater, R.layout.compass_content_main, root, attachToRoot, component);
  }

  @NonNull
  public static CompassContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompassContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the root's XML layout
    // params are not applied until the caller adds the view somewhere.
    return ViewDataBinding.<CompassContentMainBinding>inflateInternal(inflater, R.layout.compass_content_main, null, false, component);
  }

  public static CompassContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompassContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed content layout id always yielding this binding type.
    return (CompassContentMainBinding)bind(component, view, R.layout.compass_content_main);
  }
}
