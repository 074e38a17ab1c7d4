/*
 * Number parsing and display helpers. Lenient parsers turn bad strings into 0 instead of throwing,
 * fixed-decimal formatters share DecimalFormat instances, and BigDecimal helpers handle rounding
 * and float arithmetic. Shorteners render large counts with 万, w, 亿, 千万 or k, m and b suffixes.
 * Most methods catch exceptions and return a zero-like value, but formatYiOrWan, formatGrouped,
 * formatWanFloor, formatYiWanShort and formatYiQianWan call Double.parseDouble unguarded and throw
 * on null or non-numeric input. The shared format0, format1 and format2 use DecimalFormat's
 * default HALF_EVEN rounding, unlike the truncating BigDecimal helpers.
 */
package app.shared;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字格式化 工具类
 *
 */
public class NumberFormatter {

    /**
     * 10^8, the 亿 unit used by the shorteners for both the threshold and the divisor.
     */
    public static final int ONE_YI = 100000000;

    /**
     * "#0.00" always prints two decimals and at least one integer digit: 3.456 gives "3.46" and 2
     * gives "2.00".
     */
    public static final DecimalFormat format2 = new DecimalFormat("#0.00");
    public static final DecimalFormat format1 = new DecimalFormat("#0.0");
    public static final DecimalFormat format0 = new DecimalFormat("#0");

    /**
     * 按指定小数位截断（向零方向舍去）
     *
     * @param value 原始数值
     * @return 截断后的结果
     */
    public static double roundHalfUp(double value, int scale) {
        // ROUND_DOWN moves toward zero on both signs: 1.239 at scale 1 gives 1.2 and -1.239 gives
        // -1.2. NaN or infinity makes BigDecimal.valueOf throw NumberFormatException, which the
        // wrapping callers catch.
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * parseIntLenient
     * 宽松解析为 int：优先按整数解析，失败时尝试按浮点再取整，仍失败返回 0
     */
    public static int parseIntLenient(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception ignore) {
            try {
                // "12.7" fails Integer.parseInt, parses as a double and is cast down to 12. "abc"
                // or null fails both parses and ends at 0. Doubles beyond the int range clamp to
                // Integer.MIN_VALUE or MAX_VALUE.
                return (int) Double.parseDouble(s);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * parseLongLenient
     * 宽松解析为 long：优先按整数解析，失败时尝试按浮点再取整，仍失败返回 0
     */
    public static long parseLongLenient(String s) {
        try {
            return Long.parseLong(s);
        } catch (Exception ignore) {
            try {
                // Same fallback for long, so "1e3" gives 1000 through the double path.
                return (long) Double.parseDouble(s);
            } catch (Exception e) {
                return 0L;
            }
        }
    }

    /**
     * 格式化保留1位小数（字符串）
     */
    public static String formatDecimal1Str(String v) {
        try {
            // format1 rounds half-even, so "2.25" gives "2.2". Null or non-numeric text gives
            // "0.0".
            return format1.format(Double.parseDouble(v));
        } catch (Exception e) {
            return "0.0";
        }
    }

    /**
     * 格式化保留1位小数（double）
     */
    public static String formatDecimal1(double v) {
        try {
            return format1.format(v);
        } catch (Exception e) {
            return "0.0";
        }
    }

    public static String formatDecimal2Str(String v) {
        try {
            // Two-decimal counterpart of formatDecimal1Str; null or non-numeric text gives "0.00".
            return format2.format(Double.parseDouble(v));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /** roundOneDecimal 截断保留1位小数（返回 double） */
    public static double roundOneDecimal(double v) {
        try {
            // Truncates rather than rounds, so 3.99 gives 3.9. NaN or infinity land in the catch
            // and give 0.0.
            return roundHalfUp(v, 1);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * 格式化保留2位小数（double）
     */
    public static String formatDecimal2(double v) {
        try {
            return format2.format(v);
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 保留4位小数（无 Math 版）
     * 将字符串转换为 double 并截断保留4位小数
     */
    public static double parseDoubleRounded(String v) {
        try {
            // "1.23456" gives 1.2345 because roundHalfUp truncates.
            return roundHalfUp(Double.parseDouble(v), 4);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * 保留4位小数（无 Math 版）
     * 将字符串转换为 float 并按四舍五入保留4位小数
     */
    public static float parseFloatRounded(String v) {
        try {
            // Unlike parseDoubleRounded, this path rounds half-up through roundFloat.
            return roundFloat(Float.parseFloat(v), 4);
        } catch (Exception e) {
            return 0.0f;
        }
    }

    /**
     * 整数格式化
     */
    public static String formatInteger(double v) {
        try {
            // format0 rounds half-even to a whole number: 2.5 gives "2" and 3.5 gives "4".
            return format0.format(v);
        } catch (Exception e) {
            return "0";
        }
    }

    public static String formatIntegerStr(String v) {
        try {
            // Same half-even rounding on parsed text; null or non-numeric text gives "0".
            return format0.format(Double.parseDouble(v));
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 加法
     */
    public static float addFloat(float v1, float v2) {
        // Float.toString gives the shortest decimal form, so the sum is exact in decimal and
        // binary representation error is not accumulated.
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.add(b2).floatValue();
    }

    /**
     * 减法
     */
    public static float subtractFloat(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        // 1.1f minus 1.0f in plain float arithmetic prints 0.10000002, but this returns 0.1f
        // because the decimal forms "1.1" and "1.0" are subtracted.
        return b1.subtract(b2).floatValue();
    }

    /**
     * float 按指定小数位四舍五入
     */
    public static float roundFloat(float v, int scale) {
        // BigDecimal.valueOf takes a double, so the float is widened first: 0.1f becomes
        // 0.10000000149011612 before HALF_UP rounding brings it back to 0.1.
        return BigDecimal.valueOf(v).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 按指定小数位远离零方向进位
     */
    public static double roundUp(double value, int scale) {
        // Any dropped nonzero digit pushes the magnitude up: 1.21 at scale 1 gives 1.3 and -1.21
        // gives -1.3.
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_UP).doubleValue();
    }

    /**
     * 远离零方向进位取整
     */
    public static int roundUpToInt(double value) {
        // 2.01 gives 3 and -2.01 gives -3, while 2.0 stays 2.
        return BigDecimal.valueOf(value).setScale(0, BigDecimal.ROUND_UP).intValue();
    }

    /**
     * 直接截断为 int
     */
    public static int toInt(double value) {
        return (int) value;
    }

    public static long parseLongSafe(String result) {
        try {
            // Has no double fallback, unlike parseLongLenient, so "12.5" gives 0.
            return Long.parseLong(result);
        } catch (Exception ignore) {
            return 0L;
        }
    }

    public static String formatWanInt(int result) {
        String strRtn;
        // Below 100000, including all negatives, the number is printed as is. From 100000 it is
        // divided by 10000 and truncated with no unit suffix, so 123456 gives "12".
        if (result < 100000) {
            strRtn = "" + result;
        } else {
            //除以10000将int值转换为BigDecimal
            BigDecimal num = new BigDecimal(result).divide(new BigDecimal("10000"));
            DecimalFormat df = new DecimalFormat("0");
            df.setRoundingMode(RoundingMode.DOWN);
            strRtn = df.format(num);
        }
        return strRtn;
    }

    public static String formatYiOrWan(String num) {
        //向下取整
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);
        // The value is floored first and then its digit count picks the unit. "123456789.9" floors
        // to 9 digits and gives "1.2亿", and "1234567" has 7 digits and gives "123.5w". Shorter
        // values are reformatted from the original text with half-even rounding, so "12.7" gives
        // "13" rather than the floored 12. A minus sign counts toward the length.
        String floorNum = df.format(Double.parseDouble(num));
        long num_int = Long.parseLong(floorNum);
        //亿以上位数的值换算为一位小数的亿为单位数值
        if (floorNum.length() >= 9) {
            return formatDecimal1(num_int / 100000000d) + "亿";
        } else if (floorNum.length() >= 7) {
            return formatDecimal1(num_int / 10000d) + "w";
        } else {
            return new DecimalFormat("#0").format(Double.parseDouble(num));
        }
    }

    public static String formatLongShort(long d) {
        String dunit = "w";
        long unit = 10000L;
        if (d >= 10000L) {
            if (d >= ONE_YI) {
                dunit = "亿";
                unit = ONE_YI;
            }
            // The unit is "w" from 10000 and switches to 亿 from ONE_YI. The division is exact, and
            // ROUND_DOWN truncates toward zero, so 15999 gives "1.5w" and -15999 gives "-1.5w".
            // Because a double is concatenated, an exact 10000 prints "1.0w".
            double a = Double.parseDouble(BigDecimal.valueOf(d).divide(BigDecimal.valueOf(unit)).setScale(1, BigDecimal.ROUND_DOWN).toString());
            return a + dunit;
        } else if (d <= -10000L) {
            if (d <= -ONE_YI) {
                dunit = "亿";
                unit = ONE_YI;
            }
            double a = Double.parseDouble(BigDecimal.valueOf(d).divide(BigDecimal.valueOf(unit)).setScale(1, BigDecimal.ROUND_DOWN).toString());
            return a + dunit;
        }
        return d + "";
    }

    public static String formatLongWan(long i) {
        String dunit;
        if (i >= 100000L) {
            // From ±100000 the value keeps one truncated decimal, and a decimal of 0 is dropped
            // through the int cast: 120000 gives "12w" and 123456 gives "12.3w".
            dunit = BigDecimal.valueOf(i).divide(BigDecimal.valueOf(10000L)).setScale(1, BigDecimal.ROUND_DOWN).toString();
            double result = Double.parseDouble(dunit);
            if (!TextUtils.isEmpty(dunit) && dunit.endsWith("0"))
                return (int) result + "w";
            return result + "w";
        } else if (i <= -100000L) {
            String s = BigDecimal.valueOf(i).divide(BigDecimal.valueOf(10000L)).setScale(1, BigDecimal.ROUND_DOWN).toString();
            double result = Double.parseDouble(s);
            if (!TextUtils.isEmpty(s) && s.endsWith("0"))
                return (int) result + "w";
            return result + "w";
        }
        return i + "";
    }

    /**
     * 大于99999的数字显示万为单位，带1位小数；否则千位分割
     *
     * @param count
     */
    public static String formatLongWanSuffix(long count) {
        if (count > 99999L) {
            // Rounds HALF_UP, unlike the other 万 helpers: 123456 gives "12.3万" and 125500 gives
            // "12.6万". 99999 and below, including every negative, go through formatGrouped, so
            // 99999 gives "99,999".
            double a = Double.parseDouble(BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000L)).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
            return a + "万";
        }
        return formatGrouped(count + "");
    }

    /**
     * 千位分割
     */
    public static String formatGrouped(String number) {
        // ",###" groups thousands with no decimals, so fractions are rounded half-even: "1234.5"
        // gives "1,234". Null or non-numeric text throws.
        DecimalFormat format = new DecimalFormat(",###");
        return format.format(Double.parseDouble(number));
    }

    public static String formatTenThousand(long result) {
        String strRtn;
        if (result < 10000) {
            strRtn = result + "";
        } else {
            // From 10000 the value is divided by 10000 and rounded half-even to a whole number:
            // 25000 gives "2w" and 35000 gives "4w". Values below 10000, including negatives, are
            // printed as is.
            BigDecimal num = BigDecimal.valueOf(result).divide(new BigDecimal("10000"));
            DecimalFormat df = new DecimalFormat("#0");
            strRtn = df.format(num) + "w";
        }
        return strRtn;
    }

    /**
     * Truncates to two decimals: 1500 gives "1.50k", 1234567 gives "1.23m", and 2500000000 gives
     * "2.50b". Negative values are returned unchanged.
     */
    public static String formatCompactCount(long count_long) {
        String strRtn = "";
        BigDecimal num = new BigDecimal(count_long);
        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.DOWN);
        if (count_long < 1000) {
            strRtn = count_long + "";
        } else if (count_long >= 1000 && count_long < 1000000) {
            num = num.divide(new BigDecimal("1000"));
            strRtn = df.format(num) + "k";
        } else if (count_long >= 1000000 && count_long < 1000000000L) {
            num = num.divide(new BigDecimal("1000000"));
            strRtn = df.format(num) + "m";
        } else if (count_long >= 1000000000L) {
            num = num.divide(new BigDecimal("1000000000"));
            strRtn = df.format(num) + "b";
        }
        return strRtn;
    }

    /**
     * index of int
     */
    public static int indexOfInt(int[] list, int curVolume) {
        // Returns the first matching index. A missing value also returns 0, which looks the same
        // as a match at index 0.
        for (int index = 0; index < list.length; index++) {
            if (curVolume == list[index])
                return index;
        }
        return 0;
    }

    /**
     * convert level by limit
     *
     * @param level value > 15 return 15
     */
    public static String clampLevel(String level) {
        try {
            // The value is rounded to the nearest int. 0 stays 0, 1 to 4 and all negatives become
            // 5, and anything above 15 becomes 15: "0.4" gives "0", "3.4" gives "5" and "20" gives
            // "15". Non-numeric text is returned unchanged, and null becomes "0".
            int realLevel = Math.round(Float.parseFloat(level));
            if (realLevel == 0)
                realLevel = 0;
            else if (realLevel < 5)
                realLevel = 5;
            else if (realLevel > 15)
                realLevel = 15;
            level = realLevel + "";
        } catch (Exception e) {
            if (level == null)
                level = "0";
        }
        return level;
    }

    /**
     * 去除多余的0
     *
     * @param level
     */
    public static double parseTrimDouble(String level) {
        try {
            // Trailing zeros are stripped from the fraction before truncating to four decimals:
            // "1.2300" gives 1.23, and "2.000" becomes "2.", which parses as 2.0. Text without a
            // dot goes through parseIntLenient, so "abc" gives 0.
            String[] split = level.split("\\.");
            if (split.length > 1) {
                String end = split[1];
                while (end.endsWith("0")) {
                    end = end.substring(0, end.length() - 1);
                }
                return parseDoubleRounded(split[0] + "." + end);
            }

            return parseIntLenient(level);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 去除多余的0，至少保留两位小数
     *
     * @param v
     */
    public static String formatTrimTwoDecimal(double v) {
        try {
            // The value is truncated to four decimals, trimmed of trailing zeros and padded back
            // to at least two decimals: 1.5 gives "1.50", 2.0 gives "2.00" and 3.14159 gives
            // "3.1415". NaN makes roundHalfUp throw, so the result is "0.00".
            String[] split = String.valueOf(roundHalfUp(v,4)).split("\\.");
            if (split.length == 2) {
                String end = split[1];
                while (end.endsWith("0")) {
                    end = end.substring(0, end.length() - 1);
                }
                if (TextUtils.isEmpty(end)) {
                    return split[0] + ".00";
                } else if (end.length() >= 2) {
                    return split[0] + "." + end;
                } else {
                    return split[0] + "." + end + "0";
                }
            }
            return split[0] + ".00";
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String formatWanGrouped(String count) {
        String strRtn = "-";
        try {
            if (!TextUtils.isEmpty(count)) {
                // Length counts every character. A length of exactly 7, empty input or non-numeric
                // input returns "-". Over 7 characters the value is divided by 10000: "12345678"
                // gives "1,234.6万".
                if (count.length() < 7) {
                    DecimalFormat df = new DecimalFormat(",###");
                    strRtn = df.format(Double.parseDouble(count));
                } else if (count.length() > 7) {
                    DecimalFormat df = new DecimalFormat("#,###.0");
                    double douData = Double.parseDouble(count);
                    strRtn = df.format((douData / 10000)) + "万";
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return strRtn;
    }

    /**
     * 大于一亿时向下取整并以万为单位显示
     * @param level
     */
    public static String formatWanDouble(double level){
        // Only values above 10^8 are converted. Math.floor returns a double, so 123456789 gives
        // "12345.0万", and smaller values print through Double.toString, such as "500.0".
        return level > ONE_YI ? Math.floor(level / 10000) + "万" : level + "";
    }

    public static String formatOneDecimal(double value) {
        // String.format rounds half-up and uses the default locale, so 2.25 gives "2.3", and some
        // locales print a comma as the decimal separator.
        return String.format("%.1f", value);
    }

    public static String formatWanFloor(String count) {
        if (TextUtils.isEmpty(count)) {
            return "";
        }
        //向下取整
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);
        // After flooring, the last four digits are cut off rather than divided, so "123456.7"
        // floors to "123456" and gives "12万".
        count = df.format(Double.parseDouble(count));

        if (count.length() >= 5) {
            return count.substring(0, count.length() - 4) + "万";
        }
        return count;
    }

    public static String formatBadgeMax99(int size) {
        if (size > 99) {
            return "99+";
        } else {
            return String.valueOf(size);
        }
    }

    public static String formatBadgeMax999(int size) {
        // 100 to 999 show "99+", and only counts above 999 show "999+".
        if (size > 999) {
            return "999+";
        } else if (size > 99) {
            return "99+";
        } else {
            return String.valueOf(size);
        }
    }

    public static String formatYiWanShort(String num) {
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        //向下取整
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);
        // Like formatYiOrWan, but the w unit starts at 8 digits and shorter values are
        // thousands-grouped: "1234567" gives "1,234,567" and "12345678" gives "1234.6w".
        num = df.format(Double.parseDouble(num));
        long num_int = Long.parseLong(num);
        //亿以上位数的值换算为一位小数的亿为单位数值
        if (num.length() >= 9) {
            return formatDecimal1(num_int / (ONE_YI * 1.0d)) + "亿";
        } else if (num.length() >= 8) {
            return formatDecimal1(num_int / 10000d) + "w";
        } else {
            return formatGrouped(num);
        }
    }

    /**
     * 亿千万 取整
     *
     * @param value
     */
    public static String formatYiQianWan(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        //向下取整
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.FLOOR);
        // The unit comes from the digit count and no decimals are kept: "123456789" gives "1亿",
        // "12345678" gives "1千万" and "123456" gives "12万".
        value = df.format(Double.parseDouble(value));
        //亿以上位数的值换算为一位小数的亿为单位数值
        if (value.length() >= 9) {
            //亿
            return value.substring(0, value.length() - 8) + "亿";
        } else if (value.length() >= 8) {
            //千万
            return value.substring(0, value.length() - 7) + "千万";
        } else if (value.length() >= 5) {
            //万
            return value.substring(0, value.length() - 4) + "万";
        } else {
            return value;
        }
    }

}
