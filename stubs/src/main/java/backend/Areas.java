// Part of the stand-in for the app's backend (see BackendServer): the areas of cities.json and their climate base values.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Looks areas up by code, name or position and merges each area's weather base with its ancestors'. */
final class Areas {

    final List<Map<String, Object>> all = new ArrayList<>();
    final Map<String, Map<String, Object>> byCode = new LinkedHashMap<>();
    final List<Object> recommend;

    Areas(Map<String, Object> citiesDoc) {
        for (Object o : Json.list(citiesDoc.get("areas"))) {
            Map<String, Object> a = Json.map(o);
            all.add(a);
            byCode.put(code(a), a);
        }
        recommend = Json.list(citiesDoc.get("recommend"));
    }

    static String code(Map<String, Object> a) {
        return Json.str(a, "areaCode", "");
    }

    static String name(Map<String, Object> a) {
        return Json.str(a, "name", "");
    }

    static int cityType(Map<String, Object> a) {
        return (int) Json.num(a, "cityType", 3);
    }

    Map<String, Object> parent(Map<String, Object> a) {
        return byCode.get(Json.str(a, "parentAreaCode", ""));
    }

    List<Map<String, Object>> children(String parentCode) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : all) {
            if (Json.str(a, "parentAreaCode", "").equals(parentCode)) {
                out.add(a);
            }
        }
        return out;
    }

    /** The prefecture-level (or province-level) area an area belongs to, itself when it is one. */
    Map<String, Object> cityOf(Map<String, Object> a) {
        Map<String, Object> cur = a;
        while (cur != null && cityType(cur) > 2) {
            cur = parent(cur);
        }
        return cur == null ? a : cur;
    }

    /** Province name, city name and district name joined for display, e.g. "广东 广州 天河区". */
    String fullName(Map<String, Object> a) {
        List<String> parts = new ArrayList<>();
        for (Map<String, Object> cur = a; cur != null; cur = parent(cur)) {
            parts.add(0, name(cur));
        }
        return String.join(" ", parts);
    }

    /**
     * Finds the area for a request: exact code, then the codes that the asked code starts with
     * (district, city, province), then the area nearest to lon/lat, then the first area.
     */
    Map<String, Object> resolve(String areaCode, Double lon, Double lat) {
        if (areaCode != null) {
            String c = areaCode.trim();
            Map<String, Object> a = byCode.get(c);
            if (a != null) {
                return a;
            }
            if (c.length() >= 6) {
                String[] tries = {c.substring(0, 6), c.substring(0, 4) + "00", c.substring(0, 2) + "0000"};
                for (String t : tries) {
                    a = byCode.get(t);
                    if (a != null) {
                        return a;
                    }
                }
            }
        }
        if (lon != null && lat != null) {
            return nearest(lon, lat, 3);
        }
        return all.isEmpty() ? new LinkedHashMap<>() : all.get(0);
    }

    /** The nearest area whose cityType is at most maxType (3 = any). */
    Map<String, Object> nearest(double lon, double lat, int maxType) {
        Map<String, Object> best = null;
        double bestD = Double.MAX_VALUE;
        for (Map<String, Object> a : all) {
            if (cityType(a) > maxType || !a.containsKey("lat")) {
                continue;
            }
            double d = distanceKm(lat, lon, Json.num(a, "lat", 0), Json.num(a, "lon", 0));
            // a district wins over its city at the same spot
            if (d < bestD - 1e-9 || (Math.abs(d - bestD) < 1e-9 && best != null && cityType(a) > cityType(best))) {
                bestD = d;
                best = a;
            }
        }
        return best == null ? all.get(0) : best;
    }

    /** Climate base values: own 'weather' keys over the ancestors'; a province falls to its first child with data. */
    Map<String, Object> weatherBase(Map<String, Object> a) {
        List<Map<String, Object>> chain = new ArrayList<>();
        for (Map<String, Object> cur = a; cur != null; cur = parent(cur)) {
            chain.add(0, cur);
        }
        Map<String, Object> merged = new LinkedHashMap<>();
        double offset = 0;
        for (Map<String, Object> cur : chain) {
            Map<String, Object> w = Json.map(cur.get("weather"));
            merged.putAll(w);
            offset += Json.num(w, "tempOffset", 0);
            if (w.containsKey("tempMean")) {
                // districts share the day-to-day weather of the area whose climate they take
                merged.put("seed", code(cur));
            }
        }
        merged.put("tempOffset", offset);
        if (!merged.containsKey("tempMean")) {
            for (Map<String, Object> child : children(code(a))) {
                Map<String, Object> w = weatherBase(child);
                if (w.containsKey("tempMean")) {
                    return w;
                }
            }
        }
        return merged;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double s = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(s)));
    }
}
