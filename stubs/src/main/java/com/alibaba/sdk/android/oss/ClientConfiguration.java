// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.ClientConfiguration): client settings, kept as given.
package com.alibaba.sdk.android.oss;

/** Timeouts (ms), concurrency and retries; the local store does not need them. */
public class ClientConfiguration {
    private int connectionTimeout = 15_000;
    private int socketTimeout = 15_000;
    private int maxConcurrentRequest = 5;
    private int maxErrorRetry = 2;

    public static ClientConfiguration getDefaultConf() {
        return new ClientConfiguration();
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public int getMaxConcurrentRequest() {
        return maxConcurrentRequest;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }

    public int getMaxErrorRetry() {
        return maxErrorRetry;
    }
}
