/*
 * Checks the push path from JSON to tap: Gson turns a message into BxPushEntity,
 * BxMsgUmNotificationHelper.canShowNotification decides whether it may be shown, showNotification
 * posts it, and the test reads the title and text back from the notification's custom view before
 * firing its tap intent. setUp runs the helper's init with the application before every test, so
 * both tests use the helper only after init. The second test derives broken messages from the same
 * JSON by text replacement and expects each to be refused.
 */
package com.obnolor.shida.main.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obnolor.shida.R;
import com.obnolor.shida.main.jpush.entitys.BxPushEntity;
import com.obnolor.shida.main.modules.flash.BxFlashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A push message becomes a notification with its title and text; tapping it opens the flash
 * screen. Which messages may be shown: BxMsgUmNotificationHelper.canShowNotification.
 */
@RunWith(RobolectricTestRunner.class)
public class BxPushNotificationTest {
    /**
     * A complete style "1" message; the second test builds its variants by replacing substrings of
     * this text, so the desc text and the "style" key must stay in it exactly as written.
     */
    private static final String MESSAGE = "{\"title\":\"明天有雨\",\"desc\":\"北京明天中雨，出门记得带伞\","
            + "\"icon_url\":\"http://localhost/static/rain.png\",\"open_url\":\"/main/FlashActivity\",\"style\":\"1\"}";

    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Under Robolectric this manager is shadowed, so every notification posted through it can
        // be read back with getAllNotifications.
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        BxMsgUmNotificationHelper.getInstance().init(app);
    }

    @Test
    public void tappingThePushNotificationOpensTheFlashScreen() throws Exception {
        BxPushEntity message = new Gson().fromJson(MESSAGE, BxPushEntity.class);
        assertTrue(BxMsgUmNotificationHelper.getInstance().canShowNotification(message));

        BxMsgUmNotificationHelper.getInstance().showNotification(message.title, message.desc);

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // One message must post exactly one entry; a second entry would also make shown.get(0)
        // ambiguous.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        // contentView is a RemoteViews; applying it inflates real views so the title and
        // description TextViews can be found by id and read.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("明天有雨", ((TextView) content.findViewById(R.id.msg_notify_title)).getText().toString());
        assertEquals("北京明天中雨，出门记得带伞", ((TextView) content.findViewById(R.id.msg_notify_desc)).getText().toString());

        // Sending the PendingIntent does not launch anything under Robolectric; the start is
        // recorded on the shadow application and read back on the next line.
        notification.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap started nothing", started);
        assertEquals(BxFlashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutItsContentIsNotShown() {
        // Replacing the description with an empty string leaves desc as "" while title, icon and
        // style stay, so the refusal comes from the empty text alone.
        BxPushEntity noText = new Gson().fromJson(MESSAGE.replace("北京明天中雨，出门记得带伞", ""), BxPushEntity.class);
        assertFalse(BxMsgUmNotificationHelper.getInstance().canShowNotification(noText));

        // Only style and open_url are set; once pic_url is added the same object passes, which
        // shows that for style 3 the picture is what the check wants, not a title or text.
        BxPushEntity picture = new Gson().fromJson("{\"style\":\"3\",\"open_url\":\"/main/FlashActivity\"}", BxPushEntity.class);
        assertFalse("style 3 needs its picture", BxMsgUmNotificationHelper.getInstance().canShowNotification(picture));
        picture.pic_url = "http://localhost/static/banner.png";
        assertTrue(BxMsgUmNotificationHelper.getInstance().canShowNotification(picture));

        // Inserts "is_download":true just before the "style" key, giving an otherwise valid
        // message that has no download_url.
        BxPushEntity download = new Gson().fromJson(MESSAGE.replace("\"style\"", "\"is_download\":true,\"style\""), BxPushEntity.class);
        assertFalse("a download message needs its download_url", BxMsgUmNotificationHelper.getInstance().canShowNotification(download));
    }
}
