/*
 * A cover video player that records usage statistics on state changes. Entering the playing state
 * stores the start time and increments the Wi-Fi or non-Wi-Fi play count. Entering the pause state
 * adds the elapsed milliseconds to the matching duration counter. The network is checked
 * separately at each event, so a play started on Wi-Fi and paused on mobile data adds its duration
 * to the non-Wi-Fi total. Other states record nothing.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.utils.NetUtil;

public class BuriedPointGSYVideoPlayer extends CoverVideoPlayer {

    /**
     * Wall-clock time at which the latest playing state began; it is read back when the player
     * pauses.
     */
    private long mStartTime;

    public BuriedPointGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BuriedPointGSYVideoPlayer(Context context) {
        super(context);
    }

    public BuriedPointGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_PLAYING:
                mStartTime = System.currentTimeMillis();
                if (NetUtil.isWifi(MyApp.getInstance())){
                    AppCountInfoManage.addCircleVideoPlayWifiCount();
                }else {
                    AppCountInfoManage.addCircleVideoPlayNoWifiCount();
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (NetUtil.isWifi(MyApp.getInstance())){
                    // Elapsed time is stored as an int number of milliseconds: 90 s of playback
                    // adds 90000.
                    AppCountInfoManage.addCircleVideoPlayWifiDuration((int) (System.currentTimeMillis() - mStartTime));
                }else {
                    AppCountInfoManage.addCircleVideoPlayNoWifiDuration((int) (System.currentTimeMillis() - mStartTime));
                }
                break;
        }
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
    }
}
