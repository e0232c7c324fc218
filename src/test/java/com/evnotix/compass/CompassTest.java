/*
 * Robolectric tests that drive the compass screen with made-up rotation-vector events and read
 * back the heading text, the cardinal letter, the rose rotation and the sensor status dialog.
 * setUp records privacy consent and registers a shadow rotation-vector sensor before any screen is
 * built, so the screen finds it when it starts listening. heading turns a clockwise angle into a
 * quaternion, sends it to every registered listener and idles the main looper so the screen's
 * updates land before the asserts. open reaches the compass through a home screen's tile, the same
 * path a user takes.
 */
package com.evnotix.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import com.cydadex.library.prefs.PreferenceUtils;
import com.renrifen.cadimagelook.MainActivity;
import com.renrifen.cadimagelook.TwoMainActivity;
import com.renrifen.cadimagelook.application.CadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** J19 compass (and J3's compass tile): rotation-vector readings become the heading and the sensor status. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    /**
     * The shadow sensor every event is tagged with, so listeners registered for rotation vectors
     * receive the readings.
     */
    private Sensor sensor;
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.setPrefBoolean(app, "privacy", true);
        // Consent is stored and then applied to the application before any screen exists, as the
        // screens check it on start.
        CadApplication.Companion.getCadApplication().agreePrivacyPolicy();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        // Added before the activity is built so its sensor lookup finds it; the missing-sensor
        // test removes it again.
        sensors.addSensor(sensor);
    }

    /** Turned flat about the vertical axis, clockwise from north by the given degrees. */
    private void heading(float degrees, int accuracy) {
        // A turn of θ about the vertical axis is the quaternion (0, 0, sin θ/2, cos θ/2). The
        // angle is negated because that turn is counterclockwise seen from above, while a heading
        // counts clockwise; for 90 degrees, half is -π/4 and the values are (0, 0, -0.707, 0.707).
        double half = Math.toRadians(-degrees) / 2;
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[] {0, 0, (float) Math.sin(half), (float) Math.cos(half)})
                .setAccuracy(accuracy).setTimestamp(System.nanoTime()).build());
        // Lets any UI work the listener posted to the main thread run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the real tile and checks its intent names the compass, then builds the compass from
     * that same intent so its extras come along.
     */
    private static ActivityController<CompassMainActivity> open(Class<? extends Activity> home, int tile) {
        Activity from = Robolectric.buildActivity(home).setup().get();
        from.findViewById(tile).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CompassMainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CompassMainActivity.class, next).setup();
    }

    @Test
    public void homeTileOpensCompassThatFollowsTheSensor() {
        ActivityController<CompassMainActivity> screen = open(MainActivity.class, com.renrifen.cadimagelook.R.id.layoutZhiNanZheng);
        Activity compass = screen.get();

        heading(90, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals("90°", text(compass, R.id.status_degrees_text));
        assertEquals("E", text(compass, R.id.status_cardinal_direction_text));
        // The rose is expected to turn opposite to the heading so that its north keeps facing
        // north: 90° gives -90°, within half a degree of float rounding.
        assertEquals(-90f, compass.findViewById(R.id.compass_rose_image).getRotation(), 0.5f);

        heading(0, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        assertEquals("0°", text(compass, R.id.status_degrees_text));
        assertEquals("N", text(compass, R.id.status_cardinal_direction_text));

        // West of north reads as 270°, and the low accuracy shows in the sensor status dialog.
        heading(-90, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        // The heading is expected in 0 to 359 degrees: a -90 turn reads -90 + 360 = 270.
        assertEquals("270°", text(compass, R.id.status_degrees_text));
        assertEquals("W", text(compass, R.id.status_cardinal_direction_text));
        shadowOf(compass).clickMenuItem(R.id.action_sensor_status);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("精度：低", ((TextView) dialog.findViewById(R.id.sensor_accuracy_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.sensor_calibration_text).getVisibility());
        // A high-accuracy reading while the dialog is open updates it and hides the calibration hint.
        heading(0, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals("精度：高", ((TextView) dialog.findViewById(R.id.sensor_accuracy_text)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.sensor_calibration_text).getVisibility());

        // Leaving the screen stops the readings.
        screen.pause();
        // An empty listener list after pause shows the screen unregistered itself rather than
        // leaving the sensor running.
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void turnedScreenAndSecondHomeUseTheScreenTop() {
        // The qualifier is set before the build so the activity starts in landscape; the display
        // rotation is changed after it.
        RuntimeEnvironment.setQualifiers("+land");
        Activity compass = open(TwoMainActivity.class, com.renrifen.cadimagelook.R.id.layoutZhiNanZheng).get();
        // Device top points north but the screen is turned a quarter left: its top (device +x) faces east.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        heading(0, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals("90°", text(compass, R.id.status_degrees_text));
        assertEquals("E", text(compass, R.id.status_cardinal_direction_text));
    }

    @Test
    public void withoutRotationSensorShowsTheError() {
        // With no rotation-vector sensor left, setup alone is expected to show the error dialog.
        sensors.removeSensor(sensor);
        Robolectric.buildActivity(CompassMainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The text is read from the alert's standard message view.
        assertEquals("本设备没有可用的方向传感器。", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
