/*
 * Binds activity_my and exposes five TextView fields: the version text and four rows. The
 * constructor takes them in the alphabetical order of the field names and stores each once; the
 * inflate overloads create views and binding together, and bind wraps a root already inflated.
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
 * Binding for activity_my: the user centre: version text and the four rows.
 */
public abstract class ActivityMyBinding extends ViewDataBinding {
  /**
   * The four linear-prefixed fields are TextView, so each row is one text view despite its prefix.
   */
  @NonNull
  public final TextView linearFuWuXieYi;

  @NonNull
  public final TextView linearPrivateSetting;

  @NonNull
  public final TextView linearRating;

  @NonNull
  public final TextView linearYingSiXieYi;

  /**
   * The only field without the linear prefix; like the rest, it is a TextView.
   */
  @NonNull
  public final TextView textVersion;

  /**
   * Views arrive in field-name order, from linearFuWuXieYi to textVersion, not in slot order.
   */
  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linearFuWuXieYi,
      TextView linearPrivateSetting,
      TextView linearRating,
      TextView linearYingSiXieYi,
      TextView textVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearFuWuXieYi = linearFuWuXieYi;
    this.linearPrivateSetting = linearPrivateSetting;
    this.linearRating = linearRating;
    this.linearYingSiXieYi = linearYingSiXieYi;
    this.textVersion = textVersion;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_my with the default component.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View view) {
    // The view must be the root of activity_my.
    return (ActivityMyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my);
  }
}
