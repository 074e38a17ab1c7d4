/*
 * Opens the about-us and help-centre screens through their router paths, checks the texts they
 * show, and drives the font size screen with taps. setUp starts Backend and then calls
 * agreeProtocol. That stores the protocol flag, reruns the application's start-up and drains the
 * services the start-up started. open() routes, checks that the started intent names the expected
 * class and builds that activity from the intent. The font test instead builds its activity
 * directly. It reads the outcome from FontSizeHelper, the stored "big_font_style" flag and the
 * activity the application starts next.
 */
package com.obnolor.shida.main.modules.settings;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.findText;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settle;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.helper.FontSizeHelper;
import com.component.modifycity.mvp.ui.activity.BxFontSettingActivity;
import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.flash.BxFlashActivity;
import com.obnolor.shida.main.modules.settings.mvp.ui.activity.BxAboutUsActivity;
import com.obnolor.shida.main.modules.settings.mvp.ui.activity.BxHelperCenterActivity;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsContextUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Backend;

/**
 * The two settings screens the route table names without a class in the code: about us
 * ("/main/aboutUs") and the help centre ("/main/helperCenter", the stand-in's common questions);
 * and the font size screen of the settings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class BxSettingsScreensTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        SettingsTestSupport.agreeProtocol();
    }

    private <T extends Activity> T open(String path, Class<T> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(path + " started nothing", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // visible() is needed because findText skips views that are not shown.
        T screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle();
        return screen;
    }

    @Test
    public void aboutUsShowsTheAppVersion() throws Exception {
        BxAboutUsActivity about = open("/main/aboutUs", BxAboutUsActivity.class);
        // findText compares the whole trimmed text for equality, so this TextView must hold
        // exactly "版本 " followed by the version name.
        assertNotNull(findText(about.getWindow().getDecorView(), "版本 " + TsAppInfoUtils.getVersionName()));
        assertNotNull(findText(about.getWindow().getDecorView(), "用户协议"));
        assertNotNull(findText(about.getWindow().getDecorView(), "隐私政策"));
    }

    @Test
    public void theHelpCentreListsTheCommonQuestions() throws Exception {
        BxHelperCenterActivity help = open("/main/helperCenter", BxHelperCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.helper_center_recyclerview);
        // The list fills only after the request completes, so the test waits up to 5 s for both
        // adapter items and laid-out children. The children count matters because findText
        // searches the view tree, not the adapter.
        assertTrue("no questions listed", settleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, 5000));

        // Ties the count the RecyclerView sees to the adapter's items list, whose first question
        // title must then appear among the shown rows.
        assertEquals(list.getAdapter().getItemCount(), help.adapter.items.size());
        assertNotNull(findText(list, help.adapter.items.get(0).getQuestionTitle()));
    }

    @Test
    public void theBigFontIsKeptAndTheAppStartsOver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TsContextUtils.init(app); // the app's context holder outlives a test: this test's application
        // as the settings tab's "字体设置" does
        BxFontSettingActivity font = Robolectric.buildActivity(BxFontSettingActivity.class).setup().visible().get();
        // tap climbs from the matching TextView to its nearest clickable ancestor, so the option
        // row is clicked even when the label itself is not clickable.
        SettingsTestSupport.tap(font.getWindow().getDecorView(), "大号字体");
        SettingsTestSupport.tap(font.getWindow().getDecorView(), "确定");
        settle();

        // After confirming, the screen finishes and the big font is recorded in two places:
        // FontSizeHelper and the "big_font_style" flag.
        assertTrue(font.isFinishing());
        assertTrue(FontSizeHelper.Companion.get().isBigFontSize());
        assertTrue(TsMmkvUtils.getInstance().getBoolean("big_font_style", false));
        assertEquals("大号", FontSizeHelper.Companion.get().getCurrentFont());
        // The restart is recorded as the next activity started on the application, and it must
        // name the flash screen.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app did not start over", restart);
        assertEquals(BxFlashActivity.class.getName(), restart.getComponent().getClassName());
    }
}
