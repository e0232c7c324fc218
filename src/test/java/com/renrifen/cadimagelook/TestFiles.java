package com.renrifen.cadimagelook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydadex.library.prefs.PreferenceUtils;
import com.renrifen.cadimagelook.application.CadApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Test support: files handed over as content uris (as another app shares them), rows found by text, waits. */
public class TestFiles extends ContentProvider {
    static final String AUTHORITY = "com.renrifen.cadimagelook.testfiles";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Consent given the way LaunchActivity stores it. */
    static void agreed() {
        PreferenceUtils.setPrefBoolean(app(), "privacy", true);
        CadApplication.Companion.getCadApplication().agreePrivacyPolicy();
    }

    /** Writes bytes to a file under the test's own folder "given". */
    static File file(String name, byte[] bytes) throws Exception {
        File file = new File(app().getDir("given", 0), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** A content uri for file: this provider answers its display name, the resolver its bytes. */
    static Uri uri(File file) {
        Robolectric.setupContentProvider(TestFiles.class, AUTHORITY);
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getPath()).build();
        Shadows.shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    /** The VIEW intent another app sends for file, as the system resolves it (to expected). */
    static Intent view(File file, String type, Class<?> expected) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri(file), type);
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        assertEquals(expected.getName(), info == null ? null : info.activityInfo.name);
        return intent.setClassName(app(), info.activityInfo.name);
    }

    /** Runs the main looper until done, for at most 40 s of background work. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 40000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(50);
        }
    }

    /** The text view showing text, or null. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The clickable row holding the text. */
    static View row(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        File file = new File(uri.getPath());
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
