/*
 * Binds the chat-type option rows. A row with an icon shows the icon and the default title colour,
 * and its price depends on the anchor flag. A row whose icon id is 0 hides the icon and greys its
 * title.
 */
package com.melnetro.zenvevel.ui.chat.option.chatselect;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;

import java.util.List;

public class ChatTypeOptionAdapter extends BaseQuickAdapter<ChatTypeOptionAdapter.ChatTypeOptionBean, BaseViewHolder> {

    /**
     * Captured from the first bound title so that a row reusing a view last used for the grey
     * cancel row gets the original colour back.
     */
    private ColorStateList defaultTitleColors;

    public ChatTypeOptionAdapter(List<ChatTypeOptionBean> data) {
        super(R.layout.chat_type_option_rv_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatTypeOptionBean item) {
        if (defaultTitleColors == null) {
            defaultTitleColors = ((TextView) helper.getView(R.id.tv_title)).getTextColors();
        }
        helper.setText(R.id.tv_title, item.txtIdx);
        helper.setGone(R.id.iv_icon, true);
        helper.setGone(R.id.ll_price_container,false);
        // Android resource ids are never 0, so a zero icon id only comes from the one-argument
        // bean constructor.
        if (item.bgIdx != 0) {
            helper.setGone(R.id.iv_icon, true);
            helper.setImageResource(R.id.iv_icon, item.bgIdx);
            // The price container's visibility follows isAnchor, so whether the price shows
            // depends on the value passed to start.
            helper.setGone(R.id.ll_price_container,item.isAnchor);
            // The int price is concatenated into a string, e.g. 30 becomes "30". Passing the int
            // itself would make setText read it as a string resource id.
            helper.setText(R.id.tv_price, ""+item.price);
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(defaultTitleColors);
        } else {
            helper.setGone(R.id.iv_icon, false);
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setTextColor(ContextCompat.getColor(tvTitle.getContext(), R.color.txt_gray_9c));
        }
    }

    static class ChatTypeOptionBean {
        int txtIdx;
        int bgIdx;
        boolean isAnchor;
        int price;

        public ChatTypeOptionBean(int txtIdx, int bgIdx, boolean isAnchor, int price) {
            this.txtIdx = txtIdx;
            this.bgIdx = bgIdx;
            this.isAnchor = isAnchor;
            this.price = price;
        }

        /**
         * Leaves the icon id 0, isAnchor false and price 0.
         */
        public ChatTypeOptionBean(int txtIdx) {
            this.txtIdx = txtIdx;
        }
    }
}
