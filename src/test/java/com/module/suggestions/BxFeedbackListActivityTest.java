/*
 * Exercises the help-centre feedback screens against a local backend whose store holds one thread
 * with a follow-up and a reply. The first test walks the path from the help page to the list and
 * then to the thread's detail. Each hop is checked by the started() helper, which verifies the
 * intent before building the activity. The second test asks the service for new replies, expects
 * the thread id to be saved, then clicks the notice view and expects it to clear that id and open
 * the thread. The @Before method resets the saved reply state, so neither test sees what the other
 * left behind.
 */
package com.module.suggestions;

import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.findText;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settle;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.settleUntil;
import static com.obnolor.shida.main.modules.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.suggestions.ui.activity.BxFeedbackDetailActivity;
import com.module.suggestions.ui.activity.BxFeedbackListActivity;
import com.module.suggestions.ui.activity.BxHelperAndFeedbackActivity;
import com.module.suggestions.util.BxConfigHelper;
import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.settings.SettingsTestSupport;
import com.service.feedback.BxHelperFeedbackService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * "My feedback" of the help centre (settings tab -> help and feedback -> 我的反馈): the threads the
 * backend stand-in keeps, with the customer service's reply, and the notice of a new reply.
 */
@RunWith(RobolectricTestRunner.class)
public class BxFeedbackListActivityTest {
    /**
     * These three strings go into the store and are then searched for as on-screen text, so each
     * must appear in only one entry.
     */
    private static final String QUESTION = "首页温度和实际差很多";
    private static final String FOLLOW_UP = "今天早上又差了三度";
    private static final String REPLY = "已修正该站点的数据，请下拉刷新后再看";
    private static SettingsTestSupport.Server backend;

    /** The stand-in's store: one thread (id 7) with a follow-up and a reply of the customer service (type 1). */
    @BeforeClass
    public static void startBackend() throws IOException {
        // Times are relative to now, so the entries are always recent. For example, with now at
        // 12:00, the question is at 07:00, the follow-up at 08:00 and the reply at 11:00, and the
        // thread's modifyTime is 11:00.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime now = LocalDateTime.now();
        String asked = now.minusHours(5).format(f);
        String followed = now.minusHours(4).format(f);
        String replied = now.minusHours(1).format(f);
        // Entries 8 and 9 point to thread 7 through parentId, and only entry 9 has type 1. Only
        // the parent entry has status 1, and the list test expects that thread to be labelled 已回复.
        String store = "["
                + "{\"id\":7,\"parentId\":0,\"content\":\"" + QUESTION + "\",\"imgUrl\":\"\",\"createTime\":\"" + asked
                + "\",\"modifyTime\":\"" + replied + "\",\"status\":1,\"type\":0},"
                + "{\"id\":8,\"parentId\":7,\"content\":\"" + FOLLOW_UP + "\",\"imgUrl\":\"\",\"createTime\":\"" + followed
                + "\",\"modifyTime\":\"" + followed + "\",\"status\":0,\"type\":0},"
                + "{\"id\":9,\"parentId\":7,\"content\":\"" + REPLY + "\",\"imgUrl\":\"\",\"createTime\":\"" + replied
                + "\",\"modifyTime\":\"" + replied + "\",\"status\":0,\"type\":1}"
                + "]";
        backend = SettingsTestSupport.startBackend(store, null);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void noPendingReply() throws Exception {
        SettingsTestSupport.agreeProtocol();
        // Saved reply id 0 and time 0L mean no pending reply; the second test relies on this when
        // it expects 7 to be saved.
        BxConfigHelper.saveFeedbackReplyResult(0);
        BxConfigHelper.saveFeedbackReplyTime(0L);
    }

    /**
     * Fails if nothing was started or if the intent targets another class. Otherwise it builds the
     * activity from that intent and settles the main looper before returning.
     */
    private static <T extends Activity> T started(Class<T> type, Intent intent) throws Exception {
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle();
        return activity;
    }

    private static boolean shows(Activity activity, String text) {
        // Searches the whole decor view, so text inside any layout of the screen counts.
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void myFeedbackShowsTheThreadAndItsReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the settings tab does for "帮助与反馈"
        ARouter.getInstance().navigation(BxHelperFeedbackService.class).turnToHelperFeedbackPage(app);
        // The help page is started from the application context, so its intent is read from the
        // application's shadow.
        BxHelperAndFeedbackActivity help = started(BxHelperAndFeedbackActivity.class, shadowOf(app).getNextStartedActivity());

        tap(help.getWindow().getDecorView(), "我的反馈");
        BxFeedbackListActivity list = started(BxFeedbackListActivity.class, shadowOf(help).getNextStartedActivity());
        // The list loads from the backend asynchronously, so this polls for up to 5000 ms.
        assertTrue("the thread is not listed", settleUntil(() -> shows(list, QUESTION), 5000));
        assertTrue("the thread is not marked answered", shows(list, "已回复"));

        tap(list.getWindow().getDecorView(), QUESTION);
        BxFeedbackDetailActivity detail = started(BxFeedbackDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue("the reply is not shown", settleUntil(() -> shows(detail, REPLY), 5000));
        assertTrue(shows(detail, QUESTION));
        assertTrue(shows(detail, FOLLOW_UP));
        View reply = findText(detail.getWindow().getDecorView(), REPLY);
        // The view id tells the reply (type 1) apart from the user's own entries, which share the
        // same screen.
        assertEquals("the reply is the customer service's", R.id.feedback_detail_admin_content, reply.getId());
        // 继续反馈 must be visible for a reply that is only an hour old.
        assertTrue("a fresh reply can be followed up", shows(detail, "继续反馈"));
    }

    @Test
    public void aNewReplyIsAnnouncedOnceAndOpensItsThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BxHelperFeedbackService service = ARouter.getInstance().navigation(BxHelperFeedbackService.class);

        // The request completes asynchronously, so canShowFeedbackReplyDialog is polled until it
        // turns true.
        service.requestFeedbackReplyResult(app);
        assertTrue("no reply announced", settleUntil(service::canShowFeedbackReplyDialog, 5000));
        // The saved value is the thread id 7, not the reply's own id 9.
        assertEquals(7, BxConfigHelper.getFeedbackReply());

        // the notice shown on the home screen
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the dismissal.
        boolean[] dismissed = {false};
        ViewGroup notice = service.getFeedbackReplyDialog(home, () -> dismissed[0] = true);
        // A single click on the notice must run the dismiss callback, clear the saved reply to 0
        // and start the detail screen with EXTRA_ID 7.
        notice.findViewById(R.id.feedback_reply_root).performClick();
        settle();
        assertTrue(dismissed[0]);
        assertEquals(0, BxConfigHelper.getFeedbackReply());
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(BxFeedbackDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra(BxFeedbackDetailActivity.Companion.getEXTRA_ID(), 0));

        // the same reply is not announced again
        service.requestFeedbackReplyResult(app);
        settle();
        // A second request for the same reply leaves the saved id at 0.
        assertEquals(0, BxConfigHelper.getFeedbackReply());
    }
}
