package com.renrifen.cadimagelook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.LandaRex.LandaRexActivity;
import com.renrifen.cadimagelook.db.CadDBHelper;
import com.renrifen.cadimagelook.db.CadDBManage;
import com.renrifen.cadimagelook.entitiy.FileInfo;
import com.renrifen.cadimagelook.enums.DocumentType;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** Shared steps of the screen tests. */
final class TestUi {
    static final long EARLIER = 1704200000000L; // 2024-01-02

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The record DB keeps its helper, and FileProvider its roots, in statics that outlive one Robolectric test:
     * drop them so this test's app and folders are used. AsyncTasks run in place, their results queue in order.
     */
    static void fresh() throws Exception {
        for (Class<?> c : new Class<?>[]{CadDBManage.class, CadDBHelper.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The file tabs of a type, as FileTabActivity.start opens them. */
    static FileTabActivity tabs(DocumentType type) {
        return Robolectric.buildActivity(FileTabActivity.class,
                new Intent(app(), FileTabActivity.class).putExtra("key1", type)).setup().get();
    }

    /** The view of tab page i. */
    static View page(FileTabActivity tabs, int i) {
        return tabs.getSupportFragmentManager().getFragments().get(i).getView();
    }

    static CadDBManage db() {
        return CadDBManage.getDBManage();
    }

    static List<String> paths(List<FileInfo> rows) {
        List<String> paths = new ArrayList<>();
        for (FileInfo row : rows) paths.add(row.getFilePath());
        return paths;
    }

    static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    static File file(File dir, String name, long lastModified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes("UTF-8"));
        }
        f.setLastModified(lastModified);
        return f;
    }

    /** Views under root (after a layout pass) that match, in drawing order; only visible ones. */
    static List<View> all(View root, Predicate<View> match) {
        idle();
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 480, 1600);
        List<View> out = new ArrayList<>();
        collect(root, match, out);
        return out;
    }

    private static void collect(View view, Predicate<View> match, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (match.test(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), match, out);
        }
    }

    /** Visible texts under root as " [a] [b]". */
    static String texts(View root) {
        StringBuilder text = new StringBuilder();
        for (View v : all(root, v -> v instanceof TextView && ((TextView) v).getText().length() > 0)) {
            text.append(" [").append(((TextView) v).getText()).append(']');
        }
        return text.toString();
    }

    /** The list row (layoutItem) that shows this file name. */
    static View row(View root, String name) {
        List<View> found = all(root, v -> v instanceof TextView && name.contentEquals(((TextView) v).getText()));
        View v = found.isEmpty() ? null : found.get(0);
        while (v != null && v.getId() != R.id.layoutItem) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no row " + name + " in" + texts(root));
        return v;
    }

    /** Holds a finger on the row of this file name until its menu shows, lifts it (which opens nothing), picks entry i. */
    static void longPick(View root, String name, int i) {
        View row = row(root, name);
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertNull(shadowOf(app()).peekNextStartedActivity());
        pick(i);
    }

    /** Picks entry i of the menu popup that is showing. */
    static void pick(int i) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        idle();
    }

    /** Presses the confirm button of the popup that is showing. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A pull on the list's SwipeRefreshLayout: its refresh listener runs. */
    static void pull(View page) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(page.findViewById(R.id.mRefreshLayout))).onRefresh();
        idle();
    }

    /** The next started screen is the viewer of the file: PDF preview or CAD viewer. */
    static void assertOpened(Activity from, File file) {
        Intent next = shadowOf(from).getNextStartedActivity();
        boolean pdf = file.getName().endsWith(".pdf");
        assertEquals((pdf ? WordPreviewActivity.class : LandaRexActivity.class).getName(),
                next.getComponent().getClassName());
        assertEquals(file.getPath(), next.getStringExtra(pdf ? "key1" : LandaRexActivity.EXTRA_FILE));
    }

    /** The next started screen sends the file (through the chooser or not) by a FileProvider uri. */
    static void assertShared(Activity from, File file, String type, boolean chooser) throws Exception {
        Intent sent = shadowOf(from).getNextStartedActivity();
        if (chooser) {
            assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
            sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(type, sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.renrifen.cadimagelook.fileprovider", uri.getAuthority());
        try (InputStream in = app().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }
}
