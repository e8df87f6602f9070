/*
 * Shows album pictures in a grid. An entry with an empty url is drawn as the add-image tile
 * instead of a loaded picture.
 */
package com.melnetro.zenvevel.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.image.GlideApp;

public class PhotoAlbumAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {

    public PhotoAlbumAdapter() {
        super(R.layout.photo_album_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AlbumInfo albumInfo) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_emtion);
        // Center-cropped, with a placeholder shown until the picture arrives.
        if (!TextUtils.isEmpty(albumInfo.url)) {
            GlideApp.with(imageView.getContext())
                    .load(albumInfo.url)
                    .centerCrop()
                    .placeholder(R.mipmap.myself_emotion_placeholder)
                    .into(imageView);
        } else {
            // Cancelling any earlier request for this recycled view stops a late load from
            // replacing the add tile.
            GlideApp.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.album_add_image_bg);
        }
    }
}
