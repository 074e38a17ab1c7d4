package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalrilor.netlibrary.OsOkHttpWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the package of the newest version (set by setPackage) into the app's cache, one
 * download at a time, telling the listener (on the main thread) the progress in percent and the
 * file. The file and its version are remembered, so a later check finds the package downloaded.
 */
public final class DownloadManager {
    public static final long STATUS_RUNNING = -1L;
    public static final long STATUS_IDLE = 0L;
    public static final long STATUS_DONE = 1L;
    static final String KEY_APK_PATH = "UPGRADE_APK_PATH";
    static final String KEY_APK_VERSION = "UPGRADE_APK_VERSION";

    /** What a download reports. */
    public interface Listener {
        void onProgress(long percent, long total);

        void onDownloaded(String filePath);

        void onFailed(String message);
    }

    private static volatile long status = STATUS_IDLE;
    private static volatile String packageUrl;
    private static volatile String packageVersion;
    private static volatile Listener listener;

    private DownloadManager() {
    }

    /** The package to download: its URL and the version code it holds. */
    public static void setPackage(String url, String versionCode) {
        packageUrl = url;
        packageVersion = versionCode;
    }

    public static void setListener(Listener l) {
        listener = l;
    }

    /** Negative while a download runs. */
    public static long getStatus() {
        return status;
    }

    /** The downloaded package of versionCode, or null. */
    public static String downloadedApk(String versionCode) {
        if (versionCode == null || !versionCode.equals(PreferenceStore.getString(KEY_APK_VERSION, ""))) {
            return null;
        }
        String path = PreferenceStore.getString(KEY_APK_PATH, "");
        return TextUtils.isEmpty(path) ? null : path;
    }

    /**
     * Starts downloading the package set by setPackage; key says how the user waits (FRONT_DOWNLOAD
     * or SILENT_DOWNLOAD, both download the same way). Does nothing while another download runs or
     * when no package is set.
     */
    public static synchronized void download(Context context, String key) {
        final String url = packageUrl;
        final String versionCode = packageVersion;
        if (status == STATUS_RUNNING || context == null || TextUtils.isEmpty(url)) {
            return;
        }
        status = STATUS_RUNNING;
        final File folder = new File(context.getApplicationContext().getCacheDir(), "upgrade");
        Thread t = new Thread(() -> run(url, versionCode, folder), "upgrade-download");
        t.setDaemon(true);
        t.start();
    }

    private static void run(String url, String versionCode, File folder) {
        Handler main = new Handler(Looper.getMainLooper());
        File target = new File(folder, "shida_" + versionCode + ".apk");
        File part = new File(folder, target.getName() + ".part");
        try {
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            OkHttpClient client = OsOkHttpWrapper.getInstance().getOkHttpClient();
            if (client == null) {
                client = new OkHttpClient();
            }
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download failed: HTTP " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                long lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        long percent = total > 0 ? done * 100 / total : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final long p = percent;
                            main.post(() -> {
                                Listener l = listener;
                                if (l != null) {
                                    l.onProgress(p, 100);
                                }
                            });
                        }
                    }
                }
            }
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new IOException("cannot store " + target);
            }
            PreferenceStore.putString(KEY_APK_PATH, target.getAbsolutePath());
            PreferenceStore.putString(KEY_APK_VERSION, versionCode);
            status = STATUS_DONE;
            main.post(() -> {
                Listener l = listener;
                if (l != null) {
                    l.onDownloaded(target.getAbsolutePath());
                }
            });
        } catch (IOException | RuntimeException e) {
            part.delete();
            status = STATUS_IDLE;
            LogUtil.error("DownloadManager", "download " + url + ": " + e.getMessage());
            main.post(() -> {
                Listener l = listener;
                if (l != null) {
                    l.onFailed(e.getMessage());
                }
            });
        }
    }
}
