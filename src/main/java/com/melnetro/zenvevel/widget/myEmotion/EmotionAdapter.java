/*
 * Binds each EmotionInfo to an rv_emotion_item row: an item with an emoji URL is loaded through
 * Glide with a placeholder, while the first row without a URL shows a local add image instead.
 */
package com.melnetro.zenvevel.widget.myEmotion;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.image.GlideApp;

import java.util.List;

public class EmotionAdapter extends BaseQuickAdapter<EmotionInfo, BaseViewHolder> {

    public EmotionAdapter(List<EmotionInfo> data) {
        super(R.layout.rv_emotion_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmotionInfo item) {
        ImageView imageView = helper.getView(R.id.iv_emtion_title);
        if (!TextUtils.isEmpty(item.getEmojiUrl())) {
            GlideApp.with(imageView.getContext())
                    .load(item.getEmojiUrl())
                    .placeholder(R.mipmap.myself_emotion_placeholder)
                    .into(imageView);
        } else if (helper.getAdapterPosition() == 0 && TextUtils.isEmpty(item.getEmojiUrl())) {
            GlideApp.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.emotion_add_image_bg);
        }
    }
}
