// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.model.OSSResult): base of the results.
package com.alibaba.sdk.android.oss.model;

import java.util.HashMap;
import java.util.Map;

/** Status code, request id, response headers and CRC64 values of a finished request. */
public class OSSResult {
    /**
     * A new result in this stub already reports status 200 and an empty header map, without any
     * response; in the SDK these come from the server's reply.
     */
    private int statusCode = 200;
    private String requestId;
    private Map<String, String> responseHeader = new HashMap<>();
    private Long clientCRC;
    private Long serverCRC;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Map<String, String> getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(Map<String, String> responseHeader) {
        this.responseHeader = responseHeader;
    }

    public Long getClientCRC() {
        return clientCRC;
    }

    public void setClientCRC(Long clientCRC) {
        this.clientCRC = clientCRC;
    }

    public Long getServerCRC() {
        return serverCRC;
    }

    public void setServerCRC(Long serverCRC) {
        this.serverCRC = serverCRC;
    }
}
