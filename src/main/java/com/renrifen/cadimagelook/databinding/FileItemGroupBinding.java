/*
 * Typed handle to a group header row with two TextViews, each a final field set once by the
 * constructor. inflate creates the row and its binding together. bind wraps a row already inflated
 * from this layout. Both use DataBindingUtil's default component.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.cadimagelook.R;

/**
 * Binding for file_item_group: a section header: date and count.
 */
public abstract class FileItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  /**
   * textFileSize comes before textName here, which is alphabetical order, while the subclass finds
   * them in the opposite slot order.
   */
  protected FileItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFileSize,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @NonNull
  public static FileItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters. A list adapter passing
    // its parent this way gets a detached row.
    return ViewDataBinding.<FileItemGroupBinding>inflateInternal(inflater, R.layout.file_item_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's XML layout parameters are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemGroupBinding bind(@NonNull View view) {
    // The view must be the root of file_item_group.
    return (FileItemGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.file_item_group);
  }
}
