// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider): fixed access keys.
package com.alibaba.sdk.android.oss.common.auth;

/** Hands out the access key pair it was made with. */
public class OSSPlainTextAKSKCredentialProvider implements OSSCredentialProvider {
    private final OSSFederationToken token;

    public OSSPlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
        this.token = new OSSFederationToken(accessKeyId, accessKeySecret, null, Long.MAX_VALUE);
    }

    @Override
    public OSSFederationToken getFederationToken() {
        return token;
    }
}
