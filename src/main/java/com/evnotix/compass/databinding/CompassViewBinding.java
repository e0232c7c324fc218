/*
 * Typed access to the compass layout R.layout.compass_view through 21 final view fields. These are
 * two images, four cardinal direction texts, twelve degree texts named 0 through 330 in steps of
 * 30, and a status container with degree and direction texts. The constructor only copies views
 * that a subclass has already located, in a fixed parameter order. inflate and bind are the entry
 * points; the short overloads add DataBindingUtil's default component before reaching
 * ViewDataBinding.
 */
package com.evnotix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnotix.compass.R;

public abstract class CompassViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the subclass's binding array. The four direction texts take slots 3 to 6
   * in the order north, east, south, west.
   */
  @NonNull
  public final AppCompatTextView cardinalDirectionEastText;

  @NonNull
  public final AppCompatTextView cardinalDirectionNorthText;

  @NonNull
  public final AppCompatTextView cardinalDirectionSouthText;

  @NonNull
  public final AppCompatTextView cardinalDirectionWestText;

  /**
   * Comes from slot 1, while the heading indicator image further down comes from slot 0.
   */
  @NonNull
  public final AppCompatImageView compassRoseImage;

  /**
   * Slot 7. The twelve degree texts fill slots 7 to 18 in numeric order, so degreeN sits at 7 +
   * N/30; for example, 270 gives 7 + 9 = 16.
   */
  @NonNull
  public final AppCompatTextView degree0Text;

  @NonNull
  public final AppCompatTextView degree120Text;

  @NonNull
  public final AppCompatTextView degree150Text;

  @NonNull
  public final AppCompatTextView degree180Text;

  @NonNull
  public final AppCompatTextView degree210Text;

  @NonNull
  public final AppCompatTextView degree240Text;

  @NonNull
  public final AppCompatTextView degree270Text;

  /**
   * Fields are sorted by name as text, which puts 300 before 30; the constructor uses the same
   * order.
   */
  @NonNull
  public final AppCompatTextView degree300Text;

  @NonNull
  public final AppCompatTextView degree30Text;

  @NonNull
  public final AppCompatTextView degree330Text;

  @NonNull
  public final AppCompatTextView degree60Text;

  @NonNull
  public final AppCompatTextView degree90Text;

  /**
   * Slot 0 of the binding array.
   */
  @NonNull
  public final AppCompatImageView deviceHeadingIndicator;

  /**
   * Slot 20, one of the two views the subclass finds by id.
   */
  @NonNull
  public final AppCompatTextView statusCardinalDirectionText;

  /**
   * Slot 2 of the binding array.
   */
  @NonNull
  public final ConstraintLayout statusContainer;

  /**
   * Slot 19, found by id along with the cardinal direction status text.
   */
  @NonNull
  public final AppCompatTextView statusDegreesText;

  /**
   * The parameter order must match the argument list in the subclass's super call. Nineteen of the
   * views are AppCompatTextView, so swapping two of them would still compile and quietly bind the
   * wrong view.
   */
  protected CompassViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardinalDirectionEastText,
      AppCompatTextView cardinalDirectionNorthText,
      AppCompatTextView cardinalDirectionSouthText,
      AppCompatTextView cardinalDirectionWestText,
      AppCompatImageView compassRoseImage, AppCompatTextView degree0Text,
      AppCompatTextView degree120Text, AppCompatTextView degree150Text,
      AppCompatTextView degree180Text, AppCompatTextView degree210Text,
      AppCompatTextView degree240Text, AppCompatTextView degree270Text,
      AppCompatTextView degree300Text, AppCompatTextView degree30Text,
      AppCompatTextView degree330Text, AppCompatTextView degree60Text,
      AppCompatTextView degree90Text, AppCompatImageView deviceHeadingIndicator,
      AppCompatTextView statusCardinalDirectionText, ConstraintLayout statusContainer,
      AppCompatTextView statusDegreesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardinalDirectionEastText = cardinalDirectionEastText;
    this.cardinalDirectionNorthText = cardinalDirectionNorthText;
    this.cardinalDirectionSouthText = cardinalDirectionSouthText;
    this.cardinalDirectionWestText = cardinalDirectionWestText;
    this.compassRoseImage = compassRoseImage;
    this.degree0Text = degree0Text;
    this.degree120Text = degree120Text;
    this.degree150Text = degree150Text;
    this.degree180Text = degree180Text;
    this.degree210Text = degree210Text;
    this.degree240Text = degree240Text;
    this.degree270Text = degree270Text;
    this.degree300Text = degree300Text;
    this.degree30Text = degree30Text;
    this.degree330Text = degree330Text;
    this.degree60Text = degree60Text;
    this.degree90Text = degree90Text;
    this.deviceHeadingIndicator = deviceHeadingIndicator;
    this.statusCardinalDirectionText = statusCardinalDirectionText;
    this.statusContainer = statusContainer;
    this.statusDegreesText = statusDegreesText;
  }

  @NonNull
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component, parent and attach flag.
    return ViewDataBinding.<CompassViewBinding>inflateInternal(inflater, R.layout.compass_view, root, attachToRoot, component);
  }

  @NonNull
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<CompassViewBinding>inflateInternal(inflater, R.layout.compass_view, null, false, component);
  }

  public static CompassViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompassViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fixed compass layout id; the cast depends on that id mapping to
    // this type.
    return (CompassViewBinding)bind(component, view, R.layout.compass_view);
  }
}
