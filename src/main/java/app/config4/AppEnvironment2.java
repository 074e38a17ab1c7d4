/*
 * Keeps one process-wide environment choice that starts at Test. useProduction switches it to
 * Product under the class lock, while setEnvironment assigns any value without locking.
 */
package app.config4;

public class AppEnvironment2 {
    public enum Environment2 {
        Dev,
        Test,
        Uat,
        Product;
    }
    public static Environment2 current = Environment2.Test;

    public static synchronized Environment2 useProduction() {
        current = Environment2.Product;
        return current;
    }

    public static void setEnvironment(Environment2 environment){
        current = environment;
    }
}
