/*
 * Checks how a drawing handed over by a VIEW intent reaches the viewer: first the privacy dialog,
 * then a write-storage permission request, then a copy into the app's HdFile cache folder, which
 * is opened in LandaRexActivity and recorded in the cad history. The helpers cover each stage.
 * open builds the activity through its whole lifecycle, answer replies to the last permission
 * request, and inHistory scans the history records. Refusing either step must leave nothing copied
 * or started. A name with a trailing "..bin" is cut back to its drawing name, and a later drawing
 * of the same name overwrites the cached copy.
 */
package com.renrifen.cadimagelook;

import static com.renrifen.cadimagelook.TestFiles.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.LandaRex.LandaRexActivity;
import com.cydadex.library.utils.FileUtils;
import com.renrifen.cadimagelook.db.CadDBManage;
import com.renrifen.cadimagelook.entitiy.FileInfo;
import com.renrifen.cadimagelook.enums.DocumentType;
import com.xiaowu.privacyagreement.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/** J13: a .dwg shared by another app (VIEW intent with a content uri). */
@RunWith(RobolectricTestRunner.class)
public class CadSchemeActivityTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    static CadSchemeActivity open(File file) {
        // A name ending in ".dwg" is sent with the generic binary type and any other name with the
        // dwg type, so the activity cannot rely on the extension alone.
        String type = file.getName().endsWith(".dwg") ? "application/octet-stream" : "application/x-dwg";
        return Robolectric.buildActivity(CadSchemeActivity.class,
                TestFiles.view(file, type, CadSchemeActivity.class)).setup().get();
    }

    static void answer(CadSchemeActivity activity, int result) {
        // Only the latest request is read, so this must be called right after the activity has
        // asked and before anything else requests a permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE}, request.requestedPermissions);
        // The grant is put on the application shadow before the callback, so a permission check
        // made inside onRequestPermissionsResult already sees it.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app()).grantPermissions(WRITE);
        // Draining this intent here keeps the later getNextStartedActivity calls in the tests from
        // returning the permission screen instead of the viewer.
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    static boolean inHistory(String path) {
        // This is a linear scan with exact string equality, so the path must match the cached path
        // character for character.
        for (FileInfo info : CadDBManage.getDBManage().getHistoryRecordList(DocumentType.cad)) {
            if (info.getFilePath().equals(path)) return true;
        }
        return false;
    }

    @Test
    public void consentAndPermissionThenTheCachedCopyOpensInTheViewer() throws Exception {
        // The space in the name checks that the cached copy keeps the name unchanged.
        CadSchemeActivity activity = open(TestFiles.file("wechat/site plan.dwg", "DWG-1".getBytes()));
        // Consent is not recorded yet in this test, so the privacy dialog comes before any
        // permission request.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted to the main looper, and the permission request only
        // appears after idling.
        ShadowLooper.idleMainLooper();

        answer(activity, PackageManager.PERMISSION_GRANTED);
        // The copy runs off the main thread, so the test polls for the started viewer instead of
        // asserting at once.
        TestFiles.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        // The expected path is the cache folder plus "/" plus the shared file's own name, e.g.
        // ".../HdFile/site plan.dwg".
        String cached = FileUtils.getCacheFilesDir(app(), "HdFile") + "/site plan.dwg";
        assertEquals(LandaRexActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(cached, viewer.getStringExtra(LandaRexActivity.EXTRA_FILE));
        assertEquals("DWG-1", new String(Files.readAllBytes(new File(cached).toPath())));
        // History is checked only once the activity is finishing, after the copy and the viewer
        // start are done.
        TestFiles.waitFor(activity::isFinishing);
        assertTrue(inHistory(cached));
    }

    @Test
    public void namingAndRefusals() throws Exception {
        // Refused consent: no permission asked, nothing opened.
        CadSchemeActivity refused = open(TestFiles.file("a/refused.dwg", new byte[]{1}));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // With consent refused, no permission request may be recorded at all.
        assertNull(shadowOf(refused).getLastRequestedPermission());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // Refused permission: nothing copied or opened.
        TestFiles.agreed();
        CadSchemeActivity denied = open(TestFiles.file("a/denied.dwg", new byte[]{1}));
        answer(denied, PackageManager.PERMISSION_DENIED);
        // The pause gives any background copy time to run, so the absence checks below mean
        // something.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(denied).getNextStartedActivity());
        assertFalse(new File(FileUtils.getCacheFilesDir(app(), "HdFile"), "denied.dwg").exists());

        // A name as a messenger app stores it, "x.dwg..bin", is cached as "x.dwg".
        shadowOf(app()).grantPermissions(WRITE);
        CadSchemeActivity bin = open(TestFiles.file("b/tower.dwg..bin", "DWG-2".getBytes()));
        TestFiles.waitFor(() -> shadowOf(bin).peekNextStartedActivity() != null);
        String cached = FileUtils.getCacheFilesDir(app(), "HdFile") + "/tower.dwg";
        assertEquals(cached, shadowOf(bin).getNextStartedActivity().getStringExtra(LandaRexActivity.EXTRA_FILE));
        assertEquals("DWG-2", new String(Files.readAllBytes(new File(cached).toPath())));
        // Another drawing of that name replaces the cached copy.
        CadSchemeActivity other = open(TestFiles.file("c/tower.dwg", "DWG-3".getBytes()));
        TestFiles.waitFor(() -> shadowOf(other).peekNextStartedActivity() != null);
        assertEquals("DWG-3", new String(Files.readAllBytes(new File(cached).toPath())));
    }
}
