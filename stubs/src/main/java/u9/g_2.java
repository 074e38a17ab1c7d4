// Stand-in for OkDownload's DownloadTask (com.liulishuo.okdownload), under the name the project imports (u9.g_2):
// downloads the url with OkHttp on a background thread into the file, resuming a partial file when asked.
package u9;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ha.e_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download of url into parentFile/filename. While it runs, a marker file "<name>.part-info"
 * sits next to the file; a file without the marker is complete. Callbacks go to the main thread.
 */
public class g_2 {

    private static final Set<String> RUNNING = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final File file;
    private final int minIntervalMillis;
    private final boolean passIfAlreadyCompleted;
    private final boolean resumable;

    g_2(a_2 builder) {
        this.url = builder.url;
        this.file = new File(builder.parentFile, builder.filename);
        this.minIntervalMillis = builder.minIntervalMillis;
        this.passIfAlreadyCompleted = builder.passIfAlreadyCompleted;
        this.resumable = builder.resumable;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The target file.
     */
    public File q() {
        return file;
    }

    /**
     * A marker file next to the target stands in for the breakpoint record that OkDownload keeps
     * in its own store, so here a partial file resumes only while its marker still exists.
     */
    private File marker() {
        return new File(file.getParentFile(), file.getName() + ".part-info");
    }

    boolean isCompletedOnDisk() {
        return file.exists() && file.length() > 0 && !marker().exists();
    }

    static boolean isRunning(g_2 task) {
        return RUNNING.contains(task.file.getAbsolutePath());
    }

    /**
     * Starts the download in the background; a second enqueue for the same file while one runs
     * ends at once with SAME_TASK_BUSY.
     */
    public void m(final e_2 listener) {
        if (!RUNNING.add(file.getAbsolutePath())) {
            post(() -> listener.q(this, z9.a_2.SAME_TASK_BUSY, null, new l_2()));
            return;
        }
        // Each task gets its own daemon thread in this stub, where OkDownload runs tasks through
        // its shared dispatcher.
        Thread thread = new Thread(() -> run(listener), "download-" + file.getName());
        thread.setDaemon(true);
        thread.start();
    }

    private void run(e_2 listener) {
        l_2 speed = new l_2();
        post(() -> listener.a(this));
        try {
            if (passIfAlreadyCompleted && isCompletedOnDisk()) {
                finish(listener, z9.a_2.COMPLETED, null, speed);
                return;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long start = resumable && file.exists() && marker().exists() ? file.length() : 0;
            if (!marker().exists() && !marker().createNewFile()) {
                throw new IOException("cannot create " + marker());
            }
            Request.Builder request = new Request.Builder().url(url);
            if (start > 0) {
                request.header("Range", "bytes=" + start + "-");
            }
            post(() -> listener.g(this, 0, Collections.emptyMap()));
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                final int code = response.code();
                post(() -> listener.u(this, 0, code, response.headers().toMultimap()));
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                boolean append = start > 0 && code == 206;
                long offset = append ? start : 0;
                long length = body.contentLength();
                final long total = length < 0 ? -1 : length + offset;
                // The whole response becomes one block at index 0, whereas OkDownload can split a
                // download across several connections and blocks.
                final y9.a_2 block = new y9.a_2(offset, length);
                final y9.c_2 info = new y9.c_2(url, total, block);
                final boolean fromBreakpoint = append;
                post(() -> listener.m(this, info, fromBreakpoint, new ia.c_2.b_2(info)));
                long lastCallback = 0;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        offset += n;
                        block.increaseCurrentOffset(n);
                        speed.downloading(n);
                        long now = System.currentTimeMillis();
                        if (now - lastCallback >= minIntervalMillis) {
                            lastCallback = now;
                            final long current = offset;
                            final long blockOffset = block.getCurrentOffset();
                            post(() -> {
                                listener.i(this, 0, blockOffset, speed);
                                listener.l(this, current, speed);
                            });
                        }
                    }
                }
                final long done = offset;
                post(() -> {
                    listener.l(this, done, speed);
                    listener.n(this, 0, block, speed);
                });
            }
            if (!marker().delete()) {
                throw new IOException("cannot remove " + marker());
            }
            finish(listener, z9.a_2.COMPLETED, null, speed);
        } catch (Exception e) {
            finish(listener, z9.a_2.ERROR, e, speed);
        }
    }

    private void finish(e_2 listener, z9.a_2 cause, Exception realCause, l_2 speed) {
        RUNNING.remove(file.getAbsolutePath());
        post(() -> listener.q(this, cause, realCause, speed));
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * Builder: the url and the folder, then e (file name), i (least ms between progress
     * callbacks), j (report COMPLETED at once when the file is already complete), p (resume a
     * partial file) and b (build).
     */
    public static class a_2 {
        final String url;
        final File parentFile;
        String filename;
        int minIntervalMillis = 3000;
        boolean passIfAlreadyCompleted = true;
        boolean resumable = true;

        public a_2(String url, File parentFile) {
            this.url = url;
            this.parentFile = parentFile;
        }

        public a_2 e(String filename) {
            this.filename = filename;
            return this;
        }

        public a_2 i(int minIntervalMillis) {
            this.minIntervalMillis = minIntervalMillis;
            return this;
        }

        public a_2 j(boolean passIfAlreadyCompleted) {
            this.passIfAlreadyCompleted = passIfAlreadyCompleted;
            return this;
        }

        public a_2 p(boolean resumable) {
            this.resumable = resumable;
            return this;
        }

        public g_2 b() {
            if (filename == null || filename.isEmpty()) {
                String path = url.replaceAll("[?#].*$", "");
                filename = path.substring(path.lastIndexOf('/') + 1);
            }
            return new g_2(this);
        }
    }
}
