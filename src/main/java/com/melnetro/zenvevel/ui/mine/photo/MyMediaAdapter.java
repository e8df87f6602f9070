/*
 * Binds media items into grid cells whose height is one third of the screen width, drawing videos,
 * plain images and locked or unlocked private images differently. Each cell tap is pushed as an
 * adapter position through a PublishSubject, after the item's selected flag has been flipped when
 * select mode is on. Two flags drive selection: mInSelect shows the tick and makes taps toggle,
 * and mNeedSelectAll marks every current and later-added item as selected. The removal helpers
 * match items by media id together with dynamic id, and the two getters build delete requests from
 * either the selected or the unselected items.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.photoview.PhotoView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.DeleteMediaInfo;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.ImageUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyMediaAdapter extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {

    /**
     * Emits the adapter position of each tapped cell; the activity subscribes to it.
     */
    private final PublishSubject<Integer> mPublishSubject;
    private boolean mInSelect;
    /**
     * Cell height in pixels, one third of the display width; for example, 1080 / 3 = 360.
     */
    private int mSize;
    /**
     * The signed-in user's talk ID, used to tell the user's own private images apart from other
     * users' images.
     */
    private String mTalkID;
    private boolean mNeedSelectAll;

    public MyMediaAdapter() {
        super(R.layout.layout_image_scan_item_rcv_personal);
        mPublishSubject = PublishSubject.create();
        mTalkID = MyApp.getInstance().getTalkId();
        mSize = MyApp.getInstance().getResources().getDisplayMetrics().widthPixels / 3;
    }


    @Override
    public void setNewData(@Nullable List<MediaInfo> data) {
        // In select-all mode, incoming items are marked selected before they are displayed, so a
        // reload keeps everything selected.
        if (mNeedSelectAll && data != null) {
            for (MediaInfo info : data) {
                info.selected = true;
            }
        }
        super.setNewData(data);
    }

    @Override
    public void addData(@NonNull Collection<? extends MediaInfo> newData) {
        // As in setNewData, pages appended while select-all is on join the selection.
        if (mNeedSelectAll) {
            for (MediaInfo info : newData) {
                info.selected = true;
            }
        }
        super.addData(newData);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaInfo item) {
        helper.itemView.getLayoutParams().height = mSize;
        Context context = helper.itemView.getContext();
        // type 3: video
        if (item.type == 3) {
            fillVideo(helper, item, context);
        } else {
            fillImage(helper, item, context);
        }
        ImageView imgSelect = helper.getView(R.id.img_select);
        // The tick is visible only in select mode, and its selected state mirrors the item's flag.
        helper.setGone(R.id.img_select, mInSelect);
        imgSelect.setSelected(item.selected);
        // The flag is flipped before emitting so the subscriber reads the new state. The position
        // is read from the holder at click time rather than at bind time, so it stays correct
        // after removals.
        helper.setOnClickListener(R.id.photo_view_image_splash, v -> {
            if (mInSelect) {
                item.selected = !item.selected;
                imgSelect.setSelected(item.selected);
            }
            mPublishSubject.onNext(helper.getAdapterPosition());
        });
    }

    protected void fillVideo(BaseViewHolder helper, MediaInfo item, Context context) {
        // Each fill method sets both the play icon and the lock icon, because a recycled holder
        // may still carry the previous item's visibility.
        ImageView imgPlayer = helper.getView(R.id.img_video_start);
        ImageView imgEncrypt = helper.getView(R.id.iv_layout_image_scan_lock);
        PhotoView photoView = helper.getView(R.id.photo_view_image_splash);
        imgPlayer.setVisibility(View.VISIBLE);
        imgEncrypt.setVisibility(View.GONE);
        GlideApp.with(context)
                .load(item.thumbnail)
                .centerCrop()
                .into(photoView);
    }

    protected void fillImage(BaseViewHolder helper, MediaInfo item, Context context) {
        // The thumbnail is rebuilt from the full URL on every image bind, overwriting the stored
        // value; the list handed to the viewer carries this rebuilt value.
        item.thumbnail = ImageUtils.getFitCenterhumbnalUrl(item.url);
        ImageView imgPlayer = helper.getView(R.id.img_video_start);
        ImageView imgEncrypt = helper.getView(R.id.iv_layout_image_scan_lock);
        PhotoView photoView = helper.getView(R.id.photo_view_image_splash);
        imgPlayer.setVisibility(View.GONE);

        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        // type 2: private image of another user, blurred until unlocked
        if (item.type == 2 && !item.talkId.equals(mTalkID)) {
            // Paid items show a fixed unlocked image, and clearing Glide first stops a pending
            // load for this view from replacing it. Unpaid items show the blurred thumbnail under
            // the lock icon.
            if (item.isPay == 1) {
                imgEncrypt.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                GlideApp.with(context).clear(photoView);
                photoView.setImageResource(R.mipmap.unlock_destory_rectangle);
            } else {
                imgEncrypt.setVisibility(View.VISIBLE);
                photoView.setVisibility(View.VISIBLE);
                GlideApp.with(context)
                        .load(item.thumbnail)
                        .transform(new BlurTransformation(25, 20), new CenterCrop())
                        .into(photoView);
            }
        } else {
            imgEncrypt.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            GlideApp.with(context)
                    .load(item.thumbnail)
                    .centerCrop()
                    .placeholder(R.mipmap.place_holder_home)
                    .into(photoView);
        }
    }

    /**
     * Sets or clears the flag on every loaded item and rebinds the whole grid.
     */
    public void setNeedSelectAll(boolean needSelectAll) {
        this.mNeedSelectAll = needSelectAll;
        for (MediaInfo info : getData()) {
            info.selected = needSelectAll;
        }
        notifyDataSetChanged();
    }

    public void setInSelect(boolean inSelect) {
        this.mInSelect = inSelect;
        // Entering or leaving select mode always starts with nothing selected.
        setNeedSelectAll(false);
    }

    /**
     * An empty list counts as all selected.
     */
    public boolean isSelectAll() {
        for (MediaInfo info : getData()) {
            if (!info.selected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes each item whose media id and dynamic id both match some entry; the inner break stops
     * at the first match.
     */
    public void removeIDs(List<DeleteMediaInfo> infos) {
        List<MediaInfo> needToRemove = new ArrayList<>();
        for (MediaInfo mediaInfo : getData()) {
            for (DeleteMediaInfo info : infos) {
                if (mediaInfo.id == info.mediaID && mediaInfo.dynamicId == info.dynamicID) {
                    needToRemove.add(mediaInfo);
                    break;
                }
            }
        }
        getData().removeAll(needToRemove);
        notifyDataSetChanged();
    }

    public void removeWithOutIDs(List<DeleteMediaInfo> infos) {
        List<MediaInfo> needToRemove = new ArrayList<>();
        for (MediaInfo mediaInfo : getData()) {
            for (DeleteMediaInfo info : infos) {
                if (mediaInfo.id == info.mediaID && mediaInfo.dynamicId == info.dynamicID) {
                    needToRemove.add(mediaInfo);
                    break;
                }
            }
        }
        // Inverted removal: the copy minus the matching items is what gets removed, so only the
        // matching items remain. With A, B, C and infos matching B, the copy becomes A, C and the
        // list is left holding B.
        List<MediaInfo> copyData = new ArrayList<>(getData());
        copyData.removeAll(needToRemove);
        getData().removeAll(copyData);
        notifyDataSetChanged();
    }

    /**
     * Each call builds a new list from the current flags.
     */
    public List<DeleteMediaInfo> getRemoveIDs() {
        List<DeleteMediaInfo> infos = new ArrayList<>();
        for (MediaInfo mediaInfo : getData()) {
            if (mediaInfo.selected) {
                infos.add(new DeleteMediaInfo(mediaInfo));
            }
        }
        return infos;
    }

    /**
     * The complement of getRemoveIDs: the unselected items, sent when select-all is active.
     */
    public List<DeleteMediaInfo> getWithoutIDs() {
        List<DeleteMediaInfo> infos = new ArrayList<>();
        for (MediaInfo mediaInfo : getData()) {
            if (!mediaInfo.selected) {
                infos.add(new DeleteMediaInfo(mediaInfo));
            }
        }
        return infos;
    }

    public PublishSubject<Integer> getPublishSubject() {
        return mPublishSubject;
    }

    public boolean isInSelect() {
        return mInSelect;
    }

    public boolean isNeedSelectAll() {
        return mNeedSelectAll;
    }
}
