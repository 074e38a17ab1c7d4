// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.ClientException): a local failure (I/O, bad arguments, cancel).
package com.alibaba.sdk.android.oss;

/** The request failed on this side. */
public class ClientException extends Exception {
    private boolean canceled;

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public ClientException(String message, Throwable cause, boolean canceled) {
        super(message, cause);
        this.canceled = canceled;
    }

    public boolean isCanceledException() {
        return canceled;
    }
}
