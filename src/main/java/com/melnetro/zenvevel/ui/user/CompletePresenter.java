/*
 * Drives the profile-completion screen: it either hands a remote avatar URL back to the view for
 * download or uploads a local image file through PutObjectSamples, and it submits the filled-in
 * UserInfo through UserModel. The progress view is shown before each upload or submission and
 * hidden when it answers, and results reach the view through its callbacks or, for some rejected
 * fields, only through a toast. The submission's Disposable is registered with addSubscribe so the
 * base presenter keeps hold of it.
 */
package com.melnetro.zenvevel.ui.user;

import com.alibaba.fastjson.JSON;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.utils.FileUtil;

import java.util.List;
import java.util.concurrent.Executors;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class CompletePresenter extends CompleteContract.Presenter {

    private static final String TAG = "CompletePresenter";
    /**
     * One model instance is reused for every profile submission from this presenter.
     */
    private UserModel mUserModel = new UserModel();

    public CompletePresenter(CompleteContract.View mView) {
        super(mView);
    }

    @Override
    void updateHead(BizService service, String filePath) {
        // Any path beginning with "http", which also covers "https", counts as already online, so
        // the view downloads it and nothing is uploaded.
        if (filePath.startsWith("http") || filePath.startsWith("https")) {
            mView.downloadImage(filePath);
        } else
            uploadImage(service, filePath);
    }

    @Override
    void updateUserInfo(UserInfo info) {
        // The flag is set on the caller's own object, so the caller also sees isUpdate as 2
        // afterwards.
        info.setIsUpdate(2);
        mView.showProgressView();
        addSubscribe(mUserModel.perfectionUserData(info, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void r) {
                mView.hideProgressView();
                mView.updateFinish();
            }

            @Override
            public void onFailed(int code, String message) {
                // Codes 121 and 118 skip the base observer's failure handling; every other code
                // gets it before the screen-specific handling below.
                if (code != 121 && code != 118)
                    super.onFailed(code, message);
                mView.hideProgressView();
                // Codes -71 to -79 each mean one required field was rejected and only show a
                // matching toast, without calling updateFailed; any other code reaches
                // updateFailed with a message resolved by RespCode.
                switch (code) {
                    case -71:
                        ToastUtil.showShortMessage(R.string.Id_Cannot_Be_Empty);
                        break;
                    case -72:
                        ToastUtil.showShortMessage(R.string.Nickname_Should_Be_Filled);
                        break;
                    case -73:
                        ToastUtil.showShortMessage(R.string.Version_Cannot_Be_Empty);
                        break;
                    case -74:
                        ToastUtil.showShortMessage(R.string.Channel_Cannot_Be_Empty);
                        break;
                    case -75:
                        ToastUtil.showShortMessage(R.string.Language_Cannot_Be_Empty);
                        break;
                    case -76:
                        ToastUtil.showShortMessage(R.string.Birthday_Cannot_Be_Empty);
                        break;
                    case -77:
                        ToastUtil.showShortMessage(R.string.Gender_Cannot_Be_Empty);
                        break;
                    case -78:
                        ToastUtil.showShortMessage(R.string.System_Cannot_Be_Empty);
                        break;
                    case -79:
                        ToastUtil.showShortMessage(R.string.Nationality_Cannot_Be_Empty);
                        break;
                    default:
                        mView.updateFailed(code, RespCode.getErrorMessage(code, message));
                        break;
                }
            }
        }));
    }

    /**
     * 上传图片
     */
    private void uploadImage(BizService mBizService, String filePath) {
        mView.showProgressView();
        String randomString = FileUtil.createRandomFileName(filePath, 0);
        // A trailing ".0" extension becomes ".jpg", e.g. "a1b2.0" turns into "a1b2.jpg"; a null
        // name is left as it is.
        if (randomString != null && randomString.endsWith(".0")) {
            randomString = randomString.substring(0, randomString.length() - 2) + ".jpg";
        }
        mBizService.setSrcPath(filePath);
        // The object goes under the "/img/" prefix plus the generated name; the same directory is
        // passed to PutObjectSamples below.
        mBizService.setFileId("/img/" + randomString);
        new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.SAMPLE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> field) {
                LogUtil.e(TAG, "Field:" + JSON.toJSONString(field));
                // The view is checked for null before any callback touches it.
                if (null != mView) {
                    mView.hideProgressView();
                    // The first entry of the result list is taken as the online URL and paired
                    // with the local path.
                    mView.updateHeadSucceed(field.get(0), filePath);//图片线上地址，图片本地地址
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                LogUtil.e(TAG, "头像上传失败 code:" + errorCode + ";msg:" + msg);
                if (null != mView) {
                    mView.hideProgressView();
                    mView.updateHeadFailed(errorCode, msg);
                }
            }

            @Override
            public void onProgress(long currentSize) {
            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }
}
