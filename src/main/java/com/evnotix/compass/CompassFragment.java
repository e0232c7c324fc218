/*
 * Turns rotation-vector readings into a heading on the CompassViewModel, which the data-bound
 * layout and the sensor status dialog read. The listener is registered in onResume and removed in
 * onPause, so readings arrive only while the fragment is resumed. If the sensor is missing or
 * cannot be registered, an error dialog shows instead. Each reading is remapped to the current
 * display rotation, turned into an azimuth in degrees and pushed to the model. Its accuracy is
 * pushed as well, so an open status dialog rebinds at once.
 */
package com.evnotix.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnotix.compass.databinding.FragmentCompassBinding;
import com.evnotix.compass.databinding.SensorAlertDialogViewBinding;
import com.evnotix.compass.model.Azimuth;
import com.evnotix.compass.view.CompassViewModel;

/**
 * The compass screen. Rotation-vector readings become the model's azimuth and sensor accuracy,
 * which the layout and the sensor status dialog bind.
 */
public class CompassFragment extends Fragment implements SensorEventListener {
  private FragmentCompassBinding binding;
  private SensorAlertDialogViewBinding dialogBinding;
  private CompassViewModel model;
  private SensorManager sensorManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is never called and the sensor status entry does not
    // appear.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    model = new ViewModelProvider(this).get(CompassViewModel.class);
    binding = FragmentCompassBinding.inflate(inflater, container, false);
    // The lifecycle owner lets the binding observe the model's LiveData only while the view's
    // lifecycle is active.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.setModel(model);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
    Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    // registerListener returns false when it cannot register. Either failure shows the error
    // dialog and leaves no listener, so no readings arrive.
    if (sensor == null
        || !sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)) {
      new AlertDialog.Builder(requireContext()).setTitle(R.string.error)
          .setMessage(R.string.sensor_error_message).setPositiveButton(R.string.ok, null).show();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // sensorManager was set by onResume, which runs before onPause.
    sensorManager.unregisterListener(this);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    float[] rotation = new float[9];
    float[] orientation = new float[3];
    // Fills a 3x3 rotation matrix, so the array must hold 9 values.
    SensorManager.getRotationMatrixFromVector(rotation, event.values);
    // getOrientation gives azimuth, pitch and roll in radians. orientation[0] lies in -π to π, so
    // a reading of -90 degrees is normalised by Azimuth to 270.
    SensorManager.getOrientation(toDisplay(rotation), orientation);
    model.getAzimuth().setValue(new Azimuth((float) Math.toDegrees(orientation[0])));
    // Writes the new heading to the views now rather than at the next frame, keeping the rose in
    // step with the sensor rate.
    binding.executePendingBindings();
    // Each event's accuracy is forwarded too, so the model tracks it even when onAccuracyChanged
    // is not called separately.
    onAccuracyChanged(event.sensor, event.accuracy);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    model.getSensorAccuracy().setValue(accuracy);
    // dialogBinding is non-null only while the status dialog exists, so this rebinds the open
    // dialog and does nothing otherwise.
    if (dialogBinding != null) {
      dialogBinding.executePendingBindings();
    }
  }

  /** Remaps the device rotation matrix so the azimuth is the top of the screen as displayed. */
  @SuppressWarnings("deprecation")
  private float[] toDisplay(float[] rotation) {
    int x;
    int y;
    // Remaps the device axes onto the screen axes for the current rotation; for example, at
    // ROTATION_90 the device's Y axis becomes the screen's X. ROTATION_0 takes the default branch
    // and keeps the matrix as it is.
    switch (requireActivity().getWindowManager().getDefaultDisplay().getRotation()) {
      case Surface.ROTATION_90:
        x = SensorManager.AXIS_Y;
        y = SensorManager.AXIS_MINUS_X;
        break;
      case Surface.ROTATION_180:
        x = SensorManager.AXIS_MINUS_X;
        y = SensorManager.AXIS_MINUS_Y;
        break;
      case Surface.ROTATION_270:
        x = SensorManager.AXIS_MINUS_Y;
        y = SensorManager.AXIS_X;
        break;
      default:
        return rotation;
    }
    float[] remapped = new float[9];
    // remapCoordinateSystem writes into a separate output array, so a new one is made here.
    SensorManager.remapCoordinateSystem(rotation, x, y, remapped);
    return remapped;
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.menu_metronome, menu);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == R.id.action_sensor_status) {
      showSensorStatus();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void showSensorStatus() {
    // A new binding is made for each dialog; the dismiss listener sets it back to null so later
    // readings no longer rebind a closed view.
    dialogBinding = SensorAlertDialogViewBinding.inflate(getLayoutInflater());
    dialogBinding.setLifecycleOwner(getViewLifecycleOwner());
    dialogBinding.setModel(model);
    // Binds at once, so the dialog opens showing the current accuracy rather than a blank text.
    dialogBinding.executePendingBindings();
    new AlertDialog.Builder(requireContext()).setTitle(R.string.sensor_status)
        .setView(dialogBinding.getRoot()).setPositiveButton(R.string.ok, null)
        .setOnDismissListener(dialog -> dialogBinding = null).show();
  }
}
