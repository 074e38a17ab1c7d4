package network;

import android.content.Context;

import com.zalrilor.netlibrary.OsOkHttpWrapper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import upgrade.service.UpgradeServiceHolder;

/**
 * Retrofit for the update service: its base URL is the app's upgrade host
 * (OsUpgradeCallbackService.getUpgradeURL), with Gson and RxJava 2, over the app's OkHttp client.
 */
public final class RetrofitProvider {
    private static final RetrofitProvider INSTANCE = new RetrofitProvider();

    private RetrofitProvider() {
    }

    public static RetrofitProvider getInstance() {
        return INSTANCE;
    }

    public Builder builder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;

        /**
         * The flag chose between the service's hosts in the original SDK; the app gives one
         * upgrade host, which is used either way.
         */
        public Builder baseUrl(boolean flag) {
            this.baseUrl = UpgradeServiceHolder.getUpgradeUrl();
            return this;
        }

        public Retrofit build() {
            String url = baseUrl != null ? baseUrl : UpgradeServiceHolder.getUpgradeUrl();
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            OkHttpClient client = OsOkHttpWrapper.getInstance().getOkHttpClient();
            return new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client != null ? client : new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
    }
}
