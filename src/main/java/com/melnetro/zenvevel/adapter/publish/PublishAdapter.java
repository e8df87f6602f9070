/*
 * Binds the media grid of a publish screen: image and video items plus an add slot that removal
 * restores at the end. Images hold a lock state in ImageInfo type, 2 for locked and 1 for
 * unlocked, and the lock button shows only while fewer locks exist than a third of the listed
 * items. mCanLock caches that check, so changes to items or locks should go through
 * notifyDataSetChangedWithLockCheck, which refreshes it before rebinding. Video cells use an
 * inline CoverVideoPlayer that plays muted through the shared GSYVideoManager and unmutes in
 * fullscreen.
 */
package com.melnetro.zenvevel.adapter.publish;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.VideoInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.CoverVideoPlayer;

import java.util.List;

public class PublishAdapter extends BaseMultiItemQuickAdapter<PublishItem, BaseViewHolder> {
    /**
     * Shows or hides the delete icon on both image and video cells; setDelete rebinds every cell
     * to apply it.
     */
    boolean isDelete = true;
    private final int LOCK_UNIT = 3;
    /**
     * Last result of canLock; it is false until notifyDataSetChangedWithLockCheck first runs, and
     * setDelete's plain rebind reuses the stored value.
     */
    private boolean mCanLock;

    public PublishAdapter(List<PublishItem> data) {
        super(data);
        addItemType(PublishItem.ADD, R.layout.item_publish_add);
        addItemType(PublishItem.IMAGE, R.layout.item_publish_image);
        addItemType(PublishItem.VIDEO, R.layout.item_publish_video);
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishItem item) {
        // Add items have no case here, so their layout is shown as inflated, with no data bound.
        switch (helper.getItemViewType()) {
            case PublishItem.IMAGE:
                convertImage(helper, (ImageInfo) item.getObject());
                break;
            case PublishItem.VIDEO:
                convertVideo(helper, (VideoInfo) item.getObject());
                break;
        }
    }

    private void convertImage(BaseViewHolder helper, ImageInfo item) {
        helper.setVisible(R.id.iv_item_publish_delete, isDelete);
        helper.addOnClickListener(R.id.iv_item_publish_delete);
        // Both lock icons report to the same child click listener, so a handler must tell them
        // apart by view ID.
        helper.addOnClickListener(R.id.iv_item_publish_lock_on, R.id.iv_item_publish_locked);
        helper.setVisible(R.id.iv_item_publish_locked, item.getType() == 2);
        // At most one of the two lock icons is visible: locked shows for type 2, lock_on only for
        // unlocked images while the cached quota allows another lock.
        helper.setVisible(R.id.iv_item_publish_lock_on, item.getType() != 2 && mCanLock);
        ImageView imageView = helper.getView(R.id.iv_item_publish_image);
        helper.setVisible(R.id.iv_item_publish_image_cover, false);
        GlideApp.with(mContext)
                .load(item.getUrl())
                .transforms(new CenterCrop())
                .into(imageView);

    }

    private void convertVideo(BaseViewHolder helper, VideoInfo item) {
        helper.setVisible(R.id.iv_item_publish_delete, isDelete);
        helper.addOnClickListener(R.id.iv_item_publish_delete);
        CoverVideoPlayer coverVideoPlayer = helper.getView(R.id.gsy_video_publish);
        // Without both dimensions the XML ratio stays; a 1920 by 1080 video gets the ratio
        // "1920:1080".
        if (item.getHeight() > 0 && item.getWidth() > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) coverVideoPlayer.getLayoutParams();
            layoutParams.dimensionRatio = item.getWidth() + ":" + item.getHeight();
            coverVideoPlayer.setLayoutParams(layoutParams);
        }
        initVideoPlay(mContext, coverVideoPlayer, item);
    }

    public void removeItemAndCheckAdd(int position) {
        // The item is read before removal because its type decides below whether locks are
        // cleared.
        PublishItem item = mData.get(position);
        // Removing a middle item from a list that still has an add slot just shrinks it; removing
        // the last position, or any item from a full grid of nine with no add slot, also appends a
        // new default PublishItem so the grid keeps a trailing slot.
        if (position != getItemCount() - 1 && !(getItemCount() == 9 && noEmpty())) {
            mData.remove(position);
        } else {
            mData.remove(position);
            mData.add(new PublishItem());
        }
        // For VIP users, removing an image unlocks every image. Others keep their locks even if
        // the quota shrinks: six items with two locks, minus one, leaves 5 / 3 = 1 allowed, so
        // canLock turns false.
        if (item.getItemType() == PublishItem.IMAGE && isVip()) {
            int size = mData.size();
            for (int i = 0; i < size; i++) {
                PublishItem publishItem = mData.get(i);
                if (publishItem.getItemType() == PublishItem.IMAGE) {
                    ImageInfo imageInfo = (ImageInfo) publishItem.getObject();
                    if (imageInfo.getType() == 2) {
                        imageInfo.setType(1);
                    }
                }
            }
        }
        notifyDataSetChangedWithLockCheck();
    }

    private boolean isVip() {
        return MyApp.getInstance().getUserInfo().getVip() > 0;
    }

    private boolean noEmpty() {
        for (PublishItem publishItem : mData) {
            // An add item anywhere makes this false, which keeps the nine-item case above from
            // adding a second slot.
            if (publishItem.getItemType() == PublishItem.ADD) return false;
        }
        return true;
    }

    public void lockItem(int position) {
        ((ImageInfo) mData.get(position).getObject()).setType(2);
        notifyDataSetChangedWithLockCheck();
    }

    public void unlockItem(int position) {
        ((ImageInfo) mData.get(position).getObject()).setType(1);
        notifyDataSetChangedWithLockCheck();
    }

    // One locked image is allowed per LOCK_UNIT images
    public boolean canLock() {
        int imageNum = getImageNum();
        // Integer division: with 7 items 7 / 3 = 2, so one lock still allows more and two do not;
        // fewer than three items never allow a lock.
        return getLockNum() < imageNum / LOCK_UNIT;
    }

    private int getImageNum() {
        int size = mData.size();
        // Reads the last element, so the list must not be empty; only a trailing add slot is left
        // out, so videos count toward the quota too.
        if (mData.get(mData.size() - 1).getItemType() == PublishItem.ADD) {
            size -= 1;
        }
        return size;
    }

    private int getLockNum() {
        int lockNum = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemType() == PublishItem.IMAGE
                    && ((ImageInfo) mData.get(i).getObject()).getType() == 2) {
                lockNum += 1;
            }
        }
        return lockNum;
    }

    public void notifyDataSetChangedWithLockCheck() {
        // Computed before notifyDataSetChanged so that rebinding cells see the new value.
        mCanLock = canLock();
        notifyDataSetChanged();
    }

    private static void initVideoPlay(final Context context, final CoverVideoPlayer videoPlayer, VideoInfo item) {
        videoPlayer.setEnlargeImageRes(R.mipmap.video_to_big);
        videoPlayer.setShrinkImageRes(R.mipmap.video_to_small);
        videoPlayer.loadCoverImage(item.getThumbnail(), R.mipmap.ic_launcher_ad);
        // Lazy setup defers preparing the URL until playback starts, which keeps a grid of players
        // from loading all videos at once.
        videoPlayer.setUpLazy(item.getUrl(), true, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setPlayTag(TAG);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);

        // Gestures are off inline, so taps fall through to onClickBlank.
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                CoverVideoPlayer fullWindowPlayer = videoPlayer.getFullWindowPlayer();
                // Mute is a setting of the single GSYVideoManager instance, so it applies to
                // whichever video plays; it is muted unless the fullscreen player is visible.
                if (fullWindowPlayer == null || !fullWindowPlayer.isShown()) {
                    setNeedMute(true);
                } else {
                    setNeedMute(false);
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {
            }

            @Override
            public void onClickStopFullscreen(final String url, final Object... objects) {
            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                Activity activity = ActivityUtils.getActivityFromView(videoPlayer);
                // While fullscreen, the host activity's back handler calls onBackFullscreen and
                // returns true, so Back leaves fullscreen instead of the screen.
                if (activity != null && !activity.isFinishing() && activity instanceof SupportRequestBackListener) {
                    ((SupportRequestBackListener) activity).setRequestBackListener(() -> {
                        videoPlayer.onBackFullscreen();
                        return true;
                    });
                }
                setNeedMute(false);
                videoPlayer.getFullWindowPlayer().setMuteImg(false);
                videoPlayer.getFullWindowPlayer().setMuteImgVisible(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                Activity activity = ActivityUtils.getActivityFromView(videoPlayer);
                // Clearing the handler restores normal Back handling once fullscreen ends.
                if (activity != null && !activity.isFinishing() && activity instanceof SupportRequestBackListener) {
                    ((SupportRequestBackListener) activity).setRequestBackListener(null);
                }
                setNeedMute(true);
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                // The back button was hidden in initVideoPlay, so a tap on the inline player's
                // blank area opens it fullscreen.
                if (videoPlayer.getBackButton().getVisibility() == View.GONE) {
                    videoPlayer.startWindowFullscreen(context, false, true);
                }
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });
    }

    private static void setNeedMute(boolean needMute) {
        GSYVideoManager.instance().setNeedMute(needMute);
    }

}
