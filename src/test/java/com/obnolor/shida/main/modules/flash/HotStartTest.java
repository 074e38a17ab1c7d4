/*
 * Checks the hot start: after the protocol is agreed and the main screen is up, the test stops the
 * main screen, moves the stored background_time back by 31 seconds, and resumes it. The app must
 * then set isHotStart and start BxMasterHotActivity naming the returning page, which in turn
 * starts BxMainActivity with start_type "hot". follow and nextStarted poll recorded activity
 * starts for up to 20 s of wall time, and idle advances the main looper clock while giving
 * background threads real time to answer.
 */
package com.obnolor.shida.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obnolor.shida.R;
import com.obnolor.shida.main.app.BxApplicationHelper;
import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.zalrilor.libary.utils.TsMmkvUtils;

import app.lifecycle.ForegroundTracker;
import host.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Back to the foreground after longer than the config's hot-start time (apht, 30 s from the backend
 * stand-in): the app opens the hot splash of the classic switch (off: the master page) for the page
 * the user returns to, which then hands over to the main screen as a hot start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotStartTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The backend must be up before the launcher runs, since agreeing triggers its requests.
        Backend.start();
        // A stored false makes the launcher show the protocol dialog again, which the test then
        // agrees to.
        TsMmkvUtils.getInstance().putBoolean(BxGlobalConstant.USER_CLICK_PROTOCOL, false);
        // the foreground tracker is a process-wide singleton; this test's application is a new process
        ForegroundTracker.instance = null;
    }

    @Test
    public void comingBackAfterTheHotTimeOpensTheHotSplashThenTheMainScreen() {
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName(app, BxLauncherActivity.class.getName());
        Robolectric.buildActivity(BxLauncherActivity.class, launch).setup();
        idle(1);
        // The latest dialog is the protocol; its positive button agrees and starts the chain.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_positive).performClick();
        // The controller is kept, not just the activity, so the test can drive the main screen's
        // pause, stop, start and resume by hand.
        ActivityController<BxMainActivity> main = follow(BxMainActivity.class);

        // to the background; the app notes when (background_time). Back 31 s later: the note is
        // moved back by that much instead of waiting on the wall clock.
        main.pause().stop();
        idle(1);
        long wentAway = TsMmkvUtils.getInstance().getLong("background_time", 0L);
        // A value above zero shows that going to the background wrote the time.
        assertTrue(wentAway > 0);
        // 31000 ms is one second past the 30 s hot time, so the return counts as a hot start.
        TsMmkvUtils.getInstance().putLong("background_time", wentAway - 31_000L);
        main.start().resume();
        idle(1);

        // The flag is read from the application helper singleton once the resume has been idled.
        assertTrue(BxApplicationHelper.getInstance().isHotStart);
        Intent hot = shadowOf(app).getNextStartedActivity();
        assertNotNull(hot);
        assertEquals(BxMasterHotActivity.class.getName(), hot.getComponent().getClassName());
        // The "activity" extra carries the simple class name of the page being returned to.
        assertEquals(BxMainActivity.class.getSimpleName(), hot.getStringExtra("activity"));

        // Building and setting up the hot splash is enough for it to start the main screen, which
        // nextStarted picks up.
        Robolectric.buildActivity(BxMasterHotActivity.class, hot).setup();
        Intent back = nextStarted();
        assertEquals(BxMainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("hot", back.getStringExtra("start_type"));
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> follow(Class<T> target) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            idle(1);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next).setup();
                    if (target == cls) {
                        idle(1);
                        return (ActivityController<T>) c;
                    }
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no " + target.getSimpleName() + " started");
    }

    /**
     * Unlike follow, this returns the first recorded intent without building its activity.
     */
    private Intent nextStarted() {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            idle(1);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("nothing started");
    }

    /**
     * Each round moves the main looper clock 200 ms and sleeps 20 ms of real time for background
     * threads; five rounds per second means idle(1) covers one second of looper time.
     */
    private static void idle(int seconds) {
        for (int i = 0; i < 5 * seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
