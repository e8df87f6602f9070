/*
 * Drives the bind flow for a phone number or an email. It requests a verification code, checks the
 * code the user enters, and then binds the account. VerifyModel handles all code traffic, and
 * binding goes through BindModel or straight through the Retrofit service. Each request shows the
 * progress view first and reports back through the BindContract.View callbacks.
 */
package com.melnetro.zenvevel.ui.bind;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.register.VerifyModel;

public class BindPresenter extends BindContract.Presenter {

    /**
     * Only bind() uses this model; bindPhone() calls the Retrofit service directly instead.
     */
    private BindModel mBindModel;
    /**
     * Sends and checks codes; every call from this class passes the constant 3 along with the
     * account.
     */
    private VerifyModel mVerifyModel;

    public BindPresenter(BindContract.View mView) {
        super(mView);

        mBindModel = new BindModel();
        mVerifyModel = new VerifyModel();
    }


    /**
     * 获取验证码（手机/邮箱）
     *
     * @param phone
     * @param email
     * @param nationCode
     */
    @Override
    void getVerifyCode(final String phone, final String email, final String nationCode) {
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(nationCode)) {
            sendCodePhone(nationCode, phone);
        } else if (!TextUtils.isEmpty(email)) {
            sendCodeEmail(email);
        } else {
            mView.showDataError();
        }
    }

    /**
     * 验证验证码
     *
     * @param phone
     * @param nationCode
     * @param verifyCode
     */
    @Override
    void checkVerifyCodePhone(final String phone, final String nationCode, final String verifyCode) {
        mView.showProgressView();

        // On success, the same phone, nation code and code are handed back to the view, so it can
        // pass them on to bind.
        addSubscribe(mVerifyModel.verifyPhoneCode(nationCode, phone, verifyCode, 3, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                mView.checkVerifyCodePhoneSuccess(phone, nationCode, verifyCode);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // The base handler runs for every failure first; code 151 additionally shows the
                // this_mobile toast.
                super.onFailed(code, errorMsg);
                mView.hideProgressView();
                if (code == 151) {
                    mView.showToast(MyApp.getInstance().getString(R.string.this_mobile));
                }
            }
        }));
    }

    /**
     * 验证验证码
     *
     * @param email
     * @param verifyCode
     */
    @Override
    void checkVerifyCodeEmail(final String email, final String verifyCode) {
        mView.showProgressView();

        // Mirrors the phone check: the view gets the email and code back on success, and the base
        // handler runs on failure.
        addSubscribe(mVerifyModel.verifyEmailCode(email, verifyCode, 3, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                mView.checkVerifyCodeEmailSuccess(email, verifyCode);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                super.onFailed(code, errorMsg);
                mView.hideProgressView();
            }
        }));
    }

    /**
     * 绑定
     *
     * @param phone
     * @param email
     * @param nationCode
     * @param verifyCode
     * @param imei
     */
    @Override
    void bind(final String phone, final String email, final String nationCode, String verifyCode, String imei) {
        mView.showProgressView();
        // The phone, email and nation code given here are passed unchanged to bindSuccess, so the
        // view receives exactly what it submitted.
        mBindModel.bindPhoneOrEmail(phone, email, nationCode, verifyCode, imei, new RespObserver<String>() {
            @Override
            public void onSucceed(String s) {
                super.onSucceed(s);
                mView.hideProgressView();
                mView.bindSuccess(phone, email, nationCode);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                super.onFailed(code, errorMsg);
                mView.hideProgressView();
            }
        });
    }


    /**
     * 绑定
     *
     * @param nationCode
     * @param phone
     * @param talkId
     */
    @Override
    void bindPhone(final String nationCode, final String phone, String talkId) {
        mView.showProgressView();
        RetrofitManager.getService()
                .phoneBinding(nationCode, phone, talkId)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject s) {
                        super.onSucceed(s);
                        // Returns early when mView is null, so neither callback touches the view.
                        if (mView == null) return;
                        mView.hideProgressView();
                        // The email is passed as an empty string because this path binds only a
                        // phone.
                        mView.bindSuccess(phone, "", nationCode);
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        super.onFailed(code, errorMsg);
                        if (mView == null) return;
                        mView.hideProgressView();
                    }
                });
    }

    private void sendCodePhone(final String nationCode, final String phone) {
        mView.showProgressView();
        addSubscribe(mVerifyModel.sendToPhone(nationCode, phone, 3, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject aVoid) {
                mView.hideProgressView();
                mView.sendVerifyCodeSuccess();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                mView.hideProgressView();
                // Codes 114 and 151 are handled here instead of by the base class, so its default
                // failure handling is skipped for them. Code 114 reports the phone through
                // accountExist.
                if (code == 114) {
                    mView.accountExist(phone);
                } else if (code == 151) {
                    mView.showToast(MyApp.getInstance().getString(R.string.this_mobile));
                } else {
                    super.onFailed(code, errorMsg);
                }
            }
        }));
    }

    private void sendCodeEmail(final String email) {
        mView.showProgressView();
        addSubscribe(mVerifyModel.sendToEmail(email, 3, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                mView.hideProgressView();
                mView.sendVerifyCodeSuccess();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                mView.hideProgressView();
                // Unlike the phone path, only 114 is special-cased here. Any other code, 151
                // included, goes to the base handler.
                if (code == 114) {
                    mView.accountExist(email);
                } else {
                    super.onFailed(code, errorMsg);
                }
            }
        }));
    }
}
