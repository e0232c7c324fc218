/*
 * Drives the history screen and the history page of the file tabs under Robolectric, checking what
 * rows show, how they group by day, and what taps and long-press menu choices do to files and
 * saved records. setUp starts from a fresh state, creates a drawing and a PDF under Download,
 * records both as opened, then rewrites the drawing's createDate so the two records fall on
 * different days; both tests read that shared state.
 */
package com.renrifen.cadimagelook;

import static com.renrifen.cadimagelook.TestUi.db;
import static com.renrifen.cadimagelook.TestUi.paths;
import static org.junit.Assert.*;

import android.os.Environment;
import android.view.View;

import com.renrifen.cadimagelook.db.CadDBHelper;
import com.renrifen.cadimagelook.enums.DocumentType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** J5 browsing history, as its own screen and as the first file tab. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Both files go in the Download folder of the emulated external storage, so each path recorded
     * in history points at a file that exists.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "Download");
    private File dwg;
    private File pdf;

    @Before
    public void setUp() throws Exception {
        TestUi.fresh();
        dwg = TestUi.file(dir, "plan.dwg", System.currentTimeMillis());
        pdf = TestUi.file(dir, "spec.pdf", System.currentTimeMillis());
        // The drawing is recorded before the PDF, yet after the date rewrite below it must be
        // listed after it, so the screen is shown ordering by day and not by insert order.
        db().insertHistoryRecordInfo(DocumentType.cad.name(), dwg.getPath());
        db().insertHistoryRecordInfo(DocumentType.pdf.name(), pdf.getPath());
        // the drawing was opened on an earlier day
        CadDBHelper.getInstance(TestUi.app()).getWritableDatabase().execSQL(
                "update history_record set createDate='2024-01-02' where filePath=?", new Object[]{dwg.getPath()});
    }

    @Test
    public void historyScreenListsEveryTypeByDayOpensAndClears() {
        HistoryRecordListActivity screen = Robolectric.buildActivity(HistoryRecordListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // Today's date in the same yyyy-MM-dd form as the rewritten createDate, so the day headers
        // can be matched as plain text.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String shown = TestUi.texts(root);
        assertTrue(shown, shown.contains("[" + today + "] [1个文档] [spec.pdf]"));
        // Today's group must come first, e.g. '[today] [1个文档] [spec.pdf] ... [2024-01-02] [1个文档]
        // [plan.dwg]'; this screen lists the cad and the pdf record together.
        assertTrue(shown, shown.indexOf("[spec.pdf]") < shown.indexOf("[2024-01-02] [1个文档] [plan.dwg]"));

        TestUi.row(root, "spec.pdf").performClick();
        TestUi.assertOpened(screen, pdf);
        TestUi.row(root, "plan.dwg").performClick();
        TestUi.assertOpened(screen, dwg);

        // The first right-hand toolbar view clears the history only after the confirmation dialog;
        // afterwards the list read with a null type is empty and the page shows its empty text.
        screen.getRightView(0).performClick();
        TestUi.confirm();
        assertTrue(db().getHistoryRecordList(null).isEmpty());
        assertEquals("已清空!", ShadowToast.getTextOfLatestToast());
        shown = TestUi.texts(root);
        assertTrue(shown, shown.contains("暂无浏览记录") && !shown.contains("spec.pdf"));
    }

    @Test
    public void historyTabShowsItsTypeAndItsMenuSharesDeletesAndCollects() throws Exception {
        File old = TestUi.file(dir, "old.dwg", System.currentTimeMillis());
        db().insertHistoryRecordInfo(DocumentType.cad.name(), old.getPath());
        // Page 0 of the cad tabs is the history page; it shows both cad records and none of the
        // pdf one.
        FileTabActivity tabs = TestUi.tabs(DocumentType.cad);
        View page = TestUi.page(tabs, 0);
        String shown = TestUi.texts(page);
        assertTrue(shown, shown.contains("[plan.dwg]") && shown.contains("[old.dwg]") && !shown.contains("spec.pdf"));

        TestUi.row(page, "old.dwg").performClick();
        TestUi.assertOpened(tabs, old);

        // Menu positions on this page, as the asserts show: 0 shares, 3 collects, 1 removes the
        // history record after confirmation, 2 deletes the file after confirmation.
        TestUi.longPick(page, "plan.dwg", 0);
        TestUi.assertShared(tabs, dwg, "*/*", true);
        TestUi.longPick(page, "plan.dwg", 3);
        assertEquals(dwg.getPath(), paths(db().getCollectionList(DocumentType.cad)).get(0));
        TestUi.longPick(page, "plan.dwg", 1);
        TestUi.confirm();
        // Removing the history record leaves the file on disk and drops the row from the page.
        assertFalse(paths(db().getHistoryRecordList(DocumentType.cad)).contains(dwg.getPath()));
        assertTrue(dwg.exists());
        assertFalse(TestUi.texts(page).contains("plan.dwg"));

        TestUi.longPick(page, "old.dwg", 2);
        TestUi.confirm();
        // Deleting the file keeps its history record, so collecting it afterwards only ends with
        // the 文件不存在! toast.
        assertFalse(old.exists());
        assertTrue(paths(db().getHistoryRecordList(DocumentType.cad)).contains(old.getPath()));
        TestUi.longPick(page, "old.dwg", 3);
        assertEquals("文件不存在!", ShadowToast.getTextOfLatestToast());
    }
}
