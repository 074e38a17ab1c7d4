// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.model.PutObjectResult): result of an upload.
package com.alibaba.sdk.android.oss.model;

/** The stored object's ETag (and the body of a server callback, none here). */
public class PutObjectResult extends OSSResult {
    private String eTag;
    private String serverCallbackReturnBody;

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public String getServerCallbackReturnBody() {
        return serverCallbackReturnBody;
    }

    public void setServerCallbackReturnBody(String body) {
        this.serverCallbackReturnBody = body;
    }
}
