package com.cydadex.library.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import com.cydadex.library.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileUtils {

    /** Folder name under the app's cache (external if mounted), created if missing. */
    public static String getCacheFilesDir(Context context, String name) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getPath();
    }

    /** Folder name under the app's own files (external if mounted), created if missing. */
    public static String getSystemDir(String name) {
        Context context = BaseApplication.getApp();
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        dir.mkdirs();
        return dir.getPath();
    }

    /** Copies an asset file, or an asset folder recursively, to destPath. */
    public static boolean copyFilesFromAssets(Context context, String assetPath, String destPath) {
        try {
            String[] names = context.getAssets().list(assetPath);
            if (names != null && names.length > 0) {
                new File(destPath).mkdirs();
                boolean ok = true;
                for (String name : names) {
                    ok &= copyFilesFromAssets(context, assetPath + "/" + name, destPath + "/" + name);
                }
                return ok;
            }
            return write(context.getAssets().open(assetPath), destPath);
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies the content behind a uri to destPath. */
    public static boolean copy(Uri uri, String destPath, Context context) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            return in != null && write(in, destPath);
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    private static boolean write(InputStream in, String destPath) throws IOException {
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        return true;
    }

    /** Size in bytes as text, e.g. 1536 gives "1.50KB". */
    public static String getFormatSize(double size) {
        if (size < 1024) {
            return (long) size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = -1;
        do {
            size /= 1024;
            i++;
        } while (size >= 1024 && i < units.length - 1);
        return String.format(Locale.US, "%.2f%s", size, units[i]);
    }

    /** File path behind a file uri, a shared-storage document uri or a media uri; null if none. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (FileUriUtils.AUTHORITY.equals(uri.getAuthority())) {
            try {
                String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
                if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory().getPath() + "/" + split[1];
                }
            } catch (IllegalArgumentException ignored) {
                // a tree uri without a document
            }
            return null;
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * From Android 11 a file under shared Android/data can't be read directly: it is copied through
     * the Android/data tree the user granted into cache HdFile. Readable files come back as they are.
     */
    public static File handlerAndroid11File(File file) {
        if (!AndroidUtil.IsR() || file.canRead()) {
            return file;
        }
        Context context = BaseApplication.getApp();
        String root = Environment.getExternalStorageDirectory().getPath();
        Uri tree = Uri.parse(FileUriUtils.changeToTreeUri(root + "/Android/data"));
        Uri doc = DocumentsContract.buildDocumentUriUsingTree(tree, FileUriUtils.documentId(file.getPath()));
        File copy = new File(getCacheFilesDir(context, "HdFile"), file.getName());
        return copy(doc, copy.getPath(), context) ? copy : file;
    }

    /** All-files access (Android 11+); earlier versions need none. */
    public static boolean isAppExternalStorageManager() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }

    /** Opens the system page that grants this app all-files access. */
    public static void intentExternalStorageManager(ActivityResultLauncher<Intent> launcher, Context context) {
        try {
            launcher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
        } catch (Exception e) {
            launcher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        }
    }
}
