/*
 * Drives the user center screen the way a user reaches it: the setup stores consent, builds the
 * home screen, clicks its more image and builds UserCenterActivity from the intent that click
 * started, so each test begins on that screen. The helpers next and tap check the class of the
 * next started intent and hand that intent back, which lets a test build the opened screen with
 * Robolectric. One test walks each row. The other toggles the ad switch on the settings screen and
 * reopens it to check the choice is read back.
 */
package com.renrifen.cadimagelook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cydadex.ad.AdPersonalManage;
import com.cydadex.ad.RewardVideoActivity;
import com.cydadex.library.prefs.PreferenceUtils;
import com.xiaowu.privacyagreement.AreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16 user center from the home screen, J17 the personalised-ads setting. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    private Application app;
    private Activity center;

    /**
     * Consent is stored first through TestFiles.agreed, so the home screen is built with the
     * policy already agreed.
     */
    @Before
    public void openFromHome() {
        app = RuntimeEnvironment.getApplication();
        TestFiles.agreed();
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.imageMore).performClick();
        center = Robolectric.buildActivity(UserCenterActivity.class, next(home, UserCenterActivity.class)).setup().get();
    }

    /**
     * getNextStartedActivity consumes one entry from the shadow's queue of started activities, so
     * each call sees the following start. A null intent makes getComponent throw, which fails the
     * test as well.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Clicks the view with id row on the user center and returns the intent it started, after
     * checking it targets expected.
     */
    private Intent tap(int row, Class<?> expected) {
        center.findViewById(row).performClick();
        return next(center, expected);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreens() {
        assertEquals("v1.0.0", text(center, R.id.textVersion));

        tap(R.id.linearPrivateSetting, PrivateSettingActivity.class);

        // The rating row sends a VIEW intent for this package's market page, and that tap is
        // expected to also store share_state as true.
        center.findViewById(R.id.linearRating).performClick();
        Intent rate = shadowOf(center).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        assertTrue(PreferenceUtils.getPrefBoolean(app, "share_state", false));

        // Both agreement rows open the same AreementActivity, and the intent each row starts
        // decides which title and which string resource it shows.
        Activity privacy = Robolectric.buildActivity(AreementActivity.class,
                tap(R.id.linearYingSiXieYi, AreementActivity.class)).setup().get();
        assertEquals("隐私政策", text(privacy, com.xiaowu.privacyagreement.R.id.privacy_title));
        assertEquals(app.getString(com.xiaowu.privacyagreement.R.string.privacy_policy_text),
                text(privacy, com.xiaowu.privacyagreement.R.id.privacy_content));
        Activity service = Robolectric.buildActivity(AreementActivity.class,
                tap(R.id.linearFuWuXieYi, AreementActivity.class)).setup().get();
        assertEquals("用户服务协议", text(service, com.xiaowu.privacyagreement.R.id.privacy_title));
        assertEquals(app.getString(com.xiaowu.privacyagreement.R.string.privacy_service_text),
                text(service, com.xiaowu.privacyagreement.R.id.privacy_content));

        // A long press on the service row opens the reward video only, not the agreement too.
        assertTrue(center.findViewById(R.id.linearFuWuXieYi).performLongClick());
        next(center, RewardVideoActivity.class);
        // Null here shows that next consumed the only start the long press made.
        assertNull(shadowOf(center).getNextStartedActivity());
    }

    @Test
    public void personalisedAdsSwitchIsKept() {
        // The same intent opens the settings screen twice below, so the second screen can only
        // show what the first one stored.
        Intent open = tap(R.id.linearPrivateSetting, PrivateSettingActivity.class);
        CompoundButton sw = Robolectric.buildActivity(PrivateSettingActivity.class, open).setup().get()
                .findViewById(R.id.mAdSwitcher);
        // In this fresh test app the switch starts checked, and unchecking it turns off
        // isAdPersonalRecommend.
        assertTrue(sw.isChecked());
        // performClick toggles the CompoundButton, and the new value must be stored at once for
        // the next assertion to hold.
        sw.performClick();
        assertFalse(AdPersonalManage.getInstance().isAdPersonalRecommend(app));

        // Opened again, the screen shows the stored choice, and turning it back on is stored too.
        sw = Robolectric.buildActivity(PrivateSettingActivity.class, open).setup().get().findViewById(R.id.mAdSwitcher);
        assertFalse(sw.isChecked());
        sw.performClick();
        assertTrue(AdPersonalManage.getInstance().isAdPersonalRecommend(app));
    }
}
