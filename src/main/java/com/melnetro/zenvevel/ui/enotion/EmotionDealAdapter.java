/*
 * Binds each EmotionInfo to a grid cell. An entry without a URL shows the add-image drawable and
 * hides its selection marker. An image entry loads its URL through Glide with a placeholder, and
 * shows the marker, set to the item's selected state, only while the item is being edited.
 */
package com.melnetro.zenvevel.ui.enotion;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.image.GlideApp;

import java.util.List;

public class EmotionDealAdapter extends BaseQuickAdapter<EmotionInfo, BaseViewHolder> {

    public EmotionDealAdapter(@Nullable List<EmotionInfo> myPhotos) {
        super(R.layout.rv_emotion_deal_item, myPhotos);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmotionInfo item) {
        ImageView imageView = helper.getView(R.id.iv_emotion_deal_select_state);
        ImageView emotionView = helper.getView(R.id.iv_emtion);
        if (TextUtils.isEmpty(item.getEmojiUrl())) {
            // Clearing the Glide request stops an earlier load on a recycled cell from replacing
            // the add drawable.
            GlideApp.with(emotionView.getContext()).clear(emotionView);
            emotionView.setImageResource(R.drawable.emotion_add_image_bg);
            imageView.setVisibility(View.GONE);
        } else {
            GlideApp.with(emotionView.getContext()).load(item.getEmojiUrl()).placeholder(R.mipmap.myself_emotion_placeholder).into(emotionView);
            imageView.setSelected(item.isSelected());
            imageView.setVisibility(item.isEditing() ? View.VISIBLE : View.GONE);
        }
    }
}
