package com.cydadex.library.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog of the app: shown with a message, updated, dismissed. Main thread only.
 */
public class AppProgressDialog {
    private static ProgressDialog sDialog;

    public static void showDialog(Context context, String message) {
        showDialog(context, message, false);
    }

    /** cancelable: back key closes it. */
    public static void showDialog(Context context, String message, boolean cancelable) {
        onDismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        sDialog = new ProgressDialog(context);
        sDialog.setMessage(message);
        sDialog.setCancelable(cancelable);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void setMessage(String message) {
        if (sDialog != null) {
            sDialog.setMessage(message);
        }
    }

    public static void onDismiss() {
        if (sDialog != null) {
            try {
                sDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with the activity
            }
            sDialog = null;
        }
    }
}
