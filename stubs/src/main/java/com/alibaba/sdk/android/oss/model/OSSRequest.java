// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.model.OSSRequest): base of the requests.
package com.alibaba.sdk.android.oss.model;

/** Common request settings: whether a CRC64 check of the data is asked for. */
public class OSSRequest {
    /** CRC64 check of the transferred data: default (NULL), on, off. */
    public enum CRC64Config {
        NULL, YES, NO
    }

    private CRC64Config crc64 = CRC64Config.NULL;

    public CRC64Config getCRC64() {
        return crc64;
    }

    public void setCRC64(CRC64Config crc64) {
        this.crc64 = crc64;
    }

    /** Same as getCRC64 (the name Kotlin callers use as property "crc64"). */
    public CRC64Config getCrc64() {
        return crc64;
    }

    public void setCrc64(CRC64Config crc64) {
        this.crc64 = crc64;
    }
}
