/*
 * Routes each outgoing OkHttp call by its Domain-Name header. A listed name points the shared
 * OsOkHttpWrapper's base URL at that service and swaps in the headers built for it. The call then
 * runs through ResponseSignUtils, and a response from the weather host refreshes the stored server
 * time from its Date header. A missing or unlisted name sends the request on unchanged. Separate
 * helpers log a request and its response, and use a plaintext check to decide whether a request
 * body is printed or summarised as binary.
 */
package app.net2;

import android.text.TextUtils;

import com.comm.common_sdk.base.http.ApiManage;
import com.comm.common_sdk.base.http.Constants;
import com.comm.common_sdk.base.http.RequestHeaderHelper;
import com.comm.common_sdk.core.ResponseSignUtils;
import com.comm.common_sdk.utils.UaUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 根据请求头 Domain-Name 切换域名并设置请求头的拦截器，附带请求和响应的日志记录方法
 */
public class ApiLogInterceptor implements Interceptor {

    /**
     * 服务器时间key值
     */
    public static final String SERVICE_TIME_KEY = "service_time";

    //单例
    public static volatile ApiLogInterceptor  instance = null;
    
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one. The field is
     * volatile so no thread sees a half-built object.
     */
    public static ApiLogInterceptor  getInstance() {

        if (instance == null) {

            synchronized (ApiLogInterceptor.class) {
                if (instance == null) {
                    instance = new ApiLogInterceptor ();
                }
            }
        }
        return instance;
    }
    
    /**
     * 记录请求和响应体
     */
    public final void logRequestAndResponse(Request request, Response response) throws IOException {

        String requestUrl = request.url().toString();
        String method = request.method();
        RequestBody requestBody = request.body();

        logDebug("url--->>>", request.url() + "");
        logDebug("请求方式method--->>> ", method);

        if (requestBody != null) {
            StringBuilder body = new StringBuilder("Request Body [");
            // The request body is written into a fresh Buffer, so the request itself is not
            // consumed. The charset falls back to UTF-8 when the content type names none.
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);

            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }

            // Text bodies are printed in full with their type and length. Anything failing
            // isPlaintext is reduced to its type and byte count.
            if (isPlaintext(requestBuffer)) {
                body.append(requestBuffer.readString(charset)).append(" (Content-Type = ")
                        .append(contentType).append(",")
                        .append(requestBody.contentLength())
                        .append("-byte body)");
            } else {
                body.append(" (Content-Type = ").append(contentType).append(",binary ")
                        .append(requestBody.contentLength()).append("-byte body omitted)");
            }

            logDebug("post参数--->>>", body.append("]").toString());
        }
        logDebug("header--->>>", request.headers().toString());

        // Media and package downloads are matched only by URL suffix. For example, a URL ending in
        // .m3u8 logs just the URL, so such streams are never pulled into memory here.
        if (requestUrl.endsWith("mp4") || requestUrl.endsWith("mp3") || requestUrl.endsWith("apk") || requestUrl.endsWith("m3u8")) {
            logDebug("请求后的数据--->>>", requestUrl);
        } else {
            ResponseBody responseBody = response.body();
            // request(Long.MAX_VALUE) loads the whole body into the source's buffer. Reading a
            // clone prints it while leaving the bytes in place for whoever consumes the response
            // next.
            BufferedSource source = responseBody.source();
            // Buffer the entire body.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            Charset charset = Charset.defaultCharset();
            MediaType contentType = responseBody.contentType();
            // The response body is printed only when a content type is present; without one
            // nothing is logged for it.
            if (contentType != null) {
                charset = contentType.charset(charset);
                logDebug("请求后的数据--->>>", buffer.clone().readString(charset));
            }
        }
    }

    /**
     * 检查是否是明文内容
     */
    public final boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most the first 64 bytes and decodes at most 16 code points from them; a
            // 10-byte body is copied whole. copyTo leaves the source buffer unread.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // A control character that is not whitespace, such as 0x00 or 0x1B, marks the body
                // as binary. Tab, newline and carriage return pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // Reached when the sampled bytes end partway through a multi-byte character, so such a
            // body counts as binary.
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * 日志打印
     * @param tag tag
     * @param method 信息 
     */
    public final void logDebug(String tag, String method) {
        // Every line goes to tag _api, with the label and the value joined without a separator.
        TsLog.i("_api", tag + method);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        
        // 获取请求体和地址
        Request originalRequest = chain.request();
        // Kept for reading query parameters, such as the timestamp the yilan branch needs.
        HttpUrl oldUrl = originalRequest.url();

        String targetBaseUrl;
        // 读取请求头中的域名信息
        String domainName = originalRequest.headers().get("Domain-Name");
        TsLog.e("", "ApiEventInterceptorExamples Domain-Name:" + domainName);
        // 替换域名，先判空，然后 根据请求头中的Domain-Name字段判断，是否必须要替换
        Request replacedDomainRequest = originalRequest;
        // An empty or missing header skips the switch, and an unlisted name falls to default.
        // Either way the original request is sent as it came.
        if (!TextUtils.isEmpty(domainName)) {
            switch (domainName) {
                case "weather":
                    targetBaseUrl = ApiManage.getWeatherURL();
                    // updateBaseUrl changes state on the shared wrapper singleton, not on this
                    // request, whose URL stays as built. Builder.headers replaces the whole header
                    // set, so only what getHeads returns for this domain and path remains.
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);
                    replacedDomainRequest = originalRequest.newBuilder()
                            .headers(RequestHeaderHelper.getInstance().getHeads(
                                    domainName, originalRequest.url().encodedPath())).build();
                    break;
                case "weather-mock":
                    targetBaseUrl = ApiManage.getMockWeatherUrl();
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);
                    replacedDomainRequest = originalRequest.newBuilder().headers(
                            RequestHeaderHelper.getInstance().getHeads(
                                    domainName, originalRequest.url().encodedPath())).build();
                    break;
                case "xiaoman":
                    targetBaseUrl = "";
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);
                    replacedDomainRequest = originalRequest.newBuilder().headers(
                            RequestHeaderHelper.getInstance().getHeads(
                                    domainName, originalRequest.url().encodedPath())).build();
                    break;
                case "health-mock":
                    targetBaseUrl = ApiManage.getMockHealthWeatherUrl();
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);
                    replacedDomainRequest = originalRequest.newBuilder().headers(
                            RequestHeaderHelper.getInstance().getHeads(domainName, originalRequest.url().encodedPath())).build();
                    break;
                case "user":
                    targetBaseUrl = ApiManage.getLoginURL();
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);
                    replacedDomainRequest = originalRequest.newBuilder().headers(
                            RequestHeaderHelper.getInstance().getHeads(domainName, originalRequest.url().encodedPath())).build();
                    break;
                case "tencent_medical_dictionary":
                    targetBaseUrl = ApiManage.getTencentMedicalUrl();
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);
                    replacedDomainRequest = originalRequest.newBuilder().headers(
                            RequestHeaderHelper.getInstance().getMedicalHeader(domainName)).build();
                    break;
                case "yidian":
                    targetBaseUrl = "";
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);
                    replacedDomainRequest = originalRequest.newBuilder().headers(
                            RequestHeaderHelper.getInstance().getHeads(domainName, originalRequest.url().encodedPath())).build();
                    break;
                case "information":
                    targetBaseUrl = ApiManage.getXinTuURL();
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);
                    replacedDomainRequest = originalRequest.newBuilder().headers(
                            RequestHeaderHelper.getInstance().getHeads(domainName, originalRequest.url().encodedPath())).build();
                    // This logs the request's own URL, which the branch leaves unchanged; only its
                    // headers were replaced.
                    TsLog.e("dongInfo", "url:" + replacedDomainRequest.url());
                    break;
                case "yilan":

                    // The URL must carry a timestamp query parameter, because OkHttp's addHeader
                    // rejects a null value when the builder below runs.
                    String timestamp = oldUrl.queryParameter("timestamp");
                    /**
                     * 请求头添加参数
                     */
                    targetBaseUrl = "https://videoapis.yladm.com/";
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);

                    // addHeader appends after the replaced set, so these entries sit alongside the
                    // ones from getHeads.
                    replacedDomainRequest = originalRequest
                            .newBuilder()
                            .headers(RequestHeaderHelper.getInstance().getHeads(domainName, originalRequest.url().encodedPath()))
                            .addHeader("X-YL-KEY", "")
                            .addHeader("X-YL-TIMESTAMP", timestamp)
                            .build();
                    break;
                case "newsUrl":
                    targetBaseUrl = ApiManage.getNewsUrl();
                    OsOkHttpWrapper.getInstance().updateBaseUrl(targetBaseUrl);
                    // Besides the domain headers, this branch adds the user-agent string from
                    // UaUtils as a ua header.
                    replacedDomainRequest = originalRequest.newBuilder().headers(
                            RequestHeaderHelper.getInstance().getHeads(domainName, originalRequest.url().encodedPath()))
                            .addHeader("ua", UaUtils.getUa())
                            .addHeader("appSign", "")
                            .build();
                    break;
                default:
                    break;
            }
        }

        if (replacedDomainRequest == null) {
            throw new IOException();
        }
        // The possibly rewritten request is carried out through the chain here. The block below
        // allows for a null result.
        Response response = ResponseSignUtils.Companion.getInstance().getResponse(
                replacedDomainRequest, chain);

        //更新服务器时间
        if (response != null) {
            Headers headers = response.headers();
            String url = String.valueOf(replacedDomainRequest.url());
            if (headers != null && !TextUtils.isEmpty(url)) {
                // Only responses whose URL contains the weather host refresh server time. The Date
                // header's epoch milliseconds go to Constants.SERVER_TIME in memory and are
                // persisted to MMKV under SERVICE_TIME_KEY. A missing or unparsable Date leaves
                // both as they were.
                if (url.contains("api.weatherhost.example")) {
                    Date date = headers.getDate("Date"); 
                    if (date != null) {
                        Constants.SERVER_TIME = date.getTime();
                        TsMmkvUtils.getInstance().putLong(SERVICE_TIME_KEY, Constants.SERVER_TIME);
                    }
                }
            }
        }

        return response;
    }
}
