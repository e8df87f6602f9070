/*
 * Collects the profile a newly signed-in user must complete (avatar, nickname, country, language,
 * birthday and sex) into the shared UserInfo object and submits it through CompletePresenter.
 * Picker screens and dialogs return their values through onActivityResult or callbacks. Each
 * setter writes both the view and mUserInfo, so mUserInfo is the one state that submission reads.
 * The throttled complete button runs checkCommit, which validates the fields in a fixed order,
 * fills in a fallback avatar where allowed and then calls updateUserInfo. The presenter answers
 * through the contract's View methods: avatar results change the shown image, and updateFinish
 * records counters, saves the user and moves on through EnterActivityUtils.
 */
package com.melnetro.zenvevel.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.data.Language;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityCompleteBinding;
import com.melnetro.zenvevel.dialog.CompleteSheet;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.region.LanguageActivity;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.InputUtil;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.utils.NavigationBarUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.RegisterUtils;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.ZeroDateUtil;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightObserver;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.keyboard.KeyboardUtils;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.MyScrollview;
import com.melnetro.zenvevel.widget.TimePicker;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * 完善信息
 */
public class CompleteActivity extends BaseMvpActivity<ActivityCompleteBinding, CompletePresenter>
        implements CompleteContract.View, KeyboardHeightObserver {

    private static final String TAG = "CompleteActivity";
    /**
     * Request code passed to RegionActivity; onActivityResult matches it and then reads the
     * "region" parcelable extra.
     */
    private static final int REQ_COUNTRY_SELECT = 1;
    /**
     * Request code matched in onActivityResult, where the chosen value is read from the "sex" int
     * extra.
     */
    public static final int REQ_CODE_SEX = 3;
    /**
     * Extra key under which start stores the avatar URL in the launching intent.
     */
    private static final String BUNDLE_AVATAR_URL = "avatar_url";
    /**
     * Obtained once in onCreate and handed to every presenter updateHead call made from this
     * screen.
     */
    private BizService mBizService;
    /**
     * Created in onCreate and started after the first layout pass. Its observer is attached only
     * between onResume and onPause, and it is closed in onDestroy.
     */
    private KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * 选中的国家
     */
    private Region mRegion;
    /**
     * 初始国家
     */
    private String mStartCountry;

    /**
     * Set to true by an avatar upload failure and to false by a success. While it is true and no
     * avatar is stored, checkCommit substitutes a sex-based default avatar instead of blocking
     * submission.
     */
    public boolean isHttpUpload;

    /**
     * Code of the language currently applied; a pick that returns the same code is ignored in
     * onActivityResult.
     */
    private String mLanguage;

    /**
     * Becomes true only through setSex. checkCommit refuses to submit until then, because the sex
     * value in mUserInfo alone cannot tell a real choice from a default.
     */
    private boolean isSexSelect = false;

    /**
     * Taken from the application singleton in onCreate. Every picker writes into this same object,
     * and checkCommit submits it as is.
     */
    private UserInfo mUserInfo;

    private static final int REQ_CODE_LANGUAGE = 2;

    private boolean isFromMain = false;

    /**
     * @param fromAvatarUrl 头像url
     */
    public static void start(Context context, String fromAvatarUrl) {
        // The avatar URL goes into the intent under BUNDLE_AVATAR_URL before the screen is
        // launched from the caller's context.
        Intent intent = new Intent(context, CompleteActivity.class);
        intent.putExtra(BUNDLE_AVATAR_URL, fromAvatarUrl);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCompleteBinding onBindingView() {
        return ActivityCompleteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_complete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化cos服务
        mBizService = BizService.getInstance(getApplicationContext());

        // The code below dereferences mUserInfo without null checks, so the application must
        // already hold a user at this point.
        mUserInfo = MyApp.getInstance().getUserInfo();
        UserUtil.updateSystemInfo(mUserInfo);

        mBinding.tvTitle.setText(R.string.complete_user_info);
        mBinding.tvCenterTitle.setText(R.string.complete_user_info);

        setInviterId();

        // A non-empty stored nickname is cut by InputUtil to a limit of 20 before it is shown; an
        // empty one leaves the field blank because setName returns early.
        String nicky = mUserInfo.getName();
        if (!TextUtils.isEmpty(nicky)) {
            nicky = InputUtil.getMaxEmxLengthText(nicky, 20);
        }
        setName(nicky);

        //键盘高度监听
        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        // A missing language and a missing country are defaulted from the device and written back
        // into mUserInfo, so the labels below always have a code to look up.
        if (TextUtils.isEmpty(mUserInfo.getLanguage())) {
            String language = LanguageUtils.getLanguage();
            mUserInfo.setLanguage(language);
        }

        String languageName = RegionUtil.getLanguageName(this, mUserInfo.getLanguage());
        mLanguage = mUserInfo.getLanguage();
        mBinding.tvCompleteLanguage.setText(languageName);

        String country = mUserInfo.getCountry();
        if (TextUtils.isEmpty(country)) {
            country = RegionUtil.getDefaultLocale();
            mUserInfo.setCountry(country);
        }
        // setCountry runs only when the code maps to a known Region. Otherwise mRegion stays null,
        // and checkCommit blocks submission with the select-region toast.
        Region region = RegionUtil.getRegion(getApplicationContext(), country);
        if (region != null) {
            setCountry(region);
        }

        mBinding.etCompleteNicky.addTextChangedListener(new InputUtil.NickNameCheckTextWatch(mBinding.etCompleteNicky));

        // Deferred with post so that the provider starts only after the content view has been
        // attached and laid out.
        mBinding.lytContent.post(() -> mKeyboardHeightProvider.start());

        initEvent();

        // The progress view shown during uploads and submission cannot be dismissed by the user.
        setProgressViewCancelable(false);

        initLanguageSetting();

        initTitle();
        initListener();
    }

    private void initListener() {
        mBinding.llCompleteCountry.setOnClickListener(this::onViewClick);
        mBinding.tvCompleteBirthday.setOnClickListener(this::onViewClick);
        mBinding.tvCompleteLanguage.setOnClickListener(this::onViewClick);
        mBinding.ivToolbarBack.setOnClickListener(this::onViewClick);
        mBinding.flHeadPortrait.setOnClickListener(this::onViewClick);
        mBinding.ivClose.setOnClickListener(this::onViewClick);
        mBinding.tvCompleteSex.setOnClickListener(this::onViewClick);
    }

    /**
     * 头部的标题渐变
     */
    private void initTitle() {
        getResources().getDimensionPixelOffset(R.dimen.toolbar_height);

        mBinding.scroll.setOnScrollListener(new MyScrollview.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The large title's top margin is the scroll offset at which the cross-fade to the
                // centered title begins.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tvTitle.getLayoutParams();
                int topMargin = layoutParams.topMargin;

                // The fade spans 30 units of scroll past the margin. With topMargin 40 and scrollY
                // 55, i = 30 - 15 = 15 and the ratio is 0.5, so both titles are half opaque. At
                // scrollY 70 or more, i clamps to 0, the large title is invisible and the centered
                // one is fully opaque.
                if (scrollY > topMargin) {
                    int dp = 30;
                    int i = dp - (scrollY - topMargin);
                    if (i < 0) {
                        i = 0;
                    }
                    float dp21 = i / ((float) dp);
                    mBinding.tvCenterTitle.setAlpha(1 - dp21);
                    mBinding.tvTitle.setAlpha(dp21);
                    mBinding.tvCenterTitle.setVisibility(View.VISIBLE);
                } else {
                    // At or above the margin, the large title is restored to full opacity and the
                    // centered title is removed from the layout.
                    mBinding.tvTitle.setAlpha(1);
                    mBinding.tvCenterTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initLanguageSetting() {
        // Outside Chinese locales, the nickname, birthday and sex fields show no hint text.
        if (!LanguageUtils.isChinese()) {
            mBinding.etCompleteNicky.setHint("");
            mBinding.tvCompleteBirthday.setHint("");
            mBinding.tvCompleteSex.setHint("");
        }
    }

    private void initEvent() {
        // throttleFirst drops rapid repeat taps, so checkCommit, and the update request it may
        // send, runs once per burst. The subscription is registered through addSubscribe.
        addSubscribe(RxView.clicks(mBinding.btnComplete)
                .compose(RxCommon.throttleFirst())
                .subscribe(unit -> {
                    checkCommit();
                }));
    }

    @Override
    protected CompletePresenter onCreatePresenter() {
        return new CompletePresenter(this);
    }

    @Override
    public void updateHeadFailed(int code, String msg) {
        // The failure code is appended to the localized error text. Setting isHttpUpload also lets
        // checkCommit accept a default avatar later, while a default image is shown and stored at
        // once.
        String tip = getString(R.string.complete_upload_head_error);
        isHttpUpload = true;
        ToastUtil.showShortMessage(tip + code);
        //上传头像失败，使用默认
        showHeadPortait("https://storage.example/img%2F11.png", "https://storage.example/img%2F11.png");
    }

    @Override
    public void updateHeadSucceed(String url, String localImgPath) {
        // Success clears the fallback flag. The local path is what gets displayed, and the remote
        // url is what gets stored.
        isHttpUpload = false;
        showHeadPortait(url, localImgPath);
    }

    @Override
    public void updateFinish() {
        // The simple-country counter is bumped only when the submitted country still equals the
        // first region applied on this screen.
        if (TextUtils.equals(mUserInfo.getCountry(), mStartCountry)) {
            AppCountInfoManage.addRegisterAndCompleteInfoSelectSimpleCountryCount();
        }
        // The inviter counter counts only submissions that kept a non-empty inviter id.
        if (!TextUtils.isEmpty(mUserInfo.getInviterTalkId())) {
            AppCountInfoManage.addRegisterAndCompleteInviterIDCount();
        }

        AppCountInfoManage.addComleteLoginCount();

        // After the server accepts the profile, the user is saved, system info is registered with
        // talk id, time zone, country and device id, and navigation continues.
        UserUtil.updateUserInfo(mUserInfo);
        RegisterUtils.setUserSystem(MyApp.getInstance().getTalkId(), RegionUtil.getTimeZoneId(), mUserInfo.getCountry(), "", MyApp.getInstance().getImei());
        EnterActivityUtils.toNextStep(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaching the observer while paused keeps keyboard callbacks from reaching an inactive
        // screen; onResume attaches it again.
        mKeyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mKeyboardHeightProvider.close();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so default back handling does not finish the screen. The stored
        // user info is cleared and navigation goes through EnterActivityUtils instead.
        UserUtil.clearUserInfo(false);
        EnterActivityUtils.toNextStep(this);
    }

    @Override
    public void updateFailed(int code, String message) {
        // Code 118 shows the RespCode message with two choices. The positive button drops the
        // inviter id and resubmits at once; the negative button only dismisses, so the user can
        // retype.
        if (code == 118) {
            CommonDialog dialog = new CommonDialog.Builder(this)
                    .setTitle(RespCode.getErrorMessage(code))
                    .setPositiveButton(getString(R.string.complete_invite_code_error_skip), dialog1 -> {
                        dialog1.dismiss();
                        mUserInfo.setInviterTalkId("");
                        checkCommit();
                    })

                    .setNegativeButton(getString(R.string.complete_invite_code_error_retype),
                            dialog1 -> dialog1.dismiss())
                    .create();
            dialog.show();
        } else if (code == 121) {

            // Code 121 shows a tip with an empty negative label and a dismissing positive
            // listener. Codes other than 118 and 121 show nothing.
            CommonDialog dialog =  new CommonDialog.Builder(this)
                    .setTitle(getString(R.string.complete_invite_tip))
                    .setPositiveClickListener(dialog1 -> dialog1.dismiss())
                    .setNegativeButton("", null)
                    .create();
            dialog.show();
        }
    }

    /**
     * 下载图片
     *
     * @param url 图片url
     */
    @Override
    public void downloadImage(String url) {
        // The progress view is shown on the UI thread first, because the Glide submit().get() call
        // below blocks and must run on a separate thread.
        showProgressView();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                File file = null;
                // An interrupted or failed load leaves file null, which downloadEnd then reports
                // as an upload error.
                try {
                    file = Glide.with(CompleteActivity.this)
                            .asFile()
                            .load(url)
                            .submit()
                            .get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                if (file != null) {
                    path = file.getPath();
                }
                // The result is posted back to the UI thread only if the activity is not
                // finishing.
                if (!isFinishing()) {
                    String finalPath = path;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downloadEnd(finalPath);
                        }
                    });
                }
            }
        }).start();

    }

    private void downloadEnd(String path) {
        // With a path, the local file is stored as the avatar and then uploaded through the
        // presenter. With no path, the progress view is hidden and an error is shown.
        if (!TextUtils.isEmpty(path)) {
            LogUtil.e(TAG, "DL Image path:" + path);

            if (mUserInfo != null) {
                mUserInfo.setHeadPortrait(path);
            }
            if (mPresenter != null && mBizService != null) {
                mPresenter.updateHead(mBizService, path);
            }
        } else {
            hideProgressView();
            ToastUtil.showShortMessage(R.string.complete_upload_head_error);
        }
    }

    public void onViewClick(View view) {
        // ClickUtil.cantClick debounces all of these views together, so a second tap on any of
        // them within its window is dropped.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.ll_complete_country://完善信息-> 选择国家
                selectCountry();
                break;
            case R.id.tv_complete_birthday://完善信息-> 选择生日
                selectBirthday();
                break;
            case R.id.tv_complete_sex://完善信息-> 选择性别
                selectSex();
                break;
            case R.id.tv_complete_language://完善信息-> 选择语言
                selectLanguage();
                break;
            case R.id.iv_toolbar_back://完善信息-> 返回
                onBackPressed();
                break;
            case R.id.iv_close://完善信息-> 关闭
                removePortait();
                break;
            case R.id.fl_head_portrait: //完善信息-> 上传头像
                selectPicWays();
                break;
            default:
                break;
        }
    }

    private void showHeadPortait(String url, String localImgPath) {
        // The local file is displayed, but the remote url is what gets stored. The close icon
        // appears so the avatar can be removed.
        Glide.with(this)
                .load(localImgPath)
                .centerCrop()
                .into(mBinding.ivHeadPortait);
        mBinding.ivClose.setVisibility(View.VISIBLE);
        mUserInfo.setHeadPortrait(url);
    }

    private void removePortait() {
        mBinding.ivClose.setVisibility(View.GONE);
        mBinding.ivHeadPortait.setImageDrawable(null);
        // An empty string is what checkCommit treats as having no avatar.
        mUserInfo.setHeadPortrait("");
    }

    /**
     * 选择头像来源（相册，拍照）
     */
    private void selectPicWays() {
        CompleteSheet completeSheet = new CompleteSheet(this, "publish");
        completeSheet.setHasImage(true);
        // Sheet position 2 opens the gallery and position 1 the camera; any other position does
        // nothing.
        completeSheet.setOnPublishSelectListener(position -> {
            if (2 == position) {
                selectPic();
            } else if (1 == position) {
                takePhoto();
            }
        });
        completeSheet.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch passes through the keyboard utility, which may hide the keyboard, before
        // normal dispatch continues.
        KeyboardUtils.processHideKeyboardDispatchEvent(event, this);
        return super.dispatchTouchEvent(event);

    }

    //选择语言
    private void selectLanguage() {
        Intent it = new Intent(this, LanguageActivity.class);
        startActivityForResult(it, REQ_CODE_LANGUAGE);
    }

    private void selectSex() {
        // -1 is sent while the sex label is still empty; once the label has text, the current
        // value from mUserInfo is sent for preselection.
        int sex = -1;
        if (!TextUtils.isEmpty(mBinding.tvCompleteSex.getText().toString())) {
            sex = mUserInfo.getSex();
        }
        SexSelectActivity.start(this, sex);
    }

    /**
     * 打开相机拍照
     */
    public void takePhoto() {
        // The camera opens only when the permission is granted; a denial does nothing.
        PermissionUtils.albumCamera(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean granted) {
                if (granted) {
                    PictureSelectorManager.takePhotoComplete(CompleteActivity.this);
                }
            }
        });
    }

    /**
     * 打开相册选择图片
     */
    public void selectPic() {
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean granted) {
                if (granted) {
                    PictureSelectorManager
                            .selectPictureComplete(CompleteActivity.this);
                }
            }
        });
    }

    /**
     * 选择生日
     */
    private void selectBirthday() {
        // The keyboard is closed first. The navigation bar height is passed so the picker can
        // account for it, the current birthday is preselected, and setBirthday receives the chosen
        // millis.
        closeKeyboard();

        //底部导航栏高度
        int dp = NavigationBarUtil.getNavBarHeight(this);

        TimePicker timePicker = new TimePicker(this);
        timePicker.setSelectedDate(mUserInfo.getBirthday());
        timePicker.setMaxAge70();
        timePicker.setNavigationBarHeight(dp);
        timePicker.show(this::setBirthday);
    }

    /**
     * 选择国家
     */
    private void selectCountry() {
        RegionActivity.selectRegion(this, REQ_COUNTRY_SELECT, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For camera and gallery results, only a selection of exactly one item is uploaded, using
        // its available path; any other count is ignored.
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            //拍照或相册返回
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() == 1) {
                String finalCompressPath = result.get(0).getAvailablePath();
                mPresenter.updateHead(mBizService, finalCompressPath);
            }

        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result.size() == 1) {
                String cameraPath = result.get(0).getAvailablePath();
                mPresenter.updateHead(mBizService, cameraPath);
            }

        } else if (requestCode == REQ_COUNTRY_SELECT && resultCode == RESULT_OK) {
            // A missing intent or a missing "region" extra leaves the current country unchanged.
            if (null != data) {
                Region region = data.getParcelableExtra("region");
                if (region == null) {
                    return;
                }
                mRegion = region;
                setCountry(region);
            }

        } else if (requestCode == REQ_CODE_LANGUAGE) {
            if (null == data) {
                return;
            }
            Language language = data.getParcelableExtra("language");
            // A null code, or the same code as mLanguage, is ignored. A new code updates
            // mLanguage, mUserInfo and the label, and is saved through LanguageUtils.
            if (null != language && null != language.getCode() && !language.getCode().equals(mLanguage)) {
                mLanguage = language.getCode();
                mUserInfo.setLanguage(mLanguage);
                mBinding.tvCompleteLanguage.setText(language.getName());
                LanguageUtils.saveSelectLanguage(CompleteActivity.this, mLanguage, false);
            }
        } else if (requestCode == REQ_CODE_SEX) {
            if (data == null) {
                return;
            }
            // A missing extra defaults to 0, which setSex shows as female.
            setSex(data.getIntExtra("sex", 0));
        }

    }


    /**
     * 设置国家
     *
     * @param region Region
     */
    private void setCountry(Region region) {
        // mRegion is assigned even for null. mStartCountry is captured from the first non-null
        // region only, and later picks do not change it.
        mRegion = region;
        if (region != null) {
            if (TextUtils.isEmpty(mStartCountry)) {
                mStartCountry = region.getLocale();
            }
            mUserInfo.setCountry(region.getLocale());
            Glide.with(this)
                    .load(region.getFlag())
                    .centerCrop()
                    .into(mBinding.ivCompleteCountry);
            mBinding.tvCompleteCountry.setText(region.getName());
        }
    }

    /**
     * 设置性别
     *
     * @param sex 1 男，其他 女
     */
    private void setSex(int sex) {
        isSexSelect = true;
        mUserInfo.setSex(sex);
        // Any value other than 1 shows the female label.
        int sexText = sex == 1 ? R.string.male : R.string.female;
        mBinding.tvCompleteSex.setText(sexText);
    }

    /**
     * 完善信息昵称
     *
     * @param nickname nick
     */
    private void setName(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return;
        }
        mBinding.etCompleteNicky.setText(nickname);
        // Places the cursor at the end of the prefilled nickname.
        mBinding.etCompleteNicky.setSelection(nickname.length());
    }

    /**
     * 设置生日
     *
     * @param timeMills long
     */
    private void setBirthday(long timeMills) {
        // The label shows the date as yyyy/MM/dd, while the millis are stored. checkCommit tests
        // the label text, not the stored value.
        String time = DateUtil.long2String(timeMills, "yyyy/MM/dd");
        mBinding.tvCompleteBirthday.setText(time);
        mUserInfo.setBirthday(timeMills);
    }

    /**
     * 检查信息是否已经填写
     */
    private void checkCommit() {
        // Checks run in this order and stop at the first failure with a toast: region, avatar,
        // country, nickname, birthday, sex.
        if (mRegion == null) {
            ToastUtil.showShortMessage(R.string.first_select_null_region);
            return;
        }

        String head = mUserInfo.getHeadPortrait();

        // When isHWPay reports true and there is no avatar, a default chosen by sex (0 gives one
        // image, any other value the other) is stored without any upload attempt.
        if (PayUtils.getInstance(this).isHWPay() && TextUtils.isEmpty(head)) {

            //HW version use default avatar
            head = mUserInfo.getSex() == 0 ?
                    "http://pictures.example/my-image/default/newFemale.png"
                    : "http://pictures.example/my-image/default/newMale.png";

            mUserInfo.setHeadPortrait(head);

        } else if (TextUtils.isEmpty(mUserInfo.getHeadPortrait())) {
            // Otherwise a missing avatar blocks submission, unless an earlier upload failed; in
            // that case a sex-based default is used.
            if (!isHttpUpload) {
                ToastUtil.showShortMessage(R.string.complete_please_upload_head);
                return;
            } else {
                head = mUserInfo.getSex() == 0 ?
                        "https://storage.example/img%2F14.png" : "https://storage.example/img%2F11.png";
                mUserInfo.setHeadPortrait(head);
            }
        }
        if (TextUtils.isEmpty(mUserInfo.getCountry())) {
            ToastUtil.showShortMessage(R.string.complete_please_select_country);
            return;
        }
        // The nickname is read trimmed from the field, so a whitespace-only entry counts as empty.
        String nicky = mBinding.etCompleteNicky.getText().toString().trim();
        if (TextUtils.isEmpty(nicky)) {
            ToastUtil.showShortMessage(R.string.complete_nicky_input);
            return;
        }

        if (TextUtils.isEmpty(mBinding.tvCompleteBirthday.getText().toString())) {
            ToastUtil.showShortMessage(R.string.complete_please_select_birthday);
            return;
        }

        if (!isSexSelect) {
            ToastUtil.showShortMessage(R.string.complete_please_select_sex);
            return;
        }

        // The trimmed nickname is stored, individuality is reset to empty, and the constellation
        // is derived from the birthday millis before sending.
        mUserInfo.setName(nicky);
        mUserInfo.setIndividuality("");

        mUserInfo.setConstellation(getConstellation(mUserInfo.getBirthday()));
        mPresenter.updateUserInfo(mUserInfo);
    }

    private void uploadData(String head, String nicky, String inviteTalkID) {
        mUserInfo.setInviterTalkId(inviteTalkID);
        mUserInfo.setName(nicky);

        mUserInfo.setConstellation(getConstellation(mUserInfo.getBirthday()));

        mPresenter.updateHead(mBizService, head);
    }

    /**
     * 获取星座
     *
     * @param time 生日
     * @return 星座
     */
    public static String getConstellation(Long time) {
        return ZeroDateUtil.date2Constellation(time);
    }

    /**
     * 设置邀请ID提示
     */
    private void setInviterId() {
        String str = getString(R.string.complete_inviter_id_hint);
        // The hint must contain '*'. Its first occurrence is replaced by the diamond icon, aligned
        // to the text baseline.
        int beginIndex = str.indexOf("*");
        SpannableString spannableString = new SpannableString(str);
        ImageSpan span = new ImageSpan(this, R.mipmap.ic_complete_diamond, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(span,
                beginIndex, beginIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.txtInviteTip.setText(spannableString);
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }
}
