// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.common.auth.OSSFederationToken): STS credentials.
package com.alibaba.sdk.android.oss.common.auth;

/** Access key id, secret, security token and expiry (seconds since 1970, or an ISO-8601 text). */
public class OSSFederationToken {
    private String tempAk;
    private String tempSk;
    private String securityToken;
    private long expiration;
    private String expirationInGMT;

    public OSSFederationToken(String tempAk, String tempSk, String securityToken, long expiration) {
        this.tempAk = tempAk;
        this.tempSk = tempSk;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    /**
     * With the text expiry, getExpiration stays 0 here; the SDK parses the text into seconds.
     */
    public OSSFederationToken(String tempAk, String tempSk, String securityToken, String expirationInGMT) {
        this.tempAk = tempAk;
        this.tempSk = tempSk;
        this.securityToken = securityToken;
        this.expirationInGMT = expirationInGMT;
    }

    public String getTempAK() {
        return tempAk;
    }

    public String getTempSK() {
        return tempSk;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getExpirationInGMTFormat() {
        return expirationInGMT;
    }
}
