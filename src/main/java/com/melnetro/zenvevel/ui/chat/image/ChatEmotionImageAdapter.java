/*
 * Binds each ChatImageInfo to one page of a swipeable photo viewer, built from the emotion item
 * layout. Glide loads the picture either from a cached local file or from its URL, and a loading
 * animation runs until the network load finishes. A tap pushes the page's adapter position into a
 * PublishSubject that the host activity subscribes to. Drag-to-exit goes to the listener passed to
 * the constructor, and a long press opens save options for the item's URL.
 */
package com.melnetro.zenvevel.ui.chat.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.ChatImageInfo;
import com.melnetro.zenvevel.im.FileUtil;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.circle.option.SaveOptionActivity;
import com.melnetro.zenvevel.widget.DragPhotoView;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ChatEmotionImageAdapter extends BaseQuickAdapter<ChatImageInfo, BaseViewHolder> {

    private Context mContext;
    private DragPhotoView.OnExitListener mOnExitListener;
    private final PublishSubject<Integer> mPublishSubject = PublishSubject.create();

    public ChatEmotionImageAdapter(Context context, List<ChatImageInfo> strings, DragPhotoView.OnExitListener onExitListener) {
        super(R.layout.item_chat_emotion_image, strings);
        mContext = context;
        mOnExitListener = onExitListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChatImageInfo item) {
        DragPhotoView imageView = helper.getView(R.id.image_normal);
        ImageView iconLoading = helper.getView(R.id.iv_loading);
        imageView.setOnExitListener(mOnExitListener);
        // The position is read when the tap happens, not when the holder is bound, so a recycled
        // holder reports where it sits now. It can be NO_POSITION (-1) if the holder is no longer
        // bound.
        imageView.setOnClickListener(v -> mPublishSubject.onNext(helper.getAdapterPosition()));
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SaveOptionActivity.start(mContext, item.url, 1, false);
                // Returning false leaves the long press unconsumed, so the click listener can
                // still fire when the finger lifts and emit this position too.
                return false;
            }
        });
        loadLocalImg(item, imageView, iconLoading);
    }

    private void loadLocalImg(ChatImageInfo url, ImageView normalView, ImageView iconLoading) {

        // The thumbnail serves as the placeholder. It stays null when there is no thumbnail path
        // or the file cannot be decoded, and then the view shows nothing until the image arrives.
        Drawable bmpDrawable = null;
        if (url.mThumPath != null) {
            bmpDrawable = Drawable.createFromPath(url.mThumPath);
        }

        Context context = normalView.getContext();
        // The cache check looks up url.url, while the path loaded below is built from
        // url.urlLocal.
        if (url.local && FileUtil.isCacheFileExist(url.url)) {
            iconLoading.setVisibility(View.GONE);
            GlideApp.with(context).load(FileUtil.getCacheFilePath(url.urlLocal)).placeholder(bmpDrawable).into(normalView);
        } else {
            iconLoading.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(R.raw.loading).into(iconLoading);
            GlideApp.with(context).load(url.url).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    iconLoading.setVisibility(View.GONE);
                    // Both callbacks hide the spinner and return false, so Glide still puts the
                    // loaded image or error state on the target itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    iconLoading.setVisibility(View.GONE);
                    return false;
                }
            }).placeholder(bmpDrawable).into(normalView);
        }
    }

    public PublishSubject<Integer> getPublishSubject() {
        return mPublishSubject;
    }
}
