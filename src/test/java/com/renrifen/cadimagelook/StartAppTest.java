/*
 * Runs the launch flow as the manifest starts it, under Robolectric with native graphics so
 * screens can be drawn into bitmaps. The first test accepts the privacy dialog, checks the stored
 * flag, the sample drawing and the start of MainActivity, then starts again and expects no dialog;
 * the second refuses and expects the app to close without the flag. show lays out a view tree at a
 * fixed size, prints its visible texts and writes a PNG; it is static and package-private.
 */
package com.renrifen.cadimagelook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.FileUtils;
import com.xiaowu.privacyagreement.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * J1: the app as its manifest starts it. Also the README's start command: it prints what each screen shows and
 * saves it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void firstStartAsksConsentThenOpensHome() throws Exception {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // setup() alone must have put up the PrivacyDialog on a first start.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        show("consent", dialog.getWindow().getDecorView());

        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Four seconds of main-looper time let the steps after consent run before the flag, the
        // sample file and the started MainActivity are checked.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(PreferenceUtils.getPrefBoolean(RuntimeEnvironment.getApplication(), "privacy", false));
        assertTrue(new File(FileUtils.getCacheFilesDir(RuntimeEnvironment.getApplication(), "cache"), "示例.dwg").exists());

        Intent next = shadowOf(launch.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.get().isFinishing());
        // Home is built from the launch screen's own intent, as the system would start it.
        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        show("home", home.getWindow().getDecorView());

        // A later start shows no dialog and goes on by itself.
        ActivityController<LaunchActivity> again = Robolectric.buildActivity(LaunchActivity.class).setup();
        // The dismissed dialog from the first start can still be the latest one, so the check only
        // fails if a privacy dialog is both latest and showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(shadowOf(again.get()).getNextStartedActivity());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Refusing finishes the launch screen after one idle pass and leaves privacy false.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(launch.get().isFinishing());
        assertFalse(PreferenceUtils.getPrefBoolean(RuntimeEnvironment.getApplication(), "privacy", false));
    }

    /** Prints the texts of a screen and saves it as a PNG, as a person would see it. */
    static void show(String name, View root) throws Exception {
        // Exact 480x800 specs and a layout at the same size give every view a size without a real
        // window, so draw has something to paint.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== screen " + name + ":" + text);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The folder is relative to the working directory, and an existing folder is left as it
        // is.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect; a file of the same name is
            // overwritten on each run.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first walk that appends ' [text]' for each visible TextView with text; a view that is
     * not VISIBLE skips its whole subtree, e.g. a GONE layout holding two labels adds nothing.
     */
    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
