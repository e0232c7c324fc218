package org.cocos2dx.cpp;

import android.media.MediaScannerConnection;

import com.LandaRex.LandaRexActivity;

/**
 * Image hand-over between the engine and the system gallery.
 */
public class MxImagePicker {
    // Called through MxFunction.callImageSave once the engine has written an image: adds it to the gallery.
    public static void onImageSaved(String file) {
        if (LandaRexActivity.instance != null) {
            MediaScannerConnection.scanFile(LandaRexActivity.instance, new String[]{file}, null, null);
        }
    }
}
