/*
 * Covers the collection tab of the pdf FileTabActivity and the SearchActivity for drawings, both
 * fed from records written straight into the database. Each list groups files by day under a
 * header with a date and a count, and its rows open, share, collect, uncollect or delete files.
 * For today's group the tests check the count and not a date. TestUi.fresh resets state before
 * each test, and the tab index 2 page is the collection list.
 */
package com.renrifen.cadimagelook;

import static com.renrifen.cadimagelook.TestUi.db;
import static com.renrifen.cadimagelook.TestUi.paths;
import static com.renrifen.cadimagelook.TestUi.EARLIER;
import static org.junit.Assert.*;

import android.content.Intent;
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
import java.util.Arrays;

/** J8 collection tab, J9 search. */
@RunWith(RobolectricTestRunner.class)
public class CollectionSearchTest {
    private final File sd = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() throws Exception {
        TestUi.fresh();
    }

    @Test
    public void collectionTabListsByDayOpensSharesUncollectsAndDeletes() throws Exception {
        FileTabActivity tabs = TestUi.tabs(DocumentType.pdf);
        File today = TestUi.file(sd, "today.pdf", EARLIER);
        File old = TestUi.file(sd, "old.pdf", EARLIER);
        // fileId is the insert's millisecond, as on a device where no two taps share one
        for (File f : new File[]{today, old, new File(sd, "gone.pdf")}) {
            db().insertCollectionInfo(DocumentType.pdf.name(), f.getPath());
            // Without this pause two inserts could land in the same millisecond and share an id.
            Thread.sleep(2);
        }
        // Backdating one record puts it in its own day group after today's group.
        CadDBHelper.getInstance(TestUi.app()).getWritableDatabase().execSQL(
                "update collection set createDate='2024-01-02' where filePath=?", new Object[]{old.getPath()});
        // collected elsewhere: the tab reloads when it is selected
        tabs.getBinding().mViewPager.setCurrentItem(2);
        // Selecting the page reloads it, so the records inserted after the activity was built are
        // shown.
        View page = TestUi.page(tabs, 2);
        String shown = TestUi.texts(page);
        assertTrue(shown, shown.contains("[1个文档] [today.pdf]") && !shown.contains("gone.pdf"));
        // Groups run newest first: today's row comes before the dated group of the older file.
        assertTrue(shown, shown.indexOf("[today.pdf]") < shown.indexOf("[2024-01-02] [1个文档] [old.pdf]"));

        TestUi.row(page, "today.pdf").performClick();
        TestUi.assertOpened(tabs, today);
        // Opening a collected file also adds it to the pdf history.
        assertEquals(Arrays.asList(today.getPath()), paths(db().getHistoryRecordList(DocumentType.pdf)));

        // Menu entry 0 here is sharing.
        TestUi.longPick(page, "today.pdf", 0);
        TestUi.assertShared(tabs, today, "application/pdf", true);

        // Entry 2 only removes the collection record; the file stays on disk, as the last
        // assertion shows.
        TestUi.longPick(page, "old.pdf", 2);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(today.getPath()), paths(db().getCollectionList(DocumentType.pdf)));
        assertFalse(TestUi.texts(page).contains("old.pdf"));
        assertTrue(old.exists());

        // Entry 1 deletes the file itself after confirmation, which empties the list down to its
        // placeholder text.
        TestUi.longPick(page, "today.pdf", 1);
        TestUi.confirm();
        assertFalse(today.exists());
        shown = TestUi.texts(page);
        assertTrue(shown, shown.contains("暂无收藏") && !shown.contains("today.pdf"));
    }

    @Test
    public void searchMatchesSavedFileNamesGroupedByDayAndOpensSharesCollects() throws Exception {
        // Only this file carries the current time; the EARLIER ones are expected under the
        // 2024-01-02 header.
        File plan = TestUi.file(new File(sd, "Download"), "floor plan.dwg", System.currentTimeMillis());
        File plan2 = TestUi.file(new File(sd, "Download"), "plan2.dwg", EARLIER);
        File site = TestUi.file(new File(sd, "plans"), "site.dwg", EARLIER);
        // Search draws on the local-file records of the chosen type, not on a scan of storage.
        for (File f : new File[]{plan, plan2, site}) db().insertNativeRecordInfo(DocumentType.cad.name(), f.getPath());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(TestUi.app(), SearchActivity.class).putExtra("key1", DocumentType.cad)).setup().get();
        View root = search.getWindow().getDecorView();
        assertTrue(TestUi.texts(root).contains("[请输入查询名称]"));

        // "plan" matches "floor plan.dwg" and "plan2.dwg" but not "site.dwg", even though its
        // folder is "plans": only the file name is searched.
        search.getBinding().mEditText.setText("plan");
        String shown = TestUi.texts(root);
        assertTrue(shown, shown.contains("[1个文档] [floor plan.dwg]") && !shown.contains("site.dwg")
                && !shown.contains("请输入查询名称"));
        assertTrue(shown, shown.indexOf("[floor plan.dwg]") < shown.indexOf("[2024-01-02] [1个文档] [plan2.dwg]"));

        TestUi.row(root, "plan2.dwg").performClick();
        TestUi.assertOpened(search, plan2);
        // Opening from search writes the cad history just as opening from the tabs does.
        assertEquals(Arrays.asList(plan2.getPath()), paths(db().getHistoryRecordList(DocumentType.cad)));
        TestUi.longPick(root, "plan2.dwg", 0);
        TestUi.assertShared(search, plan2, "*/*", false);
        // In search, entry 1 collects the file, unlike the collection tab, where entry 1 deletes
        // it.
        TestUi.longPick(root, "plan2.dwg", 1);
        assertEquals(Arrays.asList(plan2.getPath()), paths(db().getCollectionList(DocumentType.cad)));

        // Clearing the text brings back the prompt and removes every result.
        search.getBinding().mEditText.setText("");
        shown = TestUi.texts(root);
        assertTrue(shown, shown.contains("[请输入查询名称]") && !shown.contains("plan"));
    }
}
