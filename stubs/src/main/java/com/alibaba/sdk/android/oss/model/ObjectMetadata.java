// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.model.ObjectMetadata): an object's metadata.
package com.alibaba.sdk.android.oss.model;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Length, type, ETag, last-modified time and user metadata of an object. */
public class ObjectMetadata {
    private final Map<String, String> userMetadata = new HashMap<>();
    private long contentLength;
    private String contentType;
    private String eTag;
    private Date lastModified;

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public Map<String, String> getUserMetadata() {
        return userMetadata;
    }

    public void addUserMetadata(String key, String value) {
        userMetadata.put(key, value);
    }

    /**
     * Builds a new map from the four fields on each call, so Content-Length is present even when
     * never set (0); in the SDK the raw metadata holds the headers actually set or received.
     */
    public Map<String, Object> getRawMetadata() {
        Map<String, Object> raw = new HashMap<>();
        raw.put("Content-Length", contentLength);
        if (contentType != null) raw.put("Content-Type", contentType);
        if (eTag != null) raw.put("ETag", eTag);
        if (lastModified != null) raw.put("Last-Modified", lastModified);
        return raw;
    }
}
