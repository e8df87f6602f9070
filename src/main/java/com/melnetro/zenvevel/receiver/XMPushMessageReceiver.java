/*
 * Receives callbacks from the push SDK and relays them to the rest of the app. Pass-through
 * messages, notification clicks and command results are rebuilt as broadcast Intents that carry
 * PUSH.CHANNEL 3 and go only to this app's package. Notification arrivals, clicks and registration
 * results are also handed to PushManager with PushType.XIAOMI, after PushUtils converts the
 * message content. The methods share no state; each builds its output from the message it is
 * given.
 */
package com.melnetro.zenvevel.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.core.PushUtils;
import io.rong.push.notification.PushNotificationMessage;

import java.util.List;
import java.util.Objects;

/**
 * 小米推送的广播接收器
 */
public class XMPushMessageReceiver extends PushMessageReceiver {

    /**
     * Turns a pass-through message into a PUSH_MESSAGE broadcast with type 1. Any Throwable is
     * caught, including a msgId or busiMsgId that Long.valueOf cannot parse, and in that case
     * nothing is broadcast.
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        try {
            Log.i("XG_MIPUSH", "onReceivePassThroughMessage->  Title: " + miPushMessage.getTitle() + " Content: " + miPushMessage.getContent() + "description :" + miPushMessage.getDescription());
            Intent intent = new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE");
            intent.putExtra("PUSH.CHANNEL", 3);
            intent.putExtra("content", miPushMessage.getContent());
            intent.putExtra("title", miPushMessage.getTitle());
            // custom_content is the extras map in its toString form, or an empty string when there
            // are no extras; extras holding msgId "42" give "{msgId=42}".
            String custom = miPushMessage.getExtra() != null ? miPushMessage.getExtra().toString() : "";
            intent.putExtra("custom_content", custom);
            intent.putExtra("type", 1);
            // Each id is copied only when the extras contain its key, and it is stored as a Long,
            // so "42" becomes 42L.
            if (miPushMessage.getExtra() != null && miPushMessage.getExtra().containsKey("msgId")) {
                intent.putExtra("msgId", Long.valueOf(miPushMessage.getExtra().get("msgId")));
            }
            if (miPushMessage.getExtra() != null && miPushMessage.getExtra().containsKey("busiMsgId")) {
                intent.putExtra("busiMsgId", Long.valueOf(miPushMessage.getExtra().get("busiMsgId")));
            }
            // Time is sent in whole seconds: 12,345 ms since the epoch becomes 12 through integer
            // division.
            intent.putExtra("timestamps", System.currentTimeMillis() / 1000);
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Throwable e) {
        }
    }

    /**
     * A tapped notification becomes a FEEDBACK broadcast with type 2 and action 0, and the same
     * Intent is then passed to PushManager with the converted message.
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        PushNotificationMessage pushNotificationMessage = PushUtils.transformToPushMessage(miPushMessage.getContent());
        try {
            Log.i("XG_MIPUSH", "onNotificationMessageClicked->  Title: " + miPushMessage.getTitle() + " Content: " + miPushMessage.getContent() + "description :" + miPushMessage.getDescription());
            Intent intent = new Intent("com.tencent.android.tpush.action.FEEDBACK");
            intent.putExtra("TPUSH.FEEDBACK", 4);
            intent.putExtra("PUSH.CHANNEL", 3);
            // Unlike the pass-through case, the content extra here carries the message description
            // rather than its content.
            intent.putExtra("content", miPushMessage.getDescription());
            intent.putExtra("title", miPushMessage.getTitle());
            String custom = miPushMessage.getExtra() != null ? miPushMessage.getExtra().toString() : "";
            intent.putExtra("custom_content", custom);
            intent.putExtra("action", 0);
            intent.putExtra("type", 2);
            if (miPushMessage.getExtra() != null && miPushMessage.getExtra().containsKey("msgId")) {
                // requireNonNull turns a key mapped to null into an exception; the catch absorbs
                // it, so neither the broadcast nor the PushManager call happens.
                intent.putExtra("msgId", Long.valueOf(Objects.requireNonNull(miPushMessage.getExtra().get("msgId"))));
            }
            if (miPushMessage.getExtra() != null && miPushMessage.getExtra().containsKey("busiMsgId")) {
                intent.putExtra("busiMsgId", Long.valueOf(Objects.requireNonNull(miPushMessage.getExtra().get("busiMsgId"))));
            }
            intent.putExtra("timestamps", System.currentTimeMillis() / 1000);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);

            // PushManager is told only after the broadcast has been sent; if any earlier step
            // throws, this call is skipped.
            PushManager.getInstance().onNotificationMessageClicked(context, intent, PushType.XIAOMI, pushNotificationMessage);
        } catch (Throwable e) {
        }
    }

    /**
     * An arrival sends no broadcast: the converted message goes straight to PushManager, and the
     * log line runs afterwards, so a failure there cannot stop that call.
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        PushNotificationMessage pushNotificationMessage = PushUtils.transformToPushMessage(miPushMessage.getContent());
        PushManager.getInstance().onNotificationMessageArrived(context, PushType.XIAOMI, pushNotificationMessage);
        Log.i("XG_MIPUSH", "onNotificationMessageArrived->  Title: " + miPushMessage.getTitle() + " Content: " + miPushMessage.getContent() + " Extra = " + miPushMessage.getExtra().toString() + "description :" + miPushMessage.getDescription());
    }

    /**
     * Reports an SDK command result as a FEEDBACK broadcast with TPUSH.FEEDBACK 1. Only the
     * register command changes what is sent; the other named commands leave the Intent as it is.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        try {
            String arg1 = null;
            String arg2 = null;
            String token = "";

            Intent intent = new Intent("com.tencent.android.tpush.action.FEEDBACK");
            String command = miPushCommandMessage.getCommand();
            List<String> arguments = miPushCommandMessage.getCommandArguments();
            // The first and second arguments are read only when the list is long enough; otherwise
            // they stay null.
            if (arguments != null && arguments.size() > 0) {
                arg1 = arguments.get(0);
            }
            if (arguments != null && arguments.size() > 1) {
                arg2 = arguments.get(1);
            }
            // For register, result code 0 takes the first argument as the token and sets
            // TPUSH.ERRORCODE to 0. The four other listed codes are passed on unchanged as the
            // error code, and any other code leaves TPUSH.ERRORCODE unset.
            if ("register".equals(command)) {
                if (miPushCommandMessage.getResultCode() == 0L) {
                    token = arg1;
                    intent.putExtra("TPUSH.ERRORCODE", 0);
                    Log.i("XG_MIPUSH", "注册成功");
                } else if (miPushCommandMessage.getResultCode() == 70000002L) {
                    intent.putExtra("TPUSH.ERRORCODE", miPushCommandMessage.getResultCode());
                    Log.i("XG_MIPUSH", "注册失败， arg1: " + arg1 + "arg2:" + arg2 + ",code :" + miPushCommandMessage.getResultCode());
                } else if (miPushCommandMessage.getResultCode() == 70000004L) {
                    intent.putExtra("TPUSH.ERRORCODE", miPushCommandMessage.getResultCode());
                    Log.i("XG_MIPUSH", "注册失败， arg1: " + arg1 + "arg2:" + arg2 + ",code :" + miPushCommandMessage.getResultCode());
                } else if (miPushCommandMessage.getResultCode() == 70000003L) {
                    intent.putExtra("TPUSH.ERRORCODE", miPushCommandMessage.getResultCode());
                    Log.i("XG_MIPUSH", "注册失败， arg1: " + arg1 + "arg2:" + arg2 + ",code :" + miPushCommandMessage.getResultCode());
                } else if (miPushCommandMessage.getResultCode() == 70000001L) {
                    intent.putExtra("TPUSH.ERRORCODE", miPushCommandMessage.getResultCode());
                    Log.i("XG_MIPUSH", "注册失败， arg1: " + arg1 + "arg2:" + arg2 + ",code :" + miPushCommandMessage.getResultCode());
                }
            } else if ("set-alias".equals(command)) {
                if (miPushCommandMessage.getResultCode() == 0L) {
                } else {
                }
            } else if ("unset-alias".equals(command)) {
                if (miPushCommandMessage.getResultCode() == 0L) {
                } else {
                }
            } else if ("subscribe-topic".equals(command)) {
                if (miPushCommandMessage.getResultCode() == 0L) {
                } else {
                }
            } else if ("unsubscibe-topic".equals(command)) {
                if (miPushCommandMessage.getResultCode() == 0L) {
                } else {
                }
            } else if ("accept-time".equals(command)) {
                if (miPushCommandMessage.getResultCode() == 0L) {
                } else {
                }
            }

            // token stays an empty string unless registration succeeded, so every other command or
            // failure sends an empty other_push_token.
            intent.putExtra("other_push_token", token);
            intent.putExtra("TPUSH.FEEDBACK", 1);
            intent.putExtra("PUSH.CHANNEL", 3);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Throwable throwable) {
        }
    }


    /**
     * Passes registration results to PushManager. On code 0 the first argument is delivered as the
     * token; otherwise the code is reported as a request_token error. Results for any other
     * command are ignored.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // Missing arguments become null instead of throwing, so a successful result with no
        // arguments hands a null token to PushManager.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                PushManager.getInstance().onReceiveToken(context, PushType.XIAOMI, cmdArg1);
            } else {
                PushManager.getInstance().onErrorResponse(context, PushType.XIAOMI, "request_token", miPushCommandMessage.getResultCode());
            }
        }
    }

}
