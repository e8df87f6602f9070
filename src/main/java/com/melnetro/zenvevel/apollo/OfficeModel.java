/*
 * Loads account data used by the apollo package: getOfficeInfo fetches a user record for
 * ApolloConfig.office_id_pay into OfficeConfig.mOfficeInfo. getFollowIds fills
 * OfficeConfig.followIds, either from the comma string persisted in Config or from the server's
 * "concerns" field. Both network calls run on the io scheduler and deliver their results through
 * RespObserver on the main thread.
 */
package com.melnetro.zenvevel.apollo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfoWrapResultInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OfficeModel {

    /**
     * 获取官方账号消息
     */
    public void getOfficeInfo() {
        // Sends the current talkId, the fixed "CN", the office id and the user type. A success
        // without a user keeps the previous mOfficeInfo, and a failure does nothing at all.
        RetrofitManager.getService().getUserByTalkId(MyApp.getInstance().getTalkId(), "CN", ApolloConfig.office_id_pay,
                MyApp.getInstance().getUserInfo().getUserType()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<UserInfoWrapResultInfo>() {
                    @Override
                    public void onSucceed(UserInfoWrapResultInfo baseResponse) {
                        super.onSucceed(baseResponse);
                        if (baseResponse.user != null) {
                            OfficeConfig.mOfficeInfo = baseResponse.user;
                        }
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {

                    }
                });
    }

    /**
     * 获取关注Id集合
     */
    public void getFollowIds() {
        // The cached string is preferred when it belongs to the current account; otherwise the
        // server is asked.
        String ids = Config.getFollowIds();
        // Both checks are needed: an empty cache or one stored for another talkId falls through to
        // the network.
        if (!TextUtils.isEmpty(ids) && TextUtils.equals(Config.getUserTalkId(), MyApp.getInstance().getTalkId())) {
            parserFollowIdsStr(ids);
            return;
        }
        RetrofitManager.getService().getFollowIds(MyApp.getInstance().getUserInfo().getTalkId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // Marks the current account as owner, so the next OfficeConfig.isConcern
                        // does not wipe the list just loaded. The fetched string is not persisted
                        // here; Config is written only when OfficeConfig adds or deletes an id.
                        Config.setUserTalkId(MyApp.getInstance().getTalkId());
                        String idStr = jsonObject.getString("concerns");
                        parserFollowIdsStr(idStr);
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        super.onFailed(code, errorMsg);
                    }
                });
    }

    private void parserFollowIdsStr(String idStr) {
        // An empty string gives a fresh empty list but leaves followIdsStr unchanged.
        if (TextUtils.isEmpty(idStr)) {
            OfficeConfig.followIds = new ArrayList<>();
            return;
        }
        OfficeConfig.followIdsStr = idStr;
        // split drops trailing empty parts, so "a,b," gives [a, b], while ",a" keeps a leading "".
        List<String> Ids = Arrays.asList(idStr.split(","));
        // Copied into an ArrayList because Arrays.asList is fixed-size, and OfficeConfig adds and
        // removes entries.
        OfficeConfig.followIds = new ArrayList<>(Ids);
    }

}
