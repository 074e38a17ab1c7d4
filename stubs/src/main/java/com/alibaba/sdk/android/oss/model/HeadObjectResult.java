// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.model.HeadObjectResult): an object's metadata.
package com.alibaba.sdk.android.oss.model;

/** The object's metadata (length, ETag, last modified). */
public class HeadObjectResult extends OSSResult {
    private ObjectMetadata metadata = new ObjectMetadata();

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(ObjectMetadata metadata) {
        this.metadata = metadata;
    }
}
