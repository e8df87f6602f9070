package com.melnetro.zenvevel.ui.fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.FansInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.UserUtil;

import java.util.List;
import java.util.Map;

/**
 * One adapter serves both tabs. mType (1 for fans, 2 for follows) decides which controls a row
 * shows. After setType, existing rows keep their old look until they are rebound.
 */
public class FansListAdapter extends BaseQuickAdapter<FansInfo, BaseViewHolder> {
    private int mDrawablePadding;
    private Map<String, Region> mRegionMap;
    private int mType;

    public FansListAdapter(int layoutResId, int type) {
        super(layoutResId);
        mType = type;
        mRegionMap = RegionUtil.getInstance().getRegionMap();
        mDrawablePadding = MyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_mini_l);
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansInfo item) {
        String imageUrl = UserUtil.getHeadPortraitSmallDefault(item.getHeadPortrait());
        ImageView ivHead = helper.getView(R.id.iv_item_simple_user_head);
        GlideApp.with(mContext).load(imageUrl).circleCrop().into(ivHead);
        helper.setText(R.id.tv_item_simple_user_name, item.getName());
        TextView tvInfo = helper.getView(R.id.tv_item_simple_user_info);
        setInfo(tvInfo, item);
        // Both action views are hidden first, so a recycled holder does not keep controls from the
        // other tab.
        helper.setGone(R.id.iv_item_simple_user_act, false);
        helper.setGone(R.id.iv_delete_fans, false);
        helper.addOnClickListener(R.id.iv_item_simple_user_head);
        if (mType == FansListActivity.TYPE_FANS) {
            helper.setGone(R.id.iv_delete_fans,true);
            ((TextView) helper.getView(R.id.text_follow_time)).setText(DateUtil.getYYMMDDHHMMHorizontalLine(item.getCreateTime()));
            helper.addOnClickListener(R.id.iv_delete_fans);
            View unread = helper.getView(R.id.view_unread);
            unread.setVisibility(View.GONE);
            // viewStatus 1 means unread
            unread.setVisibility(mType == FansListActivity.TYPE_FANS && item.getViewStatus() == 1 ?
                    View.VISIBLE : View.GONE);
        } else if (mType == FansListActivity.TYPE_FOLLOWS){
            ((TextView) helper.getView(R.id.text_follow_time)).setText(DateUtil.getYYMMDDHHMMHorizontalLine(item.getCreateTime()));
            helper.setGone(R.id.iv_item_simple_user_act, true);
            ImageView ivAttention = helper.getView(R.id.iv_item_simple_user_act);
            // isConcern 0 (following) leaves the button unselected; any other value selects it.
            if (item.getIsConcern() == 0) {
                ivAttention.setSelected(false);
            } else {
                ivAttention.setSelected(true);
            }
            helper.addOnClickListener(R.id.iv_item_simple_user_act);
        }

    }

    /**
     * 设置信息
     */
    private void setInfo(TextView tvInfo, FansInfo item) {
        if (mType == FansListActivity.TYPE_FANS || mType == FansListActivity.TYPE_FOLLOWS) {
            setInfoFans(tvInfo, item);
        }
    }

    /**
     * 设置粉丝信息
     */
    private void setInfoFans(TextView tvInfo, FansInfo item) {
        // A country missing from the region map gets no flag and no name prefix. For example,
        // region "Peru" and age 23 give "Peru 23y"; with no region the text is "23y".
        Region region = mRegionMap.get(item.getCountry());
        int resId = 0;
        String regionName = "";
        if (region != null) {
            resId = region.getFlag();
            regionName = region.getName() + " ";
        }
        tvInfo.setCompoundDrawablePadding(mDrawablePadding);
        // resId 0 clears any start drawable left by a recycled row.
        tvInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(resId,0,0,0);
        String age = regionName + DateUtil.getAgeFromMills(item.getBirthday());
        tvInfo.setText(age + "y");
    }


    /**
     * Only loaded items are marked read (viewStatus 2). Nothing is sent to the server from here.
     */
    public void clearUnRead() {
        List<FansInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            FansInfo fansInfo = data.get(i);
            // viewStatus 2 means read
            fansInfo.setViewStatus(2);
            notifyDataSetChanged();
        }
    }
}
