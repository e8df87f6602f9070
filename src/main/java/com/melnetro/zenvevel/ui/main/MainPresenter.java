/*
 * Issues the main screen's API requests through mApi and hands results to the view through
 * ifViewAttached. Most requests are composed with the lifecycle-bound RxCommon transformer for
 * mProvider. The two order-status calls use plain rxCommon. Review icon and nickname work is
 * delegated to a child UploadAvatarPresenter registered with this presenter. Most failure
 * callbacks are empty, so those errors produce no view callback.
 */
package com.melnetro.zenvevel.ui.main;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.OfficialEventInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserInfoWrapResultInfo;
import com.melnetro.zenvevel.data.requestParams.GetOrderStatusParams;
import com.melnetro.zenvevel.dialog.officials.OfficialEventUtil;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.review.UploadAvatarPresenter;
import com.melnetro.zenvevel.utils.SiginManager;
import com.melnetro.zenvevel.utils.UserUtil;

public class MainPresenter
        extends WrapMvpBasePresenter<MainContract.MainView> implements MainContract.IMain {

    private static final String TAG = "MainPresenter";

    private UploadAvatarPresenter mUploadAvatarPresenter;


    public MainPresenter(LifecycleOwner provider) {
        super(provider);
        // The child presenter shares the same lifecycle provider and is registered through
        // addRequestPresenter, so getReviewIconNickNameResult can simply forward to it.
        mUploadAvatarPresenter = new UploadAvatarPresenter(provider);
        addRequestPresenter(mUploadAvatarPresenter);
    }

    @Override
    public void getReviewIconNickNameResult() {
        mUploadAvatarPresenter.getReviewIconNickNameResult();
    }

    @Override
    public void getOfficialEventInfo() {
        // The stored user's language selects which activities the server returns.
        String language = MyApp.getInstance().getUserInfo().getLanguage();
        mApi.queryActivities(language)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        super.onSucceed(s);
                        // Any exception while storing or reading the event data is caught and
                        // printed, so it never reaches the observer's failure path.
                        try {
                            parseEventInfo(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int position, String msg) {

                    }
                });
    }

    @Override
    public void updateUserVersionInfo() {
        final UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // System fields are refreshed on the user object before it is sent. The same object is
        // saved locally through UserUtil.updateUserInfo only after the server reports success.
        UserUtil.updateSystemInfo(userInfo);
        mApi.updateUserInfo(userInfo, SiginManager.getInstance().getSiginString())
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        UserUtil.updateUserInfo(userInfo); // 更新用户信息
                    }

                    @Override
                    public void onFailed(int position, String msg) {

                    }
                });
    }

    @Override
    public void getOrderStatus() {
        // The request carries MyApp's talk id and the stored user's country. It is composed with
        // RxCommon.rxCommon(), not the lifecycle-bound variant used by the other requests.
        mApi.getOrderStatus(new GetOrderStatusParams(MyApp.getInstance().getTalkId(), MyApp.getInstance().getUserInfo().getCountry()))
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // The response must contain an integer "status". fastjson's getInteger
                        // returns null when it is absent, and unboxing that into an int throws.
                        final int status = jsonObject.getInteger("status");
                        ifViewAttached(view -> {
                            view.getOrderStatusSucceed(status);
                        });
                    }

                    @Override
                    public void onFailed(int position, String msg) {
                        super.onFailed(position, msg);
                    }
                });
    }

    @Override
    public void setOrderStatus(int status) {
        mApi.setOrderStatus(MyApp.getInstance().getTalkId(), status)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        ifViewAttached(view -> {
                            // The view gets back the status argument that was sent, not a value
                            // read from the response.
                            view.setOrderStatusSucceed(status);
                        });
                    }

                    @Override
                    public void onFailed(int position, String msg) {
                        super.onFailed(position, msg);
                    }
                });
    }

    @Override
    public void queryUserInfo(String id, boolean showLoading) {

        // The lookup uses the stored user's talk id, country and user type plus MyApp's talk id.
        // showLoading chooses processLoadAndCompleteAndLife() over the lifecycle-only transformer.
        mApi.getUserByTalkId(MyApp.getInstance().getUserInfo().getTalkId(), MyApp.getInstance().getUserInfo().getCountry(),
                MyApp.getInstance().getTalkId(), MyApp.getInstance().getUserInfo().getUserType())
                .map(response -> {
                    // The map step runs synchronizedGetAll on each response, so the extra flag
                    // info is fetched before fillUserInfo receives the user.
                    PersonalInformationExtraFlagInfoManager.synchronizedGetAll();
                    return response;
                })
                .compose(showLoading ? processLoadAndCompleteAndLife() : RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<UserInfoWrapResultInfo>() {
                    @Override
                    public void onSucceed(UserInfoWrapResultInfo userInfo) {
                        super.onSucceed(userInfo);
                        ifViewAttached(view -> {
                            view.fillUserInfo(userInfo.user);
                        });
                    }

                    @Override
                    public void onFailed(int position, String msg) {

                    }
                });
    }

    private void parseEventInfo(String data) {
        // The raw JSON is stored in Config first because OfficialEventUtil.getPromptDialog reads
        // from it. The dialog is shown only when a matching entry is found.
        Config.setOfficialEventInfo(data);
        OfficialEventInfo info = OfficialEventUtil.getPromptDialog("st_02");
        if (info!=null) {
            ifViewAttached(view -> {
                view.showOfficialEventDialog(info);
            });
        }

    }
}
