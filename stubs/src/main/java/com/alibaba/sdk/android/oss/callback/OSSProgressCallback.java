// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.callback.OSSProgressCallback): bytes moved so far.
package com.alibaba.sdk.android.oss.callback;

/** Called on a background thread while data moves: bytes done and bytes in all. */
public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
