// Stand-in for Tencent QCloud core's com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider: the app supplies
// fresh credentials through fetchNewCredentials.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
