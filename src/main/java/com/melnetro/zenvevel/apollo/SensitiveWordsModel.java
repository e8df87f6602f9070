/*
 * Fetches a word list from the remote service and, on success, normalises its separators into
 * commas and publishes the split result through a static array shared by the whole process; a
 * failed request or empty list leaves the previous array in place.
 */
package com.melnetro.zenvevel.apollo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class SensitiveWordsModel {

    /**
     * Stays null until the first successful fetch that returns non-empty words.
     */
    public static String[] sensitiveWords;

    public void getSensitiveWords(){
        RetrofitManager.getService().getSensitiveWords()
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>(){
                    @Override
                    public void onSucceed(JSONObject result) {
                        super.onSucceed(result);
                        String words = RespUtil.getString(result, "words");
                        if (TextUtils.isEmpty(words)){
                            return;
                        }

                        words = words.replace('、',',');
                        words = words.replace('،',',');
                        // Collapses comma runs and drops one leading comma unless it is the whole
                        // string, e.g. ",,a、b" becomes "a,b".
                        words = words.replaceAll(",+",",").replaceAll("^,(?=.)","");
                        sensitiveWords = words.split(",");
                    }

                    @Override
                    public void onFailed(int failReason, String errorMsg) {
                        super.onFailed(failReason, errorMsg);
                    }
                });
    }

}
