/*
 * Lets the signed-in user edit their profile and saves the changes when they leave the screen.
 * initView takes a working UserInfo from MyApp and fills the views from it. Avatar, birthday,
 * education, language, interests and location each open a picker, dialog or screen, and their
 * results come back through listener callbacks or onActivityResult, which update the working copy
 * or hand a file to the presenter for upload. On back press, the text fields are copied into the
 * working copy and compared with MyApp's current user, and the presenter is asked to save only
 * when something differs. The activity closes from the presenter's success callbacks.
 */
package com.melnetro.zenvevel.ui.mine.information.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.crash.FileUtils;
import com.melnetro.zenvevel.data.AvatarInfo;
import com.melnetro.zenvevel.data.Language;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityEditPersonalInformationBinding;
import com.melnetro.zenvevel.dialog.PublishSheet;
import com.melnetro.zenvevel.locate.LocationTool;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.ui.CameraActivity;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.main.RequestBackListener;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.ui.mine.album.AlbumDealActivity;
import com.melnetro.zenvevel.ui.mine.information.flag.EditInterestingActivity;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationShowFlagAdapter;
import com.melnetro.zenvevel.ui.region.LanguageActivity;
import com.melnetro.zenvevel.ui.user.CompleteActivity;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.EditUtil;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.InputUtil;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.utils.NavigationBarUtil;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.education.SelectEducationDialog;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.TimePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import melnetro.basecode.utils.ToastUtil;

/**
 * Acts as the presenter's view, so upload and save results arrive through the callback overrides
 * below. As a SupportRequestBackListener it lets another component register a listener that can
 * intercept the back press.
 */
public class EditPersonalInformationActivity extends MvpActivity<ActivityEditPersonalInformationBinding, EditPersonalInfoAndAvatarContract.EditPersonalInfoAndAvatarView, EditPersonalInfoAndAvatarPresenter>
        implements EditPersonalInfoAndAvatarContract.EditPersonalInfoAndAvatarView, SupportRequestBackListener {

    /**
     * These request codes let onActivityResult tell results apart. REQ_CODE_CAMERA is matched
     * before resultCode is checked, while the others are handled only with RESULT_OK.
     */
    public static final int REQ_CODE_CAMERA = 1003;
    public static final int REQ_CODE_LOCATION = 1004;
    public static final int REQUEST_CODE_LANGUAGE = 1001;
    public static final int REQUEST_ADD_INTERESTING = 1002;

    /**
     * Working copy taken from getUserInfoNewInstance. Every edit goes here, while
     * MyApp.getInstance().getUserInfo() serves as the baseline in checkChanged and
     * isNickNameChanged.
     */
    private UserInfo mUserInfo;
    /**
     * 选择图片
     */
    private int mCurrentSelectStatus;
    /**
     * Handed to every presenter upload call for images and videos.
     */
    private BizService mBizService;
    /**
     * Holds the interests currently shown. fillCurrentUserInfo builds the interest string from it,
     * and addInteresting sends it to the edit screen.
     */
    private PersonalInformationShowFlagAdapter mExtraInterestingAdapter;
    /**
     * Created in initLocation (from initData) and released in onDestroy; locate and the
     * settings-return path depend on it existing.
     */
    private LocationTool mLocationTool;
    /**
     * Set through setRequestBackListener. When its requestBack returns true, onBackPressed stops
     * before saving or closing.
     */
    private RequestBackListener mRequestBackListener;
    /**
     * Returned by isHeadPortraitChanged; false by default.
     */
    private boolean mHeadPortraitChanged;

    /**
     * Starting through the fragment sends the result to that fragment's onActivityResult rather
     * than to its host activity.
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), EditPersonalInformationActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same launch for an activity caller; the result comes back to that activity under
     * requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, EditPersonalInformationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 认证状态为 1、3、6 时不能修改头像，给对应提示
     */
    public void onSelectImg() {
        // Reads the global user, not the working copy, so the check follows the stored
        // verification status.
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        if (userInfo != null) {
            if (userInfo.getIdentStatus() == 1 || userInfo.getIdentStatus() == 3 || userInfo.getIdentStatus() == 6) {
                String logout_tip = getString(R.string.logout_logged_out_tip);
                showToast(logout_tip);
            } else {
                selectMedia();
            }
        } else {
            // With no user info available there is no status to check, so the picker opens
            // directly.
            selectMedia();
        }
    }

    /**
     * Opens the album screen without waiting for a result; nothing here changes when it returns.
     */
    public void onAlbum() {
        Intent intent = new Intent();
        intent.setClass(this, AlbumDealActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        // Clears the window background drawable so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        EditUtil.setHintNormalTextBold(mBinding.edtNickname);
        EditUtil.setHintNormalTextBold(mBinding.edtProfession);
        EditUtil.setHintNormalTextBold(mBinding.edtSchool);
        EditUtil.setHintNormalTextBold(mBinding.txtEducation);
        EditUtil.setHintNormalTextBold(mBinding.edtPersonalSignature);
        // mUserInfo must be set before fillUserInfo and setUpHeadPortait, because both read it or
        // write to it.
        mUserInfo = MyApp.getInstance().getUserInfoNewInstance();
        mBinding.toolbar.init(this, R.string.personal_info);
        mBizService = BizService.getInstance(getApplicationContext());
        fillUserInfo();
        fillCanInputCount();
        initLanguageSetting();
        // Sets the avatar from the global user and also writes that URL into mUserInfo, so the
        // head portrait starts equal to the baseline.
        setUpHeadPortait(MyApp.getInstance().getUserInfo().getHeadPortrait());

        List<AvatarInfo> avatarInfos = new ArrayList<>();
        //临时 写死4个
        for (int i = 0; i < 4; i++) {
            AvatarInfo avatarInfo = new AvatarInfo();
            avatarInfo.photoUrl = MyApp.getInstance().getUserInfo().getHeadPortrait();
            avatarInfos.add(avatarInfo);
        }
    }

    /**
     * Ignores the avatar list this callback delivers.
     */
    @Override
    public void fillAvatar(List<AvatarInfo> avatarInfoList) {
    }

    /**
     * Stores the URL in mUserInfo, so checkChanged detects a new avatar, and loads it
     * circle-cropped. It is called at start-up and again after each successful image upload.
     */
    private void setUpHeadPortait(String imgUrl) {
        mUserInfo.setHeadPortrait(imgUrl);
        Glide.with(this).load(imgUrl).circleCrop().into(mBinding.ivHeadPortait);
    }

    /**
     * 填充用户信息
     */
    private void fillUserInfo() {
        mBinding.edtPersonalSignature.setText(mUserInfo.getIntroduce());
        // The birthday shown is the stored value formatted by DateUtil.
        mBinding.txtBirthday.setText(DateUtil.getYYMMDDHorizontalLine(mUserInfo.getBirthday()));
        // 没有星座时根据生日计算
        if (TextUtils.isEmpty(mUserInfo.getConstellation())) {
            if (mUserInfo.getBirthday() != null) {
                mUserInfo.setConstellation(CompleteActivity.getConstellation(mUserInfo.getBirthday()));
            }
        }
        mBinding.edtNickname.setText(mUserInfo.getName());
        mBinding.edtAddress.setText(mUserInfo.getAddress());
        mBinding.edtSchool.setText(mUserInfo.getSchool());
        mBinding.txtEducation.setText(mUserInfo.getEducation());
        mBinding.edtProfession.setText(mUserInfo.getProfession());

        Region region = RegionUtil.getRegion(this, mUserInfo.getCountry());
        // Stays 0 when the country has no matching region. setImageResource(0) then leaves the
        // flag view without an image.
        int countryFlagRes = 0;
        if (region != null) {
            countryFlagRes = region.getFlag();
        }
        fillLanguage();
        mBinding.imgCountry.setImageResource(countryFlagRes);

        initFlagInteresting();
    }

    private void initFlagInteresting() {
        // Nested scrolling is disabled so the chip list scrolls with the enclosing
        // NestedScrollView and does not scroll on its own.
        mBinding.rcvInteresting.setNestedScrollingEnabled(false);
        RcvUtils.closeItemChangeAnimations(mBinding.rcvInteresting);
        // 设置兴趣布局类型
        mBinding.rcvInteresting.setLayoutManager(ChipsLayoutManager.newBuilder(this)
                .setMaxViewsInRow(5)
                .build());

        List<PersonalInformationExtraFlagInfo> allTemp = new ArrayList<>();

        PersonalInformationExtraFlagInfoWrapInfo personalInformationExtraFlagInfoWrapInfo = PersonalInformationExtraFlagInfoManager.getsData();

        // Falls back to an empty catalogue when the manager has no data, so flagGetInterests
        // always receives a list.
        allTemp = personalInformationExtraFlagInfoWrapInfo == null ? new ArrayList<>() : personalInformationExtraFlagInfoWrapInfo.interests;

        // The adapter starts from mUserInfo.flagGetInterests, called with the catalogue list.
        mExtraInterestingAdapter = new PersonalInformationShowFlagAdapter(mUserInfo.flagGetInterests(false, allTemp));
        // The add button on the chip list opens the interest editor.
        mExtraInterestingAdapter.setOnAddClickListener(view -> {
            addInteresting();
        });
        mBinding.rcvInteresting.setAdapter(mExtraInterestingAdapter);
    }

    /**
     * Turns the stored language code into a display name. It runs at start-up and after each
     * language change.
     */
    private void fillLanguage() {
        String message = RegionUtil.getLanguageName(MyApp.getInstance(), mUserInfo.getLanguage());
        mBinding.txtLanguage.setText(message);
    }

    /**
     * Only updates the local avatar. The server-side profile is saved later, when onBackPressed
     * finds the head portrait differs from the baseline.
     */
    @Override
    public void uploadSuccess(String imgUrl) {
        setUpHeadPortait(imgUrl);
    }

    /**
     * Hides the progress view so the screen is usable again after a failed upload.
     */
    @Override
    public void viewUploadFailed() {
        hideProgressView();
    }

    @Override
    public void uploadHeadPortraitSuccess(UserInfo userInfo) {
    }

    @Override
    public void uploadVideoSuccess(String url, String thumbnail) {
    }

    /**
     * Creates the location tool here, so locate clicks and the return from the settings screen
     * have an instance to use.
     */
    @Override
    protected void initData() {
        initLocation();
    }

    @Override
    protected void initEvent() {
        // Recalculates the input count after every change to the signature text.
        mBinding.edtPersonalSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fillCanInputCount();
            }
        });


        // The toolbar's right text only copies the field values into mUserInfo; it does not call
        // the presenter.
        mBinding.toolbar.setRightTextClickListener(v -> {
            fillCurrentUserInfo();
        });

        mBinding.edtNickname.addTextChangedListener(new InputUtil.NickNameCheckTextWatch(mBinding.edtNickname));

        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });

        // Each clickable row calls one method below, and those methods start a dialog, a picker or
        // another screen.
        mBinding.flHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectImg();
            }
        });
        mBinding.lytAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAlbum();
            }
        });

        mBinding.lytLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLanguage();
            }
        });
        mBinding.lytBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBirthDay();
            }
        });
        mBinding.lytEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectEducation();
            }
        });
        mBinding.viewLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locate();
            }
        });
    }

    private void initLocation() {

        mLocationTool = new LocationTool(this);

        mLocationTool.setOnLocationToolListener(new LocationTool.OnLocationToolListener() {
            @Override
            public void onLocateFinished(Address address) {
                // The address field is overwritten only when a non-empty city comes back, so a
                // lookup with no city keeps what the user typed.
                String city = LocationTool.getCityName(address);
                if (!TextUtils.isEmpty(city)) {
                    mBinding.edtAddress.setText(city);
                }
            }

            @Override
            public void onLocateEnabled(boolean isLocationEnabled) {
                // When location is disabled, the system location settings open under
                // REQ_CODE_LOCATION. If that returns RESULT_OK, onActivityResult tries locating
                // again.
                if (!isLocationEnabled) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQ_CODE_LOCATION);
                }
            }
        });
    }

    /**
     * The chosen language returns under REQUEST_CODE_LANGUAGE and is applied through
     * updateLanguage.
     */
    public void selectLanguage() {
        LanguageActivity.start(this, EditPersonalInformationActivity.REQUEST_CODE_LANGUAGE);
    }

    public void selectBirthDay() {
        // The keyboard is closed first so it does not cover the picker. The picker preselects the
        // current birthday and is offset by the navigation bar height.
        closeKeyboard();
        //获取NavigationBar的高度
        int navigationBarHeight = NavigationBarUtil.getNavBarHeight(this);
        TimePicker picker = new TimePicker(this);
        picker.setSelectedDate(mUserInfo.getBirthday());
        picker.setNavigationBarHeight(navigationBarHeight);
        picker.setMaxAge70();
        picker.show(new TimePicker.OnTimePickerListener() {
            @Override
            public void onTimePicked(long date) {
                setBirthday(date);
            }
        });
    }

    /**
     * Takes the picked time in milliseconds, shows it as yyyy-MM-dd, stores the raw value, and
     * recomputes the constellation on every pick so it always matches the birthday.
     */
    private void setBirthday(Long date) {
        String birthday = DateUtil.long2String(date, "yyyy-MM-dd");
        mBinding.txtBirthday.setText(birthday);
        mUserInfo.setBirthday(date);
        String Constellation = CompleteActivity.getConstellation(date);
        mUserInfo.setConstellation(Constellation);
    }

    public void selectMedia() {
        // Type 2 from the sheet opens the album and type 1 opens the camera. Any other type does
        // nothing.
        PublishSheet chooseAlbumDialog = new PublishSheet(this, "publish");
        chooseAlbumDialog.setHasImage(false);
        chooseAlbumDialog.setOnPublishSelectListener(type -> {
            if (2 == type) {
                selectIcon();
            } else if (1 == type) {
                camera();
            }
        });
        chooseAlbumDialog.show();
    }


    private void camera() {
        // Nothing happens when permission is denied. When granted, the camera starts under
        // REQ_CODE_CAMERA with a flag that is true while mCurrentSelectStatus is 0.
        PermissionUtils.Camera(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean hasPermission) {
                if (hasPermission) {
                    CameraActivity.camera(EditPersonalInformationActivity.this, REQ_CODE_CAMERA, mCurrentSelectStatus == 0, false);
                }
            }
        });
    }

    public void selectIcon() {
        // The picture selector opens only after album permission is granted, and
        // mCurrentSelectStatus is passed through.
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean hasPermission) {
                if (hasPermission) {
                    PictureSelectorManager.selectPictureEditPerson(EditPersonalInformationActivity.this, mCurrentSelectStatus);
                }
            }
        });
    }

    public void selectEducation() {
        // The position argument is ignored. The education value is written to both the model and
        // its label, so checkChanged sees it.
        new SelectEducationDialog(this, (position, educationValue) -> {
            mUserInfo.setEducation(educationValue);
            mBinding.txtEducation.setText(educationValue);
        }).show();
    }

    private void fillCanInputCount() {
    }

    public void addInteresting() {
        // 左边+号对应  编辑页
        PersonalInformationExtraFlagInfoWrapInfo personalInformationExtraFlagInfoWrapInfo = PersonalInformationExtraFlagInfoManager.getsData();
        // Sends the adapter's current list and the catalogue list, which is empty when the manager
        // has no data. The editor's result returns under REQUEST_ADD_INTERESTING.
        EditInterestingActivity.start(this, REQUEST_ADD_INTERESTING, false, mExtraInterestingAdapter.getData(), personalInformationExtraFlagInfoWrapInfo == null ? new ArrayList() : personalInformationExtraFlagInfoWrapInfo.interests);
    }

    public void locate() {
        // Locating starts only with location permission. The result reaches the listener set in
        // initLocation.
        PermissionUtils.Location(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean hasPermission) {
                if (hasPermission) {
                    mLocationTool.locate();
                }
            }
        });
    }

    @Override
    public EditPersonalInfoAndAvatarPresenter createPresenter() {
        return new EditPersonalInfoAndAvatarPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera results are told apart by CameraActivity's own result codes, so this branch does
        // not require RESULT_OK.
        if (requestCode == REQ_CODE_CAMERA) {
            if (resultCode == CameraActivity.RESULT_IMAGE) { // 拍照返回
                if (data != null) {
                    // A photo is cropped before upload; the cropped file comes back under
                    // UCrop.REQUEST_CROP.
                    goCrop(data.getStringExtra("path"));
                } else {
                    ToastUtil.showShortMessage(R.string.publish_camera_data_null);
                }
            } else if (resultCode == CameraActivity.RESULT_VIDEO) { // 录像返回
                if (data != null) {
                    String path = data.getStringExtra("path");
                    String firstFramePath = data.getStringExtra("firstFramePath");
                    // A recorded video is uploaded directly, together with the first-frame image
                    // path from the camera.
                    presenter.uploadVideo(mBizService, path, firstFramePath);
                } else {
                    ToastUtil.showShortMessage(R.string.publish_camera_data_null);
                }
            } else if (resultCode == CameraActivity.RESULT_CAMERA_ERROR) {
                ToastUtil.showShortMessage(R.string.publish_camera_error);
            } else if (resultCode == CameraActivity.RESULT_AUDIO_PERMISSION_ERROR) {
                ToastUtil.showShortMessage(R.string.publish_audio_permission_request);
            }
        } else if (resultCode == RESULT_OK) { // 其他resultCode处理   头像剪切界面
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    // The output URI points at the cache file named in goCrop, and its path is
                    // uploaded as the new avatar.
                    final Uri resultUri = UCrop.getOutput(data);
                    presenter.uploadImage(mBizService, resultUri.getPath());
                    break;
                case REQ_CODE_LOCATION:
                    // Checks again after the settings screen, because the user may have left
                    // location disabled.
                    if (mLocationTool != null && mLocationTool.isLocationEnabled()) {
                        mLocationTool.locate();
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> resultMedia = PictureSelector.obtainSelectorList(data);
                    //根据文件类型分类 为图片
                    if (resultMedia.size() == 1) {
                        LocalMedia media = resultMedia.get(0);
                        // A video gets a thumbnail saved through FileUtil and is uploaded with it.
                        // An image is uploaded as-is, without the crop step used for camera
                        // photos.
                        if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            String mCurrentVideoPath = media.getAvailablePath();
                            String firstFramePath = FileUtil.saveVideoThumbnail(this, mCurrentVideoPath);
                            presenter.uploadVideo(mBizService, mCurrentVideoPath, firstFramePath);
                        } else {
                            String imagePath = media.getAvailablePath();
                            presenter.uploadImage(mBizService, imagePath);
                        }
                    }
                    break;
                case REQUEST_CODE_LANGUAGE:
                    if (data != null) {
                        Language language = data.getParcelableExtra("language");
                        boolean isLocal = data.getBooleanExtra("language_local", false);
                        updateLanguage(language, isLocal);
                    }
                    break;

                case REQUEST_ADD_INTERESTING:
                    if (data != null) {
                        // The returned list replaces what the adapter shows. The interest string
                        // is rebuilt from it in fillCurrentUserInfo.
                        List<PersonalInformationExtraFlagInfo> flagInfos = getFlagAndInteresting(data);
                        //interstingAll + 添加的兴趣
                        mExtraInterestingAdapter.fillData(flagInfos, true);
                    }
                    break;
            }
        }
    }


    /**
     * 取出兴趣爱好列表(JSON)
     */
    private List<PersonalInformationExtraFlagInfo> getFlagAndInteresting(Intent data) {
        // A missing or empty extra gives an empty list, so the adapter is cleared rather than left
        // unchanged.
        String dataString = data.getStringExtra("bundle_edit_flag_interesting_all");
        if (TextUtils.isEmpty(dataString)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic List element type, so Gson builds
        // PersonalInformationExtraFlagInfo objects.
        List<PersonalInformationExtraFlagInfo> beans = MyApp.getInstance().getGson().fromJson(dataString, new TypeToken<List<PersonalInformationExtraFlagInfo>>() {
        }.getType());
        return beans;
    }

    @Override
    public void updateUserInfoSuccess(UserInfo userInfo) {
        // Reports RESULT_OK to whichever fragment or activity started this screen for a result,
        // then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateUserInfoFail(UserInfo userInfo) {
    }

    @Override
    public boolean isNickNameChanged() {
        // TextUtils.equals treats two nulls as equal, so a user with no name on either side counts
        // as unchanged.
        return !TextUtils.equals(mUserInfo.getName(), MyApp.getInstance().getUserInfo().getName());
    }

    private void initLanguageSetting() {
        // Outside a Chinese locale, the school and profession hints are cleared.
        if (!LanguageUtils.isChinese()) {
            //清空hint
            mBinding.edtSchool.setHint("");
            mBinding.edtProfession.setHint("");
        }
    }

    @Override
    public void onBackPressed() {
        // Field text is copied into mUserInfo first, so the comparison sees the latest typing.
        fillCurrentUserInfo();
        UserInfo user = MyApp.getInstance().getUserInfo();
        // The result is computed before the update flags below are set.
        boolean isChanged = checkChanged(user, mUserInfo);
        // A value of 2 marks the head portrait as updated for the save request when the URL
        // differs from the baseline.
        if (!TextUtils.equals(user.getHeadPortrait(), mUserInfo.getHeadPortrait())) {
            mUserInfo.setIsUpdateHeadPortrait(2);
        }
        // Likewise marks the name as updated with 2 when the nickname differs.
        if (!TextUtils.equals(user.getName(), mUserInfo.getName())) {
            mUserInfo.setIsUpdate(2);
        }
        // A registered listener runs after the model is prepared. If it returns true, the back
        // press is consumed with nothing saved and the screen stays open.
        if (null != mRequestBackListener) {
            boolean handleBackPressed = mRequestBackListener.requestBack();
            if (handleBackPressed) {
                return;
            }
        }
        // When something changed, the screen stays open until saveUserInfoAvatarSuccess calls
        // finish. With no changes it closes normally.
        if (isChanged) {
            presenter.saveUserInfoAvatar(isChanged ? mUserInfo : null, null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Compares the fields the user can edit. Constellation and country are not compared.
     * A null origin.getBirthday() equals only a null current birthday.
     */
    private boolean checkChanged(UserInfo origin, UserInfo current) {
        String originIntroduce = origin.getIntroduce();
        String currentIntroduce = current.getIntroduce();
        boolean isOriginIntroduceSame = isUserInfoEqual(originIntroduce, currentIntroduce);

        String originName = origin.getName();
        String currentName = current.getName();
        boolean isOriginNameSame = isUserInfoEqual(originName, currentName);

        String originAddress = origin.getAddress();
        String currentAddress = current.getAddress();
        boolean isOriginAddressSame = isUserInfoEqual(originAddress, currentAddress);

        String originSchool = origin.getSchool();
        String currentSchool = current.getSchool();
        boolean isOriginSchoolSame = isUserInfoEqual(originSchool, currentSchool);

        String originProfession = origin.getProfession();
        String currentProfession = current.getProfession();
        boolean isOriginProfessionSame = isUserInfoEqual(originProfession, currentProfession);

        String originInterest = origin.getInterest();
        String currentInterest = current.getInterest();
        boolean isOriginInterestSame = isUserInfoEqual(originInterest, currentInterest);

        // Both birthdays null count as the same. If the origin is null and current has a value,
        // they differ.
        boolean isBirthdaySame = origin.getBirthday() == null ? current.getBirthday() == null : origin.getBirthday().equals(current.getBirthday());

        String originLanguage = origin.getLanguage();
        String currentLanguage = current.getLanguage();
        boolean isLanguageSame = isUserInfoEqual(originLanguage, currentLanguage);

        String originEducation = origin.getEducation();
        String currentEducation = current.getEducation();
        boolean isOriginEducationSame = isUserInfoEqual(originEducation, currentEducation);

        String originHeadPortrait = origin.getHeadPortrait();
        String currentHeadPortrait = current.getHeadPortrait();
        boolean isOriginHeadPortraitSame = isUserInfoEqual(originHeadPortrait, currentHeadPortrait);

        // Returns true when any of the ten compared fields differs.
        return !(isOriginIntroduceSame && isOriginNameSame && isOriginAddressSame && isOriginSchoolSame && isOriginProfessionSame && isOriginInterestSame && isBirthdaySame && isLanguageSame && isOriginEducationSame && isOriginHeadPortraitSame);
    }

    /**
     * Treats null and an empty string as equal. For example, null vs "" gives true and "" vs null
     * gives true. Two non-empty values go to TextUtils.equals, so "a" vs null gives false.
     */
    private boolean isUserInfoEqual(String originValue, String currentValue) {
        if (originValue == null && TextUtils.isEmpty(currentValue)) {
            return true;
        }
        if (currentValue == null && TextUtils.isEmpty(originValue)) {
            return true;
        }
        return TextUtils.equals(originValue, currentValue);
    }

    private void fillCurrentUserInfo() {
        mUserInfo.setIntroduce(mBinding.edtPersonalSignature.getText().toString().trim());
        // A blank nickname keeps the previous name, so clearing the field never blanks the stored
        // name.
        if (!TextUtils.isEmpty(mBinding.edtNickname.getText().toString().trim())) {
            mUserInfo.setName(mBinding.edtNickname.getText().toString().trim());
        }
        mUserInfo.setAddress(mBinding.edtAddress.getText().toString().trim());
        mUserInfo.setSchool(mBinding.edtSchool.getText().toString().trim());
        mUserInfo.setProfession(mBinding.edtProfession.getText().toString().trim());

        //interest  多个英文逗号分隔
        StringBuilder sbInterest = new StringBuilder();
        // Joins interest codes with commas and then removes the final comma. Codes x and y build
        // "x,y," and store "x,y"; an empty list stores "".
        for (PersonalInformationExtraFlagInfo interest : mExtraInterestingAdapter.getData()) {
            sbInterest.append(interest.code).append(",");
        }
        String interest = TextUtils.isEmpty(sbInterest) ? "" : sbInterest.substring(0, sbInterest.length() - 1);
        mUserInfo.setInterest(interest);
    }

    /**
     * 更改语言，或者本地自动语言检测到更改
     */
    private void updateLanguage(Language language, boolean isFromLocation) {
        // Stores the code and refreshes the label, so checkChanged compares language by code.
        mUserInfo.setLanguage(language.getCode());
        fillLanguage();
    }

    @Override
    public void saveUserInfoAvatarSuccess(UserInfo userInfo, List<AvatarInfo> avatarInfos) {
        // Closes without calling setResult, unlike updateUserInfoSuccess.
        finish();
    }

    @Override
    public void saveUserInfoAvatarFail() {

    }

    /**
     * 裁剪头像
     */
    private void goCrop(String absolutePath) {
        // The crop screen uses grey bars, a visible frame, no grid and no bottom controls.
        // Free-style cropping is off, so the 1:1 ratio below holds.
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.bar_grey));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.bar_grey));
        options.setToolbarWidgetColor(Color.WHITE);
        options.setCircleDimmedLayer(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setToolbarTitle(getString(R.string.avatar_crop));
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);

        // When isHasImage accepts the string, it is parsed as a URI; otherwise it is treated as a
        // file path.
        boolean isHasImage = PictureMimeType.isHasImage(absolutePath);
        // Reusing the source suffix gives the cached output the same extension. The current
        // milliseconds give each crop a separate file name.
        String lastImgType = PictureMimeType.getLastSourceSuffix(absolutePath);


        UCrop.of(isHasImage ? Uri.parse(absolutePath) : Uri.fromFile(new File(absolutePath)), Uri.fromFile(new File(FileUtils.getDiskCacheDir(this), System.currentTimeMillis() + lastImgType)))
                .withAspectRatio(1f, 1f)
                .withOptions(options)
                .start(this);
    }


    @Override
    public void setRequestBackListener(RequestBackListener requestBackListener) {
        // Replaces any earlier listener; only the latest one is asked in onBackPressed.
        mRequestBackListener = requestBackListener;
    }

    @Override
    protected int getContentView() {
        // Layout resource for this screen; mBinding comes from onBindingView below.
        return R.layout.activity_edit_personal_information;
    }

    @Override
    protected ActivityEditPersonalInformationBinding onBindingView() {
        // Inflates the view binding behind every mBinding access.
        return ActivityEditPersonalInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isHeadPortraitChanged() {
        // Reports the mHeadPortraitChanged field.
        return mHeadPortraitChanged;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because the tool exists only after initLocation has run.
        if (null != mLocationTool) {
            mLocationTool.onDestroy();
        }
    }
}
