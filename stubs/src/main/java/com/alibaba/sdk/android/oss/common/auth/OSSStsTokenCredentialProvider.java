// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider): fixed STS credentials.
package com.alibaba.sdk.android.oss.common.auth;

/** Hands out the STS credentials it was made with. */
public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    private final OSSFederationToken token;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.token = new OSSFederationToken(accessKeyId, secretKeyId, securityToken, Long.MAX_VALUE);
    }

    public OSSStsTokenCredentialProvider(OSSFederationToken token) {
        this.token = token;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        return token;
    }
}
