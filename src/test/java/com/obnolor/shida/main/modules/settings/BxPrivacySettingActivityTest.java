/*
 * Checks that the two switches of the privacy screen, opened through its router path, show and
 * keep the booleans stored under "switchkey_personalized" and "setting_recommend". Before each
 * test, setUp starts Backend and writes true to both keys. open() routes to the screen, checks
 * which activity the intent names, and builds that activity from the intent. Each test flips one
 * switch, finishes the screen and opens a new one, so the state it then sees is read back from
 * storage rather than kept in the earlier views.
 */
package com.obnolor.shida.main.modules.settings;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kyleduo.switchbutton.SwitchButton;
import com.obnolor.shida.main.modules.settings.mvp.ui.activity.BxPrivacySettingActivity;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Backend;

/**
 * The privacy settings screen (settings tab -> "/main/PrivacySetting"): the personalised-ads and
 * recommendation switches keep what the user set.
 */
@RunWith(RobolectricTestRunner.class)
public class BxPrivacySettingActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // both switches start from their default (on)
        TsMmkvUtils.getInstance().putBoolean("switchkey_personalized", true);
        // Written before open(), so the screen reads these values when it builds its switches.
        TsMmkvUtils.getInstance().putBoolean("setting_recommend", true);
    }

    private BxPrivacySettingActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric, navigation only records the start on the application and creates no
        // activity, so the intent is taken from the shadow and the activity is built from it.
        ARouter.getInstance().build("/main/PrivacySetting").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("/main/PrivacySetting started nothing", intent);
        assertEquals(BxPrivacySettingActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through to resumed, visible() attaches its window, and
        // settle() lets posted and background work finish before the switches are read.
        BxPrivacySettingActivity screen = Robolectric.buildActivity(BxPrivacySettingActivity.class, intent).setup().visible().get();
        settle();
        return screen;
    }

    @Test
    public void theAdSwitchKeepsWhatTheUserSet() throws Exception {
        BxPrivacySettingActivity screen = open();
        SwitchButton ads = screen.itemPrivacyExtra01.getSwitchButton();
        assertTrue("on by default", ads.isChecked());

        ads.performClick();
        settle();
        assertFalse(ads.isChecked());
        // The default passed here is true, so reading false shows that the click itself wrote
        // false.
        assertFalse(TsMmkvUtils.getInstance().getBoolean("switchkey_personalized", true));
        screen.finish();

        // A new activity instance has fresh views, so its unchecked switch can only come from the
        // stored value.
        BxPrivacySettingActivity again = open();
        assertFalse("still off when the screen opens again", again.itemPrivacyExtra01.getSwitchButton().isChecked());
        assertTrue("the other switch is untouched", again.itemPrivacyExtra02.getSwitchButton().isChecked());
    }

    @Test
    public void theRecommendationSwitchTurnsBackOn() throws Exception {
        // Overrides the true written in setUp, so this test runs the opposite direction, from off
        // to on.
        TsMmkvUtils.getInstance().putBoolean("setting_recommend", false);
        BxPrivacySettingActivity screen = open();
        SwitchButton recommend = screen.itemPrivacyExtra02.getSwitchButton();
        assertFalse(recommend.isChecked());

        recommend.performClick();
        settle();
        // The default here is false, so true proves the click stored it.
        assertTrue(TsMmkvUtils.getInstance().getBoolean("setting_recommend", false));
        screen.finish();

        assertTrue(open().itemPrivacyExtra02.getSwitchButton().isChecked());
    }
}
