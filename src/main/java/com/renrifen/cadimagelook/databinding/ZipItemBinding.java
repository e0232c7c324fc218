/*
 * Typed handle to an archive entry row: an icon, two TextViews and a ConstraintLayout, each a
 * final field set once by the constructor. inflate creates the row and its binding in one step.
 * bind wraps a row inflated elsewhere. Both go through DataBindingUtil's default component, and
 * the concrete subclass is chosen by the layout id.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.cadimagelook.R;

/**
 * Binding for zip_item: an archive entry row: icon, name and size.
 */
public abstract class ZipItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textCreatTile;

  @NonNull
  public final TextView textName;

  /**
   * Views arrive in alphabetical field order, already cast by the subclass that located them.
   */
  protected ZipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon,
      ConstraintLayout layoutItem,
      TextView textCreatTile,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.textCreatTile = textCreatTile;
    this.textName = textName;
  }

  @NonNull
  public static ZipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the new row
    // is also added to it.
    return ViewDataBinding.<ZipItemBinding>inflateInternal(inflater, R.layout.zip_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's XML layout parameters are not applied at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * The view has to come from this layout. The layout id decides which binding class is built, so
   * the cast holds only for a matching row.
   */
  @NonNull
  public static ZipItemBinding bind(@NonNull View view) {
    // The view must be the root of zip_item.
    return (ZipItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zip_item);
  }
}
