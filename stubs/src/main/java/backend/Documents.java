// Part of the stand-in for the app's backend (see BackendServer): the members of the weather answers (alerts, AQI, life index, angling, rankings...).
package backend;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Computes answers for one request from the loaded data and the weather of the area asked. */
final class Documents {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Data data;
    final Areas areas;
    final Typhoons typhoons;

    Documents(Data data) {
        this.data = data;
        this.areas = new Areas(data.doc("cities.json"));
        this.typhoons = new Typhoons(data.doc("typhoon.json"));
    }

    Weather weather(Map<String, Object> area) {
        return new Weather(data.doc("weather.json"), data.zone, areas, area);
    }

    // ------------------------------------------------------------------ /weatherdataapi/base/v1

    /** The members the 'keys' parameter asks for (comma separated); none or unknown keys give all. */
    Set<String> members(String keys) {
        Map<String, Object> table = Json.map(data.doc("weather.json").get("keys"));
        Set<String> out = new LinkedHashSet<>();
        if (keys != null) {
            for (String k : keys.split(",")) {
                for (Object m : Json.list(table.get(k.trim()))) {
                    out.add(String.valueOf(m));
                }
            }
        }
        if (out.isEmpty()) {
            for (Map.Entry<String, Object> e : table.entrySet()) {
                for (Object m : Json.list(e.getValue())) {
                    out.add(String.valueOf(m));
                }
            }
        }
        return out;
    }

    Map<String, Object> weatherDocument(Map<String, Object> area, Set<String> members, ZonedDateTime now,
                                        double qLat, double qLon, String base) {
        Weather w = weather(area);
        LocalDate today = now.toLocalDate();
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("areaCode", Areas.code(area));
        doc.put("cityName", Areas.name(area));
        doc.put("serverTime", now.toInstant().toEpochMilli());
        for (String m : members) {
            switch (m) {
                case "realTime": doc.put(m, w.realTime(now)); break;
                case "waterEntity": doc.put(m, w.waterEntity(now)); break;
                case "hourRainTrend": doc.put(m, w.hourRainTrend(now)); break;
                case "seventyTwoHours":
                    doc.put(m, w.hours(now.truncatedTo(ChronoUnit.HOURS).minusHours(1), 72));
                    break;
                case "threeHundredSixtyHours":
                    doc.put(m, w.hours(today.atStartOfDay(data.zone), 360));
                    break;
                case "d45Weather": doc.put(m, w.dayList(today.minusDays(1), 46)); break;
                case "day15TempTrend": doc.put(m, w.tempTrend(today, 15)); break;
                case "day45TempTrend": doc.put(m, w.tempTrend(today, 45)); break;
                case "day15RainTrend": doc.put(m, w.rainTrend(today, 15)); break;
                case "day45RainTrend": doc.put(m, w.rainTrend(today, 45)); break;
                case "alert":
                case "alertInfo": doc.put(m, alerts(area, w, now, base)); break;
                case "realAqiBean": doc.put(m, w.realAqi(now)); break;
                case "dayAqiBeanList": doc.put(m, w.dayAqiList(today, 15)); break;
                case "aqiPosition": doc.put(m, aqiPosition(area, w, now, qLat, qLon)); break;
                case "healthAdvice": doc.put(m, healthAdvice(w.hour(now).aqi)); break;
                case "living": doc.put(m, livingCategories(w, today, base)); break;
                case "livingList": doc.put(m, livingFlat(w, today, base)); break;
                case "fish_farm": doc.put(m, fishFarms(area, qLat, qLon, now)); break;
                case "typhoon":
                    doc.put(m, Codec.gzipBase64(Json.write(typhoons.list(now, qLat, qLon))));
                    break;
                default:
                    break;
            }
        }
        return doc;
    }

    // ------------------------------------------------------------------ alerts

    List<Object> alerts(Map<String, Object> area, Weather w, ZonedDateTime now, String base) {
        Map<String, Object> doc = data.doc("alerts.json");
        Map<String, Object> city = areas.cityOf(area);
        String county = Areas.name(area);
        List<Object> out = new ArrayList<>();
        LocalDate today = now.toLocalDate();
        double tyKm = typhoons.nearestKm(now, w.lat, w.lon);
        ZonedDateTime published = now.truncatedTo(ChronoUnit.HOURS).withHour(Math.min(now.getHour(), 6));
        for (Object ro : Json.list(doc.get("rules"))) {
            Map<String, Object> rule = Json.map(ro);
            String field = Json.str(rule, "field", "");
            boolean ge = ">=".equals(Json.str(rule, "op", ">="));
            String bestLevel = null;
            double bestValue = 0;
            String bestDay = null;
            for (int i = 0; i < 2; i++) {
                Weather.Day d = w.day(today.plusDays(i));
                double v = "typhoonDistance".equals(field) ? tyKm : d.value(field);
                if (Double.isNaN(v)) {
                    continue;
                }
                for (Object lo : Json.list(rule.get("levels"))) {
                    Map<String, Object> l = Json.map(lo);
                    double th = Json.num(l, "value", 0);
                    if (ge ? v >= th : v <= th) {
                        if (bestLevel == null || rank(rule, Json.str(l, "level", "")) > rank(rule, bestLevel)) {
                            bestLevel = Json.str(l, "level", "");
                            bestValue = v;
                            bestDay = i == 0 ? "今天" : "明天";
                        }
                    }
                }
            }
            if (bestLevel == null) {
                continue;
            }
            String type = Json.str(rule, "type", "");
            String valueText = "typhoonDistance".equals(field) || "aqi".equals(field)
                    ? String.valueOf(Math.round(bestValue)) : trim(bestValue);
            String timeText = published.format(DateTimeFormatter.ofPattern("M月d日H时"));
            String desc = Json.str(rule, "description", "")
                    .replace("{county}", county).replace("{level}", bestLevel).replace("{value}", valueText)
                    .replace("{day}", bestDay).replace("{time}", timeText).replace("{type}", type);
            String icon = base + "/static/" + Json.str(Json.map(doc.get("levelIcons")), bestLevel, "alert_blue.png");
            String id = Areas.code(area) + "-" + today.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + type;
            out.add(Json.obj(
                    "id", id,
                    "areaCode", Areas.code(area),
                    "countyName", county,
                    "cityName", Areas.name(city),
                    "type", type,
                    "level", bestLevel,
                    "title", county + "发布" + type + bestLevel + "预警",
                    "description", desc,
                    "content", desc,
                    "source", Json.str(doc, "source", "").replace("{county}", county),
                    "publishDate", published.format(DATE_TIME),
                    "alertIconUrl", icon,
                    "iconSlicesUrl", icon,
                    "overdue", false));
        }
        return out;
    }

    private static int rank(Map<String, Object> rule, String level) {
        List<Object> levels = Json.list(rule.get("levels"));
        for (int i = 0; i < levels.size(); i++) {
            if (level.equals(Json.str(Json.map(levels.get(i)), "level", ""))) {
                return i;
            }
        }
        return -1;
    }

    // ------------------------------------------------------------------ air quality

    Map<String, Object> aqiPosition(Map<String, Object> area, Weather w, ZonedDateTime now, double qLat, double qLon) {
        Map<String, Object> city = areas.cityOf(area);
        double cLat = Json.num(city, "lat", w.lat);
        double cLon = Json.num(city, "lon", w.lon);
        double aqi = w.hour(now).aqi;
        List<Object> list = new ArrayList<>();
        for (Object o : Json.list(data.doc("air.json").get("stations"))) {
            Map<String, Object> s = Json.map(o);
            double lat = cLat + Json.num(s, "dLat", 0);
            double lon = cLon + Json.num(s, "dLon", 0);
            String name = Areas.name(city) + Json.str(s, "suffix", "");
            list.add(Json.obj("station", name, "position", name,
                    "aqi", Math.round(aqi * Json.num(s, "factor", 1)),
                    "lat", Math.round(lat * 1000) / 1000.0, "lon", Math.round(lon * 1000) / 1000.0,
                    "distance", Weather.round1(Areas.distanceKm(qLat, qLon, lat, lon))));
        }
        return Json.obj("lat", cLat, "lon", cLon, "list", list);
    }

    List<Object> healthAdvice(double aqi) {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.list(data.doc("air.json").get("healthAdvice"))) {
            Map<String, Object> h = Json.map(o);
            List<Object> levels = Json.list(h.get("levels"));
            out.add(Json.obj("type", Json.str(h, "type", ""), "name", Json.str(h, "name", ""),
                    "brief", Weather.level(levels, aqi, "brief"), "details", Weather.level(levels, aqi, "details")));
        }
        return out;
    }

    // ------------------------------------------------------------------ life index

    Map<String, Object> livingItem(Map<String, Object> idx, Weather.Day d, String livingType, String base) {
        List<Object> levels = Json.list(idx.get("levels"));
        double v = d.value(Json.str(idx, "basis", "tempAvg"));
        return Json.obj(
                "code", Json.str(idx, "code", ""),
                "name", Json.str(idx, "name", ""),
                "brief", Weather.level(levels, v, "brief"),
                "details", Weather.level(levels, v, "details"),
                "note", Json.str(idx, "note", ""),
                "iconUrl", base + "/static/" + Json.str(idx, "icon", "help.png"),
                "backgroundImg", base + "/static/living_bg.png",
                "livingType", livingType,
                "livingTypeName", livingType);
    }

    private Map<String, Object> index(String code) {
        for (Object o : Json.list(data.doc("living.json").get("indexes"))) {
            Map<String, Object> idx = Json.map(o);
            if (code.equals(Json.str(idx, "code", ""))) {
                return idx;
            }
        }
        return null;
    }

    List<Object> livingCategories(Weather w, LocalDate date, String base) {
        Weather.Day d = w.day(date);
        List<Object> out = new ArrayList<>();
        for (Object co : Json.list(data.doc("living.json").get("categories"))) {
            Map<String, Object> cat = Json.map(co);
            String type = Json.str(cat, "livingType", "");
            List<Object> items = new ArrayList<>();
            int order = 0;
            for (Object c : Json.list(cat.get("codes"))) {
                Map<String, Object> idx = index(String.valueOf(c));
                if (idx != null) {
                    Map<String, Object> item = livingItem(idx, d, type, base);
                    item.put("orderNum", ++order);
                    items.add(item);
                }
            }
            out.add(Json.obj("livingType", type, "livingList", items));
        }
        return out;
    }

    List<Object> livingFlat(Weather w, LocalDate date, String base) {
        List<Object> out = new ArrayList<>();
        for (Object c : livingCategories(w, date, base)) {
            out.addAll(Json.list(Json.map(c).get("livingList")));
        }
        return out;
    }

    /** One life index over the next days (LifeIndexDetailBean). */
    List<Object> livingDetail(Map<String, Object> area, String livingCode, ZonedDateTime now, String base) {
        Map<String, Object> idx = index(livingCode == null ? "" : livingCode);
        if (idx == null) {
            return new ArrayList<>();
        }
        Weather w = weather(area);
        int days = (int) Json.num(data.doc("living.json"), "detailDays", 7);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            Weather.Day d = w.day(now.toLocalDate().plusDays(i));
            Map<String, Object> item = livingItem(idx, d, "", base);
            item.put("date", w.millis(d.date));
            item.put("dateDesc", i == 0 ? "今天" : i == 1 ? "明天" : Weather.WEEK[d.date.getDayOfWeek().getValue() - 1]);
            item.put("daySkycon", d.skyDay);
            item.put("nightSkycon", d.skyNight);
            item.put("minTemperature", Math.round(d.tMin));
            item.put("maxTemperature", Math.round(d.tMax));
            item.put("windDirection", d.windDir);
            item.put("windPower", d.windLevel + "级");
            out.add(item);
        }
        return out;
    }

    // ------------------------------------------------------------------ angling

    List<Object> fishFarms(Map<String, Object> area, double qLat, double qLon, ZonedDateTime now) {
        Map<String, Object> doc = data.doc("fishing.json");
        List<Map<String, Object>> sites = new ArrayList<>();
        for (Object o : Json.list(doc.get("sites"))) {
            sites.add(Json.map(o));
        }
        sites.sort(Comparator.comparingDouble(s -> Areas.distanceKm(qLat, qLon, Json.num(s, "lat", 0), Json.num(s, "lon", 0))));
        // only the sites within reach of the place asked count as nearby
        double maxKm = Json.num(doc, "maxDistanceKm", Double.MAX_VALUE);
        sites.removeIf(s -> Areas.distanceKm(qLat, qLon, Json.num(s, "lat", 0), Json.num(s, "lon", 0)) > maxKm);
        int n = (int) Math.min(sites.size(), Json.num(doc, "sitesPerAnswer", 3));
        int days = (int) Json.num(doc, "days", 15);
        Map<String, Object> score = Json.map(doc.get("score"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> site : sites.subList(0, n)) {
            double sLat = Json.num(site, "lat", 0);
            double sLon = Json.num(site, "lon", 0);
            // the site's weather is that of the nearest area
            Weather w = weather(areas.nearest(sLon, sLat, 3));
            List<Object> info = new ArrayList<>();
            for (int i = 0; i < days; i++) {
                Weather.Day d = w.day(now.toLocalDate().plusDays(i));
                double idx = Json.num(score, "base", 100)
                        - Math.abs(d.pressure - Json.num(score, "bestPressure", 1012)) * Json.num(score, "pressureWeight", 1)
                        - d.windLevel * Json.num(score, "windWeight", 6)
                        - Math.abs(d.tAvg - Json.num(score, "bestTemp", 20)) * Json.num(score, "tempWeight", 1)
                        - d.rain * Json.num(score, "rainWeight", 1);
                int index = (int) Math.round(Weather.clamp(idx, 5, 98));
                Map<String, Object> lv = fishLevel(doc, index);
                info.add(Json.obj(
                        "date", w.millis(d.date),
                        "index", index,
                        "desc", Json.str(lv, "desc", ""),
                        "detail", Json.str(lv, "detail", ""),
                        "skycons", d.skyDay,
                        "temperatureMin", Math.round(d.tMin),
                        "temperatureMax", Math.round(d.tMax),
                        "windDirection", d.windDir,
                        "windPower", d.windLevel + "级",
                        "airPress", Math.round(d.pressure),
                        "humiditys", Math.round(d.humidity)));
            }
            out.add(Json.obj("name", Json.str(site, "name", ""), "address", Json.str(site, "address", ""),
                    "lat", sLat, "lon", sLon,
                    "distance", Weather.round1(Areas.distanceKm(qLat, qLon, sLat, sLon)),
                    "areaCode", Areas.code(area), "info", info));
        }
        return out;
    }

    private static Map<String, Object> fishLevel(Map<String, Object> doc, int index) {
        Map<String, Object> last = Json.obj();
        for (Object o : Json.list(doc.get("levels"))) {
            last = Json.map(o);
            if (index >= Json.num(last, "min", 0)) {
                return last;
            }
        }
        return last;
    }

    // ------------------------------------------------------------------ cities

    /** Today's summary of each area asked (AreaApi attention list, BxAttentionEntity). */
    List<Object> attentionToday(Collection<String> codes, ZonedDateTime now) {
        List<Object> out = new ArrayList<>();
        for (String c : codes) {
            if (c.trim().isEmpty()) {
                continue;
            }
            Map<String, Object> a = areas.resolve(c, null, null);
            Weather w = weather(a);
            Weather.Day d = w.day(now.toLocalDate());
            Weather.Hour h = w.hour(now);
            out.add(Json.obj("areaCode", c.trim(), "cityName", Areas.name(a), "date", now.format(DATE_TIME),
                    "temperMax", Math.round(d.tMax), "temperMin", Math.round(d.tMin),
                    "skycon", h.skycon, "skyConValue", h.skycon, "temperature", h.temp,
                    "sunrise", d.sunrise.toString(), "sunset", d.sunset.toString()));
        }
        return out;
    }

    Map<String, Object> areaInfo(Map<String, Object> a, Set<String> followed) {
        Map<String, Object> parent = areas.parent(a);
        return Json.obj("areaCode", Areas.code(a), "areaName", Areas.name(a), "name", Areas.name(a),
                "cityName", Areas.name(areas.cityOf(a)), "showName", areas.fullName(a),
                "detailAddress", areas.fullName(a), "province", Json.str(a, "province", ""),
                "parentAreaCode", Json.str(a, "parentAreaCode", ""),
                "parentAreaName", parent == null ? "" : Areas.name(parent),
                "cityType", Areas.cityType(a),
                "longitude", String.valueOf(Json.num(a, "lon", 0)), "latitude", String.valueOf(Json.num(a, "lat", 0)),
                "isHasAttentioned", followed.contains(Areas.code(a)));
    }

    // ------------------------------------------------------------------ rankings

    /** Temperature (type 1 highest first, 2 lowest first) or AQI (asc / desc) ranking of the cities. */
    Map<String, Object> rank(String areaCode, boolean aqi, boolean descending, ZonedDateTime now) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : areas.all) {
            int t = Areas.cityType(a);
            if (t > 2 || !Json.map(a.get("weather")).containsKey("tempMean")) {
                continue;
            }
            Weather w = weather(a);
            Weather.Day d = w.day(now.toLocalDate());
            rows.add(Json.obj("areaCode", Areas.code(a), "areaName", Areas.name(a),
                    "province", Json.str(a, "province", ""),
                    "maxTemperature", (int) Math.round(d.tMax), "minTemperature", (int) Math.round(d.tMin),
                    "avgAirQuality", (double) d.aqi, "skycon", d.skyDay));
        }
        String key = aqi ? "avgAirQuality" : descending ? "maxTemperature" : "minTemperature";
        Comparator<Map<String, Object>> cmp = Comparator.comparingDouble(r -> Json.num(r, key, 0));
        rows.sort(descending ? cmp.reversed() : cmp);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rankIdx", i + 1);
        }
        Map<String, Object> current = null;
        Map<String, Object> asked = areas.cityOf(areas.resolve(areaCode, null, null));
        for (Map<String, Object> r : rows) {
            if (Json.str(r, "areaCode", "").equals(Areas.code(asked))) {
                current = r;
            }
        }
        Comparator<Map<String, Object>> byKey = Comparator.comparingDouble(r -> Json.num(r, key, 0));
        Map<String, Object> max = rows.stream().max(byKey).orElse(null);
        Map<String, Object> min = rows.stream().min(byKey).orElse(null);
        if (!aqi) {
            max = rows.stream().max(Comparator.comparingDouble(r -> Json.num(r, "maxTemperature", 0))).orElse(null);
            min = rows.stream().min(Comparator.comparingDouble(r -> Json.num(r, "minTemperature", 0))).orElse(null);
        }
        return Json.obj("currentCity", current, "maxCity", max, "minCity", min, "cityList", rows,
                "updateTime", now.format(DATE_TIME));
    }

    private static String trim(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Weather.round1(v));
    }
}
