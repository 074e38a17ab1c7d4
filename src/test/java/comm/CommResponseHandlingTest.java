/*
 * Exercises the common HTTP layer with no network: an interceptor plays the server, returning
 * queued answers and recording each request. The first tests put GlobalResponseHandlerImpl in
 * front of it, so a sign refusal (code 1110) with a Date header must lead to exactly one second
 * request carrying the server time and a new sign. The last test runs a Retrofit call
 * synchronously and feeds its result into a LuckCallback subclass that records success or failure.
 */
package comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.comm.common_sdk.base.http.callback.LuckCallback;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.core.GlobalResponseHandlerImpl;
import com.comm.common_sdk.utils.SignInnerUtil;
import com.comm.common_sdk.utils.SignUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * How answers are handled: the response interceptor re-signs a request the server refused for
 * its sign (code 1110) with the server's time, and LuckCallback turns an answer into success or
 * failure by HTTP status and the answer's code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommResponseHandlingTest {

    /**
     * The leading slash makes this path resolve from the host root of the base address.
     */
    interface Api {
        @GET("/weatapi/test")
        Call<BaseResponse<String>> get();
    }

    /** A server inside OkHttp: answers in turn, and remembers what was asked. */
    static final class Server implements Interceptor {
        /**
         * Every request that reached the server, in order; tests count these to see whether a
         * retry happened.
         */
        final List<Request> requests = new ArrayList<>();
        final List<Response.Builder> answers = new ArrayList<>();

        /**
         * Queues one answer, sets the Date header only when date is given, and returns this so
         * that answers chain.
         */
        Server answer(int status, String contentType, String body, String date) {
            Response.Builder b = new Response.Builder()
                    .protocol(Protocol.HTTP_1_1).code(status).message("m")
                    .body(ResponseBody.create(body, MediaType.get(contentType)));
            if (date != null) {
                b.header("Date", date);
            }
            answers.add(b);
            return this;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            requests.add(chain.request());
            // Answer i goes to request i, and once the answers run out the last one repeats: with
            // two answers, requests 1, 2 and 3 get answers 0, 1 and 1. At least one answer must be
            // queued, or the index is -1.
            Response.Builder b = answers.get(Math.min(requests.size(), answers.size()) - 1);
            // A built Response must carry its request, so each answer is bound to the request it
            // serves.
            return b.request(chain.request()).build();
        }
    }

    /**
     * Formats the HTTP Date header form in GMT; Locale.US keeps the day and month names in English
     * whatever the default locale is.
     */
    private static String httpDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /**
     * Application interceptors run in the order they are added, so the response handler wraps the
     * server and can call it a second time for a retry.
     */
    private static OkHttpClient client(Server server) {
        return new OkHttpClient.Builder()
                .addInterceptor(new GlobalResponseHandlerImpl(RuntimeEnvironment.getApplication()))
                .addInterceptor(server)
                .build();
    }

    /**
     * Sends a stale timestamp and sign, so a retry shows up as changed headers.
     */
    private static Response get(Server server, String areaCode) throws IOException {
        Request request = new Request.Builder().url("http://weather.test/weatapi/realtime")
                .header("area-code", areaCode).header("timestamp", "1").header("sign", "old").build();
        return client(server).newCall(request).execute();
    }

    @Test
    public void aRefusedSignIsSentOnceMoreWithTheServerTime() throws Exception {
        // A whole number of seconds, since the Date header drops milliseconds; the retried
        // timestamp is therefore expected as exactly 1700000000000.
        Date serverTime = new Date(1_700_000_000_000L);
        Server server = new Server()
                .answer(200, "application/json", "{\"code\":1110,\"msg\":\"sign\"}", httpDate(serverTime))
                .answer(200, "application/json", "{\"code\":0,\"data\":\"ok\"}", null);

        Response response = get(server, "110101");

        assertEquals(2, server.requests.size());
        Request again = server.requests.get(1);
        assertEquals("1700000000000", again.header("timestamp"));
        // The expected sign is recomputed from the area-code header, the server time, the app's
        // secret and the request path, in that order.
        String secret = SignInnerUtil.getInstance().getAuthKey(null);
        assertEquals(SignUtil.sign("areaCode=110101,timestamp=1700000000000,secret=" + secret
                + ",path=/weatapi/realtime"), again.header("sign"));
        assertTrue(response.body().string().contains("ok"));
    }

    @Test
    public void otherAnswersPassThroughUntouched() throws Exception {
        Server ok = new Server().answer(200, "application/json", "{\"code\":0}", null);
        get(ok, "110101");
        assertEquals(1, ok.requests.size());

        // not JSON: the code is not looked at
        Server text = new Server().answer(200, "text/plain", "{\"code\":1110}", null);
        get(text, "110101");
        // One request and the original sign show that no retry was made.
        assertEquals(1, text.requests.size());
        assertEquals("old", text.requests.get(0).header("sign"));
    }

    /** Records which way an answer went. */
    static final class Outcome extends LuckCallback<BaseResponse<String>> {
        BaseResponse<String> success;
        String failure;

        @Override
        public void onSuccess(BaseResponse<String> data) {
            success = data;
        }

        @Override
        public void onFailure(String msg) {
            failure = msg;
        }
    }

    private static Outcome call(Server server) {
        // Only the server interceptor is installed here, so the answer reaches the callback
        // exactly as the server gave it.
        Call<BaseResponse<String>> call = new Retrofit.Builder().baseUrl("http://weather.test/")
                .client(new OkHttpClient.Builder().addInterceptor(server).build())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(Api.class).get();
        Outcome outcome = new Outcome();
        try {
            // Calls the callback's Retrofit hooks directly on this thread, so the outcome is set
            // by the time call returns; a transport error goes to onFailure with the exception.
            outcome.onResponse(call, call.execute());
        } catch (IOException e) {
            outcome.onFailure(call, e);
        }
        return outcome;
    }

    @Test
    public void luckCallbackSucceedsOnlyOnHttpOkAndCodeZero() {
        Outcome ok = call(new Server().answer(200, "application/json", "{\"code\":0,\"data\":\"x\"}", null));
        assertEquals("x", ok.success.getData());
        assertNull(ok.failure);

        // HTTP 200 with a nonzero code fails, and the answer's msg is passed on as the failure
        // text.
        Outcome refused = call(new Server().answer(200, "application/json", "{\"code\":1004,\"msg\":\"token\"}", null));
        assertNull(refused.success);
        assertEquals("token", refused.failure);

        // A 500 status fails with the message HTTP 500, even though the body carries no code.
        Outcome broken = call(new Server().answer(500, "application/json", "{}", null));
        assertNull(broken.success);
        assertEquals("HTTP 500", broken.failure);
    }
}
