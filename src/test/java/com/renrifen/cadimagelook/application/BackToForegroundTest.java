package com.renrifen.cadimagelook.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cydadex.ad.AdManage;
import com.cydadex.library.prefs.PreferenceUtils;
import com.renrifen.cadimagelook.AdLaunchActivity;
import com.renrifen.cadimagelook.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** J18: coming back to the foreground shows the launch ad screen, which then closes itself. */
@RunWith(RobolectricTestRunner.class)
public class BackToForegroundTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's view of this process: in front or cached in the background. */
    private void process(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getApplicationInfo().processName, android.os.Process.myPid(), null);
        info.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
    }

    /** Home screen to the background and back; returns what that started. */
    private Intent leaveAndReturn(ActivityController<MainActivity> home) {
        process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        home.pause().stop();
        process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        home.restart().resume();
        return shadowOf(home.get()).getNextStartedActivity();
    }

    @Test
    public void returningShowsTheLaunchAdUnlessLeftByAnAdClick() {
        PreferenceUtils.setPrefBoolean(app, "privacy", true);
        CadApplication.Companion.getCadApplication().agreePrivacyPolicy();
        process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        Intent ad = leaveAndReturn(home);
        assertEquals(AdLaunchActivity.class.getName(), ad.getComponent().getClassName());
        // The splash stand-in hands on at once and the ad screen closes, back to where the user was.
        assertTrue(Robolectric.buildActivity(AdLaunchActivity.class, ad).setup().get().isFinishing());

        // Left by clicking an ad: no ad screen on that return, and the click mark is cleared.
        AdManage.getAdManage().setClickAd(true);
        assertNull(leaveAndReturn(home));
        assertFalse(AdManage.getAdManage().isClickAd());
        assertEquals(AdLaunchActivity.class.getName(), leaveAndReturn(home).getComponent().getClassName());
    }
}
