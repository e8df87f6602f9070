/*
 * Sends a payment log entry for an order, its data and a talk id to the server through the
 * Retrofit service and acts on neither result.
 */
package com.melnetro.zenvevel.manager;

import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class InsertPayLogManager {
    private InsertPayLogManager() {
    }

    public static InsertPayLogManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    /**
     * The empty onFailed override drops any failure with no retry or message; success does nothing
     * beyond the base handler.
     */
    public void insertPayLog(String orderNo,String data,String talkId) {
        RetrofitManager.getService().insertPayLog(orderNo, data, talkId).compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
    }
    /**
     * Holder class: the instance is built when getSharedInstance first loads it.
     */
    private static class SingleTonHoler {
        private static InsertPayLogManager INSTANCE = new InsertPayLogManager();
    }

}
