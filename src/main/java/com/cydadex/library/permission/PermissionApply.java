/*
 * Asks for runtime permissions through the activity's result registry and reports back through
 * AppResultCallback. If every permission is already held, it calls onSuccess(true) at once and
 * shows no dialog. The message overload first shows an explanation dialog that either goes on to
 * request or reports refusal. Each request registers its own launcher and unregisters it when the
 * result arrives.
 */
package com.cydadex.library.permission;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.library.utils.PermissionsUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: granted ones call back at once, the rest are asked through the activity.
 * onSuccess(true) when all are granted, onError otherwise.
 */
public class PermissionApply {
    /**
     * Gives each registration a distinct key, so overlapping requests do not replace each other in
     * the registry.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public static void applyPermission(ComponentActivity activity, AppResultCallback<Boolean> callback,
                                       String... permissions) {
        // With no refuseMessage, a refusal reports "permission denied" and shows no settings
        // dialog.
        request(activity, null, callback, permissions);
    }

    /**
     * message explains the request before it is made; refuseMessage explains a refusal and offers
     * the app's settings page.
     */
    public static void applyPermission(final ComponentActivity activity, String message, final String refuseMessage,
                                       final AppResultCallback<Boolean> callback, final String... permissions) {
        if (!PermissionsUtils.lacksPermission(activity, permissions)) {
            callback.onSuccess(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> request(activity, refuseMessage, callback, permissions))
                .setNegativeButton("取消", (d, w) -> callback.onError(refuseMessage))
                .show();
    }

    private static void request(final ComponentActivity activity, final String refuseMessage,
                                final AppResultCallback<Boolean> callback, String... permissions) {
        // Checked again here because this method is also reached directly from the one-argument
        // overload.
        if (!PermissionsUtils.lacksPermission(activity, permissions)) {
            callback.onSuccess(true);
            return;
        }
        // A one-element array lets the result lambda reach the launcher that is being created
        // around it.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "PermissionApply" + sNextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // Unregistering first frees the key even if the callback throws.
                    launcher[0].unregister();
                    // An empty result counts as refusal. For example, {CAMERA=true, AUDIO=false}
                    // is a refusal, and only all-true maps succeed.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onSuccess(true);
                    } else if (refuseMessage == null) {
                        callback.onError("permission denied");
                    } else {
                        showRefused(activity, refuseMessage);
                        callback.onError(refuseMessage);
                    }
                });
        // Launches right after registering. The result arrives later on the main thread.
        launcher[0].launch(permissions);
    }

    private static void showRefused(final ComponentActivity activity, String refuseMessage) {
        // Skips the dialog for a finishing activity, whose window could not show it. onError is
        // still called.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(refuseMessage)
                .setPositiveButton("去设置", (d, w) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + activity.getPackageName()))))
                .setNegativeButton("取消", null)
                .show();
    }
}
