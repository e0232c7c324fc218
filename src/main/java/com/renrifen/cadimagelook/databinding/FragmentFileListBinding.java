/*
 * Typed handle to a list page layout with four final view fields: a LinearLayout container, an
 * EmptyLayout, a RecyclerView and the SwipeRefreshLayout around it. The constructor sets each
 * field once from views the subclass has found. inflate creates the page and its binding together,
 * and bind wraps a page inflated elsewhere. Both go through DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cydadex.library.widget.EmptyLayout;

import com.renrifen.cadimagelook.R;

/**
 * Binding for fragment_file_list: a file list page: banner container, pull-to-refresh list and empty hint.
 */
public abstract class FragmentFileListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContentMore;

  @NonNull
  public final EmptyLayout mEmptyLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  /**
   * Views arrive in alphabetical field order, which here runs opposite to the subclass's slot
   * numbering.
   */
  protected FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContentMore,
      EmptyLayout mEmptyLayout,
      RecyclerView mRecyclerView,
      SwipeRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContentMore = linearContentMore;
    this.mEmptyLayout = mEmptyLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the page is also
    // added to it.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the page's XML layout parameters are not applied at inflation.
    return inflate(inflater, null, false);
  }

  /**
   * The layout id picks the binding class, so the cast to this type holds for a matching view.
   */
  @NonNull
  public static FragmentFileListBinding bind(@NonNull View view) {
    // The view must be the root of fragment_file_list.
    return (FragmentFileListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_file_list);
  }
}
