// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.model.GetObjectResult): a downloaded object.
package com.alibaba.sdk.android.oss.model;

import java.io.InputStream;

/** The requested bytes as a stream, their length and the object's metadata. */
public class GetObjectResult extends OSSResult {
    private InputStream objectContent;
    private long contentLength;
    private ObjectMetadata metadata = new ObjectMetadata();

    public InputStream getObjectContent() {
        return objectContent;
    }

    public void setObjectContent(InputStream objectContent) {
        this.objectContent = objectContent;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(ObjectMetadata metadata) {
        this.metadata = metadata;
    }
}
