/*
 * Typed handle to a picture cell with two ImageViews, each a final field set once by the
 * constructor. inflate creates the cell and its binding together. bind wraps a cell already
 * inflated from this layout. Both use DataBindingUtil's default component.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.cadimagelook.R;

/**
 * Binding for image_child_item: a picture cell: thumbnail and its menu button.
 */
public abstract class ImageChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imagePic;

  /**
   * imageMore comes before imagePic in alphabetical order, although the subclass finds imagePic in
   * the lower slot.
   */
  protected ImageChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMore,
      ImageView imagePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMore = imageMore;
    this.imagePic = imagePic;
  }

  @NonNull
  public static ImageChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters. A list adapter's parent
    // passed this way yields a detached cell.
    return ViewDataBinding.<ImageChildItemBinding>inflateInternal(inflater, R.layout.image_child_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the cell's XML layout parameters stay unapplied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageChildItemBinding bind(@NonNull View view) {
    // The view must be the root of image_child_item.
    return (ImageChildItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_child_item);
  }
}
