/*
 * Binds a post-detail list with two row kinds: the moment itself, normally the first row, and the
 * comments that follow it. convert routes each row by view type. Moment rows are built in a fixed
 * order: header, action bar, translation toggle, media, then body text. Comment rows show the
 * text, reply prefix, translation state and a nested list of second-level replies. Several static
 * helpers are public so other adapters can reuse the moment binding, and the static size fields
 * and the global mute flag are shared by every caller. removeComment updates the data and the
 * moment's comment count together.
 */
package com.melnetro.zenvevel.adapter.circle;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.ui.circle.option.SaveOptionActivity;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.utils.InputUtil;
import com.melnetro.zenvevel.utils.LanguageUtils;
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

/**
 * Multi-type adapter whose items carry either a MomentInfo or a CommentInfo, and whose layout is
 * chosen by the type registered in the constructor.
 */
public class CircleDetailAdapter extends BaseMultiItemQuickAdapter<CircleDetailItem, BaseViewHolder> {

    /**
     * Passed to each video player as its play tag. Together with the play position, it lets the
     * shared video manager tell which row of this list owns the current playback.
     */
    public static final String TAG = "CircleVideoAdapter";

    private OnMediaClickListener mOnMediaClickListener;
    /**
     * Country code to Region lookup, used for the flag and country name in the moment header and
     * the flag on each comment.
     */
    private Map<String, Region> mRegionMap;
    /**
     * A single span reused for every comment's reply prefix. Colour 0 in ARGB is fully
     * transparent, so the prefix takes up space in the content text but cannot be seen there.
     */
    private ForegroundColorSpan mColorSpan;
    /**
     * One pool shared by the nested image grids of all rows, so image cells can be recycled
     * between grids.
     */
    private RecyclerView.RecycledViewPool mPoolImage = new RecyclerView.RecycledViewPool();
    /**
     * Static sizes for the single-image frame, computed from the screen width. They are shared by
     * all instances and by outside callers of convertMomentMedia, and stay 0 until fillSize runs.
     */
    private static float sWidthMainW = 0;
    private static float sWidthMainH = 0;
    private static float sHeightMainW = 0;
    private static float sHeightMainH = 0;
    private static float sRectSize = 0;

    /**
     * Stored value read back through getFrom. convertMoment passes its own constant to
     * convertMomentHead rather than this field.
     */
    private int from = 0;

    public CircleDetailAdapter() {
        // Starts with no data. Rows are supplied later through the base adapter's data methods.
        super(null);
        addItemType(CircleDetailItem.MOMENT, R.layout.item_circle_detail);
        addItemType(CircleDetailItem.COMMENT, R.layout.item_circle_comment);
        mRegionMap = RegionUtil.getInstance().getRegionMap();
        // Fills the static single-image sizes on every construction, so they follow the current
        // display metrics.
        mColorSpan = new ForegroundColorSpan(0);
        fillSize();
    }

    /**
     * Derives three single-image frames from the screen width. A 1080 px screen gives about
     * 699x523 for landscape, 501x669 for portrait and 500x500 for square.
     */
    private static void fillSize() {
        Resources resources = MyApp.getInstance().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float width = dm.widthPixels;

        // Landscape frame: 233/360 of the screen width, with height in the ratio 167:223.
        sWidthMainW = width * (233f / 360f);
        sWidthMainH = sWidthMainW * (167f / 223f);

        // Portrait frame: the same 167:223 proportions, turned upright.
        sHeightMainW = width * (167f / 360);
        sHeightMainH = sHeightMainW * (223 / 167f);

        // Square frame: 100/216 of the width.
        sRectSize = width * (100f / 216f);
    }

    /**
     * Counts every item except one, taken to be the moment row. With a moment and 5 comments it
     * returns 5, and an empty list gives 0 instead of -1.
     */
    public int getCommentSize() {
        int num = getData().size() - 1;
        if (num < 0) {
            return 0;
        }
        return num;
    }

    /**
     * Dispatches on the view type registered in the constructor. The item's object is cast to
     * match that type.
     */
    @Override
    protected void convert(BaseViewHolder helper, CircleDetailItem detailItem) {
        switch (helper.getItemViewType()) {
            case CircleDetailItem.MOMENT:
                MomentInfo moment = (MomentInfo) detailItem.getObject();
                convertMoment(mContext, mRegionMap, helper, moment, mOnMediaClickListener);
                break;
            case CircleDetailItem.COMMENT:
                CommentInfo comment = (CommentInfo) detailItem.getObject();
                convertComment(helper, comment);
                break;
        }
    }

    /**
     * Binds the author header: medal, name, tags, country, date, avatar, follow marker, pinned or
     * featured badge, and address. The from value chooses the badge rule: 2 shows it when the
     * moment is not hot or is pinned, 4 only when pinned, and any other value shows the featured
     * icon when hotDynamic is 0.
     */
    public static void convertMomentHead(Context context, Map<String, Region> regionMap, BaseViewHolder helper, MomentInfo item, int from) {

        // setGone shows the medal only for a positive medal code and otherwise removes it from the
        // layout.
        helper.setGone(R.id.img_medal, item.medalCode > 0);
        helper.setImageResource(R.id.img_medal, R.mipmap.medal_publish);

        TextView tv_item_circle_name = helper.getView(R.id.tv_item_circle_name);
        tv_item_circle_name.setText(InputUtil.getMaxEmxLengthText(item.getName(), 14, true));

        UserFlagLinearLayout userFlagLinearLayout = helper.getView(R.id.user_flag_layout);
        userFlagLinearLayout.fillInfo(item.getSex(), item.getVip(), item.getTalkId(), item.getIdentStatus(), false, 4, item.getMedalCode());
        LogUtil.d("--初始化标签", "IdentStatus:" + item.getIdentStatus());
        String countryName = "";
        int countryFlag = 0;
        // An unknown country code leaves the name empty and the flag id 0, so no drawable is set.
        Region region = regionMap.get(item.getCountry());
        if (region != null) {
            countryFlag = region.getFlag();
            countryName = region.getName();
        }
        helper.setText(R.id.tv_date, TimeUtil.getTimeStr(item.getCreateTime(), true));
        TextView textView = helper.getView(R.id.tv_item_circle_country);
        textView.setText(TextUtils.isEmpty(countryName) ? "" : countryName);
        // Routed through RTLUtils, so the flag can sit on the side that matches the layout
        // direction.
        RTLUtils.setCompoundDrawablesWithIntrinsicBounds(textView, countryFlag, 0, 0, 0);
        helper.addOnClickListener(R.id.iv_item_circle_head);
        ImageView imageView = helper.getView(R.id.iv_item_circle_head);
        Resources resources = MyApp.getInstance().getResources();
        int headSize = resources.getDimensionPixelSize(R.dimen.circle_item_head_size);
        GlideApp.with(context)
                .load(ImageUtils.getSmallSizeAvatar(item.getHeadPortrait(), headSize))
                .placeholder(UserInfo.getPlaceHolder(item.getSex())) //默认图
                .dontAnimate()
                .circleCrop()
                .into(imageView);
        Integer isFriend = item.getIsFriend();
        if (isFriend != null) {
            int status = isFriend;
        }

        // The follow marker uses setVisible, so when hidden it keeps its space. It appears only on
        // someone else's moment that OfficeConfig reports as followed.
        boolean isConcern = OfficeConfig.isConcern(item.getTalkId());
        helper.setVisible(R.id.iv_item_circle_status, !TextUtils.equals(MyApp.getInstance().getTalkId(), item.getTalkId()) && isConcern);
        helper.setImageResource(R.id.iv_item_circle_status, R.mipmap.ic_follow_head);

        if (from == 2 || from == 4) {
            if (from == 2) {
                helper.setVisible(R.id.img_flag_fine, item.getHotDynamic() == 0 || item.getIsTop() == 1);
                helper.setImageResource(R.id.img_flag_fine, R.mipmap.circle_top_inside);
            } else {
                helper.setVisible(R.id.img_flag_fine, item.getIsTop() == 1);
                helper.setImageResource(R.id.img_flag_fine, R.mipmap.circle_top_inside);
            }
        } else {
            // This is the branch taken when convertMoment passes 3. The featured icon has a
            // Chinese variant and a variant for all other languages.
            helper.setVisible(R.id.img_flag_fine, item.getHotDynamic() == 0);
            if (LanguageUtils.isChinese()) {
                helper.setImageResource(R.id.img_flag_fine, R.mipmap.circle_fine_inside);
            } else {
                helper.setImageResource(R.id.img_flag_fine, R.mipmap.circle_fine_inside_other);
            }
        }

        // Shows the translated address only when translation is on and a translated address
        // exists. Otherwise it shows the original address, or an empty string.
        String originalContent = !TextUtils.isEmpty(item.getAddress()) ? item.getAddress() : "";
        String transContent = item.isShowTransContent() && !TextUtils.isEmpty(item.getTransAddress()) ? item.getTransAddress() : originalContent;
        // The address container and its text are removed entirely when there is no original
        // address, even if a translation exists.
        helper.setGone(R.id.ll_item_circle_address_container, !TextUtils.isEmpty(item.getAddress()));
        helper.setGone(R.id.tv_item_circle_address, !TextUtils.isEmpty(item.getAddress()));
        helper.setText(R.id.tv_item_circle_address, transContent);
    }

    /**
     * Binds the bottom action bar. When copy is true and the moment is the viewer's own, the
     * delete button replaces the options button.
     */
    public static void convertMomentMath(BaseViewHolder helper, MomentInfo item, boolean copy) {
        boolean isSelf = MyApp.getInstance().getTalkId().equals(item.getTalkId());
        if (isSelf) {
            //显示删除按钮
            if (copy) {
                //显示删除按钮,隐藏举报
                helper.setGone(R.id.iv_delete_moments, true);
                helper.addOnClickListener(R.id.iv_delete_moments);
                helper.setGone(R.id.ll_option, false);
            }
            helper.setGone(R.id.fl_item_circle_follow, false);
        } else {
            helper.setGone(R.id.ll_option, true);
            helper.setGone(R.id.fl_item_circle_follow, true);
        }
        // Own moments never show the options button on the Google Play build, whatever copy is.
        if (UMShareManager.isGooglePlayMarket() && isSelf) {
            helper.setGone(R.id.ll_option, false);
        }
        // 是否赞
        if (MyApp.getInstance().getTalkId().equals(item.getTalkId())) {
            // The author sees the real like count, while other viewers see laudNum. getCircleMatch
            // formats the number.
            helper.setText(R.id.tv_item_circle_like, CircleAdapter.getCircleMatch(item.getLaudRealNum()));
        } else {
            helper.setText(R.id.tv_item_circle_like, CircleAdapter.getCircleMatch(item.getLaudNum()));
        }
        helper.setText(R.id.tv_item_circle_comment, CircleAdapter.getCircleMatch(item.getCommentNum()));
        helper.addOnClickListener(R.id.fl_item_circle_like);
        helper.addOnClickListener(R.id.fl_item_circle_comment);
        helper.addOnClickListener(R.id.fl_item_circle_follow);
        helper.addOnClickListener(R.id.ll_option);

        // An isLaud value of 0 selects the liked icon, and any other value selects the unliked
        // one.
        helper.setImageResource(R.id.iv_item_circle_like, item.getIsLaud() == 0 ? R.mipmap.ic_circle_liked : R.mipmap.ic_circle_like);
        TextView textView = helper.getView(R.id.tv_item_circle_like);

        boolean isConcern = OfficeConfig.isConcern(item.getTalkId());
        helper.setImageResource(R.id.iv_item_circle_follow, R.mipmap.ic_circle_unfollow);
        // These lines decide the final state of the follow button and override the earlier setGone
        // calls. The button shows only when the author is not already followed, and is then hidden
        // again on one's own moment.
        helper.setGone(R.id.fl_item_circle_follow, !isConcern);
        if (TextUtils.equals(item.getTalkId(), MyApp.getInstance().getTalkId())) {
            helper.setGone(R.id.fl_item_circle_follow, false);
        }
    }

    /**
     * Shows one media area by type and hides the rest. Text shows nothing, one image uses a fixed
     * frame, several images use a 3-column grid, and video uses a sized inline player.
     * rcvImagePool lets nested grids share image cells.
     */
    public static void convertMomentMedia(BaseQuickAdapter baseQuickAdapter, Context context, BaseViewHolder helper,
                                          MomentInfo item, OnMediaClickListener onMediaClickListener, RecyclerView.RecycledViewPool rcvImagePool) {
        RecyclerView recyclerView = helper.getView(R.id.rv_item_circle);
        // Each row's nested grid joins the shared pool. Item-change animations and nested
        // scrolling are turned off so it lays out inside the parent list.
        recyclerView.setRecycledViewPool(rcvImagePool);
        RcvUtils.closeItemChangeAnimations(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        ImageView imageViewFull = helper.getView(R.id.rv_item_image_full);
        View txtImageLong = helper.getView(R.id.txt_circle_image_long);
        View videoPlayerContainer = helper.getView(R.id.fyt_video_circle);
        BuriedPointGSYVideoPlayer videoPlayer = helper.getView(R.id.gsy_video_circle);
        // Every media view is hidden first, because recycled rows may still show the previous
        // moment's media.
        recyclerView.setVisibility(View.GONE);
        videoPlayerContainer.setVisibility(View.GONE);
        imageViewFull.setVisibility(View.GONE);
        txtImageLong.setVisibility(View.GONE);
        switch (item.getType()) {
            case MomentInfo.MOMENTS_TYPE_TXT:

                break;
            case MomentInfo.MOMENTS_TYPE_IMAGE:
                // An image moment with no images returns early and leaves all media hidden.
                if (item.getImages() == null || item.getImages().isEmpty()) {
                    return;
                }
                if (item.getImages().size() == 1) {
                    // The sizes are still 0 if no instance has been built yet, for example when
                    // another adapter calls this static method.
                    if (sWidthMainW == 0) {
                        fillSize();
                    }
                    imageViewFull.setVisibility(View.VISIBLE);
                    ImageInfo image = item.getImages().get(0);
                    ViewGroup.LayoutParams lpiv = imageViewFull.getLayoutParams();
                    float imageWidth = image.getWidth();
                    float imageHeight = image.getHeight();
                    // Picks the frame by aspect ratio w/h. A 800x1200 image gives 0.67, which is
                    // below 0.95, so it gets the portrait frame. A 1000x1000 image gives 1.0 and
                    // falls to the square. Zero height gives infinity, which leads to landscape,
                    // and 0/0 gives NaN, which fails both tests and falls to the square.
                    double f = (imageWidth / 1f / imageHeight);

                    if (f < 0.95) {
                        lpiv.width = (int) sHeightMainW;
                        lpiv.height = (int) sHeightMainH;
                    } else if (f > 1.05) {
                        lpiv.width = (int) sWidthMainW;
                        lpiv.height = (int) sWidthMainH;
                    } else {
                        lpiv.width = (int) sRectSize;
                        lpiv.height = (int) sRectSize;
                    }
                    // Asks ImageUtils for a resized image URL at the frame's pixel size.
                    String url = ImageUtils.getResizedUrl(image.getUrl(),
                            1, lpiv.width, lpiv.height);
                    GlideApp.with(context)
                            .load(url)
                            .centerCrop()
                            .placeholder(R.mipmap.place_holder_home)
                            .into(imageViewFull);
                    imageViewFull.setOnClickListener(v -> {
                        if (onMediaClickListener != null)
                            onMediaClickListener.onImageClick(helper.getAdapterPosition(), 0);
                    });
                    int width = image.getWidth();
                    // Flags a long image when height divided by width reaches 3. For example, 600
                    // wide and 1800 high gives 3. A zero width skips the test so there is no
                    // division by zero.
                    if (width != 0 && image.getHeight() / width >= 3) {
                        txtImageLong.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    // A recycled row already holding a grid adapter only gets new images. The
                    // click subscription set when the adapter was created stays in place.
                    if (recyclerView.getAdapter() != null) {
                        CircleImageAdapter adapter = (CircleImageAdapter) recyclerView.getAdapter();
                        adapter.fillImages(item.getImages());
                    } else {
                        final CircleImageAdapter imageAdapter = new CircleImageAdapter(R.layout.item_circle_image, item.getImages());
                        // Grid clicks arrive through the image adapter's subject. When the grid
                        // has an empty cell, positions past 2 are shifted down by one before being
                        // reported as the image index, so cell 4 becomes index 3. Cells with an
                        // empty URL are ignored.
                        imageAdapter.getSubject().subscribe(photo -> {
                            if (onMediaClickListener != null) {
                                int i = photo.mLocalPosition;
                                //检查是否有空
                                if (imageAdapter.hasEmpty() && photo.mLocalPosition > 2) {
                                    i--;
                                }
                                //图片错误忽略
                                if (TextUtils.isEmpty(photo.getUrl())) {
                                    return;
                                }
                                //点击查看图片
                                onMediaClickListener.onImageClick(helper.getLayoutPosition(), i);
                            }
                        });
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                        recyclerView.setAdapter(imageAdapter);
                    }
                }
                break;
            // Portrait videos take half the usable width and all others take the full width.
            case MomentInfo.MOMENTS_TYPE_VIDEO:
                if (item.getVideo() != null) {
                    videoPlayerContainer.setVisibility(View.VISIBLE);
                    VideoInfo videoInfo = item.getVideo();
                    int column = 1;
                    //如果高比宽长,显示两列,否则一列
                    if (videoInfo.getHeight() > videoInfo.getWidth()) {
                        column = 2;
                    }
                    // The usable width is the screen width minus two default margins and two mini
                    // margins on each side.
                    int screenWidth = context.getResources().getDisplayMetrics().widthPixels -
                            context.getResources().getDimensionPixelOffset(R.dimen.margin_default_s) * 2 -
                            context.getResources().getDimensionPixelOffset(R.dimen.margin_mini) * 2;
                    int viewWidth = screenWidth / column;
                    ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
                    layoutParams.width = viewWidth;
                    // Height follows the video's aspect ratio. With 1000 px usable, a 720x1280
                    // video gets 500 wide and 888 high. Unknown dimensions fall back to half the
                    // width.
                    if (videoInfo.getHeight() > 0 && videoInfo.getWidth() > 0) {
                        layoutParams.height = (int) (viewWidth / 1f / videoInfo.getWidth() * videoInfo.getHeight());
                    } else {
                        layoutParams.height = (viewWidth / 2);
                    }
                    initVideoPlay(baseQuickAdapter, videoPlayer, videoInfo, context, helper.getLayoutPosition());
                }
                break;
        }
    }

    /**
     * Prepares the inline player: cover image, lazy setup of the URL, hidden title and back
     * button, and the tag and position. The callback then handles fullscreen, the back key and
     * muting.
     */
    private static void initVideoPlay(BaseQuickAdapter baseQuickAdapter, BuriedPointGSYVideoPlayer videoPlayer, VideoInfo item,
                                      Context context, int position) {
        videoPlayer.loadCoverImage(item.getThumbnail(), R.mipmap.ic_launcher_ad);
        // setUpLazy defers the real player setup until playback starts.
        videoPlayer.setUpLazy(item.getUrl(), true, null, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setPlayTag(TAG);
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {

            @Override
            public void onStartPrepared(String url, Object... objects) {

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
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                // A tap on the video opens fullscreen only while the back button is hidden, which
                // holds for the inline player configured above.
                if (videoPlayer.getBackButton().getVisibility() == View.GONE) {
                    videoPlayer.startWindowFullscreen(context, false, true);
                }
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
                LogUtil.d("点击空白全屏");
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                // Refreshes this row, then lets the activity's back request leave fullscreen and
                // report the event handled by returning true.
                baseQuickAdapter.notifyItemChanged(position);
                Activity activity = ActivityUtils.getActivityFromView(videoPlayer);
                if (activity != null && !activity.isFinishing()) {
                    if (activity instanceof SupportRequestBackListener) {
                        ((SupportRequestBackListener) activity).setRequestBackListener(() -> {
                            videoPlayer.onBackFullscreen();
                            return true;
                        });
                    }
                }
                // Fullscreen plays with sound, shows the mute toggle, and a long press opens the
                // save screen for the video URL.
                setNeedMute(false);
                videoPlayer.getFullWindowPlayer().setMuteImg(false);
                videoPlayer.getFullWindowPlayer().setMuteImgVisible(true);

                videoPlayer.getFullWindowPlayer().setOnVideoLongClickListener(new CoverVideoPlayer.OnVideoLongClickListener() {
                    @Override
                    public void onLongClick() {
                        SaveOptionActivity.start(context, item.getUrl(), 2, false);
                    }
                });
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Clears the back handler set on entering fullscreen so back works normally again,
                // then mutes inline playback.
                Activity activity = ActivityUtils.getActivityFromView(videoPlayer);
                if (activity != null && !activity.isFinishing()) {
                    if (activity instanceof SupportRequestBackListener) {
                        ((SupportRequestBackListener) activity).setRequestBackListener(null);
                    }
                }

                setNeedMute(true);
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
            public void onPrepared(String url, Object... objects) {
                // Once prepared, playback is muted unless the fullscreen player is showing.
                CoverVideoPlayer fullWindowPlayer = videoPlayer.getFullWindowPlayer();
                if (fullWindowPlayer != null && fullWindowPlayer.isShown()) {
                    setNeedMute(false);
                } else {
                    setNeedMute(true);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }
        });
    }

    /**
     * Sets mute on the global GSYVideoManager instance, so it affects whichever player is active,
     * not only this row.
     */
    public static void setNeedMute(boolean needMute) {
        GSYVideoManager.instance().setNeedMute(needMute);
    }

    /**
     * Binds the translation area: the translated body text and the see or hide toggle label.
     */
    public static void convertMomentOther(BaseViewHolder helper, MomentInfo item) {

        // Translation counts as shown only when the flag is on and the original content is
        // non-empty.
        boolean showTrans = item.isShowTransContent() && !TextUtils.isEmpty(item.getContent());
        int textRes = showTrans ? R.string.circle_item_hide_translation : R.string.circle_item_see_translation;

        TextView textView2 = helper.getView(R.id.tv_item_circle_content_translation);
        // A LinkMovementMethod lets clickable spans from convertOfficeMoments respond to taps.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence translationText = TextUtils.isEmpty(item.getTransContent()) ? "" : OfficeCheckUtils.convertOfficeMoments(item.getTalkId(), helper.itemView.getContext(), item.getTransContent());
        helper.setText(R.id.tv_item_circle_content_translation, translationText);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.tv_item_circle_see_content_trans).getLayoutParams();
        // The toggle aligns to the end in right-to-left layouts and to the start otherwise.
        if (RTLUtils.isRight2Left()) {
            layoutParams.gravity = Gravity.END;
        } else {
            layoutParams.gravity = Gravity.START;
        }
        helper.setText(R.id.tv_item_circle_see_content_trans, textRes);
        helper.setGone(R.id.tv_item_circle_content_translation, showTrans);
        helper.addOnClickListener(R.id.tv_item_circle_see_content_trans);
    }

    /**
     * Builds a moment row in order: header, action bar, translation, media, body. The last step
     * decides the visibility of the translation toggle after convertMomentOther has set its label.
     */
    private void convertMoment(Context context, Map<String, Region> regionMap, BaseViewHolder helper,
                               MomentInfo item, OnMediaClickListener onMediaClickListener) {

        // Fixed from value 3, which selects the featured badge rule in convertMomentHead.
        convertMomentHead(context, regionMap, helper, item, 3);

        //底部功能区域
        convertMomentMath(helper, item, true);

        convertMomentOther(helper, item);

        convertMomentMedia(this, context, helper, item, onMediaClickListener, mPoolImage);

        // Official accounts' text goes through convertOfficeMoments, which may add spans. Other
        // text is shown as is.
        CharSequence content = OfficeCheckUtils.isOffice(item.getTalkId()) ? OfficeCheckUtils.convertOfficeMoments(item.getTalkId(), helper.itemView.getContext(), item.getContent()) : item.getContent();
        ((TextView) helper.getView(R.id.tv_item_circle_content)).setMovementMethod(LinkMovementMethod.getInstance());
        helper.setText(R.id.tv_item_circle_content, content);

        // With no body text, both the text and the translation toggle are removed.
        boolean hasContent = !TextUtils.isEmpty(item.getContent());
        helper.setGone(R.id.tv_item_circle_content, hasContent);
        helper.setGone(R.id.tv_item_circle_see_content_trans, hasContent);
        helper.addOnLongClickListener(R.id.tv_item_circle_content);

    }

    private void convertComment(BaseViewHolder helper, CommentInfo item) {
        ImageView avatar = helper.getView(R.id.iv_item_circle_comment_head);
        Resources resources = MyApp.getInstance().getResources();
        int headSize = resources.getDimensionPixelSize(R.dimen.circle_comment_head_size);
        GlideApp.with(mContext)
                .load(ImageUtils.getSmallSizeAvatar(item.getHeadPortrait(), headSize))
                .circleCrop()
                .into(avatar);
        helper.addOnClickListener(R.id.iv_item_circle_comment_head);
        ImageView flag = helper.getView(R.id.iv_item_circle_comment_flag);
        // An empty or unknown country gives resource id 0.
        GlideApp.with(mContext).load(getCountryFlag(item.getCountry())).circleCrop().into(flag);

        helper.setText(R.id.tv_item_circle_comment_name, item.getName());
        boolean isReplyTen = item.getLevel() == 2;

        String replyStr = isReplyTen ? "@" + item.getReceiveName() + " " : "";

        TextView textView1 = helper.getView(R.id.tv_item_circle_comment_content);
        // Overwrites the model's content with the deleted-comment text, so the change stays on the
        // item after binding. Bold italic marks it, and the translation toggle is removed.
        if (item.getLevel() == 1 && item.getStatus() == 4) {
            item.setContent(MyApp.getInstance().getString(R.string.comment_has_deleted));
            textView1.setTypeface(null, Typeface.BOLD_ITALIC);
            helper.setGone(R.id.tv_item_circle_comment_trans, false);
        } else {
            // Resets to normal style, because a recycled view may still carry the deleted style.
            textView1.setTypeface(null, Typeface.NORMAL);
            helper.setGone(R.id.tv_item_circle_comment_trans, true);
        }
        boolean showTrans = item.isShowTrans();

        String text = showTrans ? item.getTransContent() : item.getContent();

        helper.setText(R.id.tv_item_circle_comment_reply, replyStr);
        helper.setGone(R.id.tv_item_circle_comment_reply, isReplyTen);
        helper.addOnClickListener(R.id.tv_item_circle_comment_reply);

        // The prefix is placed both in its own view and, transparent, at the start of the content.
        // Empty replyStr makes the span zero length.
        SpannableString span = new SpannableString(replyStr + text);
        span.setSpan(mColorSpan, 0, replyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_item_circle_comment_content, span);
        helper.addOnClickListener(R.id.tv_item_circle_comment_content);
        helper.addOnClickListener(R.id.cl_one_level_comment);
        helper.addOnLongClickListener(R.id.view_all);
        helper.addOnLongClickListener(R.id.tv_item_circle_comment_content);
        helper.addOnClickListener(R.id.tv_item_circle_comment_name);

        // The translation toggle is selected while the original text is shown.
        helper.getView(R.id.tv_item_circle_comment_trans).setSelected(!showTrans);
        helper.addOnClickListener(R.id.tv_item_circle_comment_trans);

        helper.setText(R.id.tv_item_circle_comment_time, TimeUtil.getTimeStr(item.getCreateTime()));
        helper.addOnClickListener(R.id.rv_item_circle_comment);
        helper.addOnClickListener(R.id.tv_item_circle_view_more_gone);
        helper.addOnClickListener(R.id.cl_two_level_comment);

        // 二级评论
        showSecondLevelCommend(helper, item);
    }

    /**
     * Removes the reply block and arrow when there are no nested replies. Otherwise it shows them
     * and builds a fresh reply adapter on each bind.
     */
    private void showSecondLevelCommend(BaseViewHolder helper, CommentInfo item) {
        if (item.getReceiveContentList() == null || item.getReceiveContentList().size() <= 0) {
            helper.setGone(R.id.iv_comment_arrow, false);
            helper.setGone(R.id.cl_two_level_comment, false);
            return;
        } else {
            helper.setGone(R.id.iv_comment_arrow, true);
            helper.setGone(R.id.cl_two_level_comment, true);
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_item_circle_comment);
        // Each bind builds a new adapter with the parent comment and its row position. The
        // listener passed in is whatever was set before this bind.
        CircleCommentAdapter commentAdapter = new CircleCommentAdapter(R.layout.item_circle_comment_outside,
                item.getReceiveContentList(), item, helper.getAdapterPosition());
        commentAdapter.setOnCommentClickListener(mOnCommentClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commentAdapter);
        recyclerView.setHasFixedSize(true);

        helper.addOnClickListener(R.id.tv_comment_outside_content);
    }

    /**
     * Returns the region's flag resource, or 0 for an empty or unknown country.
     */
    private int getCountryFlag(String country) {
        if (!TextUtils.isEmpty(country)) {
            Region region = mRegionMap.get(country);
            if (region != null) return region.getFlag();
        }
        return 0;
    }

    /**
     * Finds the comment matching both the moment id and the comment id, and removes only the first
     * match. Both ids must be non-null, since equals is called on them.
     */
    public void removeComment(Long id, Long commentId) {
        List<CircleDetailItem> list = getData();
        int size = list.size();
        MomentInfo moment = null;
        // Items are walked in order, so the moment is known only if it comes before the matching
        // comment.
        for (int i = 0; i < size; i++) {
            CircleDetailItem item = list.get(i);
            if (item.getObject() instanceof CommentInfo) {
                CommentInfo comment = (CommentInfo) item.getObject();
                if (id.equals(comment.getDynamicId()) && commentId.equals(comment.getId())) {
                    if (moment != null) {
                        int replies = comment.getReceiveContentList() != null ? comment.getReceiveContentList().size() : 0;
                        moment.setCommentNum(moment.getCommentNum() - 1 - replies);
                        // Refreshes position 0, where the moment sits when it leads the list.
                        notifyItemChanged(0);
                    }
                    // The removal runs whether or not a moment was found.
                    remove(i);
                    return;
                }
            } else if (item.getObject() instanceof MomentInfo) {
                moment = (MomentInfo) item.getObject();
                // The count is lowered only when a match is found, by one for the comment and by
                // its replies: a comment with 3 replies takes a count of 10 down to 6.
            }
        }
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * Passed to each nested reply adapter as it is built in showSecondLevelCommend.
     */
    private CircleCommentAdapter.OnCommentClickListener mOnCommentClickListener;

    /**
     * Affects only rows bound after the call, since existing reply adapters keep the listener they
     * were given.
     */
    public void setOnCommentClickListener(CircleCommentAdapter.OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    /**
     * The listener reaches media handlers at bind time, so rows bound earlier keep any listener
     * captured in their click handlers.
     */
    public void setOnMediaClickListener(OnMediaClickListener onMediaClickListener) {
        mOnMediaClickListener = onMediaClickListener;
    }

    public interface OnMediaClickListener {

        /**
         * pos is the row's position in this adapter and index is the image's index within the
         * moment.
         */
        void onImageClick(int pos, int index);

        void onVideoClick(int pos);

    }
}
