package com.LandaRex;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.io.File;

/**
 * The drawing viewer screen. It is started with the file path in EXTRA_FILE; the engine opens that
 * file on the GL thread, and the screen then shows the file the engine reports as open.
 */
public class LandaRexActivity extends Cocos2dxActivity {
    public static final String EXTRA_FILE = "file";
    // The viewer on screen, or null; MxFunction queues its commands through it.
    public static LandaRexActivity instance;

    static {
        MxFunction.loadNativeLibraries();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        initMxView();
        final String path = getIntent().getStringExtra(EXTRA_FILE);
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                MxFunction.openFile(path);
                String name = MxFunction.currentFileName();
                setTitle(new File(name).getName());
                mGLView.setText(name);
            }
        });
    }

    // Points the engine at the fonts CadApplication.copyFont() puts under filesDir/fonts.
    public void initMxView() {
        MxFunction.addSearchPaths(new File(getFilesDir(), "fonts").getPath());
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
