/*
 * Typed handle to the tabbed screen layout: a tab strip, a ViewPager and a LinearLayout container,
 * each final and set once by the constructor. The static inflate methods create the screen and its
 * binding together. bind wraps a root already inflated from this layout. Both routes use
 * DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;
import tabstrip.PageTabStrip;

import com.renrifen.cadimagelook.R;

/**
 * Binding for fragment_tab: the tabbed file screen: tab strip, pager and banner container.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final PageTabStrip tabLayout;

  /**
   * Parameters run in alphabetical field order: linearAd, mViewPager, tabLayout. The subclass
   * supplies them already cast.
   */
  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAd,
      ViewPager mViewPager,
      PageTabStrip tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters, and the screen is returned
    // detached.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View view) {
    // The view must be the root of fragment_tab.
    return (FragmentTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab);
  }
}
