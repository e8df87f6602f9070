// Stand-in for Tencent QCloud core's com.tencent.qcloud.core.auth.QCloudCredentialProvider: source of upload credentials.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
