/*
 * Fetches the current user's avatar and nickname review result and passes it to the attached view.
 * getReviewIconNickNameResult calls the API with the user's talk id and country, bound to the
 * lifecycle owner through RxCommon.rxCommonWithLifeCycle. A null result is ignored. Status 3 asks
 * the view for a re-upload, and status 9 or 99 shows a ban dialog with the operator name (empty
 * when blank) and the end time. Other statuses and failures do nothing.
 */
package com.melnetro.zenvevel.ui.review;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.ReviewResultInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class UploadAvatarPresenter extends WrapMvpBasePresenter<UploadAvatarContract.ReviewIconNickNameView> implements UploadAvatarContract.IReviewIconNickName {

    public UploadAvatarPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void getReviewIconNickNameResult() {
        mApi.getReviewIconNickNameResult(MyApp.getInstance().getTalkId(), MyApp.getInstance().getUserInfo().getCountry())
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<ReviewResultInfo>() {
                    @Override
                    public void onSucceed(ReviewResultInfo result) {
                        super.onSucceed(result);
                        if (result == null)
                            return;

                        // With an empty BannedInfo filled in, status 9 or 99 without ban details
                        // still opens the dialog, with an empty name and BannedInfo's default end
                        // time.
                        if (result.banned == null) {
                            result.banned = new BannedInfo();
                        }
                        if (result.status == 3) {//重新上传头像
                            // ifViewAttached skips the callback when the view is no longer
                            // attached, so a late response does not touch a closed screen.
                            ifViewAttached(view -> view.shouldReUploadIconNickName());
                        } else if (result.status == 9
                                || result.status == 99) {//弹出封禁提示
                            ifViewAttached(view -> view.shouldBannedDialog(result.status, TextUtils.isEmpty(result.banned.prohibitionOperatorName) ? ""
                                    : result.banned.prohibitionOperatorName, result.banned.prohibitionEndTime));
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }
}
