package com.obnolor.shida.tq.business.airquality;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;

/** What the air quality, alert and typhoon tests share: idling the app, asking the backend stand-in directly, finding views. */
public final class AqiTestSupport {

    private AqiTestSupport() {
    }

    /** Idles the main looper until done holds (the app's requests run on background threads), at most about timeoutMs. */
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

    public static void settle() throws InterruptedException {
        settleUntil(() -> false, 1500);
    }

    /** The "data" of /weatherdataapi/base/v1 for the area and keys, asked of the backend at baseUrl. */
    public static JsonObject weather(String baseUrl, String areaCode, String keys) throws IOException {
        URL url = new URL(baseUrl + "weatherdataapi/base/v1?areaCode=" + areaCode + "&keys=" + keys);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        } finally {
            c.disconnect();
        }
    }

    /** A gzip + base64 member of the answer, unpacked and parsed. */
    public static JsonElement unpack(String packed) throws IOException {
        byte[] bytes = Base64.decode(packed, Base64.DEFAULT);
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            in.transferTo(out);
            return JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    /** Every view under root of the type. */
    public static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, out);
            }
        }
    }

    /** The AQI level text the page shows for a value (bands of the national standard). */
    public static String levelText(long aqi) {
        if (aqi <= 0) return "";
        if (aqi <= 50) return "空气优";
        if (aqi <= 100) return "空气良";
        if (aqi <= 150) return "轻度污染";
        if (aqi <= 200) return "中度污染";
        if (aqi <= 300) return "重度污染";
        return "严重污染";
    }
}
