/*
 * Gives the storage client a new set of session credentials each time it asks for them, built from
 * fixed id, key and token values.
 */
package com.melnetro.zenvevel.cos;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {
    private static final String SECRETKEY = "YOUR_SECRET_KEY";
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials()
            throws QCloudClientException {
        String tmpSecretId = "YOUR_SECRET_ID";
        String tmpSecretKey = SECRETKEY;
        String sessionToken = "YOUR_SESSION_TOKEN";
        // This is Integer.MAX_VALUE, read as epoch seconds, so the expiry lies far beyond the
        // start time.
        long expiredTime = 2147483647L;
        // Milliseconds are divided by 1000 because the credentials count time in seconds, the same
        // unit as expiredTime.
        long startTime = System.currentTimeMillis() / 1000; //注意获取正确的时间
        QCloudLifecycleCredentials sessionQCloudCredentials = new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);

        return sessionQCloudCredentials;
    }
}
