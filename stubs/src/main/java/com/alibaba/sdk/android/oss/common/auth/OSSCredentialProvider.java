// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider): where a client gets its credentials.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

/** Supplies the token a client signs with (the local store does not check it). */
public interface OSSCredentialProvider {
    OSSFederationToken getFederationToken() throws ClientException;
}
