/*
 * Shows one image inside a scrolling image viewer. Normal images load through Glide. Tall images
 * load through a background task into a zoomable view. Paid images from another talk stay blurred
 * behind a lock until an unlock event arrives. After an unlock, a five-second countdown runs, then
 * the image is replaced with a destroyed placeholder and the hosting activity closes. Several
 * instances can exist at once, so unlock results arrive through EventBus and each fragment filters
 * by dynamic and image id.
 */
package com.melnetro.zenvevel.ui.image.scan;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.data.ShowUnlockImageEvent;
import com.melnetro.zenvevel.data.UnlockImageSuccessEvent;
import com.melnetro.zenvevel.databinding.LayoutImageScanItemBinding;
import com.melnetro.zenvevel.eventbus.SaveMediaEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.MvpFragment;
import com.melnetro.zenvevel.utils.CountDownTimerUtil;
import com.melnetro.zenvevel.utils.ImageLoadTask;
import com.melnetro.zenvevel.utils.ImageUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;

/**
 * Handles only the unlock event and the retry tap; the presenter's list, wallet and product
 * callbacks are left empty.
 */
public class ImageScanItemFragment extends MvpFragment<LayoutImageScanItemBinding, ImageScanContract.ImageScanView, ImageScanPresenter> implements ImageScanContract.ImageScanView, View.OnClickListener {

    /**
     * Argument key under which newInstance stores the ImageInfo as Gson JSON; initView reads it
     * back under the same key.
     */
    private static final String BUNDLE_ALL = "bundle_all";
    private ImageInfo mImageInfo;
    /**
     * Countdown length in milliseconds. With the 1000 ms interval, the label shows roughly 4, 3,
     * 2, 1 and then 0 from onFinish.
     */
    private static final int DURATION_TIME = 5000;
    private CountDownTimerUtil mCountDownTimer = new CountDownTimerUtil(DURATION_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so a tick at 4999 ms displays 4.
            String remain = getString(R.string.image_splash_time, (int) (millisUntilFinished / 1000));
            mBinding.tvImageSplashTime.setText(remain);
        }

        // Runs only if the timer was not cancelled by onDestroyView, so the binding is still valid
        // here.
        @Override
        public void onFinish() {
            String remain = getString(R.string.image_splash_time, 0);
            mBinding.tvImageSplashTime.setText(remain);
            mBinding.cardCountDown.setVisibility(View.GONE);
            mBinding.scaleImageView.setVisibility(View.INVISIBLE);
            mBinding.photoViewImageSplash.setVisibility(View.VISIBLE);
            mBinding.photoViewImageSplash.setImageResource(R.mipmap.unlock_destory);
            // After the countdown, the image is hidden behind the destroyed placeholder and the
            // whole viewer activity is closed, not just this page.
            getActivity().finish();
        }
    };

    /**
     * ImageInfo is passed as a JSON string rather than a Parcelable, so the arguments survive
     * fragment recreation and initView rebuilds an equal copy.
     */
    public static ImageScanItemFragment newInstance(ImageInfo imageInfo) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(imageInfo));
        ImageScanItemFragment fragment = new ImageScanItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void saveImage() {
        // Type 2 images are the lockable, paid kind; long-pressing them never posts a save
        // request.
        if (mImageInfo != null && mImageInfo.getType() != 2) {
            LogUtil.e(TAG,"发送图片路径");
            SaveMediaEvent saveMediaEvent = new SaveMediaEvent(mImageInfo.getUrl(), 2);
            EventBus.getDefault().post(saveMediaEvent);
        }
    }

    /**
     * 加载高清大图
     *
     * @param autoSplash
     */
    private void loadLongImage(final boolean autoSplash) {
        // Clears any retry listener from an earlier failure, so a tap during this load cannot
        // start a second load.
        mBinding.tvImageSplashTime.setOnClickListener(null);
        mBinding.ivLoading.setVisibility(View.VISIBLE);
        GlideApp.with(getContext()).load(R.raw.loading).into(mBinding.ivLoading);
        // Each call creates a new cached thread pool for the task. The listener holds the fragment
        // only weakly, so a finished task does not keep a destroyed fragment alive.
        new ImageLoadTask(new OnImageLoadListener(this, autoSplash)).executeOnExecutor(Executors.newCachedThreadPool(),
                ImageUtils.getLoadUrl(mImageInfo.getUrl()));
    }

    /**
     * 图片加载完成
     *
     * @param isSuccess
     */
    public void onImageLoadded(boolean isSuccess, String filePath, boolean autoSplash) {
        // The task completes asynchronously and may finish after the view is gone, so the binding
        // is left untouched in that case.
        if (isDetached() || getView() == null) {
            return;
        }
        mBinding.ivLoading.setVisibility(View.GONE);
        if (isSuccess) {
            // The scale comes from the downloaded file's dimensions and is applied as the initial
            // state with center point (0,0) and orientation 0.
            float scale = ImageLoadTask.getImageScale(mContext, filePath);
            ImageViewState state = new ImageViewState(scale, new PointF(0, 0), 0);
            mBinding.scaleImageView.setImage(ImageSource.uri(filePath), state);
            mBinding.scaleImageView.setVisibility(View.VISIBLE);
            mBinding.photoViewImageSplash.setVisibility(View.INVISIBLE);

            // Only the unlock path passes true. A free long image opened from initView never
            // starts the self-destruct countdown.
            if (autoSplash) {
                mCountDownTimer.start();
            }
        } else {
            mBinding.tvImageSplashTime.setText(R.string.image_splash_load_failed);
            // Tapping the failure label retries with the same autoSplash flag, so an unlocked
            // image still gets its countdown after a successful retry.
            mBinding.tvImageSplashTime.setOnClickListener(v -> loadLongImage(autoSplash));
        }
    }

    @Override
    public void initView() {
        // Registration is paired with the unregister in onDestroy, not onDestroyView, so unlock
        // events can still arrive while the view is torn down.
        EventBus.getDefault().register(this);
        mImageInfo = MyApp.getInstance().getGson().fromJson(getArguments().getString(BUNDLE_ALL), ImageInfo.class);

        // The lock applies only to type 2 images whose talk id differs from the app's current one.
        // A user's own images from the current talk fall through to the normal display branch.
        if (mImageInfo.getType() == 2 && !mImageInfo.getTalkId().equals(MyApp.getInstance().getTalkId())) {
            ViewGroup dynamicImageView = (ViewGroup) mBinding.ivLayoutImageScanLock.getParent();
            ViewGroup.LayoutParams layoutParams = dynamicImageView.getLayoutParams();
            // An isPay value of 1 means the image was already unlocked and then destroyed, so only
            // the placeholder is shown, stretched to the parent's layout size.
            if (mImageInfo.getIsPay() == 1) {// 已解锁
                mBinding.ivLayoutImageScanLock.setVisibility(View.VISIBLE);
                mBinding.photoViewImageSplash.setVisibility(View.GONE);

                mBinding.ivLayoutImageScanLock.getLayoutParams().width = layoutParams.width;
                mBinding.ivLayoutImageScanLock.getLayoutParams().height = layoutParams.height;
                mBinding.ivLayoutImageScanLock.setScaleType(ImageView.ScaleType.FIT_XY);
                mBinding.ivLayoutImageScanLock.setImageResource(R.mipmap.unlock_destory);
            } else {// 未解锁
                mBinding.ivLayoutImageScanLock.setVisibility(View.VISIBLE);
                mBinding.photoViewImageSplash.setVisibility(View.VISIBLE);
                String loadUrl = ImageUtils.getLoadUrl(mImageInfo.getUrl());
                String tempUrl = ImageUtils.getFitCenterhumbnalUrl(loadUrl);
                RequestBuilder<Drawable> builder = Glide.with(this).load(tempUrl);

                mBinding.ivLoading.setVisibility(View.VISIBLE);
                GlideApp.with(getContext()).load(R.raw.loading).into(mBinding.ivLoading);
                // The full image is blurred and uses a blurred-free thumbnail request for the
                // first frame. The listener only hides the spinner and returns false, so Glide
                // still sets the result on the view.
                GlideApp.with(this).load(loadUrl).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mBinding.ivLoading.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mBinding.ivLoading.setVisibility(View.GONE);
                        return false;
                    }
                }).transform(new BlurTransformation(25, 20)).thumbnail(builder).into(mBinding.photoViewImageSplash);

                // Both the blurred image and the lock icon post the same ShowUnlockImageEvent and
                // bump the private photo click counter; the unlock flow itself is handled by
                // whoever subscribes.
                mBinding.photoViewImageSplash.setOnClickListener(view -> {
                    AppCountInfoManage.addPrivatePhotoClickCount();

                    ShowUnlockImageEvent event = new ShowUnlockImageEvent(mImageInfo);
                    EventBus.getDefault().post(event);
                });

                mBinding.ivLayoutImageScanLock.setOnClickListener(view -> {
                    AppCountInfoManage.addPrivatePhotoClickCount();

                    ShowUnlockImageEvent event = new ShowUnlockImageEvent(mImageInfo);
                    EventBus.getDefault().post(event);
                });
            }
        } else {
            mBinding.ivLayoutImageScanLock.setVisibility(View.GONE);
            // A height at least three times the width counts as a long picture (for example 3000
            // by 1000), which goes to the subsampling view instead of Glide. isLongPic applies the
            // same test later.
            if (mImageInfo.getHeight() / mImageInfo.getWidth() >= 3) {
                mBinding.photoViewImageSplash.setVisibility(View.INVISIBLE);
                mBinding.scaleImageView.setVisibility(View.VISIBLE);

                loadLongImage(false);
            } else {
                String loadUrl = ImageUtils.getLoadUrl(mImageInfo.getUrl());
                String tempUrl = ImageUtils.getFitCenterhumbnalUrl(loadUrl);
                RequestBuilder<Drawable> bulder = Glide.with(getContext()).load(tempUrl);

                mBinding.ivLoading.setVisibility(View.VISIBLE);
                GlideApp.with(getContext()).load(R.raw.loading).into(mBinding.ivLoading);

                mBinding.photoViewImageSplash.setVisibility(View.VISIBLE);
                mBinding.scaleImageView.setVisibility(View.INVISIBLE);
                GlideApp.with(this).load(loadUrl).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mBinding.ivLoading.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mBinding.ivLoading.setVisibility(View.GONE);
                        return false;
                    }
                }).thumbnail(bulder).into(mBinding.photoViewImageSplash);
            }
        }

    }

    @Override
    public void initEvent() {
        // Returning false leaves the long press unconsumed, so other handlers on the view still
        // receive it.
        mBinding.photoViewImageSplash.setOnLongClickListener(view -> {
            saveImage();
            return false;
        });


        mBinding.scaleImageView.setOnLongClickListener(view -> {
            saveImage();
            return false;
        });
    }

    @Override
    public void initData() {
        mBinding.tvImageSplashTime.setText(R.string.image_splash_loading);
    }

    @Override
    public ImageScanPresenter createPresenter() {
        return new ImageScanPresenter(this);
    }

    @Override
    protected LayoutImageScanItemBinding onLayoutResId() {
        return LayoutImageScanItemBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWallectInfo) {
        //不需要
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo payDrillProductInfoWrapInfo) {
        //不需要
    }

    @Override
    public void showPhotoList(List<MediaInfo> datas, int nextPage, int total) {
        //不需要
    }

    @Override
    public void unlockSuccess(long dynamicId, long imageId) {
        // 使用事件传递来通知, 因为在列表里面不止一个 ScanFragment
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlockImageSuccessEvent(UnlockImageSuccessEvent event) {
        // Every visible ScanFragment receives this event, so only the page whose dynamic id and
        // image id both match reacts.
        if (event.dynamicID == mImageInfo.getDynamicId() && event.imageID == mImageInfo.getId()) {
            // 解锁成功后刷新当前页面
            mBinding.cardCountDown.setVisibility(View.VISIBLE);
            mBinding.ivLayoutImageScanLock.setVisibility(View.GONE);
            if (isLongPic()) {
                loadLongImage(true);
            } else {
                loadImage();
            }
        }
    }

    /**
     * Unlike the initial load in initView, this path uses mRequestListener, which starts the
     * countdown on success and arms the retry tap on failure.
     */
    private void loadImage() {
        String loadUrl = ImageUtils.getLoadUrl(mImageInfo.getUrl());
        String tempUrl = ImageUtils.getFitCenterhumbnalUrl(loadUrl);
        RequestBuilder<Drawable> bulder = Glide.with(getContext()).load(tempUrl);

        mBinding.ivLoading.setVisibility(View.VISIBLE);
        GlideApp.with(getContext()).load(R.raw.loading).into(mBinding.ivLoading);

        mBinding.tvImageSplashTime.setOnClickListener(null);
        // Glide.with(this) ties the full request to this fragment's lifecycle, so it is cancelled
        // when the fragment stops. The thumbnail request is built with the Context instead.
        GlideApp.with(this).load(loadUrl).thumbnail(bulder).listener(mRequestListener).into(mBinding.photoViewImageSplash);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in initView, so the bus stops delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling prevents onTick or onFinish from touching a binding whose view no longer
        // exists.
        mCountDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // The label only gets this fragment as its click listener after a failed normal load, so a
        // tap here always means retry.
        if (view == mBinding.tvImageSplashTime) {
            loadImage();
        }
    }

    /**
     * Used only for loads after an unlock. Success starts the countdown, and failure turns the
     * time label into a retry button that routes through onClick back to loadImage.
     */
    private RequestListener<Drawable> mRequestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            mBinding.tvImageSplashTime.setText(R.string.image_splash_load_failed);
            mBinding.tvImageSplashTime.setOnClickListener(ImageScanItemFragment.this);
            mBinding.ivLoading.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            mCountDownTimer.start();
            mBinding.ivLoading.setVisibility(View.GONE);
            return false;
        }
    };

    /**
     * A static nested class keeps no implicit reference to the fragment, which matters because the
     * load task can outlive it.
     */
    static class OnImageLoadListener implements ImageLoadTask.OnImageLoadListener {

        /**
         * The fragment is held weakly so a garbage-collected fragment silently drops the result.
         */
        private WeakReference<ImageScanItemFragment> mFragmentWeakReference;
        private boolean mAutoSplash;

        public OnImageLoadListener(ImageScanItemFragment fragment, boolean autoSplash) {
            mFragmentWeakReference = new WeakReference<>(fragment);
            mAutoSplash = autoSplash;
        }

        @Override
        public void onImageLoaded(boolean isSuccess, String filePath) {
            // get() is called twice, so the referent could in principle be cleared between the
            // check and the call.
            if (mFragmentWeakReference.get() != null) {
                mFragmentWeakReference.get().onImageLoadded(isSuccess, filePath, mAutoSplash);
            }
        }
    }

    /**
     * Returns false when no ImageInfo has been read yet, so the unlock handler falls back to the
     * normal loader.
     */
    private boolean isLongPic() {
        return mImageInfo != null && mImageInfo.getHeight() / mImageInfo.getWidth() >= 3;
    }

}
