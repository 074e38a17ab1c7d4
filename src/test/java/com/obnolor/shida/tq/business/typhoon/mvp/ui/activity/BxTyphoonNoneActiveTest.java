/*
 * Robolectric tests of the typhoon screen when the backend lists no typhoons. Before the class
 * runs, the backend data directory is copied to a temp directory, and the copy's typhoon.json gets
 * an empty "typhoons" array. A BackendServer is then started on that copy, and the backend.url
 * system property points at it. After the class, the server is stopped and the earlier property
 * value is restored. Both tests open the screen with BxTyphoonDetailActivityTest.open and check
 * that it stays open.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.ui.activity;

import static com.obnolor.shida.tq.business.airquality.AqiTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolor.shida.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import backend.BackendServer;

/**
 * With no typhoon active (a backend whose typhoon data lists none) the typhoon screen opens on the map
 * without any track, forecast or typhoon name, only the own position.
 */
@RunWith(RobolectricTestRunner.class)
public class BxTyphoonNoneActiveTest {
    /**
     * This server is shared by both tests and belongs to this class only.
     */
    private static BackendServer server;
    /**
     * This is null when backend.url was unset, so the teardown clears the property instead of
     * setting it.
     */
    private static String previousUrl;

    @BeforeClass
    public static void startCalmBackend() throws IOException {
        // The change is made in a copy, so the shared data directory and other test classes keep
        // their typhoon data.
        Path data = Files.createTempDirectory("calm-backend");
        Path from = Paths.get(System.getProperty("backend.data", "../src/main/backend-data"));
        // The try closes the directory stream. Only top-level entries are copied, and Files.copy
        // of a subdirectory makes it empty.
        try (Stream<Path> files = Files.list(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Files.copy(p, data.resolve(p.getFileName()));
            }
        }
        File typhoon = data.resolve("typhoon.json").toFile();
        JsonObject doc = JsonParser.parseString(new String(Files.readAllBytes(typhoon.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // add replaces any existing "typhoons" member and keeps the other members of the file.
        doc.add("typhoons", new JsonArray());
        Files.write(typhoon.toPath(), doc.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server take any free port. The second temp directory is a fresh store,
        // so nothing written during a run reaches the shared one.
        server = BackendServer.start(0, data.toFile(), Files.createTempDirectory("calm-store").toFile());
        previousUrl = System.getProperty("backend.url");
        // Code that reads backend.url from now on gets this server's URL.
        System.setProperty("backend.url", server.url());
    }

    @AfterClass
    public static void stopCalmBackend() {
        server.stop();
        if (previousUrl == null) {
            System.clearProperty("backend.url");
        } else {
            // Restoring the earlier value keeps later test classes on their own backend.
            System.setProperty("backend.url", previousUrl);
        }
    }

    @Test
    public void noTyphoonActiveLeavesTheMapWithoutTracks() throws Exception {
        BxTyphoonDetailActivity activity = BxTyphoonDetailActivityTest.open();
        // Two settle passes give about 3 s of idling, with no condition to end sooner.
        settle();
        settle();
        AMap map = activity.mapView.getMap();
        assertTrue(BxTyphoonDetailActivityTest.lines(map).isEmpty());
        // the answer came (an empty list, not a failed request): the map was redrawn with the own position only
        assertFalse(map.getMapScreenMarkers().isEmpty());
        assertFalse(activity.isFinishing());
        // With no typhoon, the name label keeps empty text.
        assertEquals("", ((TextView) activity.findViewById(R.id.location_address_tv)).getText().toString());
    }

    @Test
    public void aTapOnTheMapWithNoTyphoonKeepsTheScreen() throws Exception {
        BxTyphoonDetailActivity activity = BxTyphoonDetailActivityTest.open();
        settle();
        settle();
        // a tap on the map, away from the own position: the distance has no typhoon to measure to
        long now = SystemClock.uptimeMillis();
        // The down and up events share a downTime and are 50 ms apart at (5, 5), so they form a
        // tap near the map's corner.
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        // The only check is that handling the tap with no typhoon does not finish the screen.
        assertFalse(activity.isFinishing());
    }
}
