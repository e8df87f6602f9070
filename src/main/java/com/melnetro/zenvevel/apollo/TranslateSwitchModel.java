/*
 * Requests the translation switch for the current user and stores the integer translantSwitch in
 * TranslateSwitchConfig. The request carries the user's country, sex, system type, talkId, a
 * cleaned nation code and the user type. A response without that key, or a failed request, leaves
 * the previous value in place. Exceptions while building the request or reading the response are
 * only printed.
 */
package com.melnetro.zenvevel.apollo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TranslateSwitchModel {

    /**
     * 获取翻译开关功能
     */
    public void getFuncSwitch() {
        // An exception while reading user fields or building the request is caught here, so no
        // request is sent.
        try {
            String acceptCC = MyApp.getInstance().getUserInfo().getCountry();
            int sex =  MyApp.getInstance().getUserInfo().getSex();
            String systemType = MyApp.getInstance().getUserInfo().getSystemType();
            String nationCode = MyApp.getInstance().getUserInfo().getNationCode();
            if (!TextUtils.isEmpty(nationCode)) {
                // Trims whitespace and removes every plus sign, so " +44" is sent as "44".
                nationCode = nationCode.toString().trim().replaceAll("\\+", "");
            }
            RetrofitManager.getService()
                    .queryTranslateSwitch(acceptCC,
                            sex, systemType,
                            MyApp.getInstance().getUserInfo().getTalkId(), nationCode,
                            MyApp.getInstance().getUserInfo().getUserType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponse<JSONObject>>() {
                        @Override
                        public void accept(BaseResponse<JSONObject> jsonObjectBaseResponse) throws Exception {
                            try {
                                // A null response or data, or a missing key, leaves the previous
                                // switch value untouched.
                                if (null != jsonObjectBaseResponse && null != jsonObjectBaseResponse.getData()) {
                                    JSONObject object = jsonObjectBaseResponse.getData();
                                    if (object.containsKey("translantSwitch")) {
                                        TranslateSwitchConfig.translantSwitch = object.getInteger("translantSwitch");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
