package com.melnetro.zenvevel.adapter.circle;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.widget.badgeview.QBadgeView;

public class CircleMsgTypeAdapter extends BaseQuickAdapter<CircleMsgType, BaseViewHolder> {


    private int mBadgeColor;

    public CircleMsgTypeAdapter(int layoutResId) {
        super(layoutResId);
        mBadgeColor = ContextCompat.getColor(MyApp.getInstance(), R.color.red_common);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleMsgType item) {
        helper.setImageResource(R.id.iv_item_circle_msg_type, item.getIcon());
        helper.setText(R.id.tv_item_circle_msg_type, item.getText());

        View view = helper.getView(R.id.badge_item_circle_msg_type_num);
        showUnreadNum(view, item.getMsgNum());

        int count = getItemCount();
        if (count > 1) {
            helper.setImageResource(R.id.iv_item_circle_msg_type_close, R.mipmap.ic_circle_msg_close);
            helper.setVisible(R.id.iv_item_circle_msg_type_close, item.getType() == 10);
            helper.getView(R.id.iv_item_circle_msg_type_close).setClickable(false);
        } else {
            helper.setImageResource(R.id.iv_item_circle_msg_type_close, R.mipmap.ic_circle_msg_open);
            helper.setVisible(R.id.iv_item_circle_msg_type_close, true);
            helper.addOnClickListener(R.id.iv_item_circle_msg_type_close);
        }
    }


    private void showUnreadNum(View view, int msgNum) {
        QBadgeView badge = (QBadgeView) view.getTag();
        if (badge == null) {
            badge = new QBadgeView(mContext);
            badge.setShowShadow(false);
            badge.setBadgeTextSize(10, true);
            badge.setBadgeGravity(Gravity.CENTER);
            badge.setBadgeBackgroundColor(mBadgeColor);
        }
        badge.bindTarget(view);
        badge.setBadgeNumber(msgNum);

        view.setTag(badge);
    }

}
