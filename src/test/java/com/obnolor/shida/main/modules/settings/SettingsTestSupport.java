package com.obnolor.shida.main.modules.settings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolor.shida.R;
import com.obnolor.shida.main.app.BxApplicationHelper;
import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Stream;

import backend.BackendServer;

/**
 * What the feedback, help centre and settings tests share: a backend stand-in of their own (its
 * own store, optionally its own data), letting the app's background work finish, texts and taps.
 */
public final class SettingsTestSupport {

    private SettingsTestSupport() {
    }

    /** One stand-in server the app is pointed at (backend.url) until stop(). */
    public static final class Server {
        public final BackendServer server;
        public final File store;
        public final File data;
        private final String previousUrl;

        private Server(BackendServer server, File store, File data, String previousUrl) {
            this.server = server;
            this.store = store;
            this.data = data;
            this.previousUrl = previousUrl;
        }

        public void stop() {
            server.stop();
            if (previousUrl == null) {
                System.clearProperty("backend.url");
            } else {
                System.setProperty("backend.url", previousUrl);
            }
        }

        /** The feedback kept by the stand-in (feedback.json of its store), oldest first. */
        public com.google.gson.JsonArray storedFeedback() throws IOException {
            File f = new File(store, "feedback.json");
            if (!f.isFile()) {
                return new com.google.gson.JsonArray();
            }
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    public static File backendData() {
        return new File(System.getProperty("backend.data", "../src/main/backend-data"));
    }

    /**
     * Starts a stand-in with an empty (or seeded) store and the project's data, the data's app.json
     * changed by appJson when given, and points the app's domains at it.
     */
    public static Server startBackend(String seedFeedbackJson, Consumer<JsonObject> appJson) throws IOException {
        Path root = Files.createTempDirectory("settings-backend");
        File store = root.resolve("store").toFile();
        store.mkdirs();
        if (seedFeedbackJson != null) {
            Files.write(new File(store, "feedback.json").toPath(), seedFeedbackJson.getBytes(StandardCharsets.UTF_8));
        }
        File data = backendData();
        if (appJson != null) {
            File copy = root.resolve("data").toFile();
            copyTree(data.toPath().toRealPath(), copy.toPath());
            File app = new File(copy, "app.json");
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(app.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            appJson.accept(o);
            Files.write(app.toPath(), new Gson().toJson(o).getBytes(StandardCharsets.UTF_8));
            data = copy;
        }
        BackendServer server = BackendServer.start(0, data, store);
        String previous = System.getProperty("backend.url");
        System.setProperty("backend.url", server.url());
        return new Server(server, store, data, previous);
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * The state after the user agreed to the protocol at the first start: the flag stored and the
     * start-up the application skipped until then run (network domains, update service, ...).
     */
    public static void agreeProtocol() throws Exception {
        forgetLastClick();
        TsMmkvUtils.getInstance().putBoolean(BxGlobalConstant.USER_CLICK_PROTOCOL, true);
        BxApplicationHelper.getInstance().onCreate(RuntimeEnvironment.getApplication());
        // what that start-up started is not what the tests look at
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // drained
        }
    }

    /**
     * Every test starts its clock at the same time, while the app's double-click guard keeps the time of the
     * last click in a static field: a tap at the same moment as one in an earlier test would be dropped.
     */
    public static void forgetLastClick() throws Exception {
        java.lang.reflect.Field last = com.zalrilor.libary.utils.TsDoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Idles the main looper a while, letting background threads (requests, compression) run. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Idles the main looper until done holds, at most about timeoutMs. */
    public static boolean settleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(30);
        }
        return done.getAsBoolean();
    }

    /** The first shown TextView under root whose text is exactly text. */
    public static TextView findText(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user would: the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no shown \"" + text + "\"");
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The text of the latest toast (the app's toasts carry it in toast_msg). */
    public static String latestToast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return null;
        }
        TextView msg = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        return msg == null ? null : msg.getText().toString();
    }
}
