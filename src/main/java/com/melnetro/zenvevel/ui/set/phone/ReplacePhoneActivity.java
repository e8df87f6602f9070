/*
 * Lets the user switch the account's phone number to a new one. initView fills the region selector
 * from the cached UserInfo, and initEvent enables the confirm button only while both the phone and
 * code inputs pass LoginInputUtil checks. Tapping send-code checks the new number, turns away the
 * current one, and then loads a slider image challenge. A passed challenge, or a server reply of
 * -3 that leads to a direct check, starts a 60-second countdown on the button. Confirm packs the
 * inputs into a LoginUser for the presenter, whose success callback updates the cached UserInfo,
 * posts a UserInfoChangeEvent and finishes with RESULT_OK.
 */
package com.melnetro.zenvevel.ui.set.phone;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageVerifyInfo;
import com.melnetro.zenvevel.data.LoginUser;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityReplacePhoneBinding;
import com.melnetro.zenvevel.eventbus.UserInfoChangeEvent;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.ui.register.VerifyModel;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.verify.VerifyCodeDialog;
import com.melnetro.zenvevel.widget.verify.VerifyImageDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

/**
 * 更换号码
 */
public class ReplacePhoneActivity extends MvpActivity<ActivityReplacePhoneBinding, ReplacePhoneContract.ReplacePhoneView, ReplacePhonePresenter> implements ReplacePhoneContract.ReplacePhoneView, View.OnClickListener {

    /**
     * Cached user info read in initView; its phone is what sendCode compares against and what
     * becomes origPhone, and replacePhoneSucceed overwrites its phone and nation code before
     * posting it in the event.
     */
    private UserInfo mUserInfo;
    /**
     * Assigned in initData; every image-challenge and graphic-code request goes through it, so it
     * must be set before the send-code button is tapped.
     */
    private VerifyModel mModel;
    /**
     * One LoginUser is reused for every confirm tap, and replacePhone overwrites all five of its
     * fields each time.
     */
    private LoginUser loginUser = new LoginUser();
    /**
     * Assigned as a side effect in replacePhone; the parameter of the same name in
     * replacePhoneSucceed shadows it.
     */
    String newPhone;

    /**
     * Started for a result so that the caller can react to the RESULT_OK set on success;
     * ReplacePhonePreActivity passes 111 and finishes when it sees that result.
     */
    public static void start(Activity activity, int requestCode) {
        Intent i = new Intent(activity, ReplacePhoneActivity.class);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    protected ActivityReplacePhoneBinding onBindingView() {
        return ActivityReplacePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_replace_phone;
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.empty_str);
        mUserInfo = MyApp.getInstance().getUserInfo();
        // The stored values may carry a leading "+", which is stripped before use, so "+86"
        // becomes "86".
        String phone = mUserInfo.getPhone();
        String nation = mUserInfo.getNationCode();
        String country = mUserInfo.getCountry();
        if (!TextUtils.isEmpty(phone)) {
            phone = phone.replace("+", "");
            // The null guard is needed because a phone may be present while the nation code is
            // missing.
            nation = nation == null ? null : nation.replace("+", "");
        }
        // The region is looked up by the stored country or, when that is empty, by the locale
        // saved through LoginInputUtil.saveHistoryRegion; any exception during lookup or display
        // is swallowed, leaving the selector as laid out.
        if (!TextUtils.isEmpty(nation)) {
            nation = nation.replace("+", "");
            ArrayList<Region> regionList = RegionUtil.getRegionList(getApplicationContext());
            try {
                Region itemRegion = RegionUtil.getRegion(regionList, TextUtils.isEmpty(country) ? LoginInputUtil.getHistoryRegion() : country);
                mBinding.layoutNationCode.setFlg(itemRegion);
                mBinding.layoutNationCode.setTxtCode(String.valueOf(itemRegion.getCode()));

            } catch (Exception e) {
            }

        }
    }

    @Override
    protected void initData() {
        mModel = new VerifyModel();
    }

    @Override
    protected void initEvent() {
        // combineLatest re-evaluates only when one of the two text fields changes, and the region
        // code is read from the selector at that moment, so picking a new region alone does not
        // update the button until the user types again. The checks pass false as their second
        // argument, unlike sendCode, which passes true.
        addSubscribe(
                Observable.combineLatest(RxTextView.textChanges(mBinding.etPhoneInput),
                        RxTextView.textChanges(mBinding.etCodeInput),
                        new BiFunction<CharSequence, CharSequence, Boolean>() {
                            @Override
                            public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                                return LoginInputUtil.checkPhone(charSequence.toString(), false,
                                        mBinding.layoutNationCode.getRegionCode()) && LoginInputUtil.checkVerifyCode(charSequence2.toString(), false);
                            }
                        })
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                mBinding.textEnsure.setEnabled(aBoolean);
                            }
                        }));
        // The phone and code inputs also route here, but onClick has no branch for their ids, so
        // tapping them does nothing extra.
        mBinding.layoutNationCode.setOnClickListener(this);
        mBinding.etPhoneInput.setOnClickListener(this);
        mBinding.etCodeInput.setOnClickListener(this);
        mBinding.textSendCode.setOnClickListener(this);
        mBinding.textEnsure.setOnClickListener(this);
    }

    @Override
    public ReplacePhonePresenter createPresenter() {
        return new ReplacePhonePresenter(this);
    }

    @Override
    public void replacePhoneSucceed(String newPhone) {
        ToastUtil.showShortMessage(R.string.change_succeed);
        // The cached user gets the typed text and the selected region code, not values from the
        // server response.
        mUserInfo.setPhone(mBinding.etPhoneInput.getText().toString());
        mUserInfo.setNationCode(mBinding.layoutNationCode.getRegionCode());
        // The new number is recorded as a history account only when the cached user info has an
        // empty platform value.
        if (TextUtils.isEmpty(MyApp.getInstance().getUserInfo().getPlatform())) {
            LoginInputUtil.saveHistoryAccount(newPhone);
        }
        EventBus.getDefault().post(new UserInfoChangeEvent(mUserInfo));
        // RESULT_OK lets the launching ReplacePhonePreActivity finish as well, so the user returns
        // past both screens.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.layout_nation_code) {
            // 跳转国际区号选择界面
            RegionActivity.selectRegion(this, 1, true);
        } else if (i == R.id.text_send_code) {
            sendCode();
        } else if (i == R.id.text_ensure) {
            replacePhone();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; a missing intent or a missing "region" extra simply
        // returns and leaves the selector unchanged.
        if (requestCode == 1) {
            // 保存当前选择的区域
            if (data == null)
                return;
            Region region = data.getParcelableExtra("region");
            if (region == null)
                return;
            // Saving the locale means a later initView uses this region when the user info has no
            // country.
            LoginInputUtil.saveHistoryRegion(region.getLocale());
            mBinding.layoutNationCode.setTxtCode(String.valueOf(region.getCode()));
            mBinding.layoutNationCode.setFlg(region);
        }

    }

    /**
     * All three successful verification paths (slider success, the -3 direct check and the
     * graphic-code check) end here, and each only starts the countdown.
     */
    private void verifyCodeSend(String regionCode) {
        startCountDown();
    }

    private void sendCode() {
        // A failed format check returns with no request; with true as its second argument the
        // checker is given the same region code the button-enable logic uses.
        if (!LoginInputUtil.checkPhone(mBinding.etPhoneInput.getText().toString(), true, mBinding.layoutNationCode.getRegionCode()))
            return;
        // The typed number is trimmed but the stored phone is not, so a stored value with
        // surrounding spaces would not match; typing exactly the current number shows the
        // already-bound toast and stops.
        if (mBinding.etPhoneInput.getText().toString().trim().equals(mUserInfo.getPhone())) {
            ToastUtil.showShortMessage(R.string.replace_phone_binded);
            return;
        }
        getVerifyImage();
    }


    private void replacePhone() {
        // Every value is read at tap time; the button is only enabled while both inputs pass their
        // checks, so a tap here sends inputs that passed those checks.
        loginUser.setNationCode(mBinding.layoutNationCode.getRegionCode());
        loginUser.setOrigPhone(mUserInfo.getPhone());
        loginUser.setPhone(newPhone = mBinding.etPhoneInput.getText().toString());
        loginUser.setVerifyCode(mBinding.etCodeInput.getText().toString());
        loginUser.setTalkId(mUserInfo.getTalkId());
        presenter.replacePhone(loginUser);
    }

    private void startCountDown() { // 发送验证码按钮 60 秒倒计时
        // throttleFirst on a single item passes it straight through; doOnNext disables the button
        // before the 60-tick interval starts, so it cannot be tapped again mid-countdown.
        addSubscribe(Observable.just(1)
                .throttleFirst(60, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> mBinding.textSendCode.setEnabled(false))
                .subscribe(i -> Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .take(60)
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The inner interval's Disposable is added through addSubscribe,
                                // alongside the outer subscription.
                                addSubscribe(d);
                                mBinding.textSendCode.setText("60s");
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Ticks arrive as 0 to 59, so the label goes from "59s" after one
                                // second down to "0s", following the "60s" set in onSubscribe.
                                mBinding.textSendCode.setText(String.valueOf(59 - aLong) + "s");
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                                // Runs after take(60) has delivered the 60th tick and re-enables
                                // the button with the retry text.
                                mBinding.textSendCode.setText(getString(R.string.register_two_verify_code_regain));
                                mBinding.textSendCode.setEnabled(true);
                            }
                        })));
    }

    /**
     * 功能描述：发送短信验证码，需要时显示图形验证码
     */
    private void getVerifyCode() {
        String phone = mBinding.etPhoneInput.getText().toString();
        // The nation code comes from the cached user info, not from the region selector that
        // getVerifyImage reads.
        String regionCode = mUserInfo.getNationCode();
        showProgressView();
        addSubscribe(mModel.sendToPhone(regionCode, phone,6, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject response) {
                hideProgressView();
                verifyCodeSend(response.getString("nationCode"));
            }

            @Override
            public void onFailedWithData(int errorCode, String msg, JSONObject data) {
                hideProgressView();
                // Error code 1 carries graphic-code image bytes in the data; they are shown in a
                // dialog whose confirm button sends the typed code for checking.
                if (errorCode == 1){
                    byte[] graphicCode = data.getBytes("graphicCode");
                    mVerifyDialog = new VerifyCodeDialog.Builder(ReplacePhoneActivity.this)
                            .setCancelAble(true)
                            .setTitle(getString(R.string.login_enter_graphic_code_plz))
                            .setBytes(graphicCode)
                            .setPositiveClick(graphicCode1 ->
                                    addSubscribe(mModel.checkGraphicCode(regionCode, phone, graphicCode1, new RespObserver<JSONObject>() {
                                @Override
                                public void onSucceed(JSONObject response) {
                                    super.onSucceed(response);
                                    hideProgressView();
                                    verifyCodeSend(response.getString("nationCode"));
                                    mVerifyDialog.dismiss();
                                }

                                @Override
                                public void onFailedWithData(int errorCode, String msg, JSONObject data) {
                                    hideProgressView();
                                    // On a failed check the dialog stays open and shows the new
                                    // image bytes from the failure data.
                                    byte[] bytes = data.getBytes("graphicCode");
                                    mVerifyDialog.setBytes(bytes);
                                }
                            }))).setRefreshClick(new VerifyCodeDialog.OnRefreshClick() {
                                @Override
                                public void onRefreshClick() {
                                    // Refresh asks for a new graphic code for the same phone and
                                    // region and swaps the image bytes only on success.
                                    mModel.getGraphicCode(regionCode, phone, new RespObserver<JSONObject>() {
                                        @Override
                                        public void onSucceed(JSONObject response) {
                                            super.onSucceed(response);
                                            hideProgressView();
                                            byte[] graphicCode = response.getBytes("graphicCode");
                                            mVerifyDialog.setBytes(graphicCode);
                                        }

                                        @Override
                                        public void onFailedWithData(int errorCode, String msg, JSONObject data) {
                                            hideProgressView();
                                        }
                                    });
                                }
                            }).create();
                    mVerifyDialog.show();
                }
                // Code 151 shows the this_mobile toast; it is a separate check, so it runs after
                // the code 1 branch is skipped.
                if (errorCode == 151) {
                    showToast(getString(R.string.this_mobile));
                }
            }
        }));
    }

    /**
     * 获取验证图片
     */
    private void getVerifyImage(){
        String phone = mBinding.etPhoneInput.getText().toString();
        // Unlike getVerifyCode, the region code comes from the selector, so it matches what the
        // user picked.
        String regionCode = mBinding.layoutNationCode.getRegionCode();
        showProgressView();
        addSubscribe(mModel.getVerifyImage(regionCode,phone, 6,new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject response) {
                super.onSucceed(response);
                // The puzzle is built from the parsed imageVerify object: cut-out, original and
                // shade images, plus a y offset parsed to a float for placing the piece.
                mImageVerifyInfo = RespUtil.getObject(response, "imageVerify", ImageVerifyInfo.class);
                mVerifyImageDialog = new VerifyImageDialog.Builder(ReplacePhoneActivity.this)
                        .setCutOutImage(mImageVerifyInfo.cutoutImage)
                        .setOriginImage(mImageVerifyInfo.originImage)
                        .setShadeImage(mImageVerifyInfo.shadeImage)
                        .setCancelAble(true)
                        .setY(Float.valueOf(mImageVerifyInfo.y))
                        .setRefreshClick(new VerifyImageDialog.OnRefreshClick() {
                            @Override
                            public void onRefreshClick() {
                                showProgressView();
                                // Refresh requests a new puzzle and replaces mImageVerifyInfo, so
                                // the next drag check sends the updated y.
                                addSubscribe(mModel.getVerifyImage(regionCode,phone, 6,new RespObserver<JSONObject>() {
                                    @Override
                                    public void onSucceed(JSONObject response) {
                                        mImageVerifyInfo = RespUtil.getObject(response, "imageVerify", ImageVerifyInfo.class);
                                        mVerifyImageDialog.refresh(mImageVerifyInfo);
                                        hideProgressView();
                                    }

                                    @Override
                                    public void onFailed(int errorCode, String msg) {
                                        super.onFailed(errorCode, msg);
                                        hideProgressView();
                                    }
                                }));
                            }
                        })
                        .setDragListener(progress -> {
                            showProgressView();
                            // The drag position is sent as a string together with the server's y
                            // value; on success the dialog shows success and the countdown starts.
                            addSubscribe(mModel.checkVerifyImage(regionCode,phone, String.valueOf(progress), mImageVerifyInfo.y, 6,new RespObserver<JSONObject>() {
                                @Override
                                public void onSucceed(JSONObject response) {
                                    super.onSucceed(response);
                                    hideProgressView();
                                    mVerifyImageDialog.succeed();
                                    verifyCodeSend(regionCode);
                                }

                                @Override
                                public void onFailedWithData(int errorCode, String msg, JSONObject data) {
                                    hideProgressView();
                                    mVerifyImageDialog.fail();
                                    // Code 107 carries a new puzzle in the failure data, which
                                    // replaces the current one; other failure codes only mark the
                                    // drag as failed.
                                    if (errorCode == 107) {
                                        mImageVerifyInfo = RespUtil.getObject(data, "imageVerify", ImageVerifyInfo.class);
                                        mVerifyImageDialog.setRefreshInfo(mImageVerifyInfo);
                                    }

                                }
                            }));

                        }).create();
                // The progress view stays up from the start of the request until the dialog has
                // been built.
                hideProgressView();
                mVerifyImageDialog.show();

            }

            @Override
            public void onFailedWithData(int errorCode, String msg, JSONObject data) {
                super.onFailedWithData(errorCode, msg, data);
                // Code -3 skips the puzzle and calls checkVerifyImage directly with "-1" for both
                // position and y; success starts the countdown. Code 151 also shows the
                // this_mobile toast, and every other code only hides the progress view.
                if (errorCode == -3)
                {
                    mModel.checkVerifyImage(regionCode,phone,"-1", "-1", 6
                            ,new RespObserver<JSONObject>() {
                        @Override
                        public void onSucceed(JSONObject response) {
                            super.onSucceed(response);
                            hideProgressView();
                            verifyCodeSend(regionCode);
                        }

                        @Override
                        public void onFailed(int errorCode, String msg) {
                            super.onFailed(errorCode, msg);
                            hideProgressView();

                        }
                    });
                }else if(errorCode == 151){
                    showToast(getString(R.string.this_mobile));
                    hideProgressView();
                }else
                    hideProgressView();
            }
        }));
    }


    /**
     * Shared by the challenge callbacks: replaced on each refresh and on a 107 failure, and read
     * by the drag check for its y value.
     */
    ImageVerifyInfo mImageVerifyInfo;
    /**
     * Built in getVerifyImage's success callback; the refresh and drag callbacks act on the dialog
     * stored here.
     */
    VerifyImageDialog mVerifyImageDialog;
    /**
     * Built only when getVerifyCode receives error code 1; its confirm and refresh callbacks act
     * on the dialog stored here.
     */
    VerifyCodeDialog mVerifyDialog;
}
