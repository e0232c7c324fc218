package com.cydadex.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydadex.ad.csj.CsjAdManage;
import com.cydadex.ad.gdt.GDTAdManage;
import com.cydadex.ad.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** J22: the rules AdManage.init rests on: the date gate and the fallback when the config can't be fetched or read. */
@RunWith(RobolectricTestRunner.class)
public class AdManageTest {

    @Test
    public void dateGateOpensOnlyAfterTheDay() {
        long day = 24L * 3600 * 1000;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        assertTrue(DateUtils.compareDate("2025-03-06", "yyyy-MM-dd")); // the app's TIME_STR, long past
        assertTrue(DateUtils.compareDate(f.format(new Date(System.currentTimeMillis() - day)), "yyyy-MM-dd"));
        assertFalse(DateUtils.compareDate(DateUtils.getDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        assertFalse(DateUtils.compareDate(f.format(new Date(System.currentTimeMillis() + day)), "yyyy-MM-dd"));
        assertFalse(DateUtils.compareDate("not a date", "yyyy-MM-dd"));
        // The day windows: a time of day counts only once that minute has passed.
        assertFalse(DateUtils.compareDate(DateUtils.getDate("HH:mm"), "HH:mm"));
        assertEquals(!DateUtils.getDate("HH:mm").equals("00:00"), DateUtils.compareDate("00:00", "HH:mm"));
        // Sundays and Saturdays relax the limits.
        assertEquals("周日", DateUtils.getWeekday("2025-03-09"));
        assertEquals("周六", DateUtils.getWeekday("2025-03-08"));
        assertEquals("周四", DateUtils.getWeekday("2025-03-06"));
        assertEquals("", DateUtils.getWeekday("--"));
    }

    @Test
    public void unreachableOrBrokenConfigFallsBackToTheDefaultPlatform() throws Exception {
        AdManage truncated = new AdManage() {
            @Override
            public String parseUrlTxtInfo(String url) {
                return "{\"isShowAd\":true,\"adPlatform\":1,\"gdtBa"; // a download cut short
            }
        };
        for (AdManage ads : new AdManage[] {new AdManage(), truncated}) {
            for (Class<?> sdk : new Class<?>[] {CsjAdManage.class, GDTAdManage.class}) {
                Field single = sdk.getDeclaredField("adManage");
                single.setAccessible(true);
                single.set(null, null);
            }
            ads.init(RuntimeEnvironment.getApplication());
            assertTrue(ads.isShowAd()); // past the date gate
            for (long end = System.currentTimeMillis() + 20000; !ads.isCloseClickAdLimit() && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // No usable config: the click limit is lifted and the default platform (0, CSJ) is started, GDT is not.
            assertTrue(ads.isCloseClickAdLimit());
            assertTrue(ads.isShowAd());
            assertEquals(0, ads.getConfigAd().getAdPlatform());
            assertTrue(CsjAdManage.getAdManage().isInit());
            assertFalse(GDTAdManage.getAdManage().isInit());
        }
    }
}
