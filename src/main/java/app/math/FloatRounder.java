/*
 * Rounds a boxed float to the nearest int, returned either as a number or as its decimal text.
 */
package app.math;

public class FloatRounder {

    public static int roundToInt(Float f) {
        try {
            // Ties round toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
            return Math.round(f);
        } catch (Exception e) {
            // A null argument fails when unboxed and ends up here, giving 0.
            e.printStackTrace();

            return 0;
        }
    }

    public static String roundToString(Float f) {
        try {
            return String.valueOf(Math.round(f));
        } catch (Exception e) {
            // A null argument ends up here the same way, giving an empty string.
            e.printStackTrace();

            return "";
        }
    }

}
