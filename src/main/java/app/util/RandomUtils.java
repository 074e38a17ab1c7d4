/*
 * Returns a random long with exactly n digits; for n = 3 it lies between 100 and 999.
 */
package app.util;

public class RandomUtils {
    //生成n位随机数
    public static long randomWithDigits(int n) {
        if (n < 1) {
            throw new IllegalArgumentException("随机数位数必须大于0");
        }
        double random = Math.random() * 9;
        double min = Math.pow(10, n - 1);
        return (long) (random * min) + (long) min;
    }
}
