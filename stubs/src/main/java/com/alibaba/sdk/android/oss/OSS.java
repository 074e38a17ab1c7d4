// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.OSS): the client interface (objects kept in a local folder by OSSClient).
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/** Put, get and head objects, synchronously or with a callback on a background thread. */
public interface OSS {
    /**
     * Only put, get, head, existence and URL calls are declared; the SDK interface has many more
     * (listing, delete, copy, multipart), which cannot be called through this stub.
     */
    OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
                                                 OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback);

    PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException;

    OSSAsyncTask<GetObjectResult> asyncGetObject(GetObjectRequest request,
                                                 OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback);

    GetObjectResult getObject(GetObjectRequest request) throws ClientException, ServiceException;

    OSSAsyncTask<HeadObjectResult> asyncHeadObject(HeadObjectRequest request,
                                                   OSSCompletedCallback<HeadObjectRequest, HeadObjectResult> callback);

    HeadObjectResult headObject(HeadObjectRequest request) throws ClientException, ServiceException;

    boolean doesObjectExist(String bucketName, String objectKey) throws ClientException, ServiceException;

    String presignPublicObjectURL(String bucketName, String objectKey);

    String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds)
            throws ClientException;
}
