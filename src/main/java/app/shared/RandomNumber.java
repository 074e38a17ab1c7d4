/*
 * Produces a random long with exactly n decimal digits, rejecting n below 1.
 */
package app.shared;

public class RandomNumber {
    //生成指定位数的随机数
    public static long randomWithDigits(int n) {
        if(n < 1){
            throw new IllegalArgumentException("随机数位数必须大于0");
        }
        // 使用Math.random()生成 [0, 9) 范围内的随机数
        double randomNumber = Math.random() * 9;
        double exponent = n - 1;
        // 生成n位数范围内的随机数
        long randomNumberInDigits = (long) (randomNumber * Math.pow(10, exponent)) + (long) Math.pow(10, exponent);

        return randomNumberInDigits;
    }
}
