/*
 * Binds activity_main and exposes its nine id-bearing views as final fields: one ImageView, seven
 * TextView tiles and the LinearLayout that holds the banner. The constructor takes them in the
 * alphabetical order of the field names and stores each once, so the fields keep the same views
 * for the life of the binding. The inflate overloads build views and binding together, and bind
 * wraps an existing root.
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
 * Binding for activity_main: the home screen: the user-centre icon, the feature tiles and the banner container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The single ImageView among the fields; the rest are text views and one container.
   */
  @NonNull
  public final ImageView imageMore;

  /**
   * Every layout-prefixed field is a TextView, so each tile is a single text view rather than a
   * container.
   */
  @NonNull
  public final TextView layoutBianQian;

  @NonNull
  public final TextView layoutCadKanTu;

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
   * The only container among the fields; code adds child views to it rather than setting text.
   */
  @NonNull
  public final LinearLayout linearAd;

  /**
   * Parameters follow field-name order, imageMore first and linearAd last; the subclass takes each
   * one from its own slot.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMore,
      TextView layoutBianQian,
      TextView layoutCadKanTu,
      TextView layoutJiShuanQi,
      TextView layoutLiuLanJiLu,
      TextView layoutPdfWenDang,
      TextView layoutWorkWenDang,
      TextView layoutZhiNanZheng,
      LinearLayout linearAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMore = imageMore;
    this.layoutBianQian = layoutBianQian;
    this.layoutCadKanTu = layoutCadKanTu;
    this.layoutJiShuanQi = layoutJiShuanQi;
    this.layoutLiuLanJiLu = layoutLiuLanJiLu;
    this.layoutPdfWenDang = layoutPdfWenDang;
    this.layoutWorkWenDang = layoutWorkWenDang;
    this.layoutZhiNanZheng = layoutZhiNanZheng;
    this.linearAd = linearAd;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_main with the default component.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of activity_main.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
