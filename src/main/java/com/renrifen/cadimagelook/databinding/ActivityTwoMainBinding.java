/*
 * Declares the typed handle to the second home screen layout: one ImageView and eight TextView
 * tiles, each a final field set once by the constructor from views a concrete subclass has already
 * found. Callers get an instance in one of two ways. The static inflate methods create the layout
 * and its binding together, and bind wraps a root inflated elsewhere. Both routes go through the
 * data binding library with DataBindingUtil's default component.
 */
package com.renrifen.cadimagelook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.cadimagelook.R;

/**
 * Binding for activity_two_main: the second home screen: the home tiles plus the camera tile.
 */
public abstract class ActivityTwoMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView layoutBianQian;

  @NonNull
  public final TextView layoutCadKanTu;

  @NonNull
  public final TextView layoutCamera;

  @NonNull
  public final TextView layoutJiShuanQi;

  @NonNull
  public final TextView layoutLiuLanJiLu;

  @NonNull
  public final TextView layoutPdfWenDang;

  @NonNull
  public final TextView layoutWorkWenDang;

  @NonNull
  public final TextView layoutZhiNanZheng;

  /**
   * Parameters come in alphabetical field order. The subclass supplies each view already cast, and
   * passes the number of observed fields as _localFieldCount.
   */
  protected ActivityTwoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMore,
      TextView layoutBianQian,
      TextView layoutCadKanTu,
      TextView layoutCamera,
      TextView layoutJiShuanQi,
      TextView layoutLiuLanJiLu,
      TextView layoutPdfWenDang,
      TextView layoutWorkWenDang,
      TextView layoutZhiNanZheng) {
    // The parent keeps the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMore = imageMore;
    this.layoutBianQian = layoutBianQian;
    this.layoutCadKanTu = layoutCadKanTu;
    this.layoutCamera = layoutCamera;
    this.layoutJiShuanQi = layoutJiShuanQi;
    this.layoutLiuLanJiLu = layoutLiuLanJiLu;
    this.layoutPdfWenDang = layoutPdfWenDang;
    this.layoutWorkWenDang = layoutWorkWenDang;
    this.layoutZhiNanZheng = layoutZhiNanZheng;
  }

  @NonNull
  public static ActivityTwoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new root is added to root. With false, root only supplies layout
    // parameters for the new view.
    return ViewDataBinding.<ActivityTwoMainBinding>inflateInternal(inflater, R.layout.activity_two_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the root in XML are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoMainBinding bind(@NonNull View view) {
    // The view must be the root of activity_two_main.
    return (ActivityTwoMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_two_main);
  }
}
