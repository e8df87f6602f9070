/*
 * Lets the user compose a post from text, up to nine images or one video, a visibility choice and
 * an optional city name, then hands it to the presenter to upload and publish. One item list is
 * shared by reference with the grid adapter: the activity edits it directly when media comes back
 * from the camera, the album or a restored draft, then asks the adapter to refresh. Every exit
 * path either saves the draft into PublishManager or clears it, and posts a DEFAULT
 * PublishStateEvent. onCreate restores that draft through setDataFromStore. Location is fetched
 * through LocationTool only after PermissionUtils grants access.
 */
package com.melnetro.zenvevel.ui.publish;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.publish.PublishAdapter;
import com.melnetro.zenvevel.adapter.publish.PublishItem;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.PublishInfo;
import com.melnetro.zenvevel.data.VideoInfo;
import com.melnetro.zenvevel.databinding.ActivityPublishBinding;
import com.melnetro.zenvevel.dialog.PublishSheet;
import com.melnetro.zenvevel.eventbus.PublishPreviewDeleteEvent;
import com.melnetro.zenvevel.eventbus.PublishStateEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.locate.LocationTool;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.manager.PublishManager;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.CameraActivity;
import com.melnetro.zenvevel.ui.main.RequestBackListener;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipDialogActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.MediaUtils;
import com.melnetro.zenvevel.utils.NetUtil;
import com.melnetro.zenvevel.utils.RTLUtils;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.utils.StatusBarUtil;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * 发布页面
 */
public class PublishActivity extends BaseMvpActivity<ActivityPublishBinding, PublishPresenter> implements
        PublishContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener, SupportRequestBackListener {


    /**
     * Request codes for startActivityForResult. onActivityResult tests them in the same if-chain
     * as PictureConfig.CHOOSE_REQUEST, so a clash with that value would send a result to the wrong
     * branch.
     */
    private static final int REQ_CODE_VIP = 0x01;
    private static final int REQ_CODE_CAMERA = 0x02;
    private static final int REQ_CODE_LOCATION = 0x03;

    /**
     * Grid content. Item type 0 is the add slot, which opens the media sheet; 1 is an image; 2 is
     * a video. The list holds image items plus one trailing add slot while there are fewer than
     * nine images, or a single video item.
     */
    private List<PublishItem> mPublishItems;
    private PublishAdapter mAdapter;

    /**
     * Post data given to the presenter. Only its permission is set here: 2 for public, 1 for
     * friends only.
     */
    private MomentInfo mMomentInfo = new MomentInfo();

    /**
     * Last enabled state reported by LocationTool's onLocateEnabled callback.
     */
    private boolean mEnable = true;  //location is enabled;
    /**
     * Becomes true once a location fix arrives. getAddress returns the label text only when this
     * flag and the switch are both set.
     */
    private boolean mLocationSuccess = false;  //location result;

    private LocationTool mLocationTool;

    /**
     * Optional back handler installed through setRequestBackListener. onBackPressed asks it first
     * and stops if it returns true.
     */
    private RequestBackListener mRequestBackListener;

    /**
     * Obtained in onCreate and passed to every mPresenter.publish call.
     */
    private BizService mBizService;


    @Override
    protected ActivityPublishBinding onBindingView() {
        return ActivityPublishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onDeleteImageEvent receive preview deletions. onDestroy unregisters.
        EventBus.getDefault().register(this);

        //获取bizService
        mBizService = BizService.getInstance(getApplicationContext());

        mPublishItems = new ArrayList<>();
        // The adapter receives the same list instance, so every mutation of mPublishItems must be
        // followed by a notify call on mAdapter.
        mAdapter = new PublishAdapter(mPublishItems);
        RcvUtils.closeItemChangeAnimations(mBinding.rvPublishContent);
        // Three columns. The span lookup in initEvent makes a video item fill all three.
        mBinding.rvPublishContent.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvPublishContent.setAdapter(mAdapter);

        StatusBarUtil.setLightMode(this);

        initInternalUser();
        initEvent();
        initLocation();
        // Sets the default range to public (permission 2) before setDataFromStore runs, so a saved
        // draft's permission can override it.
        changePublishRange(true);
        setDescription();  //temp implement;
        setVIP();

        // Runs last so that restored items, text and range replace the defaults set above.
        setDataFromStore();
    }

    /**
     * Non-cancelable prompt shown when the draft holds something. Save stores the media items plus
     * a PublishInfo (permission, text, address) in PublishManager. Discard clears the store.
     * Either way the activity closes.
     */
    private void showStoreTips() {
        new CommonDialog.Builder(this)
                .setTitle(getString(R.string.save_cur_edit))
                .setPositiveButton(R.string.save_content, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        PublishManager.getSharedInstance().saveAllMediaData(mPublishItems);
                        PublishInfo publishInfo = new PublishInfo();
                        publishInfo.setPermission(mMomentInfo.getPermission());
                        publishInfo.setContent(getContent());
                        // getAddress yields an empty string unless the switch is on and a fix has
                        // arrived, so only a located city is saved.
                        publishInfo.setAddress(getAddress());
                        PublishManager.getSharedInstance().savePublishInfo(publishInfo);

                        // Both buttons post a DEFAULT PublishStateEvent so listeners reset. Only
                        // this branch also sets the manager's state directly.
                        PublishManager.getSharedInstance().setPublishState(PublishManager.PublishStateEnum.DEFAULT);
                        EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.DEFAULT));
                        dialog.dismiss();
                        finish();
                    }
                }).setNegativeButton(R.string.not_save_content, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        PublishManager.getSharedInstance().clearStore();
                        EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.DEFAULT));
                        dialog.dismiss();
                        finish();
                    }
                }).setCancelAble(false).show();
    }

    @Override
    public void onBackPressed() {
        // A consuming listener stops the back press before any counting, saving or closing.
        if (mRequestBackListener != null && mRequestBackListener.requestBack()) {
            return;
        }
        // Counted on every back press the listener does not consume, whether the user then saves
        // or discards.
        AppCountInfoManage.addPublicCircleResultCancelCount();
        // With nothing worth keeping, the draft store is cleared and super closes the activity
        // without a prompt.
        if (isShowSaveDialog()) {
            showStoreTips();
        } else {
            PublishManager.getSharedInstance().clearStore();
            EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.DEFAULT));
            super.onBackPressed();
        }
    }

    /**
     * 点击退出
     */
    private void askForExit() {
        // Same decision as onBackPressed, but it skips the back listener and the cancel counter
        // and closes with finish.
        if (isShowSaveDialog()) {
            showStoreTips();
        } else {
            PublishManager.getSharedInstance().clearStore();
            EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.DEFAULT));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the camera, album, settings or preview screens open.
        // A screen with no text and only the add slot clears the store and posts DEFAULT each
        // time.
        if (!isShowSaveDialog()) {
            PublishManager.getSharedInstance().clearStore();
            EventBus.getDefault().post(new PublishStateEvent(PublishManager.PublishStateEnum.DEFAULT));
        }
    }

    /**
     * 是否需要存储数据
     *
     * @return 是 否
     */
    private boolean isShowSaveDialog() {
        // Any text counts, even whitespace, because getContent does not trim. Examples with empty
        // text: [add] gives false; [image, add] gives true; [video] gives true because its single
        // item holds an object; an empty list gives false.
        if (!TextUtils.isEmpty(getContent())) {
            return true;
        } else {
            if (mPublishItems != null && mPublishItems.size() > 0) {
                if (mPublishItems.size() != 1) {
                    return true;
                } else if (mPublishItems.get(0).getObject() != null) {
                    return true;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 获取内存中存储的信息
     */
    private void setDataFromStore() {
        PublishInfo publishInfo = PublishManager.getSharedInstance().getPublishInfo();
        if (publishInfo != null) {
            changePublishRange(publishInfo.getPermission() != 1);
            mMomentInfo.setPermission(publishInfo.getPermission());
            if (!TextUtils.isEmpty(publishInfo.getAddress())) {
                // Checking the switch fires its change listener, which either starts a locate or
                // opens the system location settings. A later fix overwrites the restored address
                // text.
                mBinding.switchBtnPublishLocation.setChecked(true);
                mBinding.tvPublishLocation.setText(publishInfo.getAddress());
            }
            mBinding.etPublishContent.setText(publishInfo.getContent());
        }
        // 图片和视频无法同时保存
        List<ImageInfo> imageInfos = PublishManager.getSharedInstance().getImageInfos();
        // Images and video are stored separately. Three saved images restore as [img, img, img,
        // add], nine restore with no add slot, a saved video restores alone, and nothing saved
        // restores as a lone add slot.
        if (imageInfos != null) {
            for (ImageInfo imageInfo : imageInfos) {
                mPublishItems.add(new PublishItem(imageInfo));
            }
            if (imageInfos.size() < 9) {
                mPublishItems.add(new PublishItem());
            }
        } else {
            VideoInfo videoInfo = PublishManager.getSharedInstance().getVideoInfo();
            if (videoInfo != null) {
                mPublishItems.add(new PublishItem(videoInfo));
            } else {
                mPublishItems.add(new PublishItem());
            }
        }
    }

    /**
     * set event listener.
     */
    private void initEvent() {

        mBinding.ivToolbarBack.setOnClickListener(this);
        mBinding.tvPublishToWorld.setOnClickListener(this);
        mBinding.tvPublishToFriend.setOnClickListener(this);
        mBinding.rlPublishVip.setOnClickListener(this);

        // throttleFirst drops repeat taps within one second. The button also stays unclickable
        // until viewPublishFailed, viewUploadFailed, viewUploadCanceled or promptInputContent
        // re-enables it; viewPublishSuccess closes the screen instead.
        addSubscribe(RxView.clicks(mBinding.tvToolbarBtnRight).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    Log.e("showProgressView", "showProgressView");
                    if (NetUtil.isNetConnected(this)) {
                        mBinding.tvToolbarBtnRight.setClickable(false);
                        mPresenter.publish(mBizService, mMomentInfo, mPublishItems);
                    } else {
                        ToastUtil.showShortMessage(R.string.no_network);
                    }
                }));

        mBinding.switchBtnPublishLocation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.switchBtnPublishLocation.setBackColorRes(isChecked ? R.color.blue_nomal : R.color.publish_location_switch_bg_unable);
            // When switched on, it locates if location services are on, otherwise it opens system
            // settings under REQ_CODE_LOCATION for onActivityResult to recheck. When switched off,
            // it only clears the label and leaves mLocationSuccess as it was.
            if (isChecked) {
                if (mLocationTool != null && mLocationTool.isLocationEnabled()) {
                    locate();
                } else {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQ_CODE_LOCATION);
                }
            } else {
                mBinding.tvPublishLocation.setText("");
            }
        });
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnItemClickListener(this);

        // video items take the whole row
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            // Reads mPublishItems by adapter position, so the list and the adapter must stay in
            // step.
            if (mPublishItems.get(position).getItemType() == 2) {
                return 3;
            } else {
                return 1;
            }
        });
    }

    /**
     * init location tool.
     */
    private void initLocation() {
        mLocationTool = new LocationTool(this);
        mLocationTool.setOnLocationToolListener(new LocationTool.OnLocationToolListener() {
            @Override
            public void onLocateFinished(Address address) {
                LogUtil.e(TAG, "Location finished...");
                mLocationSuccess = true;
                // The label shows only the city name taken from the Address.
                mBinding.tvPublishLocation.setText(LocationTool.getCityName(address));
            }

            @Override
            public void onLocateEnabled(boolean isEnable) {
                LogUtil.e(TAG, "Location enabled...");
                if (!isEnable) {
                    // Unchecking fires the switch listener's off branch, which clears the location
                    // label.
                    mBinding.switchBtnPublishLocation.setChecked(false);
                }
                mEnable = isEnable;
            }
        });
        // Requests permission and a fix as soon as the screen opens, whatever the switch state.
        locate();
    }

    /**
     * locate current location.
     */
    private void locate() {
        // If permission is denied, the switch is unchecked, which clears the label through its
        // listener.
        PermissionUtils.Location(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean granted) {
                if (granted) {
                    LogUtil.e(TAG, "Now locate------------");
                    mLocationTool.locate();
                } else {
                    mBinding.switchBtnPublishLocation.setChecked(false);
                }
            }
        });
    }

    @Override
    protected PublishPresenter onCreatePresenter() {
        return new PublishPresenter(this);
    }

    @Override
    public String getContent() {
        // Returns raw, untrimmed text. This feeds isShowSaveDialog, showStoreTips and the
        // presenter.
        return mBinding.etPublishContent.getText().toString();
    }

    @Override
    public void viewUploading(int process) {
    }

    @Override
    public void viewPublishSuccess(String msg) {
        // The message is ignored; success only closes the screen.
        finish();
    }

    @Override
    public void viewPublishFailed() {
        // Every presenter failure callback hides progress and re-enables the publish button that
        // the click handler disabled.
        hideProgressView();
        mBinding.tvToolbarBtnRight.setClickable(true);
    }

    @Override
    public void viewUploadFailed() {
        hideProgressView();
        mBinding.tvToolbarBtnRight.setClickable(true);
        ToastUtil.showShortMessage(R.string.publish_upload_error);
    }

    @Override
    public void viewUploadCanceled() {
        // Reached after onProgressViewCanceled calls mPresenter.cancel.
        hideProgressView();
        mBinding.tvToolbarBtnRight.setClickable(true);
        LogUtil.i(TAG, "用户取消上传");
    }

    @Override
    public void promptInputContent() {
        hideProgressView();
        mBinding.tvToolbarBtnRight.setClickable(true);
        ToastUtil.showShortMessage(R.string.publish_no_content);
    }

    @Override
    public String getAddress() {
        // Both conditions are required; a checked switch whose locate has not finished yields an
        // empty string.
        if (mBinding.switchBtnPublishLocation.isChecked() && mLocationSuccess) {
            return mBinding.tvPublishLocation.getText().toString();
        } else {
            return "";
        }
    }

    @Override
    public void onClick(View v) {

        // ClickUtil gates all four toolbar and range clicks before dispatching by view identity.
        if (ClickUtil.cantClick()) {
            return;
        }

        if (v == mBinding.ivToolbarBack) {
            askForExit();
        } else if (v == mBinding.tvPublishToWorld) {
            changePublishRange(true);
        } else if (v == mBinding.tvPublishToFriend) {
            changePublishRange(false);
        } else if (v == mBinding.rlPublishVip) {
            openVIP();
        }
    }

    /**
     * change publish range.
     */
    private void changePublishRange(boolean playToWorld) {
        // Swaps the start-side check icons between the two range options and writes the matching
        // permission: true gives 2, false gives 1.
        int world_res, friend_res;
        if (playToWorld) {
            world_res = R.mipmap.ic_publish_check_on;
            friend_res = R.mipmap.ic_publish_check_off;
        } else {
            friend_res = R.mipmap.ic_publish_check_on;
            world_res = R.mipmap.ic_publish_check_off;
        }
        RTLUtils.setCompoundDrawablesWithIntrinsicBounds(mBinding.tvPublishToWorld, world_res, 0, 0, 0);
        RTLUtils.setCompoundDrawablesWithIntrinsicBounds(mBinding.tvPublishToFriend, friend_res, 0, 0, 0);

        // 2: public to all, 1: friends only
        mMomentInfo.setPermission(playToWorld ? 2 : 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // process click event, add new item or preview image.
        int itemType = mPublishItems.get(position).getItemType();
        // Type 0 opens the media sheet and type 1 opens image preview. Taps on a type 2 video item
        // are not handled here.
        if (itemType == 0) {
            selectMedia();
        } else if (1 == itemType) {
            previewImages(position);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        boolean isAddItem = mPublishItems.get(position).getItemType() == 0;
        // Long-pressing any media item puts the adapter into delete mode and consumes the event.
        // On the add slot it returns false.
        if (!isAddItem) {
            mAdapter.setDelete(true);
            return true;
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // process click event, lock or delete.
        if (view.getId() == R.id.iv_item_publish_lock_on) {
            // Locking needs adapter.canLock. A non-VIP user is sent to the VIP screen, and the
            // early return skips the refresh at the end.
            if (mAdapter.canLock()) {
                if (!isVip()) {
                    openVIP();
                    return;
                } else {
                    mAdapter.lockItem(position);
                }
            }
        } else if (view.getId() == R.id.iv_item_publish_locked) {
            mAdapter.unlockItem(position);
        } else if (view.getId() == R.id.iv_item_publish_delete) {
            mAdapter.removeItemAndCheckAdd(position);
        }
        // A full refresh follows lock, unlock and delete because removal shifts later item
        // positions.
        mAdapter.notifyDataSetChangedWithLockCheck();  //item index changed.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_VIP) {
            // Refreshes the buy/renew label whatever the result code, since the VIP screen may
            // have changed the user's state.
            setVIP();  //refresh vip state
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A cancelled album pick leaves the list untouched.
            if (resultCode == RESULT_OK) {
                selectedMedia(PictureSelector.obtainSelectorList(data));
            }
        } else if (requestCode == REQ_CODE_CAMERA) {  //拍摄之后的返回
            if (resultCode == CameraActivity.RESULT_IMAGE) {
                if (data != null) {
                    String imgPath = data.getStringExtra("path");
                    // Width and height fall back to 0 when the extras are missing.
                    int imgWidth = data.getIntExtra("width", 0);
                    int imgHeight = data.getIntExtra("height", 0);

                    // Drops the trailing add slot before appending. Example: [img, img, add]
                    // becomes [img, img], the new image gets sort 2, and a new add slot follows,
                    // giving four items. Starting from eight images, the ninth gets sort 8 and no
                    // add slot is appended.
                    mPublishItems.remove(mPublishItems.size() - 1);

                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setType(1);
                    imageInfo.setSort(mPublishItems.size());
                    imageInfo.setWidth(imgWidth);
                    imageInfo.setHeight(imgHeight);
                    imageInfo.setUrl(imgPath);
                    mPublishItems.add(new PublishItem(imageInfo));

                    if (mPublishItems.size() < 9) {
                        mPublishItems.add(new PublishItem());
                    }

                    mAdapter.notifyDataSetChangedWithLockCheck();
                } else {
                    ToastUtil.showShortMessage(R.string.publish_camera_data_null);
                }
            } else if (resultCode == CameraActivity.RESULT_VIDEO) {
                if (data != null) {
                    String videoPath = data.getStringExtra("path");
                    // 保存视频缩略图
                    String thumbnail = FileUtil.saveVideoThumbnail(this, videoPath);
                    MediaUtils.MediaSize mediaSize = MediaUtils.getVideoSize(videoPath);

                    // The trailing item is replaced by the video, and no add slot is appended
                    // after it.
                    mPublishItems.remove(mPublishItems.size() - 1);

                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.setWidth(mediaSize.width);
                    videoInfo.setHeight(mediaSize.height);
                    videoInfo.setUrl(videoPath);
                    videoInfo.setThumbnail(thumbnail);

                    mPublishItems.add(new PublishItem(videoInfo));

                    mAdapter.notifyDataSetChangedWithLockCheck();
                } else {
                    ToastUtil.showShortMessage(R.string.publish_camera_data_null);
                }
            } else if (resultCode == CameraActivity.RESULT_CAMERA_ERROR) {
                ToastUtil.showShortMessage(R.string.publish_camera_error);
            } else if (resultCode == CameraActivity.RESULT_AUDIO_PERMISSION_ERROR) {
                ToastUtil.showShortMessage(R.string.publish_audio_permission_request);
            }
        } else if (requestCode == REQ_CODE_LOCATION) {
            // Back from system settings: if location is still off the switch is unchecked,
            // otherwise a locate starts.
            if (mLocationTool != null) {
                if (!mLocationTool.isLocationEnabled()) {
                    mBinding.switchBtnPublishLocation.setChecked(false);
                } else {
                    locate();
                }
            }
        }
    }

    /**
     * select whether to take a photo or choose photo from album.
     */
    private void selectMedia() {
        // The sheet is told whether the first item is an image. Type 2 opens the album and type 1
        // the camera; a denied permission in either path does nothing.
        PublishSheet publishSheet = new PublishSheet(this, "publish");
        publishSheet.setHasImage(hasImage());
        publishSheet.setOnPublishSelectListener(type -> {
            if (2 == type) {
                album();
            } else if (1 == type) {
                camera();
            }
        });
        publishSheet.show();
    }

    /**
     * take a photo to talk.
     */
    private void camera() {
        PermissionUtils.Camera(PublishActivity.this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean granted) {
                if (granted) {
                    // hasImage is passed on to CameraActivity, and the result returns under
                    // REQ_CODE_CAMERA.
                    CameraActivity.camera(PublishActivity.this, REQ_CODE_CAMERA, hasImage(), false);  //拍照
                }
            }
        });
    }

    /**
     * choose media from album.
     */
    private void album() {
        PermissionUtils.album(PublishActivity.this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean granted) {
                if (granted) {
                    select();
                }
            }
        });
    }

    /**
     * select pictures.
     */
    private void select() {
        // Counts items minus the trailing add slot. With no images any media type may be picked;
        // otherwise only images. Example: [img, img, add] gives imgNum 2, images only, at most 7
        // more.
        int imgNum = mPublishItems.size() - 1;
        // selection limit.
        int imageSelectChoice = SelectMimeType.ofAll();
        if (imgNum > 0) {
            imageSelectChoice = SelectMimeType.ofImage();  //only selected pics
        }
        PictureSelectorManager.selectPicturePuhlish(this, imageSelectChoice, 9 - imgNum);
    }

    /**
     * get selected media list, may be pictures or video.
     *
     * @param selectList -s
     */
    private void selectedMedia(List<LocalMedia> selectList) {
        boolean isVideo = false;

        // Removes the add slot, then appends picked images with sort originSize + i. Example: two
        // existing images and three picks give sorts 2, 3 and 4.
        mPublishItems.remove(mPublishItems.size() - 1);

        int originSize = mPublishItems.size();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            boolean isVideoSingle = PictureMimeType.isHasVideo(localMedia.getAvailablePath());
            if (!isVideoSingle) {
                // 图片
                String path = localMedia.getAvailablePath();
                MediaUtils.MediaSize mediaSize = MediaUtils.getImageSize(path);
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setType(1);
                imageInfo.setUrl(path);
                imageInfo.setWidth(mediaSize.width);
                imageInfo.setHeight(mediaSize.height);
                imageInfo.setSort(originSize + i);
                mPublishItems.add(new PublishItem(imageInfo));
            } else {
                // 视频
                // A.判断视频的大小是否符合要求
                if (FileUtil.getFileSize(localMedia.getAvailablePath()) > 100 * 1024 * 1024) {
                    mPublishItems.add(new PublishItem());
                    mAdapter.notifyDataSetChangedWithLockCheck();
                    ToastUtil.showShortMessage(R.string.chat_video_size_limit);
                    return;
                }
                // B.保存视频缩略图
                String thumbnail = FileUtil.saveVideoThumbnail(this, localMedia.getAvailablePath());
                MediaUtils.MediaSize mediaSize = MediaUtils.getVideoSize(localMedia.getAvailablePath());
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setUrl(localMedia.getAvailablePath());
                videoInfo.setThumbnail(thumbnail);
                videoInfo.setWidth(mediaSize.width);
                videoInfo.setHeight(mediaSize.height);

                // An accepted video replaces the whole list and ends the loop, so any later picks
                // are ignored and no add slot follows.
                mPublishItems.clear();
                mPublishItems.add(new PublishItem(videoInfo));
                isVideo = true;
                break;
            }
        }
        if (!isVideo) {
            showLockNum(mPublishItems.size());
        }

        // The add slot returns only while there are fewer than nine image items and no video.
        if (mPublishItems.size() < 9 && !isVideo) {
            mPublishItems.add(new PublishItem());
        }
        mAdapter.notifyDataSetChangedWithLockCheck();

    }

    /**
     * whether already vip.
     *
     * @return true if is vip.
     */
    private boolean isVip() {
        // VIP means the stored user's vip value is above zero.
        return MyApp.getInstance().getUserInfo().getVip() > 0;
    }

    /**
     * whether already has image.
     *
     * @return true if has image.
     */
    private boolean hasImage() {
        // Inspects only the first item, so the list must not be empty or get(0) throws.
        return mPublishItems.get(0).getItemType() == 1;
    }

    /**
     * show lock number--temp implement;
     *
     * @param photoSize size of already selected number.
     */
    private void showLockNum(int photoSize) {
    }

    /**
     * judge vip state.
     */
    private void setVIP() {
        // Label reads renew for VIP users and buy for others. It is set in onCreate and again
        // after the VIP screen returns.
        int resId = isVip() ? R.string.publish_vip_renew : R.string.publish_vip_buy;
        mBinding.tvPublishVip.setText(resId);
    }

    /**
     * open vip dialog.
     */
    private void openVIP() {
        // The result returns under REQ_CODE_VIP, which refreshes the label.
        OpenVipDialogActivity.start(PublishActivity.this, PublishActivity.this, REQ_CODE_VIP, 4);
    }

    /**
     * preview already selected images.
     *
     * @param position position to preview.
     */
    private void previewImages(int position) {
        // Collects image objects in list order. Because media items come before the trailing add
        // slot, a tapped image's grid position equals its index in previewList.
        ArrayList<ImageInfo> previewList = new ArrayList<>();
        for (PublishItem item : mPublishItems) {
            if (item.getItemType() == 1) {
                previewList.add((ImageInfo) item.getObject());
            }
        }
        //跳转到图片预览的Activity
        PublishPreviewActivity.start(this, position, previewList);
    }

    /**
     * set app description--temp implement;
     */
    private void setDescription() {
        //暂定
    }

    /**
     * initialize internal user--temp implement;
     */
    private void initInternalUser() {
        //暂定
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteImageEvent(PublishPreviewDeleteEvent event) {
        mAdapter.removeItemAndCheckAdd(event.getPosition());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases every player held by GSYVideoManager and the location tool after unregistering
        // from EventBus.
        GSYVideoManager.releaseAllVideos();
        if (mLocationTool != null) {
            mLocationTool.onDestroy();
        }
    }

    @Override
    public void onProgressViewCanceled() {
        super.onProgressViewCanceled();
        // Forwards the user's dismissal of the progress view to the presenter so the running
        // publish is cancelled.
        mPresenter.cancel();
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_publish;
    }

    @Override
    public void setRequestBackListener(RequestBackListener listener) {
        // Stores the handler that onBackPressed consults before its own exit logic.
        this.mRequestBackListener = listener;
    }
    
}
