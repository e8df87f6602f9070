/*
 * Schedules an anchor-recommendation popup that appears at most once a day. startTimer checks a
 * set of gates, then posts a delayed tick on a shared static Handler. Each tick re-arms itself
 * through startTimer, fetches a recommendation through getAnchorRecomendData until one is stored,
 * then launches AnchorRecommendActivity once the user is idle on an eligible screen. All state
 * lives in static fields shared by the tick, the network callback and stopTimer. Setting isStop
 * makes the next tick call stopTimer, which resets those fields and cancels pending ticks.
 */
package com.melnetro.zenvevel.ui.chat.video.recommend.util;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.ApolloManager;
import com.melnetro.zenvevel.apollo.FuncSwitchConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.chat.audio.AudioCallActivity;
import com.melnetro.zenvevel.ui.chat.audio1.Audio1CallActivity;
import com.melnetro.zenvevel.ui.chat.video.recommend.AnchorRecommendActivity;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.chat.video.video5.VideoCallActivity5;
import com.melnetro.zenvevel.ui.circle.CircleModel;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.translate.MineTranslateActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipDialogActivity;
import com.melnetro.zenvevel.ui.vip.MyVipActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.SystemUtils;

import melnetro.basecode.utils.LogUtil;

public class AnchorRecomendUtil {

    /**
     * Read by each tick; while true the popup is held back but polling goes on.
     */
    public static boolean isBuyTranltebagShow;
    /**
     * 弹出推荐主播时间
     */
    private static int POP_TIME = ApolloConfig.anchor_waiting_time.intValue() * 1000;
    /**
     * 权重
     */
    private static Long statisticalWeight = 0L;

    /**
     * Null means the next tick queries again; stopTimer clears it.
     */
    private static AnchorInfo anchorInfo;

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, so
     * every tick runs on that thread.
     */
    private static Handler handler = new Handler();

    /**
     * Delay for the next post: POP_TIME for the first tick, then 300 ms after any tick has run,
     * until stopTimer resets it.
     */
    private static int time = POP_TIME;
    /**
     * 停止轮询
     */
    private static boolean isStop = false;
    /**
     * 是否触屏 触碰屏幕变为true
     */
    public static boolean isTouch = false;
    /**
     * Set just before launching AnchorRecommendActivity so a later tick cannot launch it again;
     * only stopTimer clears it.
     */
    public static boolean isHasDiaplay = false;


    /**
     * startTimer returns at once while this is below 2.
     */
    public static int updateConfigTimes = 0;


    /**
     * Restores every field and drops pending ticks, so a later startTimer waits the full POP_TIME
     * again.
     */
    public static void stopTimer() {
        time = POP_TIME;
        isStop = false;
        isTouch = false;
        anchorInfo = null;
        isHasDiaplay = false;
        if (null != handler ){
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 开始轮询
     */
    public static void startTimer() {

        if (updateConfigTimes < 2){
            return;
        }

        // 主播推荐开关
        boolean anchorReccomedSwitch = FuncSwitchConfig.isRecommendAnchorSwitchOpen();
        if (!anchorReccomedSwitch) {
            return;
        }

        String lastTime = Config.getAnchorRecommendLastDate();
        String currentTime = DateUtil.getYYMMDDHorizontalLineToday();
        // A saved date equal to today means the popup already appeared today, so no loop starts.
        if (TextUtils.equals(lastTime, currentTime)) {
            return;
        }
        if (!ApolloManager.shouldShowRecommend()) {
            return;
        }

        if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
            return;
        }

        //递归轮询，延时后选择一个主播推荐
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the first tick, polling continues every 300 ms.
                time = 300;
                LogUtil.e("AnchorRecomendUtil loop");
                if (isStop) {
                    //stop handler
                    stopTimer();
                } else {

                    // continue
                    startTimer();
                    // Rescheduling comes before the fetch, so ticks keep arriving while a request
                    // is pending, and each tick with no stored anchor sends another query; all
                    // startTimer gates are rechecked on every tick.
                    if (anchorInfo == null) {

                        getAnchorRecomendData();

                    } else {
                        // During an audio or video call the tick does nothing and waits for the
                        // next one.
                        if (ActivityUtils.currentActivity() instanceof AudioCallActivity ||
                                ActivityUtils.currentActivity() instanceof Audio1CallActivity ||
                                ActivityUtils.currentActivity() instanceof VideoCallActivity5 ||
                                ActivityUtils.currentActivity() instanceof VideoCallActivity3
                        ) {
                        } else {
                            // Needs an untouched screen, the app in the foreground, no payment,
                            // VIP or translation screen on top and no translate-bag offer showing.
                            if (!isTouch && !SystemUtils.isInBackground(MyApp.getInstance())
                                    && !(ActivityUtils.currentActivity() instanceof SelectPayTypeActivity) && !(ActivityUtils.currentActivity() instanceof RechargeDialogActivity) && !(ActivityUtils.currentActivity() instanceof RechargeActivity) && !(ActivityUtils.currentActivity() instanceof OpenVipDialogActivity) && !(ActivityUtils.currentActivity() instanceof OpenVipActivity) && !(ActivityUtils.currentActivity() instanceof MyVipActivity) && !(ActivityUtils.currentActivity() instanceof MineTranslateActivity)
                                    && !isBuyTranltebagShow

                            ) {

                                // Ends the loop at the next tick and saves today, so startTimer
                                // refuses to run again until the date changes.
                                isStop = true;
                                Config.saveAnchorRecommendLastDate(DateUtil.getYYMMDDHorizontalLineToday());

                                if (!(ActivityUtils.currentActivity() instanceof AnchorRecommendActivity) && !isHasDiaplay) {
                                    isHasDiaplay = true;
                                    AnchorRecommendActivity.start(anchorInfo);
                                }
                            }
                        }
                    }
                }
            }
        }, time);
    }


    /**
     * 获取轮询数据
     */
    private static void getAnchorRecomendData() {
        new CircleModel().queryAnchorsRecommend(3, statisticalWeight, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                super.onSucceed(jsonObject);
                try {
                    // If the response has no user object, the conversion below throws and the
                    // catch sets isStop, so the loop ends without a popup.
                    JSONObject usrJson = jsonObject.getJSONObject("user");
                    if (jsonObject != null) {
                        anchorInfo = usrJson.toJavaObject(AnchorInfo.class);

                    } else {
                        isStop = true;
                    }
                } catch (Exception e) {
                    isStop = true;
                }
            }

            @Override
            public void onError(Throwable e) {

                // A failed request ends the loop without saving the date, so a later startTimer
                // can try again the same day.
                isStop = true;
            }
        });
    }


}
