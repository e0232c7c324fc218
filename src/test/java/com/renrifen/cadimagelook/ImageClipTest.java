package com.renrifen.cadimagelook;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cydadex.library.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** J15 the camera screen's pictures. */
@RunWith(RobolectricTestRunner.class)
public class ImageClipTest {

    @Test
    public void jpgFilesListByDayOpenShareDeleteAndTheButtonAsksForTheCamera() throws Exception {
        TestUi.fresh();
        File images = new File(FileUtils.getCacheFilesDir(TestUi.app(), "images"));
        File today = TestUi.file(images, "a.jpg", System.currentTimeMillis());
        TestUi.file(new File(images, "sub"), "b.JPG", TestUi.EARLIER);
        TestUi.file(images, "c.png", System.currentTimeMillis());
        ImageClipActivity screen = Robolectric.buildActivity(ImageClipActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(TestUi.texts(root).contains("[" + day + "] [1张图片] [2024-01-02] [1张图片]"));

        TestUi.all(root, v -> v.getId() == R.id.imagePic).get(0).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertTrue(view.getData().getPath().endsWith("/a.jpg"));

        TestUi.all(root, v -> v.getId() == R.id.imageMore).get(0).performClick();
        TestUi.pick(0);
        TestUi.assertShared(screen, today, "image/jpeg", false);
        TestUi.all(root, v -> v.getId() == R.id.imageMore).get(0).performClick();
        TestUi.pick(1);
        TestUi.confirm();
        assertFalse(today.exists());
        String left = TestUi.texts(root);
        assertTrue(left, left.contains("[2024-01-02] [1张图片]") && !left.contains(day));

        screen.findViewById(R.id.fab_note_list_add).performClick();
        assertArrayEquals(new String[]{CAMERA}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }
}
