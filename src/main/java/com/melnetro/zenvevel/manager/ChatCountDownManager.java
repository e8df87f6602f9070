package com.melnetro.zenvevel.manager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 文字聊天包的剩余时间倒计时，按主播 talkId 保存
 */
public class ChatCountDownManager {

    private final Map<String, ChatCountDownBean> mUserTimes = new HashMap<>();
    private Disposable mTimer;
    private OnCountDownObserver mObserver;

    public interface OnCountDownObserver {
        void onCountDown(ChatCountDownBean bean);
    }

    private ChatCountDownManager() {
    }

    public static ChatCountDownManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    private static class SingleTonHoler {
        private static ChatCountDownManager INSTANCE = new ChatCountDownManager();
    }

    public synchronized void addUserAndLeftTime(String talkId, ChatCountDownBean bean) {
        mUserTimes.put(talkId, bean);
    }

    public synchronized void setObserver(OnCountDownObserver observer) {
        mObserver = observer;
    }

    /**
     * 每秒减一，到 0 的移除，全部结束后停止计时
     */
    public synchronized void startTimer() {
        if (mTimer != null && !mTimer.isDisposed()) {
            return;
        }
        mTimer = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> tick());
    }

    private synchronized void tick() {
        Iterator<ChatCountDownBean> iterator = mUserTimes.values().iterator();
        while (iterator.hasNext()) {
            ChatCountDownBean bean = iterator.next();
            bean.leftTime--;
            if (mObserver != null) {
                mObserver.onCountDown(bean);
            }
            if (bean.leftTime <= 0) {
                iterator.remove();
            }
        }
        if (mUserTimes.isEmpty()) {
            removeObserver();
        }
    }

    /**
     * 聊天页关闭时停止计时，再次进入时按订单结束时间重新计算
     */
    public synchronized void removeObserver() {
        if (mTimer != null) {
            mTimer.dispose();
            mTimer = null;
        }
        mUserTimes.clear();
        mObserver = null;
    }

    public static class ChatCountDownBean {
        /**
         * 剩余秒数
         */
        public int leftTime;
        public String orderNo;

        public ChatCountDownBean(int leftTime, String orderNo) {
            this.leftTime = leftTime;
            this.orderNo = orderNo;
        }
    }
}
