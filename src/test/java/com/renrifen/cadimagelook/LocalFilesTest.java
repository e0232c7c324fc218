/*
 * Tests the local files page of the file tabs and the two app-folder lists under Robolectric, with
 * files created on the shadow external storage. The local page first shows saved native records
 * whose files still exist; a pull to refresh without all-files access sends the user to settings
 * and scans only once access comes back. saved() reads the cad records as a set, compared after
 * each row action, and the last test hosts FileListFragment directly in a bare FragmentActivity.
 */
package com.renrifen.cadimagelook;

import static com.renrifen.cadimagelook.TestUi.EARLIER;
import static com.renrifen.cadimagelook.TestUi.db;
import static com.renrifen.cadimagelook.TestUi.paths;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cydadex.library.utils.FileUtils;
import com.renrifen.cadimagelook.enums.DocumentType;
import com.renrifen.cadimagelook.fragments.FileListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/** J6 local files tab; J7 the WeChat / QQ lists as they run from Android R on. */
@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {
    private final File sd = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() throws Exception {
        TestUi.fresh();
        ShadowEnvironment.addExternalDir("sd"); // Environment.isExternalStorageManager() reads the first one
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package; with MODE_ERRORED a
     * refresh asks for access, with MODE_ALLOWED it scans.
     */
    private static void allFilesAccess(int mode) {
        shadowOf(TestUi.app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                TestUi.app().getApplicationInfo().uid, TestUi.app().getPackageName(), mode);
    }

    /**
     * The cad native records as a set of paths, so asserts ignore order and duplicates.
     */
    private HashSet<String> saved() {
        return new HashSet<>(paths(db().getNativeRecordList(DocumentType.cad.name())));
    }

    @Test
    public void savedRowsShowFirstAndRefreshAsksForAllFilesAccessThenScans() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        File saved = TestUi.file(new File(sd, "Download"), "saved.dwg", EARLIER);
        db().insertNativeRecordInfo(DocumentType.cad.name(), saved.getPath());
        // gone.dwg is saved but never created, so the page must leave it out while showing
        // saved.dwg under its 2024-01-02 day.
        db().insertNativeRecordInfo(DocumentType.cad.name(), new File(sd, "gone.dwg").getPath());
        FileTabActivity tabs = TestUi.tabs(DocumentType.cad);
        View page = TestUi.page(tabs, 1);
        String shown = TestUi.texts(page);
        assertTrue(shown, shown.contains("[2024-01-02] [1个文档] [saved.dwg]") && !shown.contains("gone.dwg"));

        // found.DWG is created after the page first showed, two folders deep and with an
        // upper-case extension, so it can only appear through the refresh scan.
        File found = TestUi.file(new File(sd, "a/b"), "found.DWG", System.currentTimeMillis());
        TestUi.pull(page);
        TestUi.confirm();
        ShadowActivity.IntentForResult asked = shadowOf(tabs).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.getAction());
        // The settings screen is aimed at this app through a package: uri.
        assertEquals("package:" + TestUi.app().getPackageName(), asked.intent.getDataString());

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Access is granted before the result is delivered, so the returning callback finds it and
        // scans; the saved set is read only after idling.
        shadowOf(tabs).receiveResult(asked.intent, Activity.RESULT_OK, null);
        TestUi.idle();
        assertEquals(new HashSet<>(Arrays.asList(saved.getPath(), found.getPath())), saved());
        shown = TestUi.texts(page);
        // The newly scanned file, dated now, lists above the earlier saved one.
        assertTrue(shown, shown.indexOf("[found.DWG]") < shown.indexOf("[2024-01-02] [1个文档] [saved.dwg]"));

        // The pager makes the page's view again on the same fragment: a refresh still scans.
        Fragment fragment = FragmentManager.findFragment(page);
        tabs.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        tabs.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        // later.dwg exists only after the reattach, so seeing it proves the refresh on the new
        // view scanned again.
        TestUi.file(new File(sd, "c"), "later.dwg", System.currentTimeMillis());
        TestUi.pull(fragment.getView());
        assertTrue(TestUi.texts(fragment.getView()).contains("[later.dwg]"));
    }

    @Test
    public void rowsOpenRenameShareCollectAndDelete() throws Exception {
        File a = TestUi.file(new File(sd, "Download"), "a.dwg", System.currentTimeMillis());
        File b = TestUi.file(new File(sd, "x/y"), "b.dwg", EARLIER);
        // c.pdf at the storage root must be skipped by a cad scan, leaving only the two drawings
        // in the saved set.
        TestUi.file(sd, "c.pdf", EARLIER);
        FileTabActivity tabs = TestUi.tabs(DocumentType.cad);
        View page = TestUi.page(tabs, 1);
        TestUi.pull(page);
        assertEquals(new HashSet<>(Arrays.asList(a.getPath(), b.getPath())), saved());

        TestUi.row(page, "a.dwg").performClick();
        TestUi.assertOpened(tabs, a);
        // Opening a row from the local page also records it in cad history.
        assertEquals(Arrays.asList(a.getPath()), paths(db().getHistoryRecordList(DocumentType.cad)));

        // On this page the long-press menu differs from the history page: 0 renames, 1 shares, 4
        // deletes after confirmation, 5 collects.
        TestUi.longPick(page, "b.dwg", 0);
        TestUi.confirm(); // no name typed
        // An empty name only shows the 请输入名称! toast and leaves the file untouched.
        assertEquals("请输入名称!", ShadowToast.getTextOfLatestToast());
        assertTrue(b.exists());
        TestUi.longPick(page, "b.dwg", 0);
        View input = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        ((EditText) TestUi.all(input, v -> v instanceof EditText).get(0)).setText("plan");
        TestUi.confirm();
        // The typed name plan becomes plan.dwg in b's own folder, and the saved record follows the
        // rename.
        File renamed = new File(b.getParent(), "plan.dwg");
        assertTrue(renamed.exists() && !b.exists());
        assertEquals(new HashSet<>(Arrays.asList(a.getPath(), renamed.getPath())), saved());
        assertTrue(TestUi.texts(page).contains("[plan.dwg]"));

        TestUi.longPick(page, "a.dwg", 1);
        TestUi.assertShared(tabs, a, "*/*", false);
        TestUi.longPick(page, "a.dwg", 5);
        assertEquals(Arrays.asList(a.getPath()), paths(db().getCollectionList(DocumentType.cad)));
        TestUi.longPick(page, "a.dwg", 4);
        TestUi.confirm();
        // Deleting removes both the file and its saved record, leaving only the renamed drawing.
        assertFalse(a.exists());
        assertEquals(new HashSet<>(Arrays.asList(renamed.getPath())), saved());
        assertFalse(TestUi.texts(page).contains("a.dwg"));
    }

    /**
     * From R on these lists read the other apps' folders through a tree document uri; Robolectric has no
     * external-storage documents provider, so they find nothing: the drawing list falls back to the sample.
     */
    @Test
    public void weChatListOffersTheSampleDrawingAndQqListItsHint() throws Exception {
        // TestFiles.agreed() runs before any fragment is made; the sample 示例.dwg the list falls
        // back to is expected in the cache folder and is recorded in cad history once opened.
        TestFiles.agreed();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The second argument picks the list: 0 with cad here offers the sample drawing, 1 with
        // pdf below shows the QQ hint.
        Fragment weChat = FileListFragment.Companion.getNewFragment(DocumentType.cad, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, weChat).commitNow();
        TestUi.row(weChat.getView(), "示例.dwg").performClick();
        File sample = new File(FileUtils.getCacheFilesDir(TestUi.app(), "cache"), "示例.dwg");
        TestUi.assertOpened(host, sample);
        assertEquals(Arrays.asList(sample.getPath()), paths(db().getHistoryRecordList(DocumentType.cad)));

        Fragment qq = FileListFragment.Companion.getNewFragment(DocumentType.pdf, 1);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, qq).commitNow();
        // With nothing found, the QQ page's only text is its hint.
        assertEquals(" [什么都没有，请发送到QQ后查看]", TestUi.texts(qq.getView()));
    }
}
