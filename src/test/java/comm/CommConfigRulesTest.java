package comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.config.cache.ConfigCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

/**
 * The app's switches and global settings come from the config answer ("gp" global parameters,
 * "sp" switches, gzip + Base64) kept in the config cache; AppConfigMgr reads them with its
 * defaults and bounds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommConfigRulesTest {

    private static String encode(String json) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
            gz.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bos.toByteArray());
    }

    private static void answer(String config) {
        ConfigCache.getInstance().putConfig(config);
        // nothing parsed yet: the next read parses the cached answer
        AppConfig.getInstance().setGlobalEntity(null);
        AppConfig.getInstance().setSwitchEntity(null);
    }

    @Before
    public void setUp() {
        answer("");
    }

    @Test
    public void switchesAndSettingsFollowTheConfigAnswer() throws Exception {
        answer(encode("{\"gp\":{\"apht\":30,\"assc\":8,\"apvfdt\":4,\"ridh\":6,\"hcd\":45,\"qq_group_number\":\"123\"},"
                + "\"sp\":{\"aosc\":1,\"aot\":1,\"aoe\":1,\"aotn\":1,\"aov\":0}}"));

        assertTrue(AppConfigMgr.getSwitchStartClassic());
        assertTrue(AppConfigMgr.INSTANCE.getSwitchTyphoon());
        assertTrue(AppConfigMgr.getSwitchNewsEveryday());
        assertTrue(AppConfigMgr.getSwitchVideoTab());
        assertFalse(AppConfigMgr.getSwitchNewsVideo());
        assertEquals(30, AppConfigMgr.getStartHotTime());
        assertEquals(8, AppConfigMgr.INSTANCE.getStartStewardCloseTime());
        assertEquals(4, AppConfigMgr.getVideoFloatShowNumber());
        assertEquals(6, AppConfigMgr.getIntervalTime24H());
        assertEquals(45, AppConfigMgr.getInquiryCountdown24H());
        assertEquals("123", AppConfigMgr.getQqGroupNumber());
    }

    @Test
    public void onlyTheValueOneTurnsASwitchOnAndSettingsKeepTheirBounds() throws Exception {
        answer(encode("{\"gp\":{\"assc\":1,\"apvfdt\":0,\"ridh\":-2,\"hcd\":-5,\"ridd\":0,\"d45cd\":-1},"
                + "\"sp\":{\"aosc\":2,\"aot\":0}}"));

        assertFalse(AppConfigMgr.getSwitchStartClassic());
        assertFalse(AppConfigMgr.INSTANCE.getSwitchTyphoon());
        // steward close time of 1 or less becomes 3 seconds
        assertEquals(3, AppConfigMgr.INSTANCE.getStartStewardCloseTime());
        // shown at least once, repeated at least every hour
        assertEquals(1, AppConfigMgr.getVideoFloatShowNumber());
        assertEquals(1, AppConfigMgr.getIntervalTime24H());
        assertEquals(1, AppConfigMgr.INSTANCE.getIntervalTime45day());
        // countdowns never go below zero
        assertEquals(0, AppConfigMgr.getInquiryCountdown24H());
        assertEquals(0, AppConfigMgr.INSTANCE.getInquiryCountdown45Day());
    }

    @Test
    public void anUnreadableAnswerGivesDefaultsAndALaterGoodOneIsRead() throws Exception {
        answer("this is not gzip");
        assertFalse(AppConfigMgr.getSwitchStartClassic());
        assertEquals(3, AppConfigMgr.INSTANCE.getStartStewardCloseTime());

        // the defaults were not stored, so a good answer arriving later is parsed on the next read
        ConfigCache.getInstance().putConfig(encode("{\"gp\":{\"apht\":12},\"sp\":{\"aosc\":1}}"));
        assertTrue(AppConfigMgr.getSwitchStartClassic());
        assertEquals(12, AppConfigMgr.getStartHotTime());
    }
}
