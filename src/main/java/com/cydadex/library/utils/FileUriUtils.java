package com.cydadex.library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

/**
 * Shared-storage paths as storage-access-framework uris (primary volume).
 */
public class FileUriUtils {
    static final String AUTHORITY = "com.android.externalstorage.documents";

    /** Document id of a shared-storage path, e.g. "primary:Android/data". */
    static String documentId(String path) {
        String root = Environment.getExternalStorageDirectory().getPath();
        String rel = path.startsWith(root) ? path.substring(root.length()) : path;
        while (rel.startsWith("/")) {
            rel = rel.substring(1);
        }
        return "primary:" + rel;
    }

    /** Tree uri of a folder, e.g. ".../Android/data" gives content://...documents/tree/primary%3AAndroid%2Fdata. */
    public static String changeToTreeUri(String path) {
        return "content://" + AUTHORITY + "/tree/" + Uri.encode(documentId(path));
    }

    /** Keeps read/write access to the tree the user picked across restarts. */
    public static void takePersistableUriPermission(Context context, Intent data) {
        context.getContentResolver().takePersistableUriPermission(data.getData(),
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
