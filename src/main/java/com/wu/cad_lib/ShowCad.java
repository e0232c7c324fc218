package com.wu.cad_lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.LandaRex.LandaRexActivity;

/**
 * Entry point for showing a drawing.
 */
public class ShowCad {
    // Starts the viewer screen on the drawing at path.
    public static void openFile(String path, Context context) {
        Intent intent = new Intent(context, LandaRexActivity.class);
        intent.putExtra(LandaRexActivity.EXTRA_FILE, path);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
