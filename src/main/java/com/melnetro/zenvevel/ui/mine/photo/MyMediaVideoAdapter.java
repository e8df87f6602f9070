/*
 * Binds MediaInfo items into rows that hold either an inline video player or an image viewer,
 * choosing video for type 3 and image for every other type. Video rows are set up lazily with a
 * play tag and position and switch to fullscreen when the blank area is tapped. Fullscreen entry
 * and exit are tied to the host activity's back handling and to a shared mute flag on
 * CircleVideoAdapter. Image rows show others' private photos (type 2 from a different talk ID) as
 * a fixed picture once isPay is 1, or blurred under a lock that posts a ShowUnlockImageEvent, and
 * show all other images normally. The backing list is the caller's and is changed by fillData and
 * addData, while viewer taps publish adapter positions on a PublishSubject.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.CircleVideoAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.data.ShowUnlockImageEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.BaseViewHolder;
import com.melnetro.zenvevel.widget.BuriedPointGSYVideoPlayer;
import com.melnetro.zenvevel.widget.CoverVideoPlayer;
import com.melnetro.zenvevel.widget.LongImageViewer;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyMediaVideoAdapter extends RecyclerView.Adapter<MyMediaVideoAdapter.ViewHolder> {

    public static final String TAG = "MyMediaVideoAdapter";

    private List<MediaInfo> mImageInfos;
    /**
     * Current user's talk ID, read once at construction; items with a different talkId are treated
     * as another user's media.
     */
    private String mTalkID;
    private final PublishSubject<Integer> mPublishSubject = PublishSubject.create();

    public MyMediaVideoAdapter(List<MediaInfo> imageInfos) {
        mImageInfos = imageInfos;
        mTalkID = MyApp.getInstance().getTalkId();
    }

    /**
     * Page 1 clears the list before appending. A full refresh is used when nothing was shown
     * before, otherwise only the appended range is announced, so 10 items after 30 gives
     * notifyItemRangeInserted(30, 10).
     */
    public void fillData(List<MediaInfo> imageInfos, int pageIndex) {
        if (pageIndex == 1) {
            mImageInfos.clear();
        }
        int startPos = mImageInfos.size();
        mImageInfos.addAll(imageInfos);
        if (mImageInfos.size() == 0 || startPos == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPos, imageInfos.size());
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(), viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        MediaInfo imageInfo = mImageInfos.get(pos);
        Context context = viewHolder.itemView.getContext();
        // Type 3 goes to the video path; any other type is drawn as an image.
        if (imageInfo.type == 3) {
            fillVideo(viewHolder, imageInfo, context);
        } else {
            fillImage(viewHolder, imageInfo, context);
        }
        // The position is read at tap time, so it stays correct after inserts or removals without
        // a rebind.
        viewHolder.mImageViewer.setOnClickListener(view -> mPublishSubject.onNext(viewHolder.getAdapterPosition()));
    }


    protected void fillVideo(final ViewHolder viewHolder, final MediaInfo item, final Context mContext) {
        // Both image views are hidden here because a reused holder may last have shown an image
        // item.
        viewHolder.mIvLayoutImageScanLock.setVisibility(View.GONE);
        viewHolder.mImageViewer.setVisibility(View.GONE);
        viewHolder.videoPlayer.setVisibility(View.VISIBLE);
        viewHolder.videoPlayer.loadCoverImage(item.thumbnail, R.mipmap.ic_launcher_ad);
        // Registers the URL without starting playback; the title passed is empty and its view is
        // hidden below, together with the back button.
        viewHolder.videoPlayer.setUpLazy(item.url, true, null, null, "");

        viewHolder.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        viewHolder.videoPlayer.getBackButton().setVisibility(View.GONE);
        viewHolder.videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            viewHolder.videoPlayer.startWindowFullscreen(mContext, false, true);
        });

        // Tag and layout position identify this row's player, and both are set on every bind
        // because the holder may now stand at another position.
        int layoutPosition = viewHolder.getLayoutPosition();
        viewHolder.videoPlayer.setPlayTag(TAG);
        viewHolder.videoPlayer.setPlayPosition(layoutPosition);
        viewHolder.videoPlayer.setAutoFullWithSize(false);
        viewHolder.videoPlayer.setReleaseWhenLossAudio(false);
        viewHolder.videoPlayer.setShowFullAnimation(false);
        viewHolder.videoPlayer.setIsTouchWiget(false);

        viewHolder.videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onClickStartIcon(String s, Object... objects) {

            }

            @Override
            public void onClickStartError(String s, Object... objects) {

            }

            @Override
            public void onClickStop(String s, Object... objects) {

            }

            @Override
            public void onClickResume(String s, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String s, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String s, Object... objects) {

            }

            @Override
            public void onStartPrepared(String s, Object... objects) {

            }

            @Override
            public void onPlayError(String s, Object... objects) {

            }

            @Override
            public void onPrepared(String s, Object... objects) {
                // Once playback is prepared, the shared mute flag is cleared only if the full
                // window copy of the player is on screen; inline playback sets it.
                CoverVideoPlayer fullWindowPlayer = viewHolder.videoPlayer.getFullWindowPlayer();
                if (fullWindowPlayer != null && fullWindowPlayer.isShown()) {
                    CircleVideoAdapter.setNeedMute(false);
                } else {
                    CircleVideoAdapter.setNeedMute(true);
                }
            }

            @Override
            public void onClickBlank(String s, Object... objects) {

                //点击空白处，开始全屏
                if (viewHolder.videoPlayer.getBackButton().getVisibility() == View.GONE) {
                    viewHolder.videoPlayer.startWindowFullscreen(mContext, false, true);
                }
            }

            @Override
            public void onClickBlankFullscreen(String s, Object... objects) {

            }

            @Override
            public void onComplete(String s, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String s, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String s, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String s, Object... objects) {

            }

            @Override
            public void onAutoComplete(String s, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String s, Object... objects) {
                Activity activity = ActivityUtils.getActivityFromView(viewHolder.videoPlayer);
                // While in fullscreen, the host activity's back press is routed to
                // onBackFullscreen and reported as handled by returning true. Hosts that are
                // finishing or don't implement SupportRequestBackListener are skipped.
                if (activity != null && !activity.isFinishing() && activity instanceof SupportRequestBackListener) {
                    ((SupportRequestBackListener) activity).setRequestBackListener(() -> {
                        viewHolder.videoPlayer.onBackFullscreen();
                        return true;
                    });
                }
                // Fullscreen plays with the shared mute flag cleared, and the full window player's
                // mute image is set with false and made visible.
                CircleVideoAdapter.setNeedMute(false);
                viewHolder.videoPlayer.getFullWindowPlayer().setMuteImg(false);
                viewHolder.videoPlayer.getFullWindowPlayer().setMuteImgVisible(true);

            }

            @Override
            public void onQuitFullscreen(String s, Object... objects) {
                Activity activity = ActivityUtils.getActivityFromView(viewHolder.videoPlayer);
                // Clears the back routing registered on entering fullscreen and sets the shared
                // mute flag again for inline playback.
                if (activity != null && !activity.isFinishing() && activity instanceof SupportRequestBackListener) {
                    ((SupportRequestBackListener) activity).setRequestBackListener(null);
                }
                CircleVideoAdapter.setNeedMute(true);
            }

            @Override
            public void onQuitSmallWidget(String s, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String s, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String s, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String s, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String s, Object... objects) {

            }

        });
    }

    protected void fillImage(ViewHolder viewHolder, MediaInfo imageInfo, Context context) {
        viewHolder.videoPlayer.setVisibility(View.GONE);
        // A type 2 item from another talk ID is private to its owner and is never drawn here as a
        // plain image.
        if (imageInfo.type == 2 && !imageInfo.talkId.equals(mTalkID)) {
            // The lock view's parent size is read so the fixed picture can cover the same area.
            // Its params are copied as they stand, including MATCH_PARENT or WRAP_CONTENT
            // constants.
            ViewGroup parent = (ViewGroup) viewHolder.mIvLayoutImageScanLock.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (imageInfo.isPay == 1) {
                viewHolder.mIvLayoutImageScanLock.setVisibility(View.VISIBLE);
                viewHolder.mImageViewer.setVisibility(View.GONE);
                viewHolder.mIvLayoutImageScanLock.getLayoutParams().width = layoutParams.width;
                viewHolder.mIvLayoutImageScanLock.getLayoutParams().height = layoutParams.height;
                viewHolder.mIvLayoutImageScanLock.setScaleType(ImageView.ScaleType.FIT_XY);
                viewHolder.mIvLayoutImageScanLock.setImageResource(R.mipmap.unlock_destory);
            } else {
                // Reset to wrap content and centred because a recycled holder may still carry the
                // stretched size from the isPay case above.
                viewHolder.mIvLayoutImageScanLock.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewHolder.mIvLayoutImageScanLock.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewHolder.mIvLayoutImageScanLock.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                viewHolder.mIvLayoutImageScanLock.setImageResource(R.mipmap.ic_circle_lock);
                viewHolder.mIvLayoutImageScanLock.setVisibility(View.VISIBLE);
                viewHolder.mImageViewer.setVisibility(View.VISIBLE);
                viewHolder.mImageViewer.showBlurImage(imageInfo.url);
                viewHolder.mImageViewer.setOnClickListener(view -> {
                    AppCountInfoManage.addPrivatePhotoClickCount();
                    EventBus.getDefault().post(new ShowUnlockImageEvent(imageInfo.id, imageInfo.talkId, imageInfo.dynamicId));
                });
                // Tapping the lock counts a private-photo click and posts an unlock request
                // carrying the media id, talk ID and dynamic id.
                viewHolder.mIvLayoutImageScanLock.setOnClickListener(view -> {
                    AppCountInfoManage.addPrivatePhotoClickCount();
                    EventBus.getDefault().post(new ShowUnlockImageEvent(imageInfo.id, imageInfo.talkId, imageInfo.dynamicId));
                });
            }
        } else {
            viewHolder.mIvLayoutImageScanLock.setVisibility(View.GONE);
            viewHolder.mImageViewer.setVisibility(View.VISIBLE);
            // Own or public images are shown at their recorded width and height.
            viewHolder.mImageViewer.showImage(imageInfo, imageInfo.width, imageInfo.height);
        }
    }

    @Override
    public int getItemCount() {
        return mImageInfos.size();
    }

    /**
     * Appends without clearing and announces only the new range, so 5 items added to 12 gives
     * notifyItemRangeInserted(12, 5).
     */
    public void addData(List<MediaInfo> imageInfos) {
        int positionStart = mImageInfos.size();
        mImageInfos.addAll(imageInfos);
        notifyItemRangeInserted(positionStart, imageInfos.size());
    }


    protected static class ViewHolder extends BaseViewHolder {
        LongImageViewer mImageViewer;
        ImageView mIvLayoutImageScanLock;
        BuriedPointGSYVideoPlayer videoPlayer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageViewer = itemView.findViewById(R.id.long_image_viewer);
            mIvLayoutImageScanLock = itemView.findViewById(R.id.iv_layout_image_scan_lock);
            videoPlayer = itemView.findViewById(R.id.gsy_video_circle);
        }


    }


    /**
     * Returns the live backing list; changes made through it are not announced to RecyclerView.
     */
    public List<MediaInfo> getData() {
        return mImageInfos;
    }


    /**
     * A subclass may return another layout, but it must contain long_image_viewer,
     * iv_layout_image_scan_lock and gsy_video_circle.
     */
    protected int getLayoutId() {
        return R.layout.layout_image_scan_item_rcv_personal_video;
    }

    public PublishSubject<Integer> getPublishSubject() {
        return mPublishSubject;
    }
}
