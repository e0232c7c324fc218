/*
 * Typed access to the title bar layout's back arrow, title text and right-hand container, plus the
 * isBlackTitle variable. The generated subclass implements the setter and turns the variable into
 * colours. MTitleBaseActivity inflates this bar and adds its items to linearTitleRight.
 */
package com.cydadex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.R;

/**
 * Binding for library_title_bar: back arrow, title and right-hand items; variable isBlackTitle
 * picks black or white colours.
 */
public abstract class LibraryTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTitleBack;

  @NonNull
  public final LinearLayout linearTitleRight;

  @NonNull
  public final TextView textToolBarTitle;

  /**
   * Written only through setIsBlackTitle. It starts false, so the bar is white until set.
   */
  protected boolean mIsBlackTitle;

  protected LibraryTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTitleBack, LinearLayout linearTitleRight, TextView textToolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTitleBack = imageTitleBack;
    this.linearTitleRight = linearTitleRight;
    this.textToolBarTitle = textToolBarTitle;
  }

  /**
   * Implemented by the generated subclass, which also schedules a rebind.
   */
  public abstract void setIsBlackTitle(boolean isBlackTitle);

  public boolean getIsBlackTitle() {
    return mIsBlackTitle;
  }

  @NonNull
  public static LibraryTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The title bar is inflated attached to the given root, which for MTitleBaseActivity is the
    // vertical column.
    return ViewDataBinding.<LibraryTitleBarBinding>inflateInternal(inflater, R.layout.library_title_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LibraryTitleBarBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from library_title_bar.
    return (LibraryTitleBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.library_title_bar);
  }
}
