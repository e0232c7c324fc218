/*
 * Exposes the three views of activity_image_clip as final fields: the picture RecyclerView, the
 * EmptyLayout hint and the floating camera button. The inflate overloads create the views and the
 * binding together, and bind wraps an existing root. The fields are set once in the constructor,
 * so each keeps pointing to the same view for the life of the binding.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cydadex.library.widget.EmptyLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.renrifen.cadimagelook.R;

/**
 * Binding for activity_image_clip: the picture list: grid, empty hint and the camera button.
 */
public abstract class ActivityImageClipBinding extends ViewDataBinding {
  /**
   * Holds the view whose id is fab_note_list_add; the field name does not follow that id, so code
   * reaches it only by this name.
   */
  @NonNull
  public final FloatingActionButton fabNoteListAdd;

  /**
   * The empty hint, an EmptyLayout from the widget library imported above.
   */
  @NonNull
  public final EmptyLayout mEmptyLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The views arrive in field-name order, not in the order of their slots; the subclass picks each
   * one out of its slot.
   */
  protected ActivityImageClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabNoteListAdd,
      EmptyLayout mEmptyLayout,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNoteListAdd = fabNoteListAdd;
    this.mEmptyLayout = mEmptyLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ActivityImageClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_image_clip with the default component and returns the binding of its root.
    return ViewDataBinding.<ActivityImageClipBinding>inflateInternal(inflater, R.layout.activity_image_clip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageClipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageClipBinding bind(@NonNull View view) {
    // The view must be the root of activity_image_clip.
    return (ActivityImageClipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_clip);
  }
}
