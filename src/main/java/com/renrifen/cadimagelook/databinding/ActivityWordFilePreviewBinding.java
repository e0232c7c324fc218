/*
 * Typed handle to the preview layout, holding one FrameLayout container as a final field. The
 * static inflate methods create the layout and its binding in one step. bind wraps a root that was
 * inflated elsewhere. Both go through DataBindingUtil's default component.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.cadimagelook.R;

/**
 * Binding for activity_word_file_preview: the PDF preview; the pager is added into mPDFViewPager.
 */
public abstract class ActivityWordFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mPDFViewPager;

  /**
   * The container arrives from the subclass already cast and is not reassigned afterward.
   */
  protected ActivityWordFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mPDFViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPDFViewPager = mPDFViewPager;
  }

  @NonNull
  public static ActivityWordFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the new view is also
    // added to it.
    return ViewDataBinding.<ActivityWordFilePreviewBinding>inflateInternal(inflater, R.layout.activity_word_file_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters stay unapplied until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordFilePreviewBinding bind(@NonNull View view) {
    // The view must be the root of activity_word_file_preview.
    return (ActivityWordFilePreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_word_file_preview);
  }
}
