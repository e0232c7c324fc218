/*
 * Binds activity_private_setting and exposes its single id-bearing view, the SwitchCompat
 * mAdSwitcher, as a final field. The inflate overloads create the view tree and the binding
 * together, and bind wraps a root inflated elsewhere.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.cadimagelook.R;

/**
 * Binding for activity_private_setting: the privacy settings: the personalised-ads switch.
 */
public abstract class ActivityPrivateSettingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so code reads and listens to this same switch for the life of the
   * binding.
   */
  @NonNull
  public final SwitchCompat mAdSwitcher;

  /**
   * Takes the switch as its only view argument after ViewDataBinding is set up.
   */
  protected ActivityPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat mAdSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAdSwitcher = mAdSwitcher;
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout with the default component.
    return ViewDataBinding.<ActivityPrivateSettingBinding>inflateInternal(inflater, R.layout.activity_private_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateSettingBinding bind(@NonNull View view) {
    // The view must be the root of activity_private_setting.
    return (ActivityPrivateSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_private_setting);
  }
}
