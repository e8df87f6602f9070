package com.melnetro.zenvevel.widget.myEmotion;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.emoji.EmojiPanel;

import java.util.ArrayList;

/**
 * 表情面板底部的表情类型栏：每项一个图标，选中的项显示为选中状态
 */
public class EmotionsTypesAdapter extends BaseQuickAdapter<EmojiPanel.EmotionTypesState, BaseViewHolder> {

    public EmotionsTypesAdapter(ArrayList<EmojiPanel.EmotionTypesState> data) {
        super(R.layout.rl_emotion_types_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiPanel.EmotionTypesState item) {
        helper.setImageResource(R.id.iv_emotion_select, item.idx);
        helper.itemView.setSelected(item.isSelected);
        helper.itemView.setBackgroundColor(item.isSelected ? 0x1A000000 : 0);
    }
}
