/*
 * Lazily created singleton that turns the current AppEnvironment server setting into a display
 * label. It returns the Chinese test-environment label for Test and an empty string for Product or
 * any other value.
 */
package env;

import com.comm.common_sdk.base.http.AppEnvironment;

public class ServerEnvironment {
    public volatile static ServerEnvironment instance;

    public static ServerEnvironment getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a partly
        // built instance.
        if (instance == null) {
            synchronized (ServerEnvironment.class) {
                if (instance == null) {
                    instance = new ServerEnvironment();
                }
            }
        }
        return instance;
    }


    public String getEnvironmentName() {
        //目前请求服务器的环境
        AppEnvironment.ServerEnvironment serverApiEnvironment = AppEnvironment.getServerApiEnvironment();
        String envName = "";
        if (serverApiEnvironment == AppEnvironment.ServerEnvironment.Test) {
            envName = "测试环境";
        } else if (AppEnvironment.ServerEnvironment.Product == serverApiEnvironment) {
            envName = "";
        }
        return envName;
    }

}
