/*
 * Adapts ChatImageInfo items into pages of a photo viewer using the plain chat image layout. Each
 * page is a DragPhotoView whose drag-to-exit goes to the constructor's listener. Taps emit the
 * adapter position through a PublishSubject. A long press starts the save options for the item's
 * URL. The image comes from a local cache file when the item is marked local and that file exists;
 * otherwise it is fetched from the URL while a loading animation shows beside it.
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

public class ChatImageAdapter extends BaseQuickAdapter<ChatImageInfo, BaseViewHolder> {

    private Context mContext;
    private DragPhotoView.OnExitListener mOnExitListener;
    private final PublishSubject<Integer> mPublishSubject = PublishSubject.create();

    public ChatImageAdapter(Context context, List<ChatImageInfo> strings, DragPhotoView.OnExitListener onExitListener) {
        super(R.layout.item_chat_image, strings);
        mContext = context;
        mOnExitListener = onExitListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChatImageInfo item) {
        DragPhotoView imageView = helper.getView(R.id.image_normal);
        ImageView iconLoading = helper.getView(R.id.iv_loading);
        imageView.setOnExitListener(mOnExitListener);
        // getAdapterPosition is evaluated per tap, so the emitted index follows the holder's
        // current place in the list and may be -1 (NO_POSITION) once it is detached.
        imageView.setOnClickListener(v -> mPublishSubject.onNext(helper.getAdapterPosition()));
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SaveOptionActivity.start(mContext, item.url, 1, false);
                // Not consuming the long press lets the ordinary click also run on release,
                // emitting the position to subscribers.
                return false;
            }
        });
        loadLocalImg(item, imageView, iconLoading);
    }

    private void loadLocalImg(ChatImageInfo url, ImageView normalView, ImageView iconLoading) {

        // A null drawable, because no thumbnail path was set or the file failed to decode, means
        // no placeholder is shown.
        Drawable bmpDrawable = null;
        if (url.mThumPath != null)
            bmpDrawable = Drawable.createFromPath(url.mThumPath);

        Context context = normalView.getContext();
        // Cached path: the spinner is hidden at once, because the file is on disk. Presence is
        // checked with url.url, while the loaded path comes from url.urlLocal.
        if (url.local && FileUtil.isCacheFileExist(url.url)) {
            iconLoading.setVisibility(View.GONE);
            GlideApp.with(context).load(FileUtil.getCacheFilePath(url.urlLocal)).placeholder(bmpDrawable).into(normalView);
        } else {
            iconLoading.setVisibility(View.VISIBLE);
            // The animated loading resource plays in its own view until one of the listener
            // callbacks below hides it.
            GlideApp.with(context).load(R.raw.loading).into(iconLoading);
            GlideApp.with(context).load(url.url).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Failure and success both hide the spinner; returning false keeps Glide's
                    // default handling of the target.
                    iconLoading.setVisibility(View.GONE);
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
