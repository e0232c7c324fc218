/*
 * Typed handle to a file row layout: an icon, three TextViews and the row's LinearLayout, all
 * final and set once by the constructor. Callers either inflate the row and its binding together
 * or wrap an already inflated row with bind. Both paths use DataBindingUtil's default component.
 */
package com.renrifen.cadimagelook.databinding;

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

import com.renrifen.cadimagelook.R;

/**
 * Binding for file_list_item: a file row: icon, name, date and size.
 */
public abstract class FileListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  /**
   * The subclass fills this from slot 0, so it is the row's root view itself and not a child of
   * it.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  /**
   * Parameters arrive in alphabetical field order, each already cast by the subclass.
   */
  protected FileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon,
      LinearLayout layoutItem,
      TextView textDate,
      TextView textFileSize,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.textDate = textDate;
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the returned row stays
    // detached.
    return ViewDataBinding.<FileListItemBinding>inflateInternal(inflater, R.layout.file_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's XML layout parameters stay unapplied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListItemBinding bind(@NonNull View view) {
    // The view must be the root of file_list_item.
    return (FileListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.file_list_item);
  }
}
