/*
 * Builds and posts the app's chat notifications on two channels, one with normal alerts and one
 * silent, and wraps a launch of the splash screen in a PendingIntent for offline messages. Both
 * show methods post under the same tag and id, so each new notification replaces the previous one
 * instead of stacking, and reset cancels that same slot. On Android O and later each call
 * registers its channel before posting, because a notification on an unregistered channel is not
 * shown.
 */
package com.melnetro.zenvevel.im.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.ui.SplashActivity;

import melnetro.basecode.utils.LogUtil;

public class PushUtil {

    private static final String IM_PUSH_CHANNEL_ID = "IM_PUSH_CHANNEL_ID";
    private static final String IM_PUSH_CHANNEL_NAME = "消息通知";
    private static final String IM_PUSH_SILENT_CHANNEL_ID = "IM_PUSH_SILENT_CHANNEL_ID";
    private static final String IM_PUSH_SILENT_CHANNEL_NAME = "消息通知-静音模式";
    private static final String TAG = PushUtil.class.getSimpleName();
    private static final int pushId = 1;
    private static final int silentPushId = 2;
    private static int pushNum = 0;

    public static void resetPushNum() {
        pushNum = 0;
    }

    public void reset() {
        NotificationManager manager = (NotificationManager) MyApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are posted with TAG, so they must be cancelled with it too
        manager.cancel(TAG, pushId);
    }

    public static void showSilentNotification(String title, String content, PendingIntent pi) {
        Context context = MyApp.getInstance();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, IM_PUSH_SILENT_CHANNEL_ID);
        builder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pi)
                .setTicker(title + ":" + content)
                .setWhen(System.currentTimeMillis())
                .setDefaults(8)
                .setVibrate(new long[]{0L})
                .setSound(null)
                .setSmallIcon(R.drawable.notification_icon_stroke);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            LogUtil.e(TAG, "NotificationManager is null.");
            return;
        }
        // Creating a channel whose ID already exists does not change its importance, sound or
        // vibration, so these settings only take effect the first time the channel is created on a
        // device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(IM_PUSH_SILENT_CHANNEL_ID, IM_PUSH_SILENT_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0L});
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        // FLAG_AUTO_CANCEL removes the notification when the user taps it. The priority field
        // stands in for channel importance on versions before O.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.priority = Notification.PRIORITY_LOW;
        // Same tag and pushId as showNotification, so a silent message replaces an audible one and
        // the reverse.
        manager.notify(TAG, pushId, notification);
    }

    public static void showNotification(String title, String content, PendingIntent pi) {
        Context context = MyApp.getInstance();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, IM_PUSH_CHANNEL_ID);
        builder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pi)
                .setTicker(title + ":" + content)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.notification_icon_stroke);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            LogUtil.e(TAG, "NotificationManager is null.");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(IM_PUSH_CHANNEL_ID, IM_PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // PRIORITY_MAX with DEFAULT_ALL gives the highest ranking, with sound and vibration, on
        // versions before O.
        notification.priority = Notification.PRIORITY_MAX;
        manager.notify(TAG, pushId, notification);
    }

    public static void offlineNotify(String title, String content) {
        MyApp appContext = MyApp.getInstance();
        Intent launchIntent = new Intent(appContext, SplashActivity.class);
        launchIntent.putExtra("bundle_from", 1001);
        // CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity and clears the activities
        // above it, instead of stacking a new copy.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pi;
        // From Android S on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used.
        // Before that, FLAG_UPDATE_CURRENT makes the cached PendingIntent for request code 0 take
        // this intent's extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getActivity(appContext, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getActivity(appContext, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        showNotification(title, content, pi);
    }
}
