// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.internal.OSSAsyncTask): handle of an async request.
package com.alibaba.sdk.android.oss.internal;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Cancel, wait for, or read the result of a request running in the background. */
public class OSSAsyncTask<T extends OSSResult> {
    private final Future<T> future;
    private volatile boolean canceled;

    public OSSAsyncTask(Future<T> future) {
        this.future = future;
    }

    /**
     * Cancel sets the flag and interrupts the worker, but the copy loops in OSSClient check
     * neither, so a running request may still finish and call onSuccess.
     */
    public void cancel() {
        canceled = true;
        future.cancel(true);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCompleted() {
        return future.isDone();
    }

    public void waitUntilFinished() {
        try {
            future.get();
        } catch (Exception ignored) {
            // the outcome went to the callback
        }
    }

    public T getResult() throws ClientException, ServiceException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ClientException(e.getMessage(), e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof ClientException) throw (ClientException) cause;
            if (cause instanceof ServiceException) throw (ServiceException) cause;
            throw new ClientException(String.valueOf(cause), cause);
        } catch (java.util.concurrent.CancellationException e) {
            throw new ClientException("canceled", e, true);
        }
    }
}
