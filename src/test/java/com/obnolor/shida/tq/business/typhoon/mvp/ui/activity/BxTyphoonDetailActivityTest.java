/*
 * A Robolectric test of the typhoon screen against a backend started once for the class. The
 * backend's "typhoon" member is a gzip- and base64-packed string, which AqiTestSupport.unpack
 * turns into the typhoon list. After the screen opens, the test polls until the map holds a
 * polyline. It then takes the first drawn line as the first typhoon's track and the last as its
 * forecast path, and checks the name and strength labels. The package-level helpers open() and
 * lines() are also used by BxTyphoonNoneActiveTest.
 */
package com.obnolor.shida.tq.business.typhoon.mvp.ui.activity;

import static com.obnolor.shida.tq.business.airquality.AqiTestSupport.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.AqiTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import host.Backend;

/**
 * The typhoon screen draws each active typhoon's track with one point per track record, and its forecast
 * path dotted, from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BxTyphoonDetailActivityTest {

    /** The lines on the map (the AMap stand-in keeps them; the SDK shows no list of them). */
    @SuppressWarnings("unchecked")
    static List<Polyline> lines(AMap map) throws Exception {
        // The field is read from AMap.class itself, so this works only while the AMap class on the
        // test classpath declares a list field named "polylines".
        Field f = AMap.class.getDeclaredField("polylines");
        f.setAccessible(true);
        // The cast is unchecked; if the field held another list type, the error would show up only
        // when an element is used.
        return (List<Polyline>) f.get(map);
    }

    /**
     * The intent carries no extras, so the screen opens with its defaults; setup().visible() runs
     * it through resume and attaches its window.
     */
    static BxTyphoonDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BxTyphoonDetailActivity.class);
        return Robolectric.buildActivity(BxTyphoonDetailActivity.class, intent).setup().visible().get();
    }

    private static String backend;

    /** Before the app starts: it points its domains at the backend when it starts. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // This runs before any test, so the screen's requests reach a live backend.
        backend = Backend.start();
    }

    @Test
    public void theTrackHasOnePointPerRecordAndTheForecastPathFollows() throws Exception {
        // The area code given here only selects the query; the list that comes back is used as is.
        JsonArray typhoons = AqiTestSupport.unpack(
                AqiTestSupport.weather(backend, "110000", "typhoon").get("typhoon").getAsString()).getAsJsonArray();
        // This guards the get(0) on the next line.
        assertTrue(typhoons.size() > 0);
        JsonObject first = typhoons.get(0).getAsJsonObject();
        JsonArray points = first.getAsJsonArray("points");
        JsonArray forecast = first.getAsJsonArray("forecast");

        BxTyphoonDetailActivity activity = open();
        // mapView is a field of the activity, so the test reads the same map the screen draws on.
        AMap map = activity.mapView.getMap();
        assertTrue("no track drawn", settleUntil(() -> {
            try {
                // A lambda given to BooleanSupplier cannot throw checked exceptions, so reflection
                // failures are rethrown as AssertionError, which ends the poll and fails the test.
                return !lines(map).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 15000));

        List<Polyline> drawn = lines(map);
        // The track is taken to be the first line drawn; it must be solid, with one point per
        // record.
        Polyline track = drawn.get(0);
        assertFalse(track.isDottedLine());
        assertEquals(points.size(), track.getPoints().size());
        for (int i = 0; i < points.size(); i++) {
            JsonObject p = points.get(i).getAsJsonObject();
            LatLng at = track.getPoints().get(i);
            // The coordinates are compared with a tolerance of 1e-9, which allows only
            // floating-point noise, not any rounding by the screen.
            assertEquals(p.get("lat").getAsDouble(), at.latitude, 1e-9);
            assertEquals(p.get("lng").getAsDouble(), at.longitude, 1e-9);
        }
        // the forecast path is dotted and, when complete, runs through every forecast point
        Polyline path = drawn.get(drawn.size() - 1);
        // The last line drawn must be dotted and have exactly as many points as the forecast.
        assertTrue(path.isDottedLine());
        assertEquals(forecast.size(), path.getPoints().size());
        JsonObject lastForecast = forecast.get(forecast.size() - 1).getAsJsonObject();
        // Only the latitude of the final forecast point is checked, as proof that the path reaches
        // its end.
        assertEquals(lastForecast.get("lat").getAsDouble(), path.getPoints().get(forecast.size() - 1).latitude, 1e-9);

        assertEquals(first.get("name").getAsString(),
                ((TextView) activity.findViewById(R.id.location_address_tv)).getText().toString());
        // The strength label is the power value plus "级"; for example, "12" gives "12级".
        assertEquals(first.get("power").getAsString() + "级",
                ((TextView) activity.findViewById(R.id.most_typhoon_level)).getText().toString());
    }
}
