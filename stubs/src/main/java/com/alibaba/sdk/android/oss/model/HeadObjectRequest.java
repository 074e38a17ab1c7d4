// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.model.HeadObjectRequest): metadata of an object.
package com.alibaba.sdk.android.oss.model;

/** Bucket and key of the object whose metadata is asked for. */
public class HeadObjectRequest extends OSSRequest {
    private String bucketName;
    private String objectKey;

    public HeadObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
