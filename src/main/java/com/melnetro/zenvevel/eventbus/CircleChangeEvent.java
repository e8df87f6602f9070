/*
 * Carries a MomentInfo and a concern flag. Both constructors copy the moment by writing it to JSON
 * and parsing it back with the app's shared Gson, so later edits to the caller's object don't
 * reach the event.
 */
package com.melnetro.zenvevel.eventbus;

import com.google.gson.Gson;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MomentInfo;

import org.greenrobot.eventbus.EventBus;

public class CircleChangeEvent {

    public MomentInfo momentInfo;
    public boolean concern;

    public CircleChangeEvent(MomentInfo momentInfo) {
        Gson gson = MyApp.getInstance().getGson();
        this.momentInfo = gson.fromJson(gson.toJson(momentInfo), MomentInfo.class);//深度拷贝
        this.concern = false;
    }

    public CircleChangeEvent(MomentInfo momentInfo, boolean concern) {
        Gson gson = MyApp.getInstance().getGson();
        this.momentInfo = gson.fromJson(gson.toJson(momentInfo), MomentInfo.class);//深度拷贝
        this.concern = concern;
    }

    /**
     * Posts on the default bus a moment that holds only the talk ID and concern state, with
     * concern set to true.
     */
    public static void sendConcernEvent(String talkID, int isConcern) {
        MomentInfo momentInfo = new MomentInfo();
        momentInfo.setTalkId(talkID);
        momentInfo.setIsConcern(isConcern);
        EventBus.getDefault().post(new CircleChangeEvent(momentInfo,true));
    }

}
