/*
 * Checks the two home screens and the file tabs screen under Robolectric: which screen each tile
 * starts, the storage prompt guarding the file tiles, the tab titles and pages, the search button,
 * and the back-twice exit. Tiles and target classes are paired by index in two parallel arrays;
 * openAll walks them through open, and backTwiceLeaves closes the home screen, so each test that
 * uses both calls openAll first.
 */
package com.renrifen.cadimagelook;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.cydadex.library.application.BaseApplication;
import com.evnotix.compass.CompassMainActivity;
import com.garrobex.common.permission.PermissionConstantKt;
import com.renrifen.cadimagelook.camouflage.calculator.CalculatorMainActivity;
import com.renrifen.cadimagelook.enums.DocumentType;
import com.renrifen.cadimagelook.fragments.CollectionFragment;
import com.renrifen.cadimagelook.fragments.HistoryRecordFragment;
import com.renrifen.cadimagelook.fragments.NativeFileListFragment;

import app.fadai.supernote.module.notes.main.NoteMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J2 home, J3 second home, J4 file tabs. The rating prompt of J2 is in WordPreviewTest. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * TILES[i] must start SCREENS[i]; both arrays hold eight entries and must keep the same order
     * when one is added or moved.
     */
    private static final int[] TILES = {R.id.layoutLiuLanJiLu, R.id.layoutCadKanTu, R.id.layoutWorkWenDang,
            R.id.layoutPdfWenDang, R.id.layoutBianQian, R.id.layoutJiShuanQi, R.id.imageMore, R.id.layoutZhiNanZheng};
    /**
     * Indexes 1 and 3 both start FileTabActivity; openAll tells them apart by the DocumentType in
     * extra key1.
     */
    private static final Class<?>[] SCREENS = {HistoryRecordListActivity.class, FileTabActivity.class,
            ConvertListActivity.class, FileTabActivity.class, NoteMainActivity.class, CalculatorMainActivity.class,
            UserCenterActivity.class, CompassMainActivity.class};

    @Before
    public void setUp() throws Exception {
        TestUi.fresh();
    }

    /**
     * Clicks one tile and returns the started intent after checking its target class; the shadow
     * hands out each started intent once, so every call sees only its own click.
     */
    private static Intent open(Activity home, int tile, Class<?> screen) {
        home.findViewById(tile).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void openAll(Activity home) {
        for (int i = 0; i < TILES.length; i++) {
            Intent next = open(home, TILES[i], SCREENS[i]);
            // The cad tile at index 1 must carry DocumentType.cad and the PDF tile at index 3
            // DocumentType.pdf.
            if (i == 1 || i == 3) assertEquals(i == 1 ? DocumentType.cad : DocumentType.pdf, next.getSerializableExtra("key1"));
        }
    }

    /** Back twice leaves; a rating prompt due at that moment never shows on the closed screen. */
    private static void backTwiceLeaves(ActivityController<? extends Activity> controller) {
        Activity home = controller.get();
        // Sets a share count of 1 and cycles pause/resume so that, as the method comment says, a
        // rating prompt is due just as the screen closes.
        BaseApplication.getApp().setShareCount(1);
        controller.pause().resume();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only shows the 再按一次退出程序 toast and leaves the screen open; the second back
        // finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
        // The latest dialog is captured before destroy and compared by identity after three
        // seconds of main-looper time, so a dialog posted with a delay and shown later fails the
        // check.
        Dialog before = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void fileTilesAskForStorageFirstThenEveryTileOpensAndBackTwiceLeaves() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // Without the storage permission the CAD tile starts nothing and first shows the SD-card
        // write message dialog.
        home.findViewById(R.id.layoutCadKanTu).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(PermissionConstantKt.getPERMISSION_SDCARD_WRITE_MESSAGE(),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        TestUi.confirm();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // The grant is set on the shadow app before the result callback, so a recheck of the
        // permission inside the callback finds it held.
        shadowOf(TestUi.app()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        openAll(home);
        backTwiceLeaves(controller);
    }

    @Test
    public void grantedStorageOpensAtOnceAndTheTabsScreenHasTheRTabsAndSearch() throws Exception {
        shadowOf(TestUi.app()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent from the PDF tile builds the tabs screen, so the screen gets the same key1
        // extra a real start would give it.
        ActivityController<FileTabActivity> screen = Robolectric.buildActivity(FileTabActivity.class,
                open(home, R.id.layoutPdfWenDang, FileTabActivity.class)).setup();
        FileTabActivity tabs = screen.get();
        assertTrue(TestUi.texts(tabs.getWindow().getDecorView()).contains("[" + DocumentType.pdf.getName() + "]"));
        // Tab titles in order: history, local files, collection.
        assertEquals(" [历史记录] [本地文件] [我的收藏]", TestUi.texts(tabs.getBinding().tabLayout));
        List<Fragment> pages = tabs.getSupportFragmentManager().getFragments();
        // The fragment manager holds the pages in the same order as the tab titles.
        assertTrue(pages.get(0) instanceof HistoryRecordFragment && pages.get(1) instanceof NativeFileListFragment
                && pages.get(2) instanceof CollectionFragment);

        tabs.getRightView(0).performClick();
        Intent search = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(DocumentType.pdf, search.getSerializableExtra("key1"));
        // a file opened from the search is in the history tab on return
        File seen = TestUi.file(TestUi.app().getCacheDir(), "seen.pdf", System.currentTimeMillis());
        // The record is added while the tabs screen is open; pause and resume alone must make page
        // 0 show it.
        TestUi.db().insertHistoryRecordInfo(DocumentType.pdf.name(), seen.getPath());
        screen.pause().resume();
        assertTrue(TestUi.texts(TestUi.page(tabs, 0)).contains("[seen.pdf]"));
    }

    @Test
    public void secondHomeOpensTheSameScreensAndTheCameraAndBackTwiceLeaves() {
        ActivityController<TwoMainActivity> controller = Robolectric.buildActivity(TwoMainActivity.class).setup();
        // Only the second home has the camera tile; it is checked before openAll, which then
        // checks the same eight tiles as on the first home.
        open(controller.get(), R.id.layoutCamera, ImageClipActivity.class);
        openAll(controller.get());
        backTwiceLeaves(controller);
    }
}
