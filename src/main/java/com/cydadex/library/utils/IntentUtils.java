/*
 * Builds and starts intents that hand a file to other apps, either to send it or to view it, and
 * one that opens an app-store details page. File URIs come from getUri through FileProvider, and
 * each send or view intent grants the receiver read access to that URI. All three launchers end in
 * start. It adds a new-task flag when the context is not an Activity, and shows a toast when no
 * app can handle the intent. share and openFile also catch the IllegalArgumentException that
 * getUri can throw, and show their own toast instead.
 */
package com.cydadex.library.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Share and open files through the app's FileProvider (authority "<package>.fileprovider"), and
 * the app-store page.
 */
public class IntentUtils {

    public static Uri getUri(Context context, File file) {
        // getUriForFile throws IllegalArgumentException for a file outside the paths the provider
        // is set up to share, which is why share and openFile catch that exception.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static void shareDWG(Context context, File file, boolean chooser) {
        // A wildcard type lets any app that accepts a send offer itself as a target.
        share(context, file, "*/*", chooser);
    }

    public static void sharePDF(Context context, File file, boolean chooser) {
        share(context, file, "application/pdf", chooser);
    }

    public static void shareImage(Context context, File file, boolean chooser) {
        share(context, file, "image/jpeg", chooser);
    }

    /** Sends the file with ACTION_SEND; chooser = through the system chooser. */
    private static void share(Context context, File file, String type, boolean chooser) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType(type)
                    .putExtra(Intent.EXTRA_STREAM, getUri(context, file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With chooser set, the intent is wrapped in the system chooser under a fixed title,
            // so the user picks the target each time.
            start(context, chooser ? Intent.createChooser(intent, "分享") : intent);
        } catch (IllegalArgumentException e) {
            ToastUtils.showToast("分享失败");
        }
    }

    /** Opens the file in another app (ACTION_VIEW) with the given mime type. */
    public static void openFile(String path, String mimeType, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(getUri(context, new File(path)), mimeType)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            start(context, intent);
        } catch (IllegalArgumentException e) {
            ToastUtils.showToast("无法打开此文件");
        }
    }

    /** App-store page of packageName, in the store app marketPackage when one is given. */
    public static void goAppShop(Context context, String packageName, String marketPackage) {
        // If no installed app handles the market scheme, start catches ActivityNotFoundException
        // and shows its toast.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!TextUtils.isEmpty(marketPackage)) {
            // Restricting the intent to one store app means that app must be installed; otherwise
            // start falls into its toast.
            intent.setPackage(marketPackage);
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or the framework throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以打开的应用");
        }
    }
}
