// Part of the stand-in for the app's backend (see BackendServer): typhoon tracks computed from typhoon.json around the time of the request.
package backend;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Builds the BxTyphoonSingle list (points so far, forecast, landfall) and distances to a place. */
final class Typhoons {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    private static final String[] DIRS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Map<String, Object> doc;

    Typhoons(Map<String, Object> doc) {
        this.doc = doc;
    }

    private static final class State {
        double lat;
        double lng;
        double speed;      // m/s
        double dLat;       // degrees per hour
        double dLng;
    }

    private State state(Map<String, Object> tf, double t) {
        Map<String, Object> o = Json.map(tf.get("origin"));
        Map<String, Object> mv = Json.map(tf.get("motion"));
        double curve = Json.num(tf, "curve", 0);
        State s = new State();
        s.dLat = Json.num(mv, "lat", 0);
        s.dLng = Json.num(mv, "lng", 0) + 2 * curve * t;
        s.lat = Json.num(o, "lat", 15) + s.dLat * t;
        s.lng = Json.num(o, "lng", 130) + Json.num(mv, "lng", 0) * t + curve * t * t;
        double land = landfallHours(tf);
        double grow = Json.num(tf, "speedStart", 18) + Json.num(tf, "speedGrowth", 0.4) * Math.min(t, Double.isNaN(land) ? t : land);
        double speed = Math.min(grow, Json.num(tf, "speedPeak", 40));
        if (!Double.isNaN(land) && t > land) {
            speed = Math.max(10, speed - 1.5 * (t - land));
        }
        s.speed = speed;
        return s;
    }

    /** Hours after formation at which the track reaches coastLng, NaN if never within 15 days. */
    private double landfallHours(Map<String, Object> tf) {
        if (!tf.containsKey("coastLng")) {
            return Double.NaN;
        }
        double coast = Json.num(tf, "coastLng", 0);
        Map<String, Object> o = Json.map(tf.get("origin"));
        Map<String, Object> mv = Json.map(tf.get("motion"));
        double curve = Json.num(tf, "curve", 0);
        double lng0 = Json.num(o, "lng", 130);
        double v = Json.num(mv, "lng", 0);
        for (double t = 0; t < 360; t += 0.25) {
            double lng = lng0 + v * t + curve * t * t;
            if (lng <= coast) {
                return t;
            }
        }
        return Double.NaN;
    }

    private Map<String, Object> strength(double speed) {
        for (Object o : Json.list(doc.get("strengths"))) {
            Map<String, Object> s = Json.map(o);
            if (speed <= Json.num(s, "max", 999)) {
                return s;
            }
        }
        return Json.obj("strong", "台风", "power", 13);
    }

    private Map<String, Object> point(Map<String, Object> tf, double t, ZonedDateTime time) {
        State s = state(tf, t);
        Map<String, Object> st = strength(s.speed);
        double kmh = Math.hypot(s.dLat * 111, s.dLng * 111 * Math.cos(Math.toRadians(s.lat)));
        double bearing = (Math.toDegrees(Math.atan2(s.dLng * Math.cos(Math.toRadians(s.lat)), s.dLat)) + 360) % 360;
        String dir = DIRS[(int) Math.round(bearing / 45.0) % 8];
        double scale = s.speed / Json.num(tf, "speedPeak", 40);
        return Json.obj(
                "time", time.format(TIME),
                "lat", fmt(s.lat),
                "lng", fmt(s.lng),
                "speed", String.valueOf(Math.round(s.speed)),
                "power", String.valueOf((int) Json.num(st, "power", 12)),
                "strong", Json.str(st, "strong", ""),
                "pressure", String.valueOf(Math.round(1010 - 1.9 * s.speed)),
                "movedirection", dir,
                "movespeed", String.valueOf(Math.round(kmh)),
                "radius7", String.valueOf(Math.round(Json.num(tf, "radius7", 250) * scale)),
                "radius10", String.valueOf(Math.round(Json.num(tf, "radius10", 100) * scale)),
                "radius12", String.valueOf(Math.round(Json.num(tf, "radius12", 50) * scale)));
    }

    /** Every active typhoon as the app's BxTyphoonSingle JSON; distance is from (lat, lon). */
    List<Object> list(ZonedDateTime now, double lat, double lon) {
        List<Object> out = new ArrayList<>();
        double step = Json.num(doc, "pointStepHours", 3);
        double ahead = Json.num(doc, "forecastHours", 72);
        ZonedDateTime hourNow = now.truncatedTo(ChronoUnit.HOURS);
        for (Object o : Json.list(doc.get("typhoons"))) {
            Map<String, Object> tf = Json.map(o);
            double age = Json.num(tf, "formedHoursAgo", 24);
            ZonedDateTime formed = hourNow.minusHours((long) age);
            List<Object> points = new ArrayList<>();
            for (double t = 0; t <= age + 1e-9; t += step) {
                points.add(point(tf, t, formed.plusMinutes((long) (t * 60))));
            }
            List<Object> forecast = new ArrayList<>();
            for (double t = 6; t <= ahead + 1e-9; t += 6) {
                Map<String, Object> p = point(tf, age + t, hourNow.plusMinutes((long) (t * 60)));
                forecast.add(Json.obj("time", p.get("time"), "lat", p.get("lat"), "lng", p.get("lng"),
                        "power", p.get("power"), "pressure", p.get("pressure"), "speed", p.get("speed"),
                        "strong", p.get("strong")));
            }
            Map<String, Object> cur = point(tf, age, hourNow);
            State s = state(tf, age);
            double land = landfallHours(tf);
            String landTime = "";
            if (!Double.isNaN(land) && land > age) {
                landTime = hourNow.plusMinutes((long) ((land - age) * 60)).format(TIME);
            }
            out.add(Json.obj(
                    "tfid", Json.str(tf, "tfid", "TF"),
                    "name", Json.str(tf, "name", ""),
                    "typhoon_name_info", Json.obj("country", Json.str(tf, "country", ""),
                            "meaning", Json.str(tf, "meaning", ""), "name_en", Json.str(tf, "name_en", "")),
                    "location", new double[]{Weather.round2(s.lat), Weather.round2(s.lng)},
                    "distance", (int) Math.round(Areas.distanceKm(lat, lon, s.lat, s.lng)),
                    "land_address", landTime.isEmpty() ? "" : Json.str(tf, "landAddress", ""),
                    "land_time", landTime,
                    "latency", 0,
                    "movespeed", cur.get("movespeed"),
                    "power", cur.get("power"),
                    "radius7", cur.get("radius7"),
                    "radius10", cur.get("radius10"),
                    "strong", cur.get("strong"),
                    "points", points,
                    "forecast", forecast));
        }
        return out;
    }

    /** Distance in km from (lat, lon) to the nearest active typhoon centre, or NaN when none. */
    double nearestKm(ZonedDateTime now, double lat, double lon) {
        double best = Double.NaN;
        for (Object o : Json.list(doc.get("typhoons"))) {
            Map<String, Object> tf = Json.map(o);
            State s = state(tf, Json.num(tf, "formedHoursAgo", 24));
            double d = Areas.distanceKm(lat, lon, s.lat, s.lng);
            if (Double.isNaN(best) || d < best) {
                best = d;
            }
        }
        return best;
    }

    private static String fmt(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
