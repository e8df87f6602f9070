/*
 * Shows one avatar entry inside a screen of avatars. newInstance stores the AvatarInfo as Gson
 * JSON, plus the isInReview flag, in the fragment arguments. initView decodes them and picks the
 * layout: a blurred cover overlay when the flag is set, violation views when auditStatus is 3, and
 * a video player for photoType 3 or a Glide-loaded image for any other type.
 */
package com.melnetro.zenvevel.ui.mine.avatar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AvatarInfo;
import com.melnetro.zenvevel.databinding.FragmentAvatarItemBinding;
import com.melnetro.zenvevel.im.FileUtil;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.MvpFragment;
import com.melnetro.zenvevel.utils.LanguageUtils;

public class AvatarItemFragment extends MvpFragment<FragmentAvatarItemBinding, IBaseView, WrapMvpBasePresenter<IBaseView>> {

    /**
     * Decoded from the arguments in initView and null before that, so initVideo must not run
     * earlier.
     */
    private AvatarInfo mAvatarInfo;
    private boolean isInReview = false;

    private static final String BUNDLE_AVATAR = "bundle_avatar";
    private static final String BUNDLE_IS_InReview = "bundle_isInReview";

    /**
     * Use this factory rather than the constructor: initView reads both argument keys, and
     * getArguments() is null on a fragment created without them, which would throw there.
     */
    public static AvatarItemFragment newInstance(AvatarInfo avatar, boolean isInReview) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_AVATAR, MyApp.getInstance().getGson().toJson(avatar));
        bundle.putBoolean(BUNDLE_IS_InReview, isInReview);
        AvatarItemFragment fragment = new AvatarItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        mAvatarInfo = MyApp.getInstance().getGson().fromJson(getArguments().getString(BUNDLE_AVATAR), AvatarInfo.class);
        isInReview = getArguments().getBoolean(BUNDLE_IS_InReview, false);
        // The flag shows the overlay and loads the same photo a second time into imgCover, blurred
        // through bitmapTransform.
        if (isInReview) {
            mBinding.flUnderReviewContainer.setVisibility(View.VISIBLE);
            MultiTransformation multi = new MultiTransformation(new BlurTransformation(160, 1));
            RequestOptions options = new RequestOptions().fitCenter();
            RequestOptions requestOptions = RequestOptions.bitmapTransform(multi);
            GlideApp.with(this).asBitmap().fitCenter()
                    .apply(requestOptions)
                    .load(mAvatarInfo.photoUrl)
                    .placeholder(R.mipmap.myself_emotion_placeholder)
                    .into(mBinding.imgCover);
            // For Arabic the badge turns 360 - 45 = 315 degrees, mirroring the 45-degree tilt used
            // for other languages.
            if (TextUtils.equals(LanguageUtils.getLanguage(), "ar")){
                mBinding.btnInReview.setRotation(360 - 45);
            }else {
                mBinding.btnInReview.setRotation(45);
            }
        } else {
            mBinding.flUnderReviewContainer.setVisibility(View.GONE);
        }
        // Setting a listener, even an empty one, makes the view clickable, so while it is visible
        // it takes taps instead of the views beneath it.
        mBinding.viewViolationBg.setOnClickListener((view) -> {

        });
        if (mAvatarInfo.auditStatus == 3) {
            mBinding.viewViolationBg.setVisibility(View.VISIBLE);
            mBinding.imgViolation.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewViolationBg.setVisibility(View.GONE);
            mBinding.imgViolation.setVisibility(View.GONE);
        }

        if (mAvatarInfo.photoType == 3) {
            initVideo();
        } else {
            Drawable placeHolder = null;
            // A cached file keyed by the thumbnail becomes the placeholder; with no thumbnail or
            // no cache file the placeholder stays null and none is shown while the photo loads.
            if (mAvatarInfo.thumbnail != null && FileUtil.isCacheFileExist(mAvatarInfo.thumbnail)) {
                placeHolder = Drawable.createFromPath(FileUtil.getCacheFilePath(mAvatarInfo.thumbnail));
            }
            mBinding.videoAvatar.setVisibility(View.GONE);
            mBinding.imgAvatar.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(mAvatarInfo.photoUrl)
                    .placeholder(placeHolder)
                    .centerCrop()
                    .into(mBinding.imgAvatar);
        }
    }

    /**
     * Swaps the image view for the video view, uses the thumbnail as the cover with the launcher
     * icon as fallback, and sets up the photo URL lazily with an empty title whose view is hidden
     * just after.
     */
    public void initVideo() {
        mBinding.videoAvatar.setVisibility(View.VISIBLE);
        mBinding.imgAvatar.setVisibility(View.GONE);
        mBinding.videoAvatar.loadCoverImage(mAvatarInfo.thumbnail, R.mipmap.ic_launcher_ad);
        mBinding.videoAvatar.setUpLazy(mAvatarInfo.photoUrl, true, null, null, "");
        mBinding.videoAvatar.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        mBinding.videoAvatar.getBackButton().setVisibility(View.GONE);
        mBinding.videoAvatar.getFullscreenButton().setOnClickListener((view) -> {
            mBinding.videoAvatar.startWindowFullscreen(mContext, false, true);
        });
        mBinding.videoAvatar.setPlayTag(TAG);
        mBinding.videoAvatar.setAutoFullWithSize(false);
        mBinding.videoAvatar.setReleaseWhenLossAudio(false);
        mBinding.videoAvatar.setShowFullAnimation(false);
        mBinding.videoAvatar.setIsTouchWiget(false);
    }

    @Override
    public WrapMvpBasePresenter<IBaseView> createPresenter() {
        return new WrapMvpBasePresenter<>(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected FragmentAvatarItemBinding onLayoutResId() {
        return FragmentAvatarItemBinding.inflate(getLayoutInflater());
    }
}
