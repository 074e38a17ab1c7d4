/*
 * Drives the app's download services inside Robolectric against the test backend. Each test asks
 * for a download, finds the service that request started, and runs its intent handler directly. It
 * then polls the shadow notification manager until a notification with a content intent appears.
 * The checks compare the written file with a second fetch of the same address, read progress from
 * the notification extras, and look for the install activity that was started.
 */
package com.zalrilor.libary.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.obnolor.shida.main.down.BxDownIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import download.ApkInstaller;
import download.DownloadInfo;
import host.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import params.DownloadParameter;

/**
 * The download services: a file from the backend stand-in is written to the app's download folder
 * while its notification shows the progress; a finished APK goes to the installer; a download that
 * fails says so in its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private Application app;
    private NotificationManager manager;
    private String base;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Paths such as download/... are appended to this with no separator, so the returned base
        // must end with a slash.
        base = Backend.start();
        // FileProvider keeps the folders it resolved per authority in a static cache; each test
        // runs with its own temporary app folders
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the service the app started as the system would, until the notifications settle. */
    private <S extends IntentService> void runStartedService(Class<S> type, BooleanSupplier done) throws Exception {
        // Started service intents queue up in the shadow application, and each call takes the next
        // one, so the loop below drops intents of other service classes.
        Intent started = shadowOf(app).getNextStartedService();
        // services the application itself starts at its start are not this one
        while (started != null && !type.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("no " + type.getSimpleName() + " started", started);
        // create() only runs onCreate; the handler is then called directly below on the test
        // thread, so no IntentService worker thread is involved.
        S service = Robolectric.buildService(type, started).create().get();
        // getMethod finds public methods only, so the service class must declare onHandleIntent as
        // public or this throws NoSuchMethodException.
        java.lang.reflect.Method handle = type.getMethod("onHandleIntent", Intent.class);
        handle.invoke(service, started);
        // Polls for at most 20 seconds, idling the main looper in 50 ms steps so that posted
        // progress and notification updates run. A timeout is not reported here; the assertions
        // that follow fail instead.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A last full idle runs whatever was still queued on the main looper when done first held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The most recently posted notification, or null when none was posted. The done checks treat
     * one with a content intent as the final state of both a finished and a failed download.
     */
    private Notification last() {
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /**
     * Fetches the address again so the written file can be compared byte for byte; this relies on
     * the backend sending the same bytes for the same address.
     */
    private byte[] served(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void aFileIsDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        // The size parameter sets the served length, 200000 bytes here, which the progress and
        // progress-max extras below must both equal.
        String url = base + "download/weather-widget.apk?size=200000";
        TsDownloadUtils.getInstance().downloadApk(new DownloadParameter(app, url, "weather-widget.apk", null), null);

        File file = new File(DownloadTask.getDownloadDir(app), "weather-widget.apk");
        runStartedService(TsDownIntentService.class, () -> last() != null && last().contentIntent != null);

        assertTrue("nothing written to " + file, file.isFile());
        assertArrayEquals(served(url), Files.readAllBytes(file.toPath()));
        Notification done = last();
        assertEquals("下载完成， 请点击安装", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("the last progress is the whole file", 200000, done.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(200000, done.extras.getInt(Notification.EXTRA_PROGRESS_MAX));

        // The finished download starts a view activity with the APK type, and the shadow
        // application keeps that intent for this check.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull("the APK was not handed to the installer", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(ApkInstaller.APK_MIME, install.getType());
    }

    @Test
    public void theApkServiceDownloadsAndInstalls() throws Exception {
        String url = base + "download/shida-1.0.1.apk?size=65536";
        BxDownIntentService.startDownload(new DownloadInfo(app, url, "shida-1.0.1.apk", null));

        runStartedService(BxDownIntentService.class, () -> last() != null && last().contentIntent != null);

        File file = new File(DownloadTask.getDownloadDir(app), "shida-1.0.1.apk");
        assertArrayEquals(served(url), Files.readAllBytes(file.toPath()));
        assertEquals(65536, last().extras.getInt(Notification.EXTRA_PROGRESS));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(ApkInstaller.APK_MIME, install.getType());
        assertTrue(install.getData().toString().endsWith("shida-1.0.1.apk"));
    }

    @Test
    public void aFailedDownloadSaysSo() throws Exception {
        // The backend serves nothing at this path, so the download fails and the service posts its
        // retry text.
        String url = base + "nosuch/missing.apk";
        TsDownloadUtils.getInstance().downloadApk(new DownloadParameter(app, url, "missing.apk", null), null);

        runStartedService(TsDownIntentService.class, () -> last() != null && last().contentIntent != null);

        assertEquals("下载失败， 请点击重试", last().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull("nothing to install", shadowOf(app).getNextStartedActivity());
        // A task built for the same address and file name still reports not completed after the
        // failure.
        assertFalse(new DownloadTask.Builder(app, url).setFileName("missing.apk").build().isCompleted());
    }
}
