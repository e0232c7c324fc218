/*
 * Typed access to the two views with ids in the activity_recycler_list layout. The static inflate
 * and bind methods go through the data binding runtime, which builds the generated subclass and
 * fills these final fields.
 */
package com.cydadex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydadex.library.R;
import com.cydadex.library.widget.EmptyRecyclerView;

/**
 * Binding for activity_recycler_list: a list with an empty hint, and a container below it.
 */
public abstract class ActivityRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContentMore;

  @NonNull
  public final EmptyRecyclerView mEmptyRecyclerView;

  /**
   * The subclass passes the views it found in the inflated tree. They are fixed for the life of
   * the binding.
   */
  protected ActivityRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContentMore, EmptyRecyclerView mEmptyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContentMore = linearContentMore;
    this.mEmptyRecyclerView = mEmptyRecyclerView;
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityRecyclerListBinding>inflateInternal(inflater, R.layout.activity_recycler_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityRecyclerListBinding bind(@NonNull View view) {
    // Reuses the binding already on the view if there is one. The cast holds only for a view
    // inflated from this layout.
    return (ActivityRecyclerListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recycler_list);
  }
}
