/*
 * Turns system push payloads into navigation. processSystemNotify shows a notification for a raw
 * JSON payload, and a tap on it is delivered as a broadcast carrying that JSON. openActivity takes
 * a parsed SystemNotifyInfo and either stores it while MainActivity is absent or routes by the
 * numeric code in linkUrl. processSystemNotifyDirect routes the same codes but wraps the target in
 * a notification through skipToActivity instead of starting it. pushIdSet is shared by all three:
 * processSystemNotify and openActivity report an id through updatePushNum only while it is not yet
 * in the set, and processSystemNotifyDirect skips ids in the set without adding them.
 */
package com.melnetro.zenvevel.manager;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.SystemNotifyInfo;
import com.melnetro.zenvevel.eventbus.TabSelectEvent;
import com.melnetro.zenvevel.im.push.PushUtil;
import com.melnetro.zenvevel.receiver.NotifyClickReceiver;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.chat.audio.AudioCallActivity;
import com.melnetro.zenvevel.ui.chat.audio1.Audio1CallActivity;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.chat.video.video5.VideoCallActivity5;
import com.melnetro.zenvevel.ui.fans.FansListActivity;
import com.melnetro.zenvevel.ui.friends.MyFriendsActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationActivity;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletActivity;
import com.melnetro.zenvevel.ui.mine.wallet.income.detail.IncomeDetailActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.translate.MineTranslateActivity;
import com.melnetro.zenvevel.ui.publish.PublishActivity;
import com.melnetro.zenvevel.ui.set.SettingActivity;
import com.melnetro.zenvevel.ui.vip.MyVipActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.web.WebActivity;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理系统通知的management
 */
public class ProcessSystemNotifyManager {


    /**
     * Tab indexes sent in TabSelectEvent and in the "type" extra for MainActivity; UI code n from
     * 1 to 5 maps to tab n − 1, e.g. UI_FRAGMENT_CIRCLE (3) goes to TAB_Circle (2).
     */
    public static final int TAB_Main = 0;
    public static final int TAB_Chat = 1;
    public static final int TAB_Circle = 2;
    public static final int TAB_Xunyuan = 3;
    public static final int TAB_Me = 4;
    /**
     * Takes the value setClass puts in the "type" extra, whichever screen is targeted; for example
     * a fans notification (code 9) leaves it at 1.
     */
    public static int Tab_Index = 0;

    private ProcessSystemNotifyManager() {

    }

    /**
     * Holder idiom: INSTANCE is built when the holder class is first loaded, which happens on the
     * first sharedInstance call, and JVM class initialization runs that creation once.
     */
    private static class SingleTonHoler {
        private static ProcessSystemNotifyManager INSTANCE = new ProcessSystemNotifyManager();
    }

    public static ProcessSystemNotifyManager sharedInstance() {
        return ProcessSystemNotifyManager.SingleTonHoler.INSTANCE;
    }

    /**
     * Notification that arrived while MainActivity was not in the stack; it stays here until a
     * caller reads it with getSystemNotifyInfo and clears it with resetSystemNotifyInfo.
     */
    private SystemNotifyInfo mSystemNotifyInfo = null;

    /**
     * Page codes carried as text in SystemNotifyInfo.linkUrl; both routing switches parse linkUrl
     * to an int and match it against these, and any number outside 1–15 ends in the default
     * branch.
     */
    public static final int UI_MAIN = 1; // 1 主页
    public static final int UI_FRAGMENT_CHAT = 2; // 2 聊天页
    public static final int UI_FRAGMENT_CIRCLE = 3; // 3 圈子页
    public static final int UI_FRAGMENT_XUNYUAN = 4; //4 寻缘页
    public static final int UI_FRAGMENT_ME = 5; //5 我的页面
    public static final int UI_PUBLISH = 6; // 6 发布页面
    public static final int UI_EDIT_PERSONAL_INFO = 7; // 7编辑个人信息
    public static final int UI_FOLLOWS = 8; //8 follows页面
    public static final int UI_FANS = 9;//9 粉丝页
    public static final int UI_INCOME_DETAIL = 10;//10 收入详情
    public static final int UI_ALL_FUND = 11; //11 全部资金页
    public static final int UI_MY_VIP = 12; // 12 我的VIP
    public static final int UI_MY_TRANSLATION_BAG = 13; // 13 我的翻译包
    public static final int UI_SETTING = 14; // 14 系统设置
    public static final int UI_MY_FRIEND = 15;// 15 我的好友


    /**
     * Null input only calls luanchCurrentApp. Otherwise the id is recorded and reported before any
     * routing, so a notification that is only stored, or whose code hits the default branch, still
     * counts as handled; the same id arriving again skips the report but is still routed.
     */
    public void openActivity(SystemNotifyInfo systemNotifyInfo) throws Exception {
        if (systemNotifyInfo == null) {
            ActivityUtils.luanchCurrentApp(MyApp.getInstance());
            return;
        }

        if (!pushIdSet.contains(systemNotifyInfo.getId())) {
            pushIdSet.add(systemNotifyInfo.getId());
            updatePushNum(systemNotifyInfo.getId());
        }

        // 主页未启动时先保存通知并启动app
        if (!ActivityUtils.containsActivity(MainActivity.class)) {
            this.mSystemNotifyInfo = systemNotifyInfo;
            ActivityUtils.luanchCurrentApp(MyApp.getInstance());
        } else {
            try {
                Intent intent = new Intent();
                // A null or non-numeric linkUrl makes parseInt throw NumberFormatException, which
                // sends control to the catch branch; for example "12" opens MyVipActivity, while a
                // web address is handled as a link.
                int code = Integer.parseInt(systemNotifyInfo.getLinkUrl());
                switch (code) {
                    // Codes 1–5 return early because skipToMainActivity does its own navigation;
                    // the shared startActivity below runs only for codes 6–15.
                    case UI_MAIN:
                        skipToMainActivity(TAB_Main);
                        return;
                    case UI_FRAGMENT_CHAT:
                        skipToMainActivity(TAB_Chat);
                        return;
                    case UI_FRAGMENT_CIRCLE:
                        skipToMainActivity(TAB_Circle);
                        return;
                    case UI_FRAGMENT_XUNYUAN:
                        skipToMainActivity(TAB_Xunyuan);
                        return;
                    case UI_FRAGMENT_ME:
                        skipToMainActivity(TAB_Me);
                        return;
                    case UI_PUBLISH:
                        setClass(intent, PublishActivity.class, 0);
                        break;
                    case UI_EDIT_PERSONAL_INFO:
                        setClass(intent, EditPersonalInformationActivity.class, 0);
                        break;
                    // FansListActivity serves both lists and tells them apart by the "type" extra:
                    // 2 for follows, 1 for fans.
                    case UI_FOLLOWS:
                        setClass(intent, FansListActivity.class, 2);
                        break;
                    case UI_FANS:
                        setClass(intent, FansListActivity.class, 1);
                        break;
                    case UI_INCOME_DETAIL:
                        setClass(intent, IncomeDetailActivity.class, 0);
                        break;
                    case UI_ALL_FUND:
                        setClass(intent, MineWalletActivity.class, 0);
                        break;
                    case UI_MY_VIP:
                        setClass(intent, MyVipActivity.class, 0);
                        break;
                    case UI_MY_TRANSLATION_BAG:
                        setClass(intent, MineTranslateActivity.class, 0);
                        break;
                    case UI_SETTING:
                        setClass(intent, SettingActivity.class, 0);
                        break;
                    case UI_MY_FRIEND:
                        setClass(intent, MyFriendsActivity.class, 0);
                        break;
                    // Unknown codes return without navigating; the id has already been reported
                    // above.
                    default:
                        return;

                }
                // Started from the current activity, so the intent needs no
                // FLAG_ACTIVITY_NEW_TASK.
                ActivityUtils.currentActivity().startActivity(intent);
            } catch (Exception e) {
                // linkUrl不是页面编号时，按网页链接处理
                Intent skipToIntent = null;
                Activity context = ActivityUtils.currentActivity();
                // pushType 2 opens the address in the app's WebActivity, passing the notification
                // title as bundle_title; pushType 1 sends an ACTION_VIEW intent in the BROWSABLE
                // category for that URI.
                if (systemNotifyInfo.getPushType() == 2) {
                    skipToIntent = new Intent(context, WebActivity.class);
                    skipToIntent.putExtra("bundle_url", systemNotifyInfo.getLinkUrl());
                    skipToIntent.putExtra("bundle_title", systemNotifyInfo.getTitle());

                } else if (systemNotifyInfo.getPushType() == 1) {
                    skipToIntent = new Intent();
                    skipToIntent.setAction("android.intent.action.VIEW");
                    skipToIntent.addCategory("android.intent.category.BROWSABLE");
                    Uri content_url = Uri.parse(systemNotifyInfo.getLinkUrl());
                    skipToIntent.setData(content_url);
                }
                ActivityUtils.currentActivity().startActivity(skipToIntent);

            }
        }


    }

    /**
     * 跳到指定Tab
     */
    public void skipToMainActivity(int tabIndex) {

        // The method returns without finishing activities or posting the tab event while any of
        // the four call screens is in the stack.
        if (ActivityUtils.containsActivity(AudioCallActivity.class)
                || ActivityUtils.containsActivity(Audio1CallActivity.class)
                || ActivityUtils.containsActivity(VideoCallActivity5.class)
                || ActivityUtils.containsActivity(VideoCallActivity3.class)) {
            return;
        }
        // Activities other than MainActivity are finished first, and the TabSelectEvent is posted
        // before luanchCurrentApp runs.
        ActivityUtils.finishAllActivityWithOutMainActivity();
        TabSelectEvent tabSelectEvent = new TabSelectEvent(tabIndex);
        EventBus.getDefault().post(tabSelectEvent);
        ActivityUtils.luanchCurrentApp(MyApp.getInstance());

    }

    /**
     * Uses the same code table as openActivity, but nothing is started here. Codes 1–5 map to
     * MainActivity with a tab "type" extra, and skipToActivity wraps the resulting intent in a
     * notification. The id is checked against pushIdSet but is neither added nor reported.
     */
    public void processSystemNotifyDirect(String data) throws Exception {
        SystemNotifyInfo systemNotifyInfo = MyApp.getInstance().getGson().fromJson(data, SystemNotifyInfo.class);
        try {
            Intent intent = new Intent();
            if (pushIdSet.contains(systemNotifyInfo.getId())) {
                return;
            }
            // A parse failure falls into the catch branch, which builds a WebActivity or
            // ACTION_VIEW intent from the same linkUrl.
            int code = Integer.parseInt(systemNotifyInfo.getLinkUrl());
            switch (code) {
                case UI_MAIN:
                    setClass(intent, MainActivity.class, TAB_Main);
                    break;
                case UI_FRAGMENT_CHAT:
                    setClass(intent, MainActivity.class, TAB_Chat);
                    break;
                case UI_FRAGMENT_CIRCLE:
                    setClass(intent, MainActivity.class, TAB_Circle);
                    break;
                case UI_FRAGMENT_XUNYUAN:
                    setClass(intent, MainActivity.class, TAB_Xunyuan);
                    break;
                case UI_FRAGMENT_ME:
                    setClass(intent, MainActivity.class, TAB_Me);
                    break;
                case UI_PUBLISH:
                    setClass(intent, PublishActivity.class, 0);
                    break;
                case UI_EDIT_PERSONAL_INFO:
                    setClass(intent, EditPersonalInformationActivity.class, 0);
                    break;
                case UI_FOLLOWS:
                    setClass(intent, FansListActivity.class, 2);
                    break;
                case UI_FANS:
                    setClass(intent, FansListActivity.class, 1);
                    break;
                case UI_INCOME_DETAIL:
                    setClass(intent, IncomeDetailActivity.class, 0);
                    break;
                case UI_ALL_FUND:
                    setClass(intent, MineWalletActivity.class, 0);
                    break;
                case UI_MY_VIP:
                    setClass(intent, MyVipActivity.class, 0);
                    break;
                case UI_MY_TRANSLATION_BAG:
                    setClass(intent, MineTranslateActivity.class, 0);
                    break;
                case UI_SETTING:
                    setClass(intent, SettingActivity.class, 0);
                    break;
                case UI_MY_FRIEND:
                    setClass(intent, MyFriendsActivity.class, 0);
                    break;
                default:
                    return;

            }

            skipToActivity(systemNotifyInfo, intent);

        } catch (Exception e) {
            // For a pushType other than 1 or 2 the intent stays null, so skipToActivity shows the
            // offline notification with only the title and content.
            Intent skipToIntent = null;
            Activity context = ActivityUtils.currentActivity();
            if (systemNotifyInfo.getPushType() == 2) {
                skipToIntent = new Intent(context, WebActivity.class);
                skipToIntent.putExtra("bundle_url", systemNotifyInfo.getLinkUrl());
                skipToIntent.putExtra("bundle_title", systemNotifyInfo.getTitle());

            } else if (systemNotifyInfo.getPushType() == 1) {
                skipToIntent = new Intent();
                skipToIntent.setAction("android.intent.action.VIEW");
                skipToIntent.addCategory("android.intent.category.BROWSABLE");
                Uri content_url = Uri.parse(systemNotifyInfo.getLinkUrl());
                skipToIntent.setData(content_url);
            }
            skipToActivity(systemNotifyInfo, skipToIntent);

        }

    }

    /**
     * Needs a current activity to set the component. If there is none, the intent gets no class
     * and no extra, and Tab_Index keeps its old value.
     */
    private void setClass(Intent skipToIntent, Class<?> cls, int type) {
        Activity context = ActivityUtils.currentActivity();
        if (context != null) {
            skipToIntent.setClass(context, cls);
            skipToIntent.putExtra("type", type);
            Tab_Index = type;
        }
    }

    /**
     * Posts a notification whose tap opens skipToIntent. With no current activity or no intent, it
     * falls back to PushUtil.offlineNotify with the title and content only.
     */
    public void skipToActivity(SystemNotifyInfo systemNotifyInfo, Intent skipToIntent) {
        String title = systemNotifyInfo.getTitle();
        String content = systemNotifyInfo.getContent();
        Activity context = ActivityUtils.currentActivity();
        if (context == null || skipToIntent == null) {
            PushUtil.offlineNotify(title, content);
        } else {
            // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_CLEAR_TOP
            // alone, so an existing instance of the target in the task is reused and the
            // activities above it are finished.
            skipToIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentIntent;
            // From API 31 (S) a PendingIntent must state FLAG_IMMUTABLE or FLAG_MUTABLE. Request
            // code 0 with FLAG_UPDATE_CURRENT means intents that differ only in extras share one
            // PendingIntent, and its extras are overwritten by the newest call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(context, 0, skipToIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(context, 0, skipToIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Config.getVoiceEnable picks the sounding or the silent variant; both get the same
            // PendingIntent.
            if (Config.getVoiceEnable()) {
                PushUtil.showNotification(title, content, contentIntent);
            } else {
                PushUtil.showSilentNotification(title, content, contentIntent);
            }
        }
    }

    /**
     * Ids of notifications already handled by this instance, held in memory only and used by all
     * three entry points to skip duplicates.
     */
    public Set<Long> pushIdSet = new HashSet<>();

    /**
     * Reports a push id to the server; the response body is not used.
     */
    public void updatePushNum(Long pushId) {
        RetrofitManager.getService().updatePushNum(pushId)
                .compose(RxCommon.rxCommon())
                .subscribe(new Consumer<BaseResponse<JSONObject>>() {
            @Override

            public void accept(BaseResponse<JSONObject> jsonObjectBaseResponse) throws Exception {

            }
        });
    }

    /**
     * Entry point for a raw JSON push. Empty data is ignored, a duplicate id returns before
     * anything is shown, and a new id is recorded and reported before the notification is built.
     */
    public void processSystemNotify(String data) throws Exception {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        SystemNotifyInfo systemNotifyInfo = MyApp.getInstance().getGson().fromJson(data, SystemNotifyInfo.class);

        if (pushIdSet.contains(systemNotifyInfo.getId())) {
            return;
        }

        pushIdSet.add(systemNotifyInfo.getId());
        updatePushNum(systemNotifyInfo.getId());

        // Named for the manifest's NotifyClickReceiver, so that the tap reaches it even when the app's process is gone
        Intent clickIntent = new Intent(MyApp.getInstance(), NotifyClickReceiver.class);
        // The whole JSON is sent as "data" so the receiver can rebuild the SystemNotifyInfo when
        // tapped. PendingIntent identity ignores extras, so all of these notifications share one
        // broadcast PendingIntent, and FLAG_UPDATE_CURRENT gives it the latest payload.
        clickIntent.setAction("notify.click.action");
        clickIntent.putExtra("data", data);
        PendingIntent contentIntent_TAG = null;
        // As in skipToActivity, API 31 and later need an explicit mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent_TAG = PendingIntent.getBroadcast(MyApp.getInstance(), 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent_TAG = PendingIntent.getBroadcast(MyApp.getInstance(), 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        }

        if (Config.getVoiceEnable()) {
            PushUtil.showNotification(systemNotifyInfo.getTitle(), systemNotifyInfo.getContent(), contentIntent_TAG);
        } else {
            PushUtil.showSilentNotification(systemNotifyInfo.getTitle(), systemNotifyInfo.getContent(), contentIntent_TAG);

        }
    }


    public SystemNotifyInfo getSystemNotifyInfo() {
        return mSystemNotifyInfo;
    }

    /**
     * Clearing after the stored notification is handled keeps a later getSystemNotifyInfo from
     * returning it again.
     */
    public void resetSystemNotifyInfo() {
        this.mSystemNotifyInfo = null;
    }


}
