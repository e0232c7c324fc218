package com.evnotix.compass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotix.compass.R;
import com.evnotix.compass.databinding.CompassViewBinding;
import com.evnotix.compass.model.Azimuth;

/**
 * The rose on compass_view. The rose and its labels turn against the heading so north stays on
 * the rose's N; the status shows the heading as degrees and direction. A tick (haptic) marks
 * each crossing of N, E, S or W.
 */
public class CompassView extends ConstraintLayout {
  /** Label distance from the centre as a share of the rose radius. */
  private static final float CARDINAL_RATIO = 0.6f;
  private static final float DEGREE_RATIO = 0.82f;
  private static final int[] ANGLES = {0, 90, 180, 270, 0, 30, 60, 90, 120, 150, 180, 210, 240,
      270, 300, 330};

  private final CompassViewBinding binding;
  private final View[] labels;
  private float azimuth;
  private int quadrant = -1;

  public CompassView(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = CompassViewBinding.inflate(LayoutInflater.from(context), this, true);
    CompassViewBinding b = binding;
    labels = new View[] {b.cardinalDirectionNorthText, b.cardinalDirectionEastText,
        b.cardinalDirectionSouthText, b.cardinalDirectionWestText, b.degree0Text, b.degree30Text,
        b.degree60Text, b.degree90Text, b.degree120Text, b.degree150Text, b.degree180Text,
        b.degree210Text, b.degree240Text, b.degree270Text, b.degree300Text, b.degree330Text};
    setAzimuth(0f);
  }

  /** Turns the rose to the heading, in degrees clockwise from north. */
  public void setAzimuth(float degrees) {
    Azimuth value = new Azimuth(degrees);
    azimuth = value.getDegrees();
    int q = (int) (azimuth / 90f);
    if (quadrant >= 0 && q != quadrant) {
      performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }
    quadrant = q;
    binding.compassRoseImage.setRotation(-azimuth);
    binding.statusDegreesText.setText(
        getContext().getString(R.string.degrees, value.getRoundedDegrees()));
    binding.statusCardinalDirectionText.setText(value.getCardinalDirection().labelResource);
    placeLabels();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    placeLabels();
  }

  /** Labels sit centred; translation moves each onto its angle on the turned rose. */
  private void placeLabels() {
    float radius = Math.min(getWidth(), getHeight()) / 2f;
    for (int i = 0; i < labels.length; i++) {
      double angle = Math.toRadians(ANGLES[i] - azimuth);
      float r = radius * (i < 4 ? CARDINAL_RATIO : DEGREE_RATIO);
      labels[i].setTranslationX((float) (r * Math.sin(angle)));
      labels[i].setTranslationY((float) (-r * Math.cos(angle)));
    }
  }
}
