/*
 * Binds activity_search and exposes its three id-bearing views as final fields: the EditText for
 * input, the RecyclerView for results and the EmptyLayout hint. The constructor takes them in the
 * alphabetical order of the field names and stores each once. The inflate overloads create views
 * and binding together, and bind wraps an existing root.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cydadex.library.widget.EmptyLayout;

import com.renrifen.cadimagelook.R;

/**
 * Binding for activity_search: the search screen: input box, result list and empty hint.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Final, so listeners added to it stay on the same input box for the life of the binding.
   */
  @NonNull
  public final EditText mEditText;

  /**
   * The empty hint, an EmptyLayout from the widget library imported above.
   */
  @NonNull
  public final EmptyLayout mEmptyLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Parameters come in field-name order: edit text, empty layout, then list.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEditText,
      EmptyLayout mEmptyLayout,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEditText = mEditText;
    this.mEmptyLayout = mEmptyLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_search with the default component.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false give a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // The view must be the root of activity_search.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
