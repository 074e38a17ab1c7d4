// Part of the stand-in for the app's backend (see BackendServer): weather of an area computed from its climate base values, the date and the hour.
package backend;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Deterministic weather: every value is a function of the area's base values (cities.json), the
 * tables of weather.json, the calendar day / hour and a hash of (area, day), so the same request
 * gives the same answer and neighbouring days and hours join smoothly.
 */
final class Weather {

    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    final Map<String, Object> table;      // weather.json
    final Map<String, Object> skycons;
    final ZoneId zone;
    final Map<String, Object> area;
    final String code;
    final Map<String, Object> base;
    final double lat;
    final double lon;
    private final Map<Long, Day> days = new HashMap<>();

    Weather(Map<String, Object> table, ZoneId zone, Areas areas, Map<String, Object> area) {
        this.table = table;
        this.skycons = Json.map(table.get("skycons"));
        this.zone = zone;
        this.area = area;
        this.base = areas.weatherBase(area);
        this.code = Json.str(base, "seed", Areas.code(area));
        this.lat = Json.num(area, "lat", 30);
        this.lon = Json.num(area, "lon", 114);
    }

    // ------------------------------------------------------------------ one day

    static final class Day {
        LocalDate date;
        double tMax;
        double tMin;
        double tAvg;
        String skyDay;
        String skyNight;
        double humidity;
        double pressure;
        String windDir;
        int windLevel;
        double aqi;
        double rain;          // mm over the day
        double visibility;    // km
        int uv;
        LocalTime sunrise;
        LocalTime sunset;

        double value(String field) {
            switch (field) {
                case "tempMax": return tMax;
                case "tempMin": return tMin;
                case "tempAvg": return tAvg;
                case "diurnal": return tMax - tMin;
                case "humidity": return humidity;
                case "pressure": return pressure;
                case "windLevel": return windLevel;
                case "aqi": return aqi;
                case "rain": return rain;
                case "visibility": return visibility;
                case "uv": return uv;
                default: return Double.NaN;
            }
        }
    }

    Day day(LocalDate d) {
        return days.computeIfAbsent(d.toEpochDay(), k -> computeDay(d));
    }

    private Day computeDay(LocalDate d) {
        Day day = new Day();
        day.date = d;
        long e = d.toEpochDay();
        int doy = d.getDayOfYear();
        double season = Math.cos(2 * Math.PI * (doy - Json.num(base, "warmestDay", 200)) / 365.25);
        double wetSeason = Math.cos(2 * Math.PI * (doy - Json.num(base, "wetPeakDay", 190)) / 365.25);

        double tAvg = Json.num(base, "tempMean", 15) + Json.num(base, "tempOffset", 0)
                + Json.num(base, "tempSeason", 10) * season
                + Json.num(base, "tempVariability", 2.5) * smooth("t", e);

        // sky of the day and of the night
        String skyDay = pickSky(u(code, "sky", e), wetSeason, tAvg);
        String skyNight = u(code, "skyN", e) < 0.65 ? skyDay : pickSky(u(code, "sky2", e), wetSeason, tAvg);
        day.skyDay = dayVariant(skyDay);
        day.skyNight = nightVariant(skyNight);

        double diurnal = Json.num(base, "diurnal", 8) * (0.85 + 0.3 * u(code, "dr", e));
        double rainDay = sky(day.skyDay, "rain");
        double rainNight = sky(day.skyNight, "rain");
        if (rainDay > 0) {
            tAvg -= 1.5;
            diurnal *= 0.6;
        }
        day.tAvg = tAvg;
        day.tMax = round1(tAvg + diurnal / 2);
        day.tMin = round1(tAvg - diurnal / 2);

        day.rain = round1(rainDay * (0.6 + 0.8 * u(code, "rd", e)) * 0.6
                + rainNight * (0.6 + 0.8 * u(code, "rn", e)) * 0.4);

        day.humidity = clamp(Json.num(base, "humidity", 60) + Json.num(base, "humiditySeason", 10) * wetSeason
                + (rainDay + rainNight > 0 ? 15 : 0) + 6 * smooth("h", e), 12, 98);
        day.pressure = Math.round(Json.num(base, "pressure", 1012) - Json.num(base, "pressureSeason", 8) * season
                + 4 * smooth("p", e));

        List<Object> winds = Json.list(base.get("winds"));
        day.windDir = winds.isEmpty() ? "北风" : String.valueOf(winds.get((int) (u(code, "wd", e) * winds.size())));
        int level = (int) Math.round(Json.num(base, "windLevel", 2) + 1.5 * smooth("w", e));
        if (day.skyDay.startsWith("THUNDER") || day.skyDay.startsWith("STORM") || "WIND".equals(day.skyDay)) {
            level += 2;
        }
        day.windLevel = (int) clamp(level, 0, 12);

        double aqi = Json.num(base, "aqi", 60) * (1 - 0.3 * season)
                * (1 + Json.num(base, "aqiVariability", 0.5) * smooth("a", e));
        if (rainDay > 0) {
            aqi *= 0.6;
        }
        if (day.skyDay.contains("HAZE")) {
            aqi *= 1.8;
        }
        day.aqi = Math.round(clamp(aqi, 8, 480));

        double vis = Json.num(base, "visibility", 12000) / 1000.0 * sky(day.skyDay, "visibility", 1.0);
        if (day.aqi > 150) {
            vis *= 0.5;
        }
        if (rainDay > 0) {
            vis *= 0.6;
        }
        day.visibility = round1(clamp(vis, 0.05, 30));

        day.sunrise = sunTime(d, true);
        day.sunset = sunTime(d, false);

        double decl = 23.44 * Math.sin(2 * Math.PI * (284 + doy) / 365.0);
        double elev = Math.toRadians(clamp(90 - Math.abs(lat - decl), 0, 90));
        day.uv = (int) Math.round(clamp(11 * Math.pow(Math.sin(elev), 1.5) * sky(day.skyDay, "sun", 0.6), 0, 11));
        return day;
    }

    // ------------------------------------------------------------------ one hour

    static final class Hour {
        ZonedDateTime time;
        double temp;
        String skycon;
        double humidity;
        String windDir;
        int windLevel;
        double aqi;
        double rainRate;      // mm per hour
    }

    Hour hour(ZonedDateTime t) {
        LocalDate d = t.toLocalDate();
        Day today = day(d);
        double h = t.getHour() + t.getMinute() / 60.0;
        double temp;
        if (h < 5) {
            Day prev = day(d.minusDays(1));
            temp = ease(prev.tMax, today.tMin, (h + 24 - 14) / 15.0);
        } else if (h < 14) {
            temp = ease(today.tMin, today.tMax, (h - 5) / 9.0);
        } else {
            Day next = day(d.plusDays(1));
            temp = ease(today.tMax, next.tMin, (h - 14) / 15.0);
        }
        long hourKey = t.toEpochSecond() / 3600;
        Hour out = new Hour();
        out.time = t;
        out.temp = round1(temp + 0.6 * (u(code, "ht", hourKey) - 0.5));
        LocalTime lt = t.toLocalTime();
        if (lt.isBefore(today.sunrise)) {
            out.skycon = day(d.minusDays(1)).skyNight;
        } else if (lt.isBefore(today.sunset)) {
            out.skycon = today.skyDay;
        } else {
            out.skycon = today.skyNight;
        }
        out.humidity = Math.round(clamp(today.humidity + 12 * Math.cos(2 * Math.PI * (h - 5) / 24), 10, 100));
        out.windDir = today.windDir;
        int lvl = today.windLevel + (h >= 12 && h < 18 ? 1 : 0) - (h < 6 ? 1 : 0);
        out.windLevel = Math.max(0, lvl);
        out.aqi = Math.round(clamp(today.aqi * (1 + 0.15 * Math.cos(2 * Math.PI * (h - 8) / 24)), 5, 500));
        double r = sky(out.skycon, "rain");
        out.rainRate = r <= 0 ? 0 : round1(r / 12 * (0.5 + u(code, "hr", hourKey)));
        return out;
    }

    // ------------------------------------------------------------------ JSON pieces

    String skyDesc(String sky) {
        return Json.str(Json.map(skycons.get(sky)), "desc", "");
    }

    static String level(List<Object> levels, double value, String field) {
        Map<String, Object> last = null;
        for (Object o : levels) {
            last = Json.map(o);
            if (value <= Json.num(last, "max", Double.MAX_VALUE)) {
                return Json.str(last, field, "");
            }
        }
        return last == null ? "" : Json.str(last, field, "");
    }

    String tableLevel(String tableName, double value, String field) {
        return level(Json.list(table.get(tableName)), value, field);
    }

    String text(String key) {
        return Json.str(Json.map(table.get("texts")), key, "");
    }

    long millis(LocalDate d) {
        return d.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    long millis(LocalDate d, LocalTime t) {
        return d.atTime(t).atZone(zone).toInstant().toEpochMilli();
    }

    Map<String, Object> hourEntity(Hour h) {
        return Json.obj(
                "date", String.valueOf(h.time.toInstant().toEpochMilli()),
                "time", h.time.format(DateTimeFormatter.ofPattern("HH:00")),
                "skycon", h.skycon,
                "temp", h.temp,
                "windDirection", h.windDir,
                "windSpeed", String.valueOf(h.windLevel),
                "aqi", h.aqi,
                "humidity", h.humidity);
    }

    List<Object> hours(ZonedDateTime start, int count) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(hourEntity(hour(start.plusHours(i))));
        }
        return out;
    }

    Map<String, Object> realTime(ZonedDateTime now) {
        Hour h = hour(now);
        Day d = day(now.toLocalDate());
        double e = h.humidity / 100.0 * 6.105 * Math.exp(17.27 * h.temp / (237.7 + h.temp));
        double apparent = round1(h.temp + 0.33 * e - 0.7 * h.windLevel * 1.6 - 4.0);
        String aqiDesc = tableLevel("aqiLevels", h.aqi, "desc");
        String comfort = tableLevel("comfortLevels", h.temp, "desc");
        String uvDesc = tableLevel("uvLevels", d.uv, "level");
        String sunrise = d.sunrise.format(DateTimeFormatter.ofPattern("HH:mm"));
        String sunset = d.sunset.format(DateTimeFormatter.ofPattern("HH:mm"));
        LocalTime lt = now.toLocalTime();
        Map<String, Object> rt = new LinkedHashMap<>();
        rt.put("areaCode", Areas.code(area));
        rt.put("cityName", Areas.name(area));
        rt.put("temp", h.temp);
        rt.put("apparentTemp", apparent);
        rt.put("skycon", h.skycon);
        rt.put("weatherDesc", skyDesc(h.skycon));
        rt.put("humidity", h.humidity);
        rt.put("windDirection", h.windDir);
        rt.put("windSpeed", h.windLevel);
        rt.put("pressure", d.pressure);
        rt.put("visibility", Math.round(d.visibility * 1000));
        rt.put("aqi", h.aqi);
        rt.put("aqiDesc", aqiDesc);
        rt.put("aqiDetail", aqiDesc);
        rt.put("air_quality", Json.obj("aqi", h.aqi, "description", aqiDesc,
                "proposal", tableLevel("aqiLevels", h.aqi, "proposal")));
        rt.put("life_index", Json.obj(
                "ultraviolet", Json.obj("index", d.uv, "desc", uvDesc),
                "comfort", Json.obj("index", (int) Math.round(h.temp), "desc", comfort)));
        rt.put("ultraviolet", Json.obj("index", d.uv, "desc", uvDesc));
        rt.put("ultravioletDesc", uvDesc);
        rt.put("tempMax", (int) Math.round(d.tMax));
        rt.put("tempMin", (int) Math.round(d.tMin));
        rt.put("sunrise", sunrise);
        rt.put("sunset", sunset);
        rt.put("isNight", lt.isBefore(d.sunrise) || !lt.isBefore(d.sunset));
        rt.put("status", "ok");
        rt.put("releaseTime", text("releaseTime").replace("{time}", now.format(DateTimeFormatter.ofPattern("HH:mm"))));
        rt.put("publishTimeMillis", now.toInstant().toEpochMilli());
        rt.put("remindContent", text("remind").replace("{desc}", skyDesc(d.skyDay))
                .replace("{low}", String.valueOf((int) Math.round(d.tMin)))
                .replace("{high}", String.valueOf((int) Math.round(d.tMax)))
                .replace("{comfort}", comfort));
        rt.put("realAqiBean", Json.obj("aqi", h.aqi, "desc", aqiDesc));
        return rt;
    }

    Map<String, Object> dayEntity(Day d) {
        String humTarget = tableLevel("humidityLevels", d.humidity, "target");
        String presTarget = tableLevel("pressureLevels", d.pressure, "target");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", millis(d.date));
        m.put("calendarData", d.date.format(DateTimeFormatter.ofPattern("MM月dd日")) + " "
                + WEEK[d.date.getDayOfWeek().getValue() - 1]);
        m.put("humidity", Json.obj("avg", Math.round(d.humidity), "max", Math.round(Math.min(100, d.humidity + 12)),
                "min", Math.round(Math.max(5, d.humidity - 15)), "target", humTarget));
        m.put("pressure", Json.obj("avg", d.pressure, "min", d.pressure - 3, "max", d.pressure + 3, "target", presTarget));
        m.put("skycon", Json.obj("day", d.skyDay, "night", d.skyNight));
        m.put("temp", Json.obj("avg", round1((d.tMax + d.tMin) / 2), "max", d.tMax, "min", d.tMin));
        m.put("wind", Json.obj("direction", d.windDir, "level", String.valueOf(d.windLevel),
                "target", tableLevel("windLevels", d.windLevel, "target")));
        m.put("aqi", Json.obj("avg", d.aqi, "max", Math.round(d.aqi * 1.15), "min", Math.round(d.aqi * 0.85),
                "desc", tableLevel("aqiLevels", d.aqi, "desc"), "advice", tableLevel("aqiLevels", d.aqi, "proposal")));
        m.put("astro", Json.obj("rise", millis(d.date, d.sunrise), "sunset", millis(d.date, d.sunset)));
        m.put("ultraviolet", Json.obj("level", tableLevel("uvLevels", d.uv, "level"), "index", d.uv,
                "desc", tableLevel("uvLevels", d.uv, "desc"), "target", tableLevel("uvLevels", d.uv, "level")));
        m.put("comfort", Json.obj("index", (int) Math.round(d.tAvg), "desc", tableLevel("comfortLevels", d.tAvg, "desc")));
        m.put("visibility", Json.obj("day", d.visibility, "night", round1(d.visibility * 0.8),
                "target", tableLevel("visibilityLevels", d.visibility, "target")));
        m.put("precipitation", d.rain);
        return m;
    }

    List<Object> dayList(LocalDate from, int count) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(dayEntity(day(from.plusDays(i))));
        }
        return out;
    }

    /** Temperature trend over count days from 'from': biggest rise of the highs, biggest fall of the lows, widest day. */
    Map<String, Object> tempTrend(LocalDate from, int count) {
        double bestRise = 0, bestFall = 0, bestDiff = -1;
        int riseAt = -1, riseDays = 0, fallAt = -1, fallDays = 0, diffAt = 0;
        for (int i = 0; i < count; i++) {
            Day a = day(from.plusDays(i));
            if (a.tMax - a.tMin > bestDiff) {
                bestDiff = a.tMax - a.tMin;
                diffAt = i;
            }
            for (int j = i + 1; j < Math.min(count, i + 6); j++) {
                Day b = day(from.plusDays(j));
                if (b.tMax - a.tMax > bestRise) {
                    bestRise = b.tMax - a.tMax;
                    riseAt = i;
                    riseDays = j - i;
                }
                if (a.tMin - b.tMin > bestFall) {
                    bestFall = a.tMin - b.tMin;
                    fallAt = i;
                    fallDays = j - i;
                }
            }
        }
        DateTimeFormatter md = DateTimeFormatter.ofPattern("M月d日");
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> infos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Day d = day(from.plusDays(i));
            infos.add(rainDayInfo(d));
        }
        m.put("dayInfos", infos);
        boolean heat = bestRise >= 3;
        boolean cool = bestFall >= 3;
        m.put("heatTip", heat ? text("heatTip").replace("{date}", from.plusDays(riseAt).format(md))
                .replace("{days}", String.valueOf(riseDays)).replace("{temp}", String.valueOf(Math.round(bestRise)))
                : text("noHeat"));
        m.put("coolTip", cool ? text("coolTip").replace("{date}", from.plusDays(fallAt).format(md))
                .replace("{days}", String.valueOf(fallDays)).replace("{temp}", String.valueOf(Math.round(bestFall)))
                : text("noCool"));
        m.put("headTemp", heat ? Math.round(bestRise) : 0);
        m.put("heatDate", heat ? millis(from.plusDays(riseAt)) : 0);
        m.put("heatDays", heat ? riseDays : 0);
        m.put("coolTemp", cool ? Math.round(bestFall) : 0);
        m.put("coolDate", cool ? millis(from.plusDays(fallAt)) : 0);
        m.put("coolDays", cool ? fallDays : 0);
        m.put("diffDay", millis(from.plusDays(diffAt)));
        m.put("diffTemp", Math.round(bestDiff));
        return m;
    }

    /** One day of a trend (D45RainDayInfo: date, skycon, temp). */
    Map<String, Object> rainDayInfo(Day d) {
        return Json.obj("date", millis(d.date), "skycon", Json.obj("day", d.skyDay, "night", d.skyNight),
                "temp", Json.obj("avg", round1((d.tMax + d.tMin) / 2), "max", d.tMax, "min", d.tMin));
    }

    /** Rain trend over count days from 'from': every day with its precipitation, and the count of wet days. */
    Map<String, Object> rainTrend(LocalDate from, int count) {
        List<Object> infos = new ArrayList<>();
        int wet = 0;
        for (int i = 0; i < count; i++) {
            Day d = day(from.plusDays(i));
            boolean isRain = d.rain > 0;
            if (isRain) {
                wet++;
            }
            Map<String, Object> info = rainDayInfo(d);
            info.put("isRain", isRain);
            info.put("precipitation", d.rain);
            infos.add(info);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dayInfos", infos);
        m.put("heatTip", text("rainSummary").replace("{days}", String.valueOf(count)).replace("{rainDays}", String.valueOf(wet)));
        m.put("coolTip", "");
        m.put("rainDays", wet);
        return m;
    }

    /** Next two hours of rain by the minute, and its description. */
    Map<String, Object> waterEntity(ZonedDateTime now) {
        List<Object> series = new ArrayList<>();
        int firstWet = -1, firstDry = -1;
        String wetSky = null;
        for (int m = 0; m < 120; m++) {
            Hour h = hour(now.plusMinutes(m));
            double rate = h.rainRate;
            series.add(rate);
            if (rate > 0 && firstWet < 0) {
                firstWet = m;
                wetSky = h.skycon;
            }
            if (rate <= 0 && firstWet >= 0 && firstDry < 0) {
                firstDry = m;
            }
        }
        String desc;
        if (firstWet < 0) {
            desc = text("noRain");
        } else if (firstWet == 0) {
            desc = (firstDry < 0 ? text("rainAllTime") : text("raining").replace("{minutes}", String.valueOf(firstDry)))
                    .replace("{desc}", "下" + skyDesc(wetSky));
        } else {
            desc = text("rainSoon").replace("{minutes}", String.valueOf(firstWet)).replace("{desc}", "下" + skyDesc(wetSky));
        }
        return Json.obj("description", desc, "forecastKeypoint", desc, "isRain", firstWet >= 0,
                "precipitation2h", series, "serverTime", now.toInstant().toEpochMilli());
    }

    /** The next rain within 24 hours: when it starts and stops. */
    Map<String, Object> hourRainTrend(ZonedDateTime now) {
        ZonedDateTime start = now.withMinute(0).withSecond(0).withNano(0);
        Hour first = hour(start);
        boolean raining = first.rainRate > 0;
        ZonedDateTime rainAt = null, stopAt = null;
        String sky = first.skycon;
        for (int i = 0; i < 24; i++) {
            Hour h = hour(start.plusHours(i));
            if (h.rainRate > 0 && rainAt == null) {
                rainAt = h.time;
                sky = h.skycon;
            }
            if (h.rainRate <= 0 && rainAt != null && stopAt == null) {
                stopAt = h.time;
            }
        }
        return Json.obj("skycon", sky, "isRaining", raining,
                "rainTime", rainAt == null ? 0L : rainAt.toInstant().toEpochMilli(),
                "rainStopTime", stopAt == null ? 0L : stopAt.toInstant().toEpochMilli(),
                "hasRain", rainAt != null,
                "description", rainAt == null ? text("noRain") : skyDesc(sky));
    }

    Map<String, Object> realAqi(ZonedDateTime now) {
        Hour h = hour(now);
        Map<String, Object> comp = Json.map(table.get("aqiComponents"));
        double a = h.aqi;
        String desc = tableLevel("aqiLevels", a, "desc");
        return Json.obj(
                "airAqi", Math.round(a),
                "airPm25", Math.round(a * Json.num(comp, "pm25", 0.7)),
                "airPm10", Math.round(a * Json.num(comp, "pm10", 1.1)),
                "airSo2", Math.round(a * Json.num(comp, "so2", 0.1)),
                "airNo2", Math.round(a * Json.num(comp, "no2", 0.4)),
                "airCo", round1(a * Json.num(comp, "co", 0.01)),
                "airO3", Math.round(a * Json.num(comp, "o3", 0.9)),
                "airAqiDetail", desc,
                "aqiDesc", desc,
                "proposal", tableLevel("aqiLevels", a, "proposal"),
                "releaseTime", now.format(DateTimeFormatter.ofPattern("HH:mm")) + "发布");
    }

    List<Object> dayAqiList(LocalDate today, int count) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Day d = day(today.plusDays(i));
            String week = i == 0 ? "今天" : i == 1 ? "明天" : WEEK[d.date.getDayOfWeek().getValue() - 1];
            out.add(Json.obj("date", millis(d.date), "airAqi", d.aqi, "weekDay", week,
                    "aqiDesc", tableLevel("aqiLevels", d.aqi, "desc"),
                    "mmdd", d.date.format(DateTimeFormatter.ofPattern("MM/dd"))));
        }
        return out;
    }

    // ------------------------------------------------------------------ helpers

    private String pickSky(double r, double wetSeason, double tAvg) {
        Map<String, Object> weights = Json.map(base.get("sky"));
        if (weights.isEmpty()) {
            return "CLEAR_DAY";
        }
        double boost = Json.num(base, "rainBoost", 1.0);
        double total = 0;
        Map<String, Double> w = new LinkedHashMap<>();
        for (Map.Entry<String, Object> en : weights.entrySet()) {
            double v = ((Number) en.getValue()).doubleValue();
            if (sky(en.getKey(), "rain") > 0) {
                v *= Math.max(0.05, 1 + boost * wetSeason);
            }
            w.put(en.getKey(), v);
            total += v;
        }
        double x = r * total;
        String pick = null;
        for (Map.Entry<String, Double> en : w.entrySet()) {
            pick = en.getKey();
            x -= en.getValue();
            if (x < 0) {
                break;
            }
        }
        if (tAvg <= 1) {
            String snow = Json.str(Json.map(skycons.get(pick)), "snow", null);
            if (snow != null) {
                pick = snow;
            }
        }
        return pick;
    }

    String dayVariant(String sky) {
        return Json.str(Json.map(skycons.get(sky)), "day", sky);
    }

    String nightVariant(String sky) {
        return Json.str(Json.map(skycons.get(sky)), "night", sky);
    }

    double sky(String sky, String field) {
        return sky(sky, field, 0);
    }

    double sky(String sky, String field, double def) {
        return Json.num(Json.map(skycons.get(sky)), field, def);
    }

    /** Sunrise or sunset (local time of this zone) by the usual almanac formula. */
    LocalTime sunTime(LocalDate date, boolean rise) {
        int n = date.getDayOfYear();
        double lngHour = lon / 15.0;
        double t = n + ((rise ? 6 : 18) - lngHour) / 24.0;
        double m = 0.9856 * t - 3.289;
        double l = norm360(m + 1.916 * sinD(m) + 0.020 * sinD(2 * m) + 282.634);
        double ra = norm360(Math.toDegrees(Math.atan(0.91764 * Math.tan(Math.toRadians(l)))));
        ra += Math.floor(l / 90) * 90 - Math.floor(ra / 90) * 90;
        ra /= 15.0;
        double sinDec = 0.39782 * sinD(l);
        double cosDec = Math.cos(Math.asin(sinDec));
        double cosH = (Math.cos(Math.toRadians(90.833)) - sinDec * sinD(lat)) / (cosDec * Math.cos(Math.toRadians(lat)));
        if (cosH > 1 || cosH < -1) {
            return rise ? LocalTime.of(6, 0) : LocalTime.of(18, 0);
        }
        double h = rise ? 360 - Math.toDegrees(Math.acos(cosH)) : Math.toDegrees(Math.acos(cosH));
        h /= 15.0;
        double localMean = h + ra - 0.06571 * t - 6.622;
        double ut = ((localMean - lngHour) % 24 + 24) % 24;
        Instant dayStartUtc = date.atStartOfDay(ZoneId.of("UTC")).toInstant();
        Instant at = dayStartUtc.plusSeconds((long) (ut * 3600));
        // only the local time of day is kept (the UTC hour can fall on the day before)
        return LocalDateTime.ofInstant(at, zone).toLocalTime().withSecond(0).withNano(0);
    }

    private double smooth(String what, long e) {
        return 0.6 * (2 * u(code, what, e) - 1) + 0.4 * (2 * u(code, what, e - 1) - 1);
    }

    /** Uniform number in [0, 1) from a hash of the parts. */
    static double u(Object... parts) {
        long h = 0xcbf29ce484222325L;
        for (Object p : parts) {
            String s = String.valueOf(p);
            for (int i = 0; i < s.length(); i++) {
                h ^= s.charAt(i);
                h *= 0x100000001b3L;
            }
            h ^= '|';
            h *= 0x100000001b3L;
        }
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= (h >>> 33);
        return (h >>> 11) * 0x1.0p-53;
    }

    private static double ease(double a, double b, double f) {
        return a + (b - a) * (1 - Math.cos(Math.PI * clamp(f, 0, 1))) / 2;
    }

    static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double sinD(double deg) {
        return Math.sin(Math.toRadians(deg));
    }

    private static double norm360(double d) {
        return ((d % 360) + 360) % 360;
    }
}
