/*
 * Screen for picking and uploading a profile avatar, with its behaviour chosen by an int flag
 * passed through start. initData works on the user info from getUserInfoNewInstance with the head
 * portrait cleared, and starts an update check that can finish the screen. Album or camera picks
 * return through onActivityResult, which stores the local path and asks
 * EditPersonalInformationPresenter to upload or save. uploadHeadPortraitSuccess then stores and
 * shows the returned portrait. The complete button needs a shown avatar and a non-empty portrait,
 * then returns the portrait to the caller or asks the presenter to save, after which
 * updateUserInfoSuccess counts the upload and leaves.
 */
package com.melnetro.zenvevel.ui.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VersionInfo;
import com.melnetro.zenvevel.databinding.ActivityUploadAvatarBinding;
import com.melnetro.zenvevel.dialog.PublishSheet;
import com.melnetro.zenvevel.eventbus.UpdateEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationContract;
import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationPresenter;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.utils.version.UpdateManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

/**
 * 注册上传完成后的昵称头像
 */
public class UploadAvatarActivity extends MvpActivity<ActivityUploadAvatarBinding, EditPersonalInformationContract.EditPersonalInformationView, EditPersonalInformationPresenter>
        implements EditPersonalInformationContract.EditPersonalInformationView {
    /**
     * mUserInfo is the working user object that every presenter call receives. mHasHead is true
     * only after setHasHead(true) and decides whether completing saves or reopens the picker.
     */
    private UserInfo mUserInfo;
    private boolean mHasHead;

    /**
     * Read once in initView. A missing extra gives 0, which is RESULT_FLAG_GO_COMPLETE.
     */
    private int mFlag;
    private static final String BUNDLE_FLAG = "bundle_flag";

    /**
     * 选择完成标记
     */
    public static final int RESULT_FLAG_GO_COMPLETE = 0;
    /**
     * 非选择完成标记
     */
    public static final int RESULT_FLAG_UPDATE = 1;
    /**
     * 将头像地址作为结果返回
     */
    public static final int RESULT_FLAG_BACK = 2;
    /**
     * Extra key under which uploadInfo returns the portrait string when the flag is
     * RESULT_FLAG_BACK.
     */
    public static final String BUNDLE_RESULT = "bundle_result";

    /**
     * Starts without a result, so a caller that wants the RESULT_FLAG_BACK portrait must use the
     * requestCode overload.
     */
    public static void start(Context context, int flag) {
        Intent intent = new Intent(context, UploadAvatarActivity.class);
        intent.putExtra(BUNDLE_FLAG, flag);
        context.startActivity(intent);
    }

    public static void start(Activity context, int flag, int requestCode) {
        Intent intent = new Intent(context, UploadAvatarActivity.class);
        intent.putExtra(BUNDLE_FLAG, flag);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        mFlag = getIntent().getIntExtra(BUNDLE_FLAG, 0);
        // Only RESULT_FLAG_UPDATE gets the fix-icon title. Every other flag shows the
        // set-head-portrait title.
        int title = mFlag == RESULT_FLAG_UPDATE ? R.string.review_result_fix_icon_nickname_title
                : R.string.register_set_head_portrait;
        mBinding.tbComplete.init(this, title);
    }

    @Override
    protected void initData() {
        mUserInfo = MyApp.getInstance().getUserInfo();
        // Only the getUserInfoNewInstance result is kept. Its portrait is cleared so that
        // completing needs a fresh pick or upload.
        mUserInfo = MyApp.getInstance().getUserInfoNewInstance();
        mUserInfo.setHeadPortrait(null);
        if (mFlag == RESULT_FLAG_UPDATE) {
            // isUpdate is set to 2 only for RESULT_FLAG_UPDATE. The other flags leave the field as
            // the instance had it.
            mUserInfo.setIsUpdate(2);
        }

        checkUpdate();

    }

    @Override
    protected void initEvent() {
        // Both views go to selectPic(View), which tells them apart by view id.
        mBinding.flHeadPortrait.setOnClickListener(this::selectPic);
        mBinding.ivClose.setOnClickListener(this::selectPic);
        mBinding.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeUserinfo();
            }
        });
    }

    @Override
    public EditPersonalInformationPresenter createPresenter() {
        return new EditPersonalInformationPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_avatar;
    }

    @Override
    public boolean isHeadPortraitChanged() {
        // Fixed answers for the view contract: this screen changes the head portrait and never the
        // nickname.
        return true;
    }

    @Override
    public boolean isNickNameChanged() {
        return false;
    }

    private void checkUpdate() {
        UpdateManager updateManager = new UpdateManager(this);
        // Only update types "3" and "2" are handled. Cancelling "3" closes this screen, cancelling
        // "2" posts UpdateEvent and counts the close, and any other type does nothing.
        updateManager.checkUpdateIgnoreSmall(new UpdateManager.OnUpdateListener() {
            @Override
            public void onUpdate(String updateType, VersionInfo versionInfo) {
                if ("3".equals(updateType)) {
                    AppCountInfoManage.addBigVersionUpgradeCount();
                } else if ("2".equals(updateType)) {
                    AppCountInfoManage.addMiddleVersionUpdateCount();
                }
            }

            @Override
            public void onCancel(String updateType) {
                if ("3".equals(updateType)) {
                    finish();
                } else if ("2".equals(updateType)) {
                    EventBus.getDefault().post(new UpdateEvent());
                    AppCountInfoManage.addMiddleVersionCloseCount();
                }
            }
        });
    }


    /**
     * 更新和上传成功都来执行此方法
     */
    @Override
    public void updateUserInfoSuccess(UserInfo userInfo) {
        // Both branches show the avatar and count the upload. GO_COMPLETE continues the flow with
        // toNextStep, while every other flag finishes back to the caller.
        if (mFlag == RESULT_FLAG_GO_COMPLETE) {
            setHasHead(true);
            AppCountInfoManage.addUploadHeadPortraitCount();
            EnterActivityUtils.toNextStep(this);
        } else {
            setHasHead(true);
            AppCountInfoManage.addUploadHeadPortraitCount();
            finish();
        }

    }

    @Override
    public void updateUserInfoFail(UserInfo userInfo) {
        // mHasHead is left as it was. After a failed save with an avatar shown, completing
        // therefore stops at the empty-portrait toast until the user picks again.
        mUserInfo.setHeadPortrait(null);
    }

    @Override
    public void uploadHeadPortraitSuccess(UserInfo userInfo) {
        // Replaces the local path stored in onActivityResult with the portrait from the upload
        // result, then displays it and enables completing.
        mUserInfo.setHeadPortrait(userInfo.getHeadPortrait());
        setHasHead(true);
    }


    @Override
    protected ActivityUploadAvatarBinding onBindingView() {
        return ActivityUploadAvatarBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. Back clears the stored user info with the false
        // option and leaves through toNextStep instead.
        UserUtil.clearUserInfo(false);
        EnterActivityUtils.toNextStep(this);
    }

    public void selectPic(View view) {
        // Repeated taps inside ClickUtil's throttle window are dropped.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_head_portrait:
                selectPicWays();
                break;
            case R.id.iv_close:
                removeHeadPortait();
                break;
        }
    }

    private void selectPicWays() {
        PublishSheet mSelectPicSheet = new PublishSheet(UploadAvatarActivity.this, "publish");
        mSelectPicSheet.setHasImage(true);
        mSelectPicSheet.setOnPublishSelectListener(select -> {
            // Sheet choice 2 opens the album after the permission check and choice 1 opens the
            // camera. Any other value does nothing.
            if (2 == select) {
                PermissionUtils.albumCamera(UploadAvatarActivity.this, new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted(boolean isGranted) {
                        if (isGranted) {
                            PictureSelectorManager.selectPictureDealEmotion(UploadAvatarActivity.this);
                        }
                    }
                });
            } else if (1 == select) {
                takePhoto();
            }
        });
        mSelectPicSheet.show();
    }

    public void takePhoto() {
        PermissionUtils.albumCamera(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isGranted) {
                if (isGranted) {
                    PictureSelectorManager.takePhotoComplete(UploadAvatarActivity.this);
                }
            }
        });
    }

    /**
     * 点击上传头像逻辑
     */
    private void selectPic() {
        // Used by completeUserinfo when no avatar is shown. It goes straight to the album after
        // the permission check and skips the choice sheet.
        PermissionUtils.albumCamera(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isGranted) {
                if (isGranted) {
                    PictureSelectorManager.selectPictureDealEmotion(UploadAvatarActivity.this);
                }
            }
        });
    }

    /**
     * 点击完成逻辑
     */
    public void completeUserinfo() {
        // Check order: the throttle, then no avatar shown (open the picker), then an empty
        // portrait (toast), and only then save or return.
        if (ClickUtil.cantClick()) {
            return;
        }
        if (!mHasHead) {
            selectPic();
            return;
        }
        if (TextUtils.isEmpty(mUserInfo.getHeadPortrait())) {
            ToastUtil.showShortMessage(R.string.review_result_icon_nickname_not_null);
            return;
        }
        uploadInfo();

    }

    private void uploadInfo() {
        // RESULT_FLAG_BACK never calls the presenter and hands the portrait string to the caller
        // with RESULT_OK. GO_COMPLETE uses uploadHeadPortaitInfo, UPDATE uses uploadUserInfo, and
        // any other flag uses updateUserInfo.
        if (mFlag == RESULT_FLAG_BACK) {
            Intent intent = new Intent();
            intent.putExtra(BUNDLE_RESULT, mUserInfo.getHeadPortrait());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        if (mFlag == RESULT_FLAG_GO_COMPLETE) {
            presenter.uploadHeadPortaitInfo(mUserInfo);
        } else if (mFlag == RESULT_FLAG_UPDATE) {
            presenter.uploadUserInfo(mUserInfo);
        } else {
            presenter.updateUserInfo(mUserInfo);
        }
    }


    /**
     * 选择图片返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way. Only exactly one selected item is used; any
        // other count is ignored. GO_COMPLETE, UPDATE and BACK upload the image first, and other
        // flags pass the local path straight to updateUserInfo.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() == 1) {
                String path = selectList.get(0).getAvailablePath();
                // The local path is stored before any upload. On the upload flags it stays only
                // until uploadHeadPortraitSuccess replaces it, and mHasHead does not change until
                // that success.
                mUserInfo.setHeadPortrait(path);
                if (mFlag == RESULT_FLAG_GO_COMPLETE || mFlag == RESULT_FLAG_UPDATE || mFlag == RESULT_FLAG_BACK) {
                    presenter.uploadImage(mUserInfo);
                } else {
                    presenter.updateUserInfo(mUserInfo);
                }
            }
        } else if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() == 1) {
                String path = selectList.get(0).getAvailablePath();
                // The camera branch mirrors the album branch exactly.
                mUserInfo.setHeadPortrait(path);
                if (mFlag == RESULT_FLAG_GO_COMPLETE || mFlag == RESULT_FLAG_UPDATE || mFlag == RESULT_FLAG_BACK) {
                    presenter.uploadImage(mUserInfo);
                } else {
                    presenter.updateUserInfo(mUserInfo);
                }
            }
        }
    }


    private void removeHeadPortait() {
        // Clears the shown image and hides the close button. The portrait is set to "" and
        // mHasHead to false, so the next complete tap reopens the picker instead of saving.
        mBinding.ivHeadPortait.setImageDrawable(null);
        mBinding.ivClose.setVisibility(View.GONE);
        mHasHead = false;
        mUserInfo.setHeadPortrait("");
        mBinding.btnComplete.setText(R.string.upload_photo);
    }


    /**
     * Only true updates the UI, loading mUserInfo's current portrait with center crop. Passing
     * false changes only the flag.
     */
    private void setHasHead(boolean hasHead) {
        mHasHead = hasHead;
        if (hasHead) {
            mBinding.ivClose.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(mUserInfo.getHeadPortrait()).centerCrop().into(mBinding.ivHeadPortait);
            mBinding.btnComplete.setText(R.string.complete);

        }
    }

    boolean isVideoEnd = false;


}
