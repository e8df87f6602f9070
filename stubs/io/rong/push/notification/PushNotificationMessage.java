// Stand-in for RongCloud push's io.rong.push.notification.PushNotificationMessage: a push notification and its data.
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String pushData;

    public PushNotificationMessage(String pushData) {
        this.pushData = pushData;
    }

    public String getPushData() {
        return pushData;
    }
}
