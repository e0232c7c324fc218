/*
 * Runs a local conversion server on a free port and points the saved service address at it, then
 * drives conversions from the local-files tab and the messenger file list. Each job shows a
 * progress dialog. On success, the output file is written into the HdFile cache folder, a convert
 * record is stored and ConvertListActivity starts. ConvertListActivity groups results under
 * today's date and opens, shares and deletes them. The tests also cover the size dialog for files
 * over 1 MiB, the failure toast, a page removed while its job runs, and the reward video that has
 * to finish first when ads are on.
 */
package com.renrifen.cadimagelook;

import static com.renrifen.cadimagelook.TestFiles.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cydadex.ad.AdManage;
import com.cydadex.ad.RewardVideoActivity;
import com.cydadex.library.utils.DateUtils;
import com.cydadex.library.utils.FileUtils;
import com.renrifen.cadimagelook.db.CadDBHelper;
import com.renrifen.cadimagelook.db.CadDBManage;
import com.renrifen.cadimagelook.entitiy.FileInfo;
import com.renrifen.cadimagelook.enums.DocumentType;
import com.renrifen.cadimagelook.fragments.FileListFragment;
import com.renrifen.cadimagelook.fragments.NativeFileListFragment;
import com.renrifen.cadimagelook.utils.UtilZamzar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import zamzar.ConvertServer;

/** J12: a drawing of the local-files tab converted to PDF and JPG by the conversion service, then the convert list. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    private ConvertServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick any free port, which getPort reports afterwards.
        server = new ConvertServer().start(0);
        TestUi.fresh();
        TestFiles.agreed();
        // The record database outlives a test in this JVM: start without conversions.
        CadDBHelper.getInstance(app()).getWritableDatabase().delete(CadDBManage.CONVERT_RECORD, null, null);
        // apply updates the in-memory preferences at once, so the activities built later already
        // read the local address.
        app().getSharedPreferences(UtilZamzar.PREFS, 0).edit()
                .putString(UtilZamzar.KEY_BASE_URL, "http://127.0.0.1:" + server.getPort()).apply();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The local-files tab of FileTabActivity(cad) as the home tile opens it, listing the recorded files. */
    static View localFiles(File... files) {
        // Records are inserted before the activity is built so the tab loads them when first
        // shown.
        for (File file : files) CadDBManage.getDBManage().insertNativeRecordInfo("cad", file.getPath());
        Intent intent = new Intent(app(), FileTabActivity.class).putExtra("key1", DocumentType.cad);
        FileTabActivity tabs = Robolectric.buildActivity(FileTabActivity.class, intent).setup().get();
        // Page 1 is the local-files tab, and idling lets the pager attach its fragment.
        tabs.getBinding().mViewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // The tab is found by its fragment type among those the pager added, not by position.
        for (Object fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NativeFileListFragment) return ((NativeFileListFragment) fragment).getView();
        }
        throw new AssertionError("no local-files tab");
    }

    /** Long-presses the row showing name and picks the menu entry at item. */
    static void menu(View list, String name, int item) {
        ShadowLooper.idleMainLooper();
        TestFiles.row(list, name).performLongClick();
        // The item index counts from the top of the long-press menu.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowLooper.idleMainLooper();
    }

    static Intent converted(Activity activity) throws Exception {
        // The progress dialog has to be the latest dialog right after the menu choice, before the
        // job finishes.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Both conditions are needed: the list screen starts when the job succeeds, and the dialog
        // must also be dismissed by then.
        TestFiles.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null && !progress.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The user leaves the list while its job runs: the job still ends with its toast, and no screen opens. */
    static void leaveWhileConverting(Fragment page) throws Exception {
        Activity host = page.requireActivity();
        // The count is taken before removing the page so that only a toast shown afterwards ends
        // the wait.
        int toasts = ShadowToast.shownToastCount();
        // commitNow removes the fragment synchronously, while its job is still running.
        page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
        TestFiles.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("转换完成!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    static Map<String, String> convertRecords() {
        Map<String, String> records = new HashMap<>();
        // The map is keyed by path, so a later record for the same path replaces the earlier one.
        for (FileInfo info : CadDBManage.getDBManage().getConvertRecordList()) records.put(info.getFilePath(), info.getFileType());
        return records;
    }

    @Test
    public void convertsToPdfAndJpgThenListsOpensSharesDeletes() throws Exception {
        // At 4096 bytes the drawing is well under the 1 MiB limit, so conversion starts without
        // the size dialog.
        View list = localFiles(TestFiles.file("local/plan.dwg", new byte[4096]));
        Activity tabs = (Activity) list.getContext();
        File hd = new File(FileUtils.getCacheFilesDir(app(), "HdFile"));

        menu(list, "plan.dwg", 2); // 转换成PDF
        // Only the first job's screen is checked; the second job's intent is kept to build the
        // list screen below.
        assertEquals(ConvertListActivity.class.getName(), converted(tabs).getComponent().getClassName());
        menu(list, "plan.dwg", 3); // 转换成图片
        Intent convertList = converted(tabs);
        File pdf = new File(hd, "plan.pdf");
        File jpg = new File(hd, "plan.jpg");
        // Outputs are named after the drawing with the new extension, e.g. plan.dwg gives plan.pdf
        // and plan.jpg.
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
        // The second byte of a JPEG file's start marker is 0xD8.
        assertEquals((byte) 0xD8, Files.readAllBytes(jpg.toPath())[1]);
        assertEquals("pdf", convertRecords().get(pdf.getPath()));
        assertEquals("jpg", convertRecords().get(jpg.getPath()));

        Activity records = Robolectric.buildActivity(ConvertListActivity.class, convertList).setup().get();
        View root = records.getWindow().getDecorView();
        TestFiles.waitFor(() -> TestFiles.find(root, "plan.jpg") != null);
        // Records made today are grouped under today's date in this format.
        assertNotNull(TestFiles.find(root, DateUtils.getDate("yyyy-MM-dd")));
        assertNotNull(TestFiles.find(root, "2个文档"));

        TestFiles.row(root, "plan.pdf").performClick();
        Intent preview = shadowOf(records).getNextStartedActivity();
        assertEquals(WordPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The PDF is passed to the preview by path in key1.
        assertEquals(pdf.getPath(), preview.getStringExtra("key1"));
        TestFiles.row(root, "plan.jpg").performClick();
        Intent image = shadowOf(records).getNextStartedActivity();
        // Images are handed to the system with a VIEW intent and not opened in-app.
        assertEquals(Intent.ACTION_VIEW, image.getAction());
        assertEquals("image/jpeg", image.getType());

        menu(root, "plan.pdf", 0); // 分享
        Intent share = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        menu(root, "plan.jpg", 1); // 删除
        // Deleting needs this confirmation; afterwards both the file and its record are gone while
        // the PDF stays.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestFiles.waitFor(() -> TestFiles.find(root, "plan.jpg") == null);
        assertFalse(jpg.exists());
        assertFalse(convertRecords().containsKey(jpg.getPath()));
        assertNotNull(TestFiles.find(root, "plan.pdf"));
    }

    @Test
    public void bigFileGetsTheSizeDialogAndAFailedJobTheFailureToast() throws Exception {
        // 1024 * 1024 + 1024 = 1,049,600 bytes, just over 1 MiB, so converting big.dwg brings up
        // the size dialog instead of a job.
        View list = localFiles(TestFiles.file("local/big.dwg", new byte[1024 * 1024 + 1024]),
                TestFiles.file("local/fail.dwg", new byte[100]), TestFiles.file("local/late.dwg", new byte[100]));
        Activity tabs = (Activity) list.getContext();

        menu(list, "big.dwg", 2);
        AlertDialog size = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(size instanceof ProgressDialog);
        assertTrue(shadowOf(size).getMessage().toString().contains("不能超过1M"));
        size.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 复制网站
        ShadowLooper.idleMainLooper();
        // The negative button copies the service address to the clipboard, and the test reads the
        // first clip item.
        assertEquals("https://www.zamzar.com", app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());

        menu(list, "fail.dwg", 2); // the service answers "failed" for this name
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // A failed job shows the error toast and closes its progress dialog without starting a
        // screen.
        TestFiles.waitFor(() -> "转换出错!".equals(ShadowToast.getTextOfLatestToast()) && !progress.isShowing());
        assertNull(shadowOf(tabs).getNextStartedActivity());
        assertTrue(convertRecords().isEmpty());
        // The refused big.dwg produced no output, so the size check happens before any upload.
        assertFalse(new File(FileUtils.getCacheFilesDir(app(), "HdFile"), "big.pdf").exists());

        menu(list, "late.dwg", 2);
        // findFragment resolves the fragment that owns the list view, which is then removed
        // mid-job.
        leaveWhileConverting(FragmentManager.findFragment(list));
    }

    /** J7 + J22: with ads on (past the date gate), the WeChat list converts only after the reward video returns. */
    @Test
    public void weChatListConvertsAfterTheRewardVideo() throws Exception {
        // The test relies on ads already being switched on; without that, no video dialog would
        // appear.
        assertTrue(AdManage.getAdManage().isShowAd());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment weChat = FileListFragment.Companion.getNewFragment(DocumentType.cad, 0);
        // commitNow adds the list synchronously so its view exists for the long-press below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, weChat).commitNow();

        TestUi.longPick(weChat.getView(), "示例.dwg", 2); // 转换成PDF
        Dialog ad = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) ad).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 取消
        TestUi.idle();
        // Cancelling leaves that dialog as the latest one: no progress dialog appears and nothing
        // starts.
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(host).getNextStartedActivity());

        TestUi.longPick(weChat.getView(), "示例.dwg", 2);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 观看
        TestUi.idle();
        // The video is started for a result, and the conversion starts only once that result comes
        // back.
        ShadowActivity.IntentForResult video = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(RewardVideoActivity.class.getName(), video.intent.getComponent().getClassName());
        shadowOf(host).receiveResult(video.intent, Activity.RESULT_OK, null);
        assertEquals(ConvertListActivity.class.getName(), converted(host).getComponent().getClassName());
        File pdf = new File(FileUtils.getCacheFilesDir(app(), "HdFile"), "示例.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
        assertEquals("pdf", convertRecords().get(pdf.getPath()));

        // Clearing the intents ensures the later check that nothing started is not fooled by this
        // first job's screen.
        shadowOf(host).clearNextStartedActivities();
        TestUi.longPick(weChat.getView(), "示例.dwg", 3); // 转换成图片
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUi.idle();
        // Here the video intent is taken from the started-activity queue and answered directly, so
        // the job starts before the page is removed.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK, null); // the video
        leaveWhileConverting(weChat);
    }
}
