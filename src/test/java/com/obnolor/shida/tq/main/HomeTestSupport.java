package com.obnolor.shida.tq.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.main.modules.flash.BxLauncherActivity;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.BxHomeMainFragment;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.ObnoLorFragment;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.service.dbcitys.entity.AttentionCityEntity;

import backend.BackendServer;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.UnaryOperator;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the home page tests share: idling the app, the followed cities, asking the backend stand-in, texts on screen. */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /** Idles the main looper until done holds (requests run on background threads), at most about timeoutMs. */
    static boolean settleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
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

    static void settle() throws InterruptedException {
        settleUntil(() -> false, 1500);
    }

    /** Unfollows every city (the city store outlives one test). */
    static void unfollowAll() {
        for (AttentionCityEntity city : AttentionCityManager.getInstance().queryAllAttentionCities()) {
            AttentionCityManager.getInstance().deleteCity(city);
        }
    }

    /** Follows a city as the city pages do: area code, name, default and position flags. */
    static AttentionCityEntity follow(String areaCode, String name, boolean isDefault, boolean isPosition, String time) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setCityType(areaCode.endsWith("0000") ? 1 : areaCode.endsWith("00") ? 2 : 3);
        city.setIsDefault(isDefault ? 1 : 0);
        city.setIsPosition(isPosition ? 1 : 0);
        city.setAttentionTime(time);
        city.setInsertFrom(1);
        AttentionCityManager.getInstance().insertCity(city);
        return city;
    }

    /** The "data" of /weatherdataapi/base/v1 for the area and keys, asked of the backend at baseUrl. */
    static JsonObject weather(String baseUrl, String areaCode, String keys) throws IOException {
        URL url = new URL(baseUrl + "weatherdataapi/base/v1?areaCode=" + areaCode + "&keys=" + keys);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        } finally {
            c.disconnect();
        }
    }

    /** The home fragment of a main screen, or null. */
    static BxHomeMainFragment home(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof BxHomeMainFragment) return (BxHomeMainFragment) f;
        }
        return null;
    }

    /** The shown texts under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || !v.isShown()) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) out.add(t.replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * Opens the app from its launcher icon and follows each activity it starts, as the system would, until
     * the main screen; returns it (or the last activity reached).
     */
    static Activity openApp(Application app) throws Exception {
        Activity current = Robolectric.buildActivity(BxLauncherActivity.class,
                new Intent(app, BxLauncherActivity.class)).setup().get();
        for (int i = 0; i < 10 && !(current instanceof BxMainActivity); i++) {
            settle();
            Intent next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) continue;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, next).setup().visible().get();
        }
        return current;
    }

    /** The shown texts of the city page at index (empty when there is no such page yet). */
    static List<String> pageTexts(BxHomeMainFragment home, int index) {
        if (home == null || home.fragments.size() <= index) return new ArrayList<>();
        ObnoLorFragment page = home.fragments.get(index);
        return page.getView() == null ? new ArrayList<>() : texts(page.getView());
    }

    /**
     * A backend stand-in of its own, answering from a copy of the run's data folder in which edit has changed
     * the named file's text; the app is pointed at it (backend.url).
     */
    static BackendServer startBackend(String file, UnaryOperator<String> edit) throws IOException {
        File data = new File(System.getProperty("backend.data", "../src/main/backend-data"));
        File copy = Files.createTempDirectory("home-backend").toFile();
        for (File f : data.listFiles()) {
            if (f.isFile()) Files.copy(f.toPath(), new File(copy, f.getName()).toPath());
        }
        if (file != null) {
            File target = new File(copy, file);
            String text = new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8);
            Files.write(target.toPath(), edit.apply(text).getBytes(StandardCharsets.UTF_8));
        }
        BackendServer server = BackendServer.start(0, copy, Files.createTempDirectory("home-store").toFile());
        pointAppAt(server.url());
        return server;
    }

    /** Points the app's domains at the backend at url, and sets up its HTTP client again as the app does on start. */
    static void pointAppAt(String url) {
        System.setProperty("backend.url", url);
        com.comm.common_sdk.base.http.BxNetworkHelper.INSTANCE.initNetwork();
    }

    /** Saves what root shows as a PNG under the screens folder (target/screens), for a person to look at. */
    static void savePng(View root, String name) throws IOException {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
