/*
 * Holds the compass screen's state as LiveData that the fragment writes and the bindings observe,
 * and it survives configuration changes as a ViewModel does. Besides the azimuth and sensor
 * accuracy, it holds permission, location, true-north and haptic-feedback values with their
 * starting defaults. sensorAccuracyText maps an accuracy code to a string resource for the dialog.
 */
package com.evnotix.compass.view;

import android.hardware.SensorManager;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evnotix.compass.R;
import com.evnotix.compass.model.Azimuth;

/**
 * State of the compass screen and its sensor status dialog.
 */
public class CompassViewModel extends ViewModel {
  /**
   * Starts with no value, so observers see nothing until the first reading arrives.
   */
  private final MutableLiveData<Azimuth> azimuth = new MutableLiveData<>();
  /** A SensorManager.SENSOR_STATUS_* value; no contact until the first reading. */
  private final MutableLiveData<Integer> sensorAccuracy =
      new MutableLiveData<>(SensorManager.SENSOR_STATUS_NO_CONTACT);
  private final MutableLiveData<Boolean> accessCoarseLocationPermissionGranted =
      new MutableLiveData<>(false);
  private final MutableLiveData<Location> location = new MutableLiveData<>();
  private final MutableLiveData<Boolean> trueNorth = new MutableLiveData<>(false);
  private final MutableLiveData<Boolean> hapticFeedback = new MutableLiveData<>(true);

  public MutableLiveData<Azimuth> getAzimuth() {
    return azimuth;
  }

  public MutableLiveData<Integer> getSensorAccuracy() {
    return sensorAccuracy;
  }

  public MutableLiveData<Boolean> getAccessCoarseLocationPermissionGranted() {
    return accessCoarseLocationPermissionGranted;
  }

  public MutableLiveData<Location> getLocation() {
    return location;
  }

  public MutableLiveData<Boolean> getTrueNorth() {
    return trueNorth;
  }

  public MutableLiveData<Boolean> getHapticFeedback() {
    return hapticFeedback;
  }

  /** The text for a SENSOR_STATUS_* value (no contact -1 up to high 3). */
  public static int sensorAccuracyText(int accuracy) {
    int[] texts = {R.string.sensor_accuracy_no_contact, R.string.sensor_accuracy_unreliable,
        R.string.sensor_accuracy_low, R.string.sensor_accuracy_medium, R.string.sensor_accuracy_high};
    // Adds one so that -1 indexes slot 0, then clamps to the array ends. For example, 2 (medium)
    // gives index 3, 7 clamps to 4 (high) and -5 clamps to 0.
    return texts[Math.max(0, Math.min(accuracy + 1, texts.length - 1))];
  }
}
