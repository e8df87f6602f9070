// Stand-in for Tencent QCloud core's com.tencent.qcloud.core.auth.QCloudLifecycleCredentials: credentials with a lifetime.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
