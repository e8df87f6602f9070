// Stand-in for RongCloud push's io.rong.push.core.PushUtils: wraps a vendor push payload as a push notification.
package io.rong.push.core;

import io.rong.push.notification.PushNotificationMessage;

public class PushUtils {

    public static PushNotificationMessage transformToPushMessage(String content) {
        return new PushNotificationMessage(content);
    }
}
