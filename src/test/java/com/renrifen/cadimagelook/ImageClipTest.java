/*
 * Drives the camera screen's picture list in one Robolectric test: it lays out image files under
 * the app's images cache folder, checks they group by day, then opens, shares and deletes one, and
 * ends with the capture round trip, where the test writes the picture itself as the camera app
 * would. Each step reads the screen's text again, so the list is expected to refresh after every
 * change.
 */
package com.renrifen.cadimagelook;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.cydadex.library.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** J15 the camera screen's pictures. */
@RunWith(RobolectricTestRunner.class)
public class ImageClipTest {

    @Test
    public void jpgFilesListByDayOpenShareDeleteAndTheButtonTakesAPictureIntoTheList() throws Exception {
        TestUi.fresh();
        File images = new File(FileUtils.getCacheFilesDir(TestUi.app(), "images"));
        // a.jpg is dated now, b.JPG sits in a subfolder dated EARLIER, c.png has another
        // extension; the expected '[today] [1张图片] [2024-01-02] [1张图片]' shows the subfolder and
        // upper-case extension counted and the png left out.
        File today = TestUi.file(images, "a.jpg", System.currentTimeMillis());
        TestUi.file(new File(images, "sub"), "b.JPG", TestUi.EARLIER);
        TestUi.file(images, "c.png", System.currentTimeMillis());
        ImageClipActivity screen = Robolectric.buildActivity(ImageClipActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(TestUi.texts(root).contains("[" + day + "] [1张图片] [2024-01-02] [1张图片]"));

        // The first imagePic view is today's a.jpg, the newer day being listed first.
        TestUi.all(root, v -> v.getId() == R.id.imagePic).get(0).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertTrue(view.getData().getPath().endsWith("/a.jpg"));

        // Menu item 0 shares as image/jpeg and item 1 deletes after confirmation; removing today's
        // only picture drops today's header as well.
        TestUi.all(root, v -> v.getId() == R.id.imageMore).get(0).performClick();
        TestUi.pick(0);
        TestUi.assertShared(screen, today, "image/jpeg", false);
        TestUi.all(root, v -> v.getId() == R.id.imageMore).get(0).performClick();
        TestUi.pick(1);
        TestUi.confirm();
        assertFalse(today.exists());
        String left = TestUi.texts(root);
        assertTrue(left, left.contains("[2024-01-02] [1张图片]") && !left.contains(day));

        // The add button asks for CAMERA first; the capture intent is started only after the grant
        // result arrives.
        screen.findViewById(R.id.fab_note_list_add).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{CAMERA}, asked.requestedPermissions);
        shadowOf(TestUi.app()).grantPermissions(CAMERA);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Without the write grant flag the camera app could not write into the output uri.
        assertTrue((capture.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // The camera app's part: it writes a JPEG to the uri it was given and returns RESULT_OK.
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream jpeg = TestUi.app().getContentResolver().openOutputStream(out)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        }
        // After RESULT_OK the new picture joins today's group, bringing back one picture per day.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        left = TestUi.texts(root);
        assertTrue(left, left.contains("[" + day + "] [1张图片] [2024-01-02] [1张图片]"));
    }
}
