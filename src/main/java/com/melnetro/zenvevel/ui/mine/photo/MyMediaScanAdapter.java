/*
 * Shows a list of MediaInfo items as square thumbnails sized so about three and a half fit across
 * the screen width. Videos (type 3) are drawn from their thumbnail and images from their URL.
 * Private images from another talk ID (type 2) are either blurred under a lock or, once isPay is
 * 1, replaced by a fixed picture. The adapter holds the caller's list directly, and fillData,
 * setNewData, addData and the remove methods all change it in place before notifying RecyclerView.
 * Taps on a thumbnail are published as adapter positions on a PublishSubject that the host reaches
 * through getPublishSubject.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.photoview.PhotoView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.DeleteMediaInfo;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyMediaScanAdapter extends RecyclerView.Adapter<MyMediaScanAdapter.ViewHolder> {

    /**
     * Backing list passed in by the caller and changed in place; getData exposes this same
     * instance, so edits made through it need a matching notify call.
     */
    private List<MediaInfo> mImageInfos;
    private final PublishSubject<Integer> mPublishSubject = PublishSubject.create();
    /**
     * Current user's talk ID, read once at construction; items whose talkId differs are treated as
     * someone else's media.
     */
    private String mTalkID;
    /**
     * Side length in pixels of every square item, computed once and fixed for the adapter's life.
     */
    private int mSize;

    public MyMediaScanAdapter(List<MediaInfo> imageInfos) {
        mImageInfos = imageInfos;
        mTalkID = MyApp.getInstance().getTalkId();
        Resources res = MyApp.getInstance().getResources();

        // Screen width minus three margins, split into 3.5 parts: with a 1080 px screen and a 10
        // px margin this gives (1080 - 30) / 3.5 = 300 px per side.
        mSize = (int) ((res.getDisplayMetrics().widthPixels - 3 * res.getDimensionPixelOffset(R.dimen.margin_mini_l)) / 3.5f);
    }

    /**
     * Page 1 replaces the list and later pages append. A full refresh is used when nothing was
     * shown before the append, or the list is still empty; otherwise only the new range is
     * announced, so 20 shown items plus a page of 10 gives notifyItemRangeInserted(20, 10).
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
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        layoutParams.width = mSize;
        layoutParams.height = mSize;
        ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(pos == 0 ? viewHolder.itemView.getResources().getDimensionPixelOffset(R.dimen.margin_small_l) : 0);
        MediaInfo imageInfo = mImageInfos.get(pos);
        Context context = viewHolder.itemView.getContext();
        // Type 3 is treated as video; every other type goes through the image path.
        if (imageInfo.type == 3) {
            fillVideo(viewHolder, imageInfo, context);
        } else {
            fillImage(viewHolder, imageInfo, context);
        }
        // The position is read when tapped rather than captured at bind time, so it stays right
        // after items are inserted or removed without a rebind.
        viewHolder.mPhotoViewImageSplash.setOnClickListener(view -> mPublishSubject.onNext(viewHolder.getAdapterPosition()));
    }

    protected void fillVideo(ViewHolder viewHolder, MediaInfo imageInfo, Context context) {
        // Both overlays have their visibility set on every bind because holders are reused between
        // video and image items.
        viewHolder.mImgVideoStart.setVisibility(View.VISIBLE);
        viewHolder.mIvLayoutImageScanLock.setVisibility(View.GONE);
        GlideApp.with(context).load(ImageUtils.getLoadUrl(imageInfo.thumbnail)).centerCrop().into(viewHolder.mPhotoViewImageSplash);
    }

    protected void fillImage(ViewHolder viewHolder, MediaInfo imageInfo, Context context) {
        viewHolder.mImgVideoStart.setVisibility(View.GONE);
        viewHolder.mPhotoViewImageSplash.setScaleType(ImageView.ScaleType.FIT_XY);
        // A type 2 item from another talk ID is private to its owner: once isPay is 1 a fixed
        // picture is shown, otherwise the image is blurred under the lock icon.
        if (imageInfo.type == 2 && !imageInfo.talkId.equals(mTalkID)) {
            if (imageInfo.isPay == 1) {
                viewHolder.mIvLayoutImageScanLock.setVisibility(View.GONE);
                viewHolder.mPhotoViewImageSplash.setVisibility(View.VISIBLE);
                // Cancels any Glide load still pending for this recycled view so it cannot replace
                // the static resource set next.
                GlideApp.with(context).clear(viewHolder.mPhotoViewImageSplash);
                viewHolder.mPhotoViewImageSplash.setImageResource(R.mipmap.unlock_destory_rectangle);
            } else {

                viewHolder.mIvLayoutImageScanLock.setVisibility(View.VISIBLE);
                viewHolder.mPhotoViewImageSplash.setVisibility(View.VISIBLE);
                GlideApp.with(context).load(ImageUtils.getLoadUrl(imageInfo.url)).transform(new BlurTransformation(25, 20)).into(viewHolder.mPhotoViewImageSplash);
            }
        } else {
            viewHolder.mIvLayoutImageScanLock.setVisibility(View.GONE);
            viewHolder.mPhotoViewImageSplash.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(ImageUtils.getLoadUrl(imageInfo.url)).centerCrop().placeholder(R.mipmap.place_holder_home).into(viewHolder.mPhotoViewImageSplash);
        }
    }


    @Override
    public int getItemCount() {
        return mImageInfos.size();
    }

    /**
     * Refills the existing list instance rather than swapping references, so anyone holding
     * getData keeps seeing the live data.
     */
    public void setNewData(List<MediaInfo> imageInfos) {
        mImageInfos.clear();
        mImageInfos.addAll(imageInfos);
        notifyDataSetChanged();
    }

    public void addData(List<MediaInfo> imageInfos) {
        int positionStart = mImageInfos.size();
        mImageInfos.addAll(imageInfos);
        notifyItemRangeInserted(positionStart, imageInfos.size());
    }


    protected static class ViewHolder extends BaseViewHolder {
        PhotoView mPhotoViewImageSplash;
        ImageView mIvLayoutImageScanLock, mImgVideoStart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPhotoViewImageSplash = itemView.findViewById(R.id.photo_view_image_splash);
            mIvLayoutImageScanLock = itemView.findViewById(R.id.iv_layout_image_scan_lock);
            mImgVideoStart = itemView.findViewById(R.id.img_video_start);
        }

    }

    /**
     * Matches on the pair of media id and dynamic id, and the inner break collects each shown item
     * at most once. A full refresh follows because the removed items need not be next to each
     * other.
     */
    public void remove(List<DeleteMediaInfo> deleteList) {
        List<MediaInfo> removeList = new ArrayList<>();
        for (MediaInfo mediaInfo : getData()) {
            for (DeleteMediaInfo deleteMediaInfo : deleteList) {
                if (mediaInfo.id == deleteMediaInfo.mediaID && mediaInfo.dynamicId == deleteMediaInfo.dynamicID) {
                    removeList.add(mediaInfo);
                    break;
                }
            }
        }
        getData().removeAll(removeList);
        notifyDataSetChanged();
    }

    /**
     * Inverse of remove: keeps only the items that match deleteList and drops the rest. With shown
     * items A, B and C and a delete list matching only B, infos becomes A and C, and removing
     * those leaves just B.
     */
    public void removeWithOut(List<DeleteMediaInfo> deleteList) {
        List<MediaInfo> removeList = new ArrayList<>();
        for (MediaInfo mediaInfo : getData()) {
            for (DeleteMediaInfo deleteMediaInfo : deleteList) {
                if (mediaInfo.id == deleteMediaInfo.mediaID && mediaInfo.dynamicId == deleteMediaInfo.dynamicID) {
                    removeList.add(mediaInfo);
                    break;
                }
            }
        }
        List<MediaInfo> infos = new ArrayList<>(getData());
        infos.removeAll(removeList);
        getData().removeAll(infos);

        notifyDataSetChanged();
    }

    /**
     * Builds (dynamicId, id) keys from a deleted moment: every image for type 2, the single video
     * for type 3 and none for other types. It then drops the shown items that match.
     */
    public void deleteMoments(MomentInfo momentsInfo) {
        if (momentsInfo == null) {
            return;
        }
        List<MediaInfo> deleteList = new ArrayList<>();
        if (momentsInfo.getType() == 2) {
            if (momentsInfo.getImages() != null && momentsInfo.getImages().size() > 0) {
                for (ImageInfo imageInfo : momentsInfo.getImages()) {
                    MediaInfo mediaInfo = new MediaInfo(imageInfo.getDynamicId(), imageInfo.getId());
                    deleteList.add(mediaInfo);
                }
            }
        } else if (momentsInfo.getType() == 3) {
            if (momentsInfo.getVideo() != null) {
                deleteList.add(new MediaInfo(momentsInfo.getVideo().getDynamicId(), momentsInfo.getVideo().getId()));
            }
        }
        // Drop every shown item that belongs to the deleted moment
        Iterator<MediaInfo> mediaInfoIterator = getData().iterator();
        boolean isNeedRefresh = false;
        while (mediaInfoIterator.hasNext()) {
            MediaInfo next = mediaInfoIterator.next();
            for (MediaInfo dynamicMediaInfo : deleteList) {
                if (next.dynamicId == dynamicMediaInfo.dynamicId && next.id == dynamicMediaInfo.id) {
                    mediaInfoIterator.remove();
                    // Removing the matched key before the break lets each key remove at most one
                    // shown item, and the break stops the for-each before it continues over the
                    // list it just changed.
                    deleteList.remove(dynamicMediaInfo);
                    isNeedRefresh = true;
                    break;
                }
            }
        }
        // Skips notifying when nothing matched, so no rebind happens.
        if (isNeedRefresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public List<MediaInfo> getData() {
        return mImageInfos;
    }

    /**
     * A subclass may return another layout, which must still contain the three view IDs the
     * ViewHolder looks up.
     */
    protected int getLayoutId() {
        return R.layout.layout_image_scan_item_rcv_personal;
    }

    public PublishSubject<Integer> getPublishSubject() {
        return mPublishSubject;
    }
}
