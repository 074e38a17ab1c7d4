/*
 * Drives the voice settings screen end to end under Robolectric at a fixed screen size. setUp
 * starts the local backend, marks the protocol agreed and runs the application helper's onCreate
 * so the app's start-up work runs, sets a current city, and removes the six voice setting keys
 * from the key-value store so each test begins from the screen's defaults. Each test reaches the
 * settings screen through openSettingsFromTheVoicePage, which routes to the voice page and taps
 * its settings icon. The tests then flip switches or work the weekday picker dialog, and check
 * both the views and the stored values. After each click, idle advances the main looper so posted
 * work and dialog updates land before the assertions run.
 */
package com.module.voicebroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.module.voicebroadcast.mvp.ui.activity.BxVoiceSettingActivity;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.obnolor.shida.R;
import com.zalrilor.libary.utils.TsMmkvUtils;

import com.obnolor.shida.main.app.BxApplicationHelper;
import com.obnolor.shida.main.constants.BxGlobalConstant;

import host.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The voice settings, opened from the voice page's settings icon: the automatic-play switches and
 * the timed broadcast (its switch and its weekdays) are stored as they change, and the screen
 * opened again shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BxVoiceSettingActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The backend is started before the application helper's onCreate below, so it is already
        // listening when start-up runs.
        Backend.start();
        // a returning user: the protocol was agreed, so the app sets up its network as it starts
        TsMmkvUtils.getInstance().putBoolean(BxGlobalConstant.USER_CLICK_PROTOCOL, true);
        BxApplicationHelper.getInstance().onCreate(app);
        OsCurrentCity.getInstance().setAreaCode("110105");
        OsCurrentCity.getInstance().setCityName("北京市");
        TsMmkvUtils prefs = TsMmkvUtils.getInstance();
        // A value stored by an earlier test would otherwise show as the screen's starting state.
        // Both the default checks in the first test and the empty repeat-days check in the second
        // rely on these keys being absent.
        for (String key : new String[]{VoiceSettingViewModel.KEY_EVERY_DAY, VoiceSettingViewModel.KEY_EVERY_TIME,
                VoiceSettingViewModel.KEY_TIMING, VoiceSettingViewModel.KEY_REPEAT,
                VoiceSettingViewModel.KEY_PLAY_TIME, VoiceSettingViewModel.KEY_REPEAT_DAYS}) {
            prefs.remove(key);
        }
    }

    @Test
    public void theSwitchesAndTheWeekdaysAreKeptForTheNextVisit() {
        Activity settings = openSettingsFromTheVoicePage();
        // defaults: every day's first opening on, every opening off, no timed broadcast, every weekday
        assertTrue(checked(settings, R.id.everyDaySwitch));
        assertFalse(checked(settings, R.id.everyTimeSwitch));
        assertFalse(checked(settings, R.id.playTimeSwitch));
        // The time shows "07:30" with no KEY_PLAY_TIME stored, because setUp removed that key.
        assertEquals("07:30", text(settings, R.id.textPlayTime));
        assertEquals("每天", text(settings, R.id.textRepeatTime));

        // Each click moves one switch away from its default, so the stored values checked below
        // are the three defaults negated: every-day false, every-time true, timing true.
        settings.findViewById(R.id.everyDaySwitch).performClick();
        settings.findViewById(R.id.everyTimeSwitch).performClick();
        settings.findViewById(R.id.playTimeSwitch).performClick();
        idle();

        // the repeat row: Saturday and Sunday are taken off
        settings.findViewById(R.id.timingLayout).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView days = dialog.findViewById(R.id.layoutRecyclerview);
        // The picker's rows must already be laid out as children of the list, which the idle after
        // opening the dialog ensures. Unchecking children 5 and 6 leaves the first five days,
        // which are stored as the zero-based indexes "0,1,2,3,4".
        days.getChildAt(5).performClick();
        // Each toggle is allowed to finish before the next tap, so two taps never act on one
        // half-updated list.
        idle();
        days.getChildAt(6).performClick();
        idle();
        dialog.findViewById(R.id.textConfirm).performClick();
        idle();
        assertEquals("周一 周二 周三 周四 周五", text(settings, R.id.textRepeatTime));

        TsMmkvUtils prefs = TsMmkvUtils.getInstance();
        // Each getBoolean default is the opposite of the expected value. A key that was never
        // written therefore fails the assertion just as a wrong stored value does.
        assertFalse(prefs.getBoolean(VoiceSettingViewModel.KEY_EVERY_DAY, true));
        assertTrue(prefs.getBoolean(VoiceSettingViewModel.KEY_EVERY_TIME, false));
        assertTrue(prefs.getBoolean(VoiceSettingViewModel.KEY_TIMING, false));
        assertEquals("0,1,2,3,4", prefs.getString(VoiceSettingViewModel.KEY_REPEAT_DAYS, ""));

        // leave and come back: the screen shows what was stored
        settings.findViewById(R.id.backButton).performClick();
        idle();
        // Once the back button has finished the screen, a fresh instance is built straight from a
        // plain intent, without the voice page. Anything it shows can then only come from the
        // store.
        assertTrue(settings.isFinishing());
        Activity again = Robolectric.buildActivity(BxVoiceSettingActivity.class,
                new Intent(app, BxVoiceSettingActivity.class)).setup().visible().get();
        idle();
        assertFalse(checked(again, R.id.everyDaySwitch));
        assertTrue(checked(again, R.id.everyTimeSwitch));
        assertTrue(checked(again, R.id.playTimeSwitch));
        assertEquals("周一 周二 周三 周四 周五", text(again, R.id.textRepeatTime));
    }

    @Test
    public void theLastWeekdayCannotBeTakenOff() {
        Activity settings = openSettingsFromTheVoicePage();
        settings.findViewById(R.id.timingLayout).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView days = dialog.findViewById(R.id.layoutRecyclerview);
        // Every day starts checked, so tapping all seven rows in turn asks to uncheck every one of
        // them.
        for (int i = 0; i < 7; i++) {
            days.getChildAt(i).performClick();
            idle();
        }
        dialog.findViewById(R.id.textConfirm).performClick();
        idle();
        // nothing chosen: the picker stays open and the days stored before are kept
        assertTrue(dialog.isShowing());
        assertEquals("每天", text(settings, R.id.textRepeatTime));
        // The key was absent after setUp, so the empty default shows that the refused confirm
        // wrote nothing.
        assertEquals("", TsMmkvUtils.getInstance().getString(VoiceSettingViewModel.KEY_REPEAT_DAYS, ""));
    }

    @Test
    public void theSettingsSlideInFromTheRight() {
        Activity settings = openSettingsFromTheVoicePage();
        // Robolectric records the enter animation the activity passed to
        // overridePendingTransition, and this reads it back.
        assertEquals(R.anim.common_activity_slide_in_right,
                shadowOf(settings).getPendingTransitionEnterAnimationResourceId());
    }

    /** The voice page (route /voicenew/VoiceNewActivity) and a tap on its settings icon. */
    private Activity openSettingsFromTheVoicePage() {
        // Navigating with the application context only records the started intent in the shadow
        // application. The voice page's class is known only through the route, so the activity is
        // built from the intent's class name.
        ARouter.getInstance().build("/voicenew/VoiceNewActivity").navigation(app);
        Intent page = shadowOf(app).getNextStartedActivity();
        Activity voice;
        try {
            voice = Robolectric.buildActivity(Class.forName(page.getComponent().getClassName())
                    .asSubclass(Activity.class), page).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // a tap the page's double-tap guard swallows (one just before, in an earlier test) is repeated a moment later
        Intent next = null;
        // Up to three taps are made, each after moving the clock 600 ms ahead, and the loop stops
        // at the first tap that starts a screen. If none does, next stays null and the test fails
        // on the line below.
        for (int i = 0; i < 3 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            voice.findViewById(R.id.iv_voice_play_setting).performClick();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(BxVoiceSettingActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(BxVoiceSettingActivity.class, next).setup().visible().get();
        idle();
        return settings;
    }

    private static boolean checked(Activity activity, int id) {
        View v = activity.findViewById(id);
        // The view must implement Checkable, otherwise this cast fails.
        return ((Checkable) v).isChecked();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Advancing the clock by 200 ms, rather than only idling, also runs anything posted with a
        // delay of up to 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
