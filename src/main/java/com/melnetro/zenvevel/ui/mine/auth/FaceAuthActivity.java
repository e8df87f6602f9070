/*
 * Runs the face-verification screen: the user takes a selfie with CameraActivity, crops it square
 * with UCrop, can pick a new avatar from the album, then submits. On submit the presenter uploads
 * the cropped photo and avatar, and uploadSuccess feeds the returned URLs into setFaceUrl.
 * setFaceSuccess then either finishes with RESULT_OK or first saves newAvatarPath as the head
 * portrait through updateUserInfo. In become-chatter mode (toWhere 2) the photo is uploaded right
 * after cropping, and uploadSuccess only shows it. The static isStartActivity flag ignores further
 * launches until back or onDestroy clears it.
 */
package com.melnetro.zenvevel.ui.mine.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.crash.FileUtils;
import com.melnetro.zenvevel.data.FaceAuthInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityFaceAuthBinding;
import com.melnetro.zenvevel.eventbus.LogoutEvent;
import com.melnetro.zenvevel.eventbus.QueryUserInfoEvent;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.ui.CameraActivity;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.LogUtils;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;

import java.io.File;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class FaceAuthActivity extends MvpActivity<ActivityFaceAuthBinding, FaceAuthContract.FaceAuthView, FaceAuthPresenter> implements FaceAuthContract.FaceAuthView {

    /**
     * Values of the "toWhere" extra, stored in curType; initView falls back to FOR_TYPE_FACEAUTH
     * when the extra is missing.
     */
    public static final int FOR_TYPE_BE_CHATTER = 2;
    public static final int FOR_TYPE_FACEAUTH = 1;
    /**
     * When a result with this code comes back RESULT_OK, onActivityResult passes RESULT_OK on to
     * this screen's caller and finishes.
     */
    public static final int REQUEST_CODE_BECOME_CHATTER = 1002;
    /**
     * Request code for CameraActivity; its result codes are checked in onActivityResult, and a
     * returned image goes to goCrop.
     */
    public static final int REQ_CODE_CAMERA = 1003;
    public static final int REQ_CODE_CAMERA1 = 1004;

    /**
     * Shared by all four start overloads: while true every start call returns at once, so at most
     * one launch is in flight; onBackPressed and onDestroy set it back to false.
     */
    public static boolean isStartActivity = false;

    /**
     * Set by nextStep to block repeated submits; only uploadFail clears it, so after a successful
     * upload the button stays inert.
     */
    boolean isCommit;
    /**
     * Local path of the cropped selfie, read from the UCrop output Uri.
     */
    private String identPhotoPath;
    /**
     * Taken from the intent; when non-empty, setFaceSuccess writes it into the user's head
     * portrait before finishing.
     */
    private String newAvatarPath;
    /**
     * URL matching the example picture shown in initView; it is sent to setFaceUrl along with the
     * selfie URL.
     */
    private String systemPhotoPath;
    private int curType = 0;
    /**
     * Empty or null means no new avatar was chosen; it holds the local picker path after a pick
     * and the uploaded URL after uploadSuccess.
     */
    private String avatarImageUrl;
    /**
     * Avatar thumbnail URL and update flag, both carried in the FaceAuthInfo event posted by
     * setFaceSuccess.
     */
    private String headPortraitThumb;
    private boolean isUpdate;

    /**
     * Puts newAvatarPath and toWhere into extras and starts for a result, so the caller gets
     * RESULT_OK through requestCode when verification completes.
     */
    public static void start(Activity context, int requestCode, String newAvatarPath, int toWhere) {
        LogUtils.e("-------------isStartActivity:" + isStartActivity);
        if (isStartActivity) return;
        isStartActivity = true;
        Intent intent = new Intent(context, FaceAuthActivity.class);
        intent.putExtra("newAvatarPath", newAvatarPath);
        intent.putExtra("toWhere", toWhere);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The isMain variants also set "isMain": back then logs the user out, and setFaceUrl sends
     * type 4 instead of 1.
     */
    public static void start(Activity context, int requestCode, String newAvatarPath, int toWhere, boolean isMain) {
        LogUtils.e("-------------isStartActivity:" + isStartActivity);
        if (isStartActivity) return;
        isStartActivity = true;
        Intent intent = new Intent(context, FaceAuthActivity.class);
        intent.putExtra("newAvatarPath", newAvatarPath);
        intent.putExtra("toWhere", toWhere);
        intent.putExtra("isMain", isMain);
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment context, int requestCode, String newAvatarPath, int toWhere) {
        LogUtils.e("-------------isStartActivity:" + isStartActivity);
        if (isStartActivity) return;
        isStartActivity = true;
        Intent intent = new Intent(context.getActivity(), FaceAuthActivity.class);
        intent.putExtra("newAvatarPath", newAvatarPath);
        intent.putExtra("toWhere", toWhere);
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment context, int requestCode, String newAvatarPath, int toWhere, boolean isMain) {
        LogUtils.e("-------------isStartActivity:" + isStartActivity);
        if (isStartActivity) return;
        isStartActivity = true;
        Intent intent = new Intent(context.getActivity(), FaceAuthActivity.class);
        intent.putExtra("newAvatarPath", newAvatarPath);
        intent.putExtra("toWhere", toWhere);
        intent.putExtra("isMain", isMain);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        curType = getIntent().getIntExtra("toWhere", FOR_TYPE_FACEAUTH);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.toolbar.init(this, R.string.name123);

        // Chooses the example picture at random: an even draw, such as 42, gives example 2, and an
        // odd one, such as 37, gives example 1. Chatter mode always uses example 2.
        boolean isOdd = new Random().nextInt(100) % 2 != 0;
        if (!isOdd || curType == FOR_TYPE_BE_CHATTER) {
            mBinding.imageAuthExample.setImageResource(R.mipmap.bg_auth_example2);
            systemPhotoPath = "http://assets.example/img/ident2.png";
        } else {
            mBinding.imageAuthExample.setImageResource(R.mipmap.bg_auth_example1);
            systemPhotoPath = "http://assets.example/img/ident1.png";
        }

        //已经上传头像的显示
        if (MyApp.getInstance().getUserInfo() != null && !TextUtils.isEmpty(MyApp.getInstance().getUserInfo().getHeadPortraitWithSize())) {
            GlideApp.with(this).load(MyApp.getInstance().getUserInfo().getHeadPortraitWithSize()).into(mBinding.avatarImage);
        }

    }

    @Override
    public void onBackPressed() {
        // Cleared before leaving so the screen can be started again.
        isStartActivity = false;
        // In the isMain flow, back sets the logout flag, posts LogoutEvent and finishes without
        // the default back handling.
        if (getIntent().getBooleanExtra("isMain", false)) {
            Config.isUserLogout = true;
            EventBus.getDefault().post(new LogoutEvent());
            finish();
        } else {
            super.onBackPressed();
            // Closes any other FaceAuthActivity instances still open.
            ActivityUtils.killAll(FaceAuthActivity.class);
        }
    }

    @Override
    protected void initData() {
        newAvatarPath = getIntent().getStringExtra("newAvatarPath");
    }

    @Override
    protected void initEvent() {
        mBinding.txtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
            }
        });
        mBinding.imgFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSelectFace();
            }
        });
        mBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAvatarImage();
            }
        });
    }

    public void goSelectFace() {
        // Camera and audio permissions are both requested; the camera opens only when all are
        // granted.
        PermissionUtils.cameraAudio(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAllGranted) {
                if (isAllGranted) {
                    CameraActivity.camera(FaceAuthActivity.this, REQ_CODE_CAMERA, true, true);
                }
            }
        });
    }

    public void goAvatarImage() {
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAllGranted) {
                // Clearing the field first means a cancelled pick leaves it empty, so
                // uploadSuccess then sends no new avatar.
                if (isAllGranted) {
                    //设置清空为空字符串
                    avatarImageUrl = "";
                    PictureSelectorManager.selectPictureComplete(FaceAuthActivity.this);
                }
            }
        });
    }

    /**
     * The upload result arrives in uploadSuccess or uploadFail; the progress view shown here is
     * not hidden anywhere in this class.
     */
    public void nextStep() {
        if (isCommit) {
            return;
        }
        isCommit = true;
        showProgressView();
        presenter.uploadImage(identPhotoPath, avatarImageUrl);
    }

    @Override
    public FaceAuthPresenter createPresenter() {
        return new FaceAuthPresenter(this);
    }

    @Override
    public void uploadSuccess(List<String> path) {
        // Chatter mode only previews the cropped photo and enables submit; no setFaceUrl call is
        // made.
        if (curType == FOR_TYPE_BE_CHATTER) {
            GlideApp.with(this).load(identPhotoPath).centerCrop().into(mBinding.imgFace);
            mBinding.txtCommit.setEnabled(true);
            mBinding.imgCamera.setVisibility(View.GONE);
        } else {
            // With no new avatar, null head-portrait URLs make the presenter fall back to the
            // stored user's portrait.
            if (TextUtils.isEmpty(avatarImageUrl)) {
                // The last argument is 4 when the screen was started with isMain, otherwise 1.
                presenter.setFaceUrl(path.get(0), systemPhotoPath, null, null, getIntent().getBooleanExtra("isMain", false) ? 4 : 1);
            } else {
                isUpdate = true;
                // Expects index 0 for the selfie, 1 for the full avatar and 2 for its thumbnail;
                // for [s, a, t] that gives avatarImageUrl a and headPortraitThumb t. With two or
                // fewer entries both fall back to the user's sized head portrait.
                if (path != null && path.size() > 2) {
                    //上传了高清头像和压缩头像
                    avatarImageUrl = path.get(1);
                    headPortraitThumb = path.get(2);
                } else {
                    avatarImageUrl = MyApp.getInstance().getUserInfo().getHeadPortraitWithSize();
                    headPortraitThumb = MyApp.getInstance().getUserInfo().getHeadPortraitWithSize();
                }
                presenter.setFaceUrl(path.get(0), systemPhotoPath, avatarImageUrl, headPortraitThumb, getIntent().getBooleanExtra("isMain", false) ? 4 : 1);
            }
        }
    }

    @Override
    public void uploadFail() {
        // Re-enables submit so the user can retry.
        isCommit = false;
        ToastUtil.showShortMessage(R.string.publish_upload_error);
    }

    @Override
    public void setFaceSuccess() {
        MyApp.getInstance().getUserInfo().setIdentStatus(1);
        // With no newAvatarPath, posts FaceAuthInfo, returns RESULT_OK, clears the per-talkId
        // auth-failure tip flag and closes the screen.
        if (TextUtils.isEmpty(newAvatarPath)) {
            EventBus.getDefault().post(new FaceAuthInfo(avatarImageUrl, headPortraitThumb, isUpdate));
            MyApp.getInstance().getUserInfo().setIdentStatus(1);
            setResult(Activity.RESULT_OK);
            SPUtil.put(FaceAuthActivity.this, "Key_AuthFailureTips" + MyApp.getInstance().getTalkId(), false);
            ActivityUtils.killAll(FaceAuthActivity.class);
            return;
        }

        // Otherwise the user's head portrait becomes newAvatarPath with update flag 2, and
        // finishing waits for updateUserInfoSucceed.
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        userInfo.setHeadPortrait(newAvatarPath);
        userInfo.setIsUpdateHeadPortrait(2);
        presenter.updateUserInfo(userInfo);
    }

    @Override
    public void insertAnchorIdentSuccess(int status) {
        // The status value is not used; any success returns RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void updateUserInfoSucceed(UserInfo userInfo) {
        LogUtil.d("--auth", "更新用户信息成功回调");
        setResult(Activity.RESULT_OK);
        // Clears the same talkId-keyed tip flag as the direct path in setFaceSuccess.
        SPUtil.put(FaceAuthActivity.this, "Key_AuthFailureTips" + MyApp.getInstance().getTalkId(), false);
        finish();
        ActivityUtils.killAll(FaceAuthActivity.class);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each CameraActivity result code maps to a toast, except an image, which is passed on to
        // cropping.
        if (requestCode == REQ_CODE_CAMERA) {
            if (resultCode == CameraActivity.RESULT_IMAGE) {
                if (data != null) {
                    String path = data.getStringExtra("path");
                    goCrop(path);
                } else {
                    ToastUtil.showShortMessage(R.string.publish_camera_data_null);
                }
            } else if (resultCode == CameraActivity.RESULT_CAMERA_ERROR) {
                ToastUtil.showShortMessage(R.string.publish_camera_error);
            } else if (resultCode == CameraActivity.RESULT_AUDIO_PERMISSION_ERROR) {
                ToastUtil.showShortMessage(R.string.publish_audio_permission_request);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri uri = UCrop.getOutput(data);
            identPhotoPath = uri.getPath();
            if (curType == FOR_TYPE_BE_CHATTER) {
                presenter.uploadImage(identPhotoPath);
            } else {
                GlideApp.with(this).load(uri).centerCrop().into(mBinding.imgFace);
                mBinding.txtCommit.setEnabled(true);
                mBinding.imgCamera.setVisibility(View.GONE);
            }
            LogUtil.d("--auth", "图片裁剪后回调：" + identPhotoPath);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() == 1) {
                avatarImageUrl = selectList.get(0).getAvailablePath();
                GlideApp.with(this).load(avatarImageUrl).into(mBinding.avatarImage);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_BECOME_CHATTER) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Opens UCrop with a fixed 1:1 frame and no bottom controls. The source is parsed as a URI
     * when it has an http prefix and wrapped as a file otherwise. Output goes to the disk cache
     * dir, named with the current milliseconds plus the source suffix, so each crop gets a new
     * file; the result returns under UCrop.REQUEST_CROP.
     */
    private void goCrop(String photoPath) {
        UCrop.Options options = new UCrop.Options();
        int color = ContextCompat.getColor(this, R.color.bar_grey);
        options.setToolbarColor(color);
        options.setStatusBarColor(color);
        options.setToolbarWidgetColor(Color.WHITE);
        options.setCircleDimmedLayer(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setToolbarTitle(getString(R.string.avatar_crop));
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);

        boolean hasHttp = PictureMimeType.isHasHttp(photoPath);
        String suffix = PictureMimeType.getLastSourceSuffix(photoPath);

        UCrop.of((hasHttp ? Uri.parse(photoPath) : Uri.fromFile(new File(photoPath))),
                Uri.fromFile(new File(FileUtils.getDiskCacheDir(this), System.currentTimeMillis() + suffix)))
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }

    @Override
    protected ActivityFaceAuthBinding onBindingView() {
        return ActivityFaceAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the launch guard however the screen closes.
        isStartActivity = false;
        LogUtils.e("------------>>>>MainActivity   onDestroy");

        // When this is the last activity on the stack, posts QueryUserInfoEvent.
        if (ActivityUtils.getActivityStack(this) <= 1) {
            EventBus.getDefault().post(new QueryUserInfoEvent());
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_face_auth;
    }
}
