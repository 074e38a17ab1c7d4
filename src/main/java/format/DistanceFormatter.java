package format;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Distance text without its unit: kilometres with at most one decimal (2.5 gives "2.5", 3.0 gives
 * "3"), metres as a whole number (499.6 gives "500").
 */
public class DistanceFormatter {

    public static String formatKilometers(double km) {
        DecimalFormat df = new DecimalFormat("#0.#", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(km);
    }

    public static String formatMeters(double meters) {
        DecimalFormat df = new DecimalFormat("#0", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(meters);
    }
}
