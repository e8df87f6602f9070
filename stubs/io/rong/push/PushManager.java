// Stand-in for RongCloud push's io.rong.push.PushManager: takes vendor push tokens and events. No push service runs
// here, so it keeps the last token per channel and nothing more.
package io.rong.push;

import android.content.Context;
import android.content.Intent;

import java.util.EnumMap;
import java.util.Map;

import io.rong.push.notification.PushNotificationMessage;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final Map<PushType, String> tokens = new EnumMap<>(PushType.class);

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void onReceiveToken(Context context, PushType type, String token) {
        tokens.put(type, token);
    }

    public void onErrorResponse(Context context, PushType type, String action, long errorCode) {
        tokens.remove(type);
    }

    public void onNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message) {
    }

    public void onNotificationMessageClicked(Context context, Intent intent, PushType type, PushNotificationMessage message) {
    }
}
