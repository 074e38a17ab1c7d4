/*
 * Builds the custom user agent by joining a fixed app name, the version name and the JVM
 * "http.agent" property with slashes.
 */
package app.shared;

import com.zalrilor.libary.utils.TsAppInfoUtils;

public class UserAgent {

    /**
     * 获取原始User Agent
     */
    public static String getSystemUserAgent() {
        try {
            String ua = System.getProperty("http.agent");
            return ua;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取自定义UserAgent：App名称/版本名/系统User Agent
     */
    public static String buildUserAgent() {
        // If the property is unset, getSystemUserAgent gives null and the string ends in "/null".
        return "tsWeather" + "/" + TsAppInfoUtils.getVersionName() + "/" + getSystemUserAgent();
    }

}
