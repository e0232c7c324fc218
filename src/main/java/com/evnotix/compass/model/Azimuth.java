package com.evnotix.compass.model;

import com.evnotix.compass.R;

/**
 * A heading in degrees clockwise from north, normalised to [0, 360).
 */
public final class Azimuth {
  /** The eight directions, 45 degrees apart, with the text shown for each. */
  public enum CardinalDirection {
    NORTH(R.string.cardinal_direction_north),
    NORTHEAST(R.string.cardinal_direction_northeast),
    EAST(R.string.cardinal_direction_east),
    SOUTHEAST(R.string.cardinal_direction_southeast),
    SOUTH(R.string.cardinal_direction_south),
    SOUTHWEST(R.string.cardinal_direction_southwest),
    WEST(R.string.cardinal_direction_west),
    NORTHWEST(R.string.cardinal_direction_northwest);

    public final int labelResource;

    CardinalDirection(int labelResource) {
      this.labelResource = labelResource;
    }
  }

  private final float degrees;

  public Azimuth(float rawDegrees) {
    float d = rawDegrees % 360f;
    degrees = d < 0 ? d + 360f : d;
  }

  public float getDegrees() {
    return degrees;
  }

  /** Whole degrees as shown, 0 to 359 (359.6 shows as 0). */
  public int getRoundedDegrees() {
    return Math.round(degrees) % 360;
  }

  /** The nearest of the eight directions. */
  public CardinalDirection getCardinalDirection() {
    return CardinalDirection.values()[Math.round(degrees / 45f) % 8];
  }
}
