/*
 * Fills placeholder tokens in tracking URLs with device identifiers, timestamps and the client IP,
 * then requests each resulting URL. sendLogsAsync passes a Runnable to ThreadTools.newThread that
 * runs sendLog for every URL. sendLog picks replaceAdParams when the URL contains ADS_LOG_KEY and
 * replaceParams otherwise, then hands the result to requestUrl. replaceAdParams depends on
 * buildSecretParams, which combines a seconds timestamp, a 12-character random nonce and a
 * KeyUtils digest. replaceParams reads the clientIp field, which only fetchIp sets, so fetchIp
 * must run first for __IP__ to carry an address found over the network; getInstance hands out one
 * shared instance holding that field.
 */
package app.netinfo;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.comm.common_sdk.utils.KeyUtils;
import com.comm.common_sdk.utils.OaidUtil;
import com.comm.common_sdk.utils.PhoneInfoUtils;
import com.comm.common_sdk.utils.ThreadTools;
import com.zalrilor.libary.utils.TsAppInfoUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * 联网信息网络帮助类
 */
public class NetInfoHelper {

    /**
     * Tried in order by fetchIp, which expects text wrapping a JSON object with a cip key from
     * indexes 0 and 1 and a bare JSON object with an ip key from index 2, so reordering them
     * breaks its parsing.
     */
    public static final String[] IP_QUERY_URLS = new String[]{
            "http://pv.sohu.com/cityjson",
            "http://pv.sohu.com/cityjson?ie=utf-8",
            "http://ip.chinaz.com/getip.aspx",
    };
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile NetInfoHelper instance;
    public static final String APP_ID = "";
    public static final String AD_ID = "";
    /**
     * Marker substring: URLs containing it take the replaceAdParams path in sendLog.
     */
    public static final String ADS_LOG_KEY = "ads_log";
    /**
     * Last IP found by fetchIp and used for __IP__ in replaceParams; a plain field written from
     * whichever thread calls fetchIp.
     */
    public String clientIp = "";//客户端IP地址

    /**
     * Writes each byte as two uppercase hex digits, high nibble first; masking removes the sign,
     * so byte 0x3A becomes "3A" and -1 becomes "FF".
     */
    public static String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder(buffer.length * 2);
        for (byte b : buffer) {
            sb.append(Integer.toHexString((b & 0xF0) >>> 4));
            sb.append(Integer.toHexString(b & 0x0F));
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Uppercase 32-character MD5 hex of the bytes, or an empty string if the digest cannot be
     * created.
     */
    public static String md5Hex(byte[] buffer) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(buffer);
            return toHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Percent-escapes every character that Character does not report as a digit or an upper- or
     * lowercase letter, so non-ASCII letters also pass through unchanged. Codes below 256 become %
     * plus lowercase hex (space gives %20), wider ones become %u plus their hex code rather than
     * UTF-8 bytes, e.g. 0x4E2D gives %u4e2d.
     */
    public static String urlEncode(String encodeStr) {
        StringBuffer sb = new StringBuffer();
        sb.ensureCapacity(encodeStr.length() * 6);
        for (int i = 0; i < encodeStr.length(); i++) {
            int j = encodeStr.charAt(i);
            if (Character.isDigit(j) || Character.isLowerCase(j) || Character.isUpperCase(j)) {
                sb.append((char) j);
                continue;
            }
            if (j < 256) {
                sb.append("%");
                if (j < 16) {
                    // Pads single-digit codes so a newline (10) becomes %0a rather than %a.
                    sb.append("0");
                }
                sb.append(Integer.toString(j, 16));
            } else {
                sb.append("%u");
                sb.append(Integer.toString(j, 16));
            }
        }
        return sb.toString();
    }

    /**
     * The unsynchronized check skips the lock once the instance exists; the second check inside
     * the lock stops two threads that both saw null from each creating one.
     */
    public static NetInfoHelper getInstance() {

        if (instance == null) {
            synchronized (NetInfoHelper.class) {
                if (instance == null) {
                    instance = new NetInfoHelper();
                }
            }
        }
        return instance;
    }

    //获取User-Agent
    public static String getUserAgent(Context context) {
        // Prefers the WebView default user agent on API 17 and above, and falls back to the
        // http.agent system property if that call throws or on older versions.
        String userAgent = "";
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // 计算MD5函数
    public static String md5String(String str) {
        // Null or empty input returns an empty string instead of a hash.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // Both this method and md5Hex hash getBytes() of the string, so for the same input
            // they give the same digits in different case; replaceParams relies on that to fill
            // __ANDROIDID__ and __AndroidID__.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            // 每个字节转成两位小写十六进制
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 0xff);
                // toHexString drops a leading zero, so byte 0x0A would give "a"; the padding keeps
                // every byte at two digits.
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 替换链接里的参数
     */
    public String replaceAdParams(Context context, String url) throws SocketException {

        // Substitutes only when all four values came back; if KeyUtils throws, the list is empty
        // and the URL is returned unchanged.
        List<String> list = buildSecretParams();
        if (list != null && list.size() == 4) {
            String replacedUrl = url.replace("#appid#", list.get(0)).replace("#timestamp#", list.get(1)).replace("#nonce#", list.get(2));
            // The MAC source and the device ID both depend on API level: above 23 getMAC is used,
            // and above 28 the OAID replaces the IMEI; #oaId# and #idfa# both receive AD_ID.
            replacedUrl = replacedUrl.replace("#mac#", Build.VERSION.SDK_INT > 23 ? TsAppInfoUtils.getMAC(context) : TsAppInfoUtils.getHightMac()).replace("#imei#", Build.VERSION.SDK_INT > 28 ? OaidUtil.getOaid() : PhoneInfoUtils.getIMEI(context)).replace("#oaId#", AD_ID).replace("#idfa#", AD_ID);
            replacedUrl = replacedUrl.replace("#secretkey#", list.get(3));
            return replacedUrl;
        } else {
            return url;
        }

    }

    public String replaceParams(Context context, String url) throws SocketException {
        String result = "";
        // __OS__ is always 0, and __IP__ takes clientIp, which keeps its initial value until
        // fetchIp has run.
        result = url.replace("__OS__", "0").replace("__IP__", clientIp);
        // The MAC is hashed with md5String, the Android ID is hashed twice in two cases, __TS__ is
        // in milliseconds unlike getTimestamp's seconds, the model name is escaped with urlEncode,
        // and __APP__ is a fixed literal.
        result = result.replace("__IMEI__", Build.VERSION.SDK_INT > 28 ? OaidUtil.getOaid() : PhoneInfoUtils.getIMEI(context)).replace("__MAC__", md5String(Build.VERSION.SDK_INT > 23 ? TsAppInfoUtils.getMAC(context) : TsAppInfoUtils.getHightMac())).replace("__ANDROIDID__", md5Hex(PhoneInfoUtils.getAndroidId(context).getBytes())).replace("__AndroidID__", md5String(PhoneInfoUtils.getAndroidId(context))).replace("__TS__", System.currentTimeMillis() + "").replace("__TERM__", urlEncode(Build.MODEL)).replace("__APP__", "yidian");

        return result;

    }

    /**
     * 获取当前时间戳，单位是秒
     */
    public String getTimestamp() {
        // Integer division drops the milliseconds, e.g. 12345678999 ms gives "12345678".
        return System.currentTimeMillis() / 1000 + "";
    }

    /**
     * 获取本地IP
     */
    public String getLocalIp(Context context) {
        // Reads the address from WifiManager's current connection info and formats it with
        // intToIp.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ipAddress = intToIp(wifiInfo.getIpAddress());
        return ipAddress;
    }

    /**
     * 获取IP
     */
    public  String fetchIp(Context context,int position) {
        // Recursive fallback: a failure or a non-200 response moves on to the next index, and once
        // past the last endpoint the method ends with the Wi-Fi address from getLocalIp.
        if (position < IP_QUERY_URLS.length) {
            try {
                URL url = new URL(IP_QUERY_URLS[position]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // Five-second connect and read timeouts stop one unresponsive endpoint from
                // stalling the chain; the call blocks on the network, so Android requires it to
                // run off the main thread.
                urlConnection.setReadTimeout(5000);
                urlConnection.setConnectTimeout(5000);
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);

                int responseCode = urlConnection.getResponseCode();
                // Any status other than 200 falls through to the next endpoint.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = urlConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                    urlConnection.disconnect();
                    Log.e("NetInfo", response.toString());
                    if (position == 0 || position == 1) {
                        // Keeps the text from the first '{' to the first '}' inclusive, so an
                        // assignment wrapped around the object yields just the object; missing
                        // braces throw and move on to the next endpoint.
                        String ipString = response.substring(response.indexOf("{"), response.indexOf("}") + 1);
                        ipString = new JSONObject(ipString).getString("cip");
                        clientIp = ipString;
                        Log.e("NetInfoIp", clientIp+"");
                        return ipString;
                    } else if (position == 2) {
                        // The whole body must be a JSON object with an ip key; a missing key
                        // throws JSONException and falls through to the next endpoint.
                        JSONObject jsonResponse = new JSONObject(response.toString());
                        clientIp = jsonResponse.getString("ip");
                        return jsonResponse.getString("ip");
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after an exception or a non-200 status.
            return fetchIp(context,position+1);
        } else {
            // The Wi-Fi lookup runs twice, once for the field and once for the return value.
            clientIp = getLocalIp(context);
            return getLocalIp(context);
        }
    }


    /**
     * 组装秘钥相关信息
     */
    public List<String> buildSecretParams() {
        // replaceAdParams reads these by index, so the order of the adds below fixes their
        // meaning: 0 app id, 1 timestamp, 2 nonce, 3 secret key.
        List<String> list = new ArrayList<>();
        /**
         * 1. timestamp:取当前时间戳，单位是秒
         * 2. nonce: 取12位随机字串
         */
        String timestamp = getTimestamp();
        String nonce = randomString(12);

        try {
            // Nothing is added before the digest call, so if it throws, the list stays empty
            // instead of partly filled.
            String secretKey = KeyUtils.digest(KeyUtils.encode(APP_ID) + nonce + timestamp);
            list.add(APP_ID);
            list.add(timestamp);
            list.add(nonce);
            list.add(secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 获取随机的指定长度的字母和数字
     */
    public String randomString(int i) {
        Random ret = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int k = 0; k < i; k++) {
            // 62 is the length of the alphabet above, so any of its characters can be picked.
            sb.append(str.charAt(ret.nextInt(62)));
        }
        return sb.toString();
    }

    /**
     * 转换IP为XX.XX.XX.XX的形式
     */
    public final String intToIp(int i) {

        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) +
                "." + (i >> 24 & 0xFF);
    }


    /**
     * 链接访问
     */
    public void requestUrl(String url) {
        HttpURLConnection connection = null;
        try {
            // The default method is GET; the body below is read fully and then discarded, so only
            // the request itself has an effect.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer stringBuffer = new StringBuffer();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    stringBuffer.append(line);
                }
                inputStream.close();
                reader.close();
                connection.disconnect();
            } else {
                Log.d("TAG", "ERROR CONNECTED");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Releases the connection on the non-200 and exception paths as well.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 执行请求
     */
    public void sendLog(Context context, String url) {
        // A null URL throws here, before either try; in the branches, a failure to build the URL
        // is logged and that URL is skipped.
        if (url.contains(ADS_LOG_KEY)) {
            try {
                requestUrl(replaceAdParams(context, url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                requestUrl(replaceParams(context, url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Handles the URLs in list order inside one Runnable, so a slow endpoint delays the ones after
     * it; sendLog catches its own failures, so one bad URL does not stop the loop.
     */
    public void sendLogsAsync(Context context, List<String> urls) {
        ThreadTools.newThread(new Runnable() {
            @Override
            public void run() {
                for (String url:urls){
                    sendLog(context,url);
                }
            }
        });
    }
}
