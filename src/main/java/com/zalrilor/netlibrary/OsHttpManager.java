package com.zalrilor.netlibrary;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Collects the network settings (default base url, interceptors, the named domains that requests
 * pick with their Domain-Name header, debug logging) and hands them to OsOkHttpWrapper on build().
 * Settings stay between builds until changed; clearInterceptors() empties the interceptor list.
 */
public class OsHttpManager {

    private static volatile OsHttpManager instance;

    Context applicationContext;
    String defaultBaseUrl;
    boolean debug;
    final List<Interceptor> interceptors = new ArrayList<>();
    final Map<String, String> requestDomains = new LinkedHashMap<>();

    public static OsHttpManager getInstance() {
        if (instance == null) {
            synchronized (OsHttpManager.class) {
                if (instance == null) {
                    instance = new OsHttpManager();
                }
            }
        }
        return instance;
    }

    public OsHttpManager setApplicationContext(Context context) {
        this.applicationContext = context == null ? null : context.getApplicationContext();
        return this;
    }

    public OsHttpManager setDefaultBaseUrl(String baseUrl) {
        this.defaultBaseUrl = baseUrl;
        return this;
    }

    public OsHttpManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public OsHttpManager addInterceptor(Interceptor interceptor) {
        if (interceptor != null && !interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public OsHttpManager clearInterceptors() {
        interceptors.clear();
        return this;
    }

    /**
     * A request carrying the header "Domain-Name: name" is sent to url instead of the base url.
     */
    public OsHttpManager addRequestDomain(String name, String url) {
        if (name != null) {
            requestDomains.put(name, url);
        }
        return this;
    }

    public Map<String, String> getRequestDomains() {
        return requestDomains;
    }

    public String getDefaultBaseUrl() {
        return defaultBaseUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Builds the OkHttp client and Retrofit in OsOkHttpWrapper from the current settings.
     */
    public void build() {
        OsOkHttpWrapper.getInstance().build(this);
    }
}
