/*
 * Binds the rows of a comment detail list that use two layouts, both backed by a CommentInfo. One
 * layout is drawn by convertMoment with no reply prefix, and the other by convertComment with an
 * "@name " prefix. The public static convertMoment* helpers fill the head, counters, media and
 * translation views of a moment row from a MomentInfo, and work on any holder that has the same
 * view ids. Single-image box sizes come from static fields that fillSize computes from the screen
 * width. Video rows drive the global GSYVideoManager mute flag from their prepare and full-screen
 * callbacks. removeComment edits the adapter's data list in place through the base adapter's
 * remove and notifyItemChanged.
 */
package com.melnetro.zenvevel.adapter.circle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.office.OfficeCheckUtils;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VideoInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.circle.option.SaveOptionActivity;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.utils.InputUtil;
import com.melnetro.zenvevel.utils.RTLUtils;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.TimeUtil;
import com.melnetro.zenvevel.widget.BuriedPointGSYVideoPlayer;
import com.melnetro.zenvevel.widget.CoverVideoPlayer;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import java.util.List;
import java.util.Map;

import melnetro.basecode.utils.LogUtil;

public class SecondCircleDetailAdapter extends BaseMultiItemQuickAdapter<CircleDetailItem, BaseViewHolder> {

    /**
     * Also used as the play tag for every player set up by initVideoPlay, so all of them share
     * this one tag.
     */
    public static final String TAG = "CircleVideoAdapter";
    private OnMediaClickListener mOnMediaClickListener;
    private RecyclerView.RecycledViewPool mPoolImage = new RecyclerView.RecycledViewPool();
    /**
     * These sizes are static, so all instances and the static helpers share them; they stay 0
     * until fillSize runs.
     */
    private static float sWidthMainW = 0;//单图最大宽
    private static float sWidthMainH = 0;
    private static float sHeightMainW = 0;//单图最大高
    private static float sHeightMainH = 0;
    private static float sRectSize = 0;//方图大小
    /**
     * Fetched once at construction; getCountryFlag looks up rows' country strings in it.
     */
    private Map<String, Region> mRegionMap;
    /**
     * One span instance is applied to the reply prefix range of every comment row's text.
     */
    private ForegroundColorSpan mColorSpan;

    /**
     * The item types registered here must match the cases in convert's switch, or rows bind
     * nothing. fillSize runs on every construction, so the static sizes follow the current screen
     * width.
     */
    public SecondCircleDetailAdapter() {
        super(null);
        addItemType(CircleDetailItem.SECONT_COMMENT, R.layout.item_second_circle_detail);
        addItemType(CircleDetailItem.COMMENT, R.layout.item_circle_second_comment);
        mRegionMap = RegionUtil.getInstance().getRegionMap();
        mColorSpan = new ForegroundColorSpan(0);
        fillSize();
    }

    public void setOnMediaClickListener(OnMediaClickListener onMediaClickListener) {
        mOnMediaClickListener = onMediaClickListener;
    }

    /**
     * Derives the single-image boxes from the screen width. For example, with a width of 1080 px
     * the wide box is 699 x ~523, the tall box is 501 x 669, and the square box is ~500.
     */
    private static void fillSize() {
        int width = MyApp.getInstance().getResources().getDisplayMetrics().widthPixels;
        sWidthMainW = width * 233f / 360;
        sWidthMainH = sWidthMainW * 167f / 223;
        sHeightMainW = width * 167f / 360;
        sHeightMainH = sHeightMainW * 223f / 167;
        sRectSize = width * 0.4629629629f;
    }

    /**
     * Returns the data size minus one, clamped at zero. For example, 5 rows give 4, and both 1 row
     * and 0 rows give 0.
     */
    public int getCommentSize() {
        int position = getData().size() - 1;
        if (position < 0) {
            position = 0;
        }
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleDetailItem item) {
        // Both branches cast the item's object to CommentInfo, so an item of either type that
        // holds anything else throws ClassCastException. Unknown view types bind nothing.
        switch (helper.getItemViewType()) {
            case CircleDetailItem.SECONT_COMMENT:
                CommentInfo commentInfo = (CommentInfo) item.getObject();
                convertMoment(helper, commentInfo);
                break;
            case CircleDetailItem.COMMENT:
                CommentInfo info = (CommentInfo) item.getObject();
                convertComment(helper, info);
                break;
        }
    }

    /**
     * 动态详情和列表动态Adapter 共用内容
     */
    public static void convertMomentHead(Context context, Map<String, Region> regionMap, BaseViewHolder helper, MomentInfo momentInfo) {
        //勋章
        helper.setGone(R.id.img_medal,momentInfo.medalCode>0);
        // With BRVAH's setGone, true means visible, so the medal shows only when medalCode is
        // above zero. The icon is set on every bind either way.
        helper.setImageResource(R.id.img_medal,R.mipmap.medal_publish);
        ((TextView) helper.getView(R.id.tv_item_circle_name)).setText(InputUtil.getMaxEmxLengthText(momentInfo.getName(), 14, true));
        UserFlagLinearLayout userFlagtt = helper.getView(R.id.user_flag_layout);

        userFlagtt.fillInfo(momentInfo.getSex(), momentInfo.getVip(), momentInfo.getTalkId(), momentInfo.getIdentStatus(), false, 4, momentInfo.getMedalCode());
        LogUtil.d("--初始化标签","IdentStatus:"+momentInfo.getIdentStatus());

        // When the country has no region, resId stays 0 and the country text is empty, so the row
        // gets no flag drawable.
        Region region = regionMap.get(momentInfo.getCountry());
        int resId = 0;
        String country = "";
        if (region != null) {
            resId = region.getFlag();
            country = region.getName();
        }
        helper.setText(R.id.tv_date, TimeUtil.getTimeStr(momentInfo.getCreateTime(), true));
        TextView txtContent = helper.getView(R.id.tv_item_circle_country);
        txtContent.setText(TextUtils.isEmpty(country) ? "" : country);
        // 左右布局
        RTLUtils.setCompoundDrawablesWithIntrinsicBounds(txtContent, resId, 0, 0, 0);
        // 点击
        helper.addOnClickListener(R.id.iv_item_circle_head);
        // 头像
        ImageView headView = helper.getView(R.id.iv_item_circle_head);
        // The head size in pixels is passed on so that a smaller avatar URL is requested instead
        // of the full image.
        int size = MyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.circle_item_head_size);
        // The placeholder depends on sex. dontAnimate stops a fade on recycled rows, and
        // circleCrop makes the image round.
        GlideApp.with(context).load(ImageUtils.getSmallSizeAvatar(momentInfo.getHeadPortrait(), size))
                .placeholder(UserInfo.getPlaceHolder(momentInfo.getSex())).dontAnimate().circleCrop().into(headView);
        // 关注
        boolean toFollow = false;
        if (momentInfo.getIsFriend()!=null){
            int friend = momentInfo.getIsFriend();
        }

        // The head badge can only appear for accounts that OfficeConfig.isConcern accepts.
        if (OfficeConfig.isConcern(momentInfo.getTalkId())){
            toFollow = true ;
        }

        // 非自己且为特定账号时显示
        helper.setVisible(R.id.iv_item_circle_status, !TextUtils.equals(MyApp.getInstance().getTalkId(), momentInfo.getTalkId()) && toFollow);
        // Set on every bind, because the holder may be reused from another row.
        helper.setImageResource(R.id.iv_item_circle_status, R.mipmap.ic_follow_head);
        // 地址
        String address = "";
        String transAddress = "";
        if (!TextUtils.isEmpty(momentInfo.getAddress())) {
            address = momentInfo.getAddress();
        }
        // The translated address is used only while translation is toggled on and it is non-empty.
        // Otherwise the original address is shown, which may be the empty string.
        if (momentInfo.isShowTransContent() && !TextUtils.isEmpty(momentInfo.getTransAddress())) {
            transAddress = momentInfo.getTransAddress();
        } else {
            transAddress = address;
        }
        //当没有位置信息的时候整个隐藏
        helper.setGone(R.id.ll_item_circle_address_container, !TextUtils.isEmpty(momentInfo.getAddress()));
        // Visibility follows the original address only, so a row with a translated address but no
        // original address stays hidden.
        helper.setGone(R.id.tv_item_circle_address, !TextUtils.isEmpty(momentInfo.getAddress()));
        helper.setText(R.id.tv_item_circle_address, transAddress);
    }

    /**
     * 动态详情和列表动态Adapter 共用内容
     */
    public static void convertMomentMath(BaseViewHolder helper, MomentInfo momentInfo, boolean toDelete) {
        // Rows owned by the current user get the delete button when toDelete is set, and the
        // option menu is hidden. Other users' rows get the option menu.
        if (MyApp.getInstance().getTalkId().equals(momentInfo.getTalkId())) {
            if (toDelete) {
                helper.setGone(R.id.iv_delete_moments, true);
                helper.addOnClickListener(R.id.iv_delete_moments);
                helper.setGone(R.id.ll_option, false);
            }
            helper.setGone(R.id.fl_item_circle_follow, false);
        } else {
            helper.setGone(R.id.ll_option, true);
            helper.setGone(R.id.fl_item_circle_follow, true);
        }
        // like
        if (MyApp.getInstance().getTalkId().equals(momentInfo.getTalkId())) {
            // The owner sees the real like count, while others see getLaudNum. Both are formatted
            // by CircleAdapter.getCircleMatch.
            helper.setText(R.id.tv_item_circle_like, CircleAdapter.getCircleMatch(momentInfo.getLaudRealNum()));
        } else {
            helper.setText(R.id.tv_item_circle_like, CircleAdapter.getCircleMatch(momentInfo.getLaudNum()));
        }
        helper.setText(R.id.tv_item_circle_comment, CircleAdapter.getCircleMatch(momentInfo.getCommentNum()));
        // 点击
        helper.addOnClickListener(R.id.fl_item_circle_like);
        // Registering the child ids routes taps to the base adapter's item child click listener,
        // where the caller handles them.
        helper.addOnClickListener(R.id.fl_item_circle_comment);
        helper.addOnClickListener(R.id.fl_item_circle_follow);
        helper.addOnClickListener(R.id.ll_option);
        helper.setImageResource(R.id.iv_item_circle_like
                , momentInfo.getIsLaud() == 0 ? R.mipmap.ic_circle_liked : R.mipmap.ic_circle_like);
        TextView likeView = helper.getView(R.id.tv_item_circle_like);

        //关注
        boolean toFollow = false;
        if (OfficeConfig.isConcern(momentInfo.getTalkId())){
            //特定账号不显示加号
            toFollow = true ;
        }
        helper.setImageResource(R.id.iv_item_circle_follow,  R.mipmap.ic_circle_unfollow);
        // This last call decides the follow frame's visibility for every row and replaces what the
        // ownership branch set above. The frame is shown only when isConcern is false.
        helper.setGone(R.id.fl_item_circle_follow,!toFollow);
    }

    /**
     * Shows at most one media block (grid, single image or video) for a moment, depending on its
     * type.
     */
    public static void convertMomentMedia(BaseQuickAdapter baseQuickAdapter ,
                                          Context context,
                                          BaseViewHolder helper,
                                          MomentInfo item,
                                          final OnMediaClickListener imageClickListener,
                                          RecyclerView.RecycledViewPool pool) {
        RecyclerView rcvImages = helper.getView(R.id.rv_item_circle);
        // The caller's pool lets the nested image grids of different rows share recycled item
        // views.
        rcvImages.setRecycledViewPool(pool);
        RcvUtils.closeItemChangeAnimations(rcvImages);
        // With nested scrolling off, the inner grid does not take scroll gestures from the outer
        // list.
        rcvImages.setNestedScrollingEnabled(false);

        ImageView imageFull = helper.getView(R.id.rv_item_image_full);
        View txtLongImage = helper.getView(R.id.txt_circle_image_long);
        View fytVideo = helper.getView(R.id.fyt_video_circle);
        BuriedPointGSYVideoPlayer gsyVideoPlayer = helper.getView(R.id.gsy_video_circle);

        // All media views are reset to GONE first, because recycled holders may still show another
        // row's media. The cases below only turn on what they need.
        rcvImages.setVisibility(View.GONE);
        fytVideo.setVisibility(View.GONE);
        imageFull.setVisibility(View.GONE);
        txtLongImage.setVisibility(View.GONE);
        switch (item.getType()) {
            case MomentInfo.MOMENTS_TYPE_TXT:
                // 不用操作
                break;
            case MomentInfo.MOMENTS_TYPE_IMAGE:
                // A moment with no images shows nothing.
                if (item.getImages() == null || item.getImages().isEmpty()) {
                    break;
                }
                // 2 means the single-image branch, and 3 is both the grid marker and the grid's
                // span count.
                int rcvType = item.getImages().size() == 1 ? 2 : 3;
                if (rcvType == 3) {
                    rcvImages.setVisibility(View.VISIBLE);
                    // A reused holder keeps its existing adapter and click subscription, and only
                    // the image list is swapped. The listener reads the holder's position at tap
                    // time, so the reported position stays current.
                    if (rcvImages.getAdapter() != null) {
                        ((CircleImageAdapter) rcvImages.getAdapter()).fillImages(item.getImages());
                    } else {
                        CircleImageAdapter measureAdapter = new CircleImageAdapter(R.layout.item_circle_image, item.getImages());
                        measureAdapter.getSubject().subscribe(imageInfoClickObj -> {
                            if (imageClickListener != null) {
                                int finalPosition = imageInfoClickObj.mLocalPosition;
                                //当有空数据时，去计算position即可
                                if (measureAdapter.hasEmpty() && imageInfoClickObj.mLocalPosition > 2) {
                                    finalPosition = imageInfoClickObj.mLocalPosition - 1;
                                }
                                //点击空对象的时候，什么事情都不做
                                if (TextUtils.isEmpty(imageInfoClickObj.getUrl())) {
                                    // Taps on slots whose URL is empty are ignored.
                                    return;
                                }
                                // Reports the outer row position and the image index within the
                                // moment.
                                imageClickListener.onImageClick(helper.getLayoutPosition(), finalPosition);
                            }
                        });
                        // The layout manager and adapter are set only once, on the first bind of
                        // this holder.
                        rcvImages.setLayoutManager(new GridLayoutManager(context, rcvType));
                        rcvImages.setAdapter(measureAdapter);
                    }
                } else {
                    if (sWidthMainW == 0 || sWidthMainW == 0) {
                        // Sizes are recomputed if they are still zero.
                        fillSize();
                    }
                    imageFull.setVisibility(View.VISIBLE);
                    ImageInfo imageInfo = item.getImages().get(0);
                    ViewGroup.LayoutParams layoutParams = imageFull.getLayoutParams();
                    // The width-to-height ratio is a float. 1080x1920 gives 0.5625, which picks
                    // the tall box. 1920x1080 gives ~1.78, which picks the wide box. Ratios from
                    // 0.95 to 1.05 get the square box. A height of 0 gives Infinity, which picks
                    // the wide box, and 0/0 gives NaN, which fails both tests and picks the square
                    // box.
                    float scale = imageInfo.getWidth() / 1f / imageInfo.getHeight();
                    if (scale < 0.95) {
                        layoutParams.width = (int) sHeightMainW;
                        layoutParams.height = (int) (sHeightMainH);
                    } else if (scale > 1.05) {
                        layoutParams.width = (int) sWidthMainW;
                        layoutParams.height = (int) (sWidthMainH);
                    } else {
                        layoutParams.width = (int) sRectSize;
                        layoutParams.height = (int) sRectSize;
                    }

                    // The image is requested already resized to the box chosen above.
                    String imageUrl = ImageUtils.getResizedUrl(imageInfo.getUrl(), 1, layoutParams.width, layoutParams.height);
                    GlideApp.with(context).load(imageUrl).centerCrop()
                            .placeholder(R.mipmap.place_holder_home).into(imageFull);
                    imageFull.setOnClickListener(view -> {
                        if (imageClickListener != null) {
                            // A single image always reports index 0.
                            imageClickListener.onImageClick(helper.getAdapterPosition(), 0);
                        }
                    });
                    if (imageInfo.getWidth() != 0) {
                        // This uses integer division, so 500x1600 gives 3 and shows the long-image
                        // label, while 500x1400 gives 2 and hides it. A width of 0 skips the check
                        // and leaves the label GONE from the reset.
                        int imageScale = imageInfo.getHeight() / imageInfo.getWidth();
                        if (imageScale >= 3) {
                            txtLongImage.setVisibility(View.VISIBLE);
                        } else {
                            txtLongImage.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case MomentInfo.MOMENTS_TYPE_VIDEO:
                if (item.getVideo() == null) {
                    // A video moment with no video info shows nothing.
                    break;
                }
                fytVideo.setVisibility(View.VISIBLE);
                VideoInfo infoItem = item.getVideo();
                // Portrait videos take half the width, and landscape or square videos take the
                // full width.
                int spanCount = infoItem.getHeight() > infoItem.getWidth() ? 2 : 1; // 横向占几格
                // The width is the screen width minus twice each margin, divided by spanCount. For
                // example, 1080 px with margins of 24 and 8 px gives 1016, or 508 for a portrait
                // video.
                int itemWidth = (context.getResources().getDisplayMetrics().widthPixels
                        - context.getResources().getDimensionPixelOffset(R.dimen.margin_default_s) * 2
                        - context.getResources().getDimensionPixelOffset(R.dimen.margin_mini) * 2) / spanCount; // 每格宽度
                ViewGroup.LayoutParams layoutParamsvideo = gsyVideoPlayer.getLayoutParams();
                layoutParamsvideo.width = itemWidth;
                if (infoItem.getHeight() > 0 && infoItem.getWidth() > 0) {
                    // The height keeps the video's aspect ratio. A 1920x1080 video in a 1016 px
                    // slot gets a height of 571. When the size is unknown, the height falls back
                    // to half the width.
                    layoutParamsvideo.height = (int) (itemWidth / 1f / infoItem.getWidth() * infoItem.getHeight());
                } else {
                    layoutParamsvideo.height = itemWidth / 2;
                }
                // The layout position is captured at bind time. The player uses it as its play
                // position, and full-screen entry uses it to refresh that row.
                initVideoPlay(baseQuickAdapter ,gsyVideoPlayer, infoItem, context, helper.getLayoutPosition());
                break;
        }
    }

    /**
     * 初始化视频播放
     */
    private static void initVideoPlay(BaseQuickAdapter TAdapter,BuriedPointGSYVideoPlayer gsyVideoPlayer, VideoInfo item, Context context, int position) {
        // Loads the video thumbnail as the cover, with the launcher image as the fallback
        // resource.
        gsyVideoPlayer.loadCoverImage(item.getThumbnail(), R.mipmap.ic_launcher_ad);
        // Lazy setup stores the URL now and prepares the source only when playback starts, which
        // keeps list binding cheap.
        gsyVideoPlayer.setUpLazy(item.getUrl(), true, null, null, "");
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Tag and position together identify this row's player to the GSY list playback handling.
        gsyVideoPlayer.setPlayTag(TAG);
        gsyVideoPlayer.setPlayPosition(position);
        //关闭自动旋转
        gsyVideoPlayer.setAutoFullWithSize(false);
        gsyVideoPlayer.setReleaseWhenLossAudio(false);
        gsyVideoPlayer.setShowFullAnimation(false);
        // Gestures are off on the inline player, so taps reach the callbacks below.
        gsyVideoPlayer.setIsTouchWiget(false);
        gsyVideoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                // Inline playback starts muted, and it is unmuted only when the full-window player
                // is already showing at prepare time.
                CoverVideoPlayer fullPlayerCover = gsyVideoPlayer.getFullWindowPlayer();
                if (fullPlayerCover != null && fullPlayerCover.isShown()) {
                    setNeedMute(false);
                } else {
                    setNeedMute(true);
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
            public void onClickStopFullscreen(String url, Object... objects) {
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
            public void onClickStartThumb(String url, Object... objects) {
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                // The back button is hidden above, so a blank tap on the inline player opens full
                // screen.
                if (gsyVideoPlayer.getBackButton().getVisibility() == View.GONE) {
                    gsyVideoPlayer.startWindowFullscreen(context, false, true);
                }
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
                LogUtil.d("点击空白全屏");
            }

            @Override
            public void onPlayError(String url, Object... objects) {
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
            }

            @Override
            public void onComplete(String url, Object... objects) {
            }

            /**
             * 进入全屏
             */
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                // Rebinds the row at the position captured when the player was set up.
                TAdapter.notifyItemChanged(position);
                //为了适配rtl，利用SupportRequestBackListener 来处理back事件
                Activity activity = ActivityUtils.getActivityFromView(gsyVideoPlayer);
                // Activities that implement SupportRequestBackListener route the back key to leave
                // full screen, and returning true marks the key as handled. onQuitFullscreen
                // clears this listener again.
                if (activity != null && !activity.isFinishing()
                        && activity instanceof SupportRequestBackListener) {
                    ((SupportRequestBackListener) activity).setRequestBackListener(() -> {
                        gsyVideoPlayer.onBackFullscreen();
                        return true;
                    });
                }
                // Full screen plays with sound and shows the mute button in the full-window
                // player. This code expects that player to exist once full screen has been
                // entered.
                setNeedMute(false);
                gsyVideoPlayer.getFullWindowPlayer().setMuteImg(false);
                gsyVideoPlayer.getFullWindowPlayer().setMuteImgVisible(true);
                // A long press in full screen opens the save options for this video's URL.
                gsyVideoPlayer.getFullWindowPlayer().setOnVideoLongClickListener(new CoverVideoPlayer.OnVideoLongClickListener() {
                    @Override
                    public void onLongClick() {
                        //视频长按保存
                        SaveOptionActivity.start(context, item.getUrl(), 2,false);
                    }
                });
            }

            /**
             * 退出全屏
             */
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                //为了适配rtl，返回事件处理
                Activity activity = ActivityUtils.getActivityFromView(gsyVideoPlayer);
                // Clears the back listener set when full screen was entered, so the activity's
                // normal back handling returns.
                if (activity != null && !activity.isFinishing() && activity instanceof SupportRequestBackListener) {
                    ((SupportRequestBackListener) activity).setRequestBackListener(null);
                }
                // Mutes again when playback goes back inline.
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
        });
    }

    public static void setNeedMute(boolean needMute) {
        // The flag lives on the GSYVideoManager singleton, so it affects whichever player the
        // manager is currently driving, not only this row's player.
        GSYVideoManager.instance().setNeedMute(needMute);
    }
    /**
     * 动态详情和列表动态Adapter 共用内容(译文)
     */
    public static void convertMomentOther(BaseViewHolder helper, MomentInfo momentInfo) {
        // True only while translation is toggled on and the original content is non-empty. The
        // same flag picks the toggle label (hide or see) and decides whether the translation is
        // visible.
        boolean seeAllContent = (momentInfo.isShowTransContent() && !TextUtils.isEmpty(momentInfo.getContent()));
        int seeAllContentRes = seeAllContent ? R.string.circle_item_hide_translation : R.string.circle_item_see_translation;
        TextView transView = helper.getView(R.id.tv_item_circle_content_translation);
        // LinkMovementMethod makes clickable spans in the translated text respond to taps.
        transView.setMovementMethod(LinkMovementMethod.getInstance());
        // An empty translation shows as empty text. Otherwise the text goes through
        // OfficeCheckUtils, which also takes the poster's talk id.
        CharSequence content = (TextUtils.isEmpty(momentInfo.getTransContent())) ? "" :
                OfficeCheckUtils.convertOfficeMoments(momentInfo.getTalkId(),helper.itemView.getContext() ,momentInfo.getTransContent());
        helper.setText(R.id.tv_item_circle_content_translation,content );

        // 查看译文
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) helper.getView(R.id.tv_item_circle_see_content_trans).getLayoutParams();
        // The toggle aligns to the end in right-to-left layouts and to the start otherwise.
        if (RTLUtils.isRight2Left()) {
            lp.gravity = Gravity.END;
        } else {
            lp.gravity = Gravity.START;
        }
        helper.setText(R.id.tv_item_circle_see_content_trans, seeAllContentRes);
        helper.setGone(R.id.tv_item_circle_content_translation, seeAllContent);
        helper.addOnClickListener(R.id.tv_item_circle_see_content_trans);
    }


    private void convertMoment(BaseViewHolder helper, CommentInfo item) {
        ImageView headView = helper.getView(R.id.iv_item_circle_comment_head);
        int size = MyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.circle_comment_head_size);
        // No placeholder is set, unlike the moment head.
        GlideApp.with(mContext).load(ImageUtils.getSmallSizeAvatar(item.getHeadPortrait(), size)).circleCrop().into(headView);
        helper.addOnClickListener(R.id.iv_item_circle_comment_head);
        // flag
        ImageView flagView = helper.getView(R.id.iv_item_circle_comment_flag);
        // getCountryFlag returns 0 when the country is missing or unknown.
        GlideApp.with(mContext).load(getCountryFlag(item.getCountry())).circleCrop().into(flagView);
        // name
        helper.setText(R.id.tv_item_circle_comment_name, item.getName());
        TextView textView = helper.getView(R.id.tv_item_circle_comment_content);
        // Status 4 overwrites the model's content with the deleted message, so the change stays in
        // the data for later binds. The else branch resets the typeface and translate button,
        // because holders are recycled.
        if (item.getStatus() == 4) {
            item.setContent(MyApp.getInstance().getString(R.string.comment_has_deleted));
            textView.setTypeface(null, Typeface.BOLD_ITALIC);
            helper.setGone(R.id.tv_item_circle_comment_trans, false);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
            helper.setGone(R.id.tv_item_circle_comment_trans, true);
        }

        // content
        boolean showTrans = item.isShowTrans();
        String text = showTrans ? item.getTransContent() : item.getContent();

        helper.setText(R.id.tv_item_circle_comment_reply, "");
        // This layout never shows a reply name. The view is cleared and hidden, but it stays
        // clickable.
        helper.setGone(R.id.tv_item_circle_comment_reply, false);
        helper.addOnClickListener(R.id.tv_item_circle_comment_reply);

        String replyStr = "";
        // The prefix is empty here, so the span covers zero characters and the content is shown as
        // is.
        SpannableString spanned = new SpannableString(replyStr + text);
        spanned.setSpan(mColorSpan, 0, replyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 把回复的内容 合并到内容里面
        helper.setText(R.id.tv_item_circle_comment_content, spanned);
        helper.addOnClickListener(R.id.tv_item_circle_comment_content);
        //item LongClick
        helper.addOnLongClickListener(R.id.view_all);
        helper.addOnLongClickListener(R.id.tv_item_circle_comment_content);
        // trans
        helper.getView(R.id.tv_item_circle_comment_trans).setSelected(!showTrans);
        helper.addOnClickListener(R.id.tv_item_circle_comment_trans);
        //two_level_comment
        helper.addOnClickListener(R.id.cl_two_level_comment);
        // time
        helper.setText(R.id.tv_item_circle_comment_time, TimeUtil.getTimeStr(item.getCreateTime()));
    }

    private void convertComment(BaseViewHolder helper, CommentInfo item) {
        ImageView headView = helper.getView(R.id.iv_item_circle_comment_head);
        int size = MyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.circle_comment_head_size);
        GlideApp.with(mContext).load(ImageUtils.getSmallSizeAvatar(item.getHeadPortrait(), size)).circleCrop().into(headView);
        helper.addOnClickListener(R.id.iv_item_circle_comment_head);
        // flag
        ImageView flagView = helper.getView(R.id.iv_item_circle_comment_flag);
        GlideApp.with(mContext).load(getCountryFlag(item.getCountry())).circleCrop().into(flagView);
        // name
        helper.setText(R.id.tv_item_circle_comment_name, item.getName());


        TextView textView = helper.getView(R.id.tv_item_circle_comment_content);
        // Only level-1 comments with status 4 are shown as deleted. Deleted comments at other
        // levels keep their own content.
        if (item.getLevel() == 1 && item.getStatus() == 4) {
            // 一级评论已被删除
            item.setContent(MyApp.getInstance().getString(R.string.comment_has_deleted));
            textView.setTypeface(null, Typeface.BOLD_ITALIC);
            helper.setGone(R.id.tv_item_circle_comment_trans, false);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
            helper.setGone(R.id.tv_item_circle_comment_trans, true);
        }

        // content
        boolean showTrans = item.isShowTrans();
        String text = showTrans ? item.getTransContent() : item.getContent();

        String replyStr = "";
        if (!TextUtils.isEmpty(item.getReceiveName())) {
            replyStr = "@" + item.getReceiveName() + " ";
        }
        // 回复的人名
        helper.setText(R.id.tv_item_circle_comment_reply, replyStr);
        // The reply view is shown only when a receive name exists. The same prefix is also merged
        // into the content text below.
        helper.setGone(R.id.tv_item_circle_comment_reply, !TextUtils.isEmpty(item.getReceiveName()));
        helper.addOnClickListener(R.id.tv_item_circle_comment_reply);
        // 把回复的内容 合并到内容里面
        SpannableString spanned = new SpannableString(replyStr + text);
        spanned.setSpan(mColorSpan, 0, replyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_item_circle_comment_content, spanned);
        // Click
        helper.addOnClickListener(R.id.tv_item_circle_comment_content);
        // In this layout the commenter's name is clickable as well, which convertMoment does not
        // register.
        helper.addOnClickListener(R.id.tv_item_circle_comment_name);
        //item LongClick
        helper.addOnLongClickListener(R.id.view_all);
        helper.addOnLongClickListener(R.id.tv_item_circle_comment_content);
        // trans
        helper.getView(R.id.tv_item_circle_comment_trans).setSelected(!showTrans);
        helper.addOnClickListener(R.id.tv_item_circle_comment_trans);
        //two_level_comment
        helper.addOnClickListener(R.id.cl_two_level_comment);
        // time
        helper.setText(R.id.tv_item_circle_comment_time, TimeUtil.getTimeStr(item.getCreateTime()));
    }

    /**
     * Returns a drawable resource id, or 0 for an empty country or one missing from the region
     * map.
     */
    private int getCountryFlag(String country) {
        if (TextUtils.isEmpty(country)) {
            return 0;
        }
        Region region = mRegionMap.get(country);
        return (region != null ? region.getFlag() : 0);
    }

    /**
     * Walks the rows in order. The first CommentInfo matching both ids is removed. Each MomentInfo
     * row met before that has its comment count lowered by one and is rebound. Both ids must be
     * non-null, because equals is called on them.
     */
    public void removeComment(Long momentsId, Long commentId) {
        List<CircleDetailItem> list = getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CircleDetailItem item = list.get(i);
            if (item.getObject() instanceof CommentInfo) {
                CommentInfo comment = (CommentInfo) item.getObject();
                if (momentsId.equals(comment.getDynamicId()) && commentId.equals(comment.getId())) {
                    // Returns right after removing, because the removal shifts later indexes and
                    // leaves size out of date.
                    remove(i);
                    return;
                }
            } else if (item.getObject() instanceof MomentInfo) {
                MomentInfo moment = (MomentInfo) item.getObject();
                moment.setCommentNum(moment.getCommentNum() - 1);
                notifyItemChanged(i);
            }
        }
    }

    public interface OnMediaClickListener {
        /**
         * Receives the outer row position and the index of the tapped image within that row's
         * moment.
         */
        void onImageClick(int position, int imagePosition);

        void onVideoClick(int position);
    }
}
