/*
 * Renders each reward record as a row with its date and a reward icon. A month header appears only
 * where a row's year-month differs from the row above, so the flat list reads as groups by month.
 * The header text depends on the year and month captured in the constructor: the current month
 * gets a fixed label, other months of the same year get a month-only label, and other years get a
 * year-month label. The reward type picks the icon and the count text. Per-month totals are stored
 * separately by the activity and looked up with getTotalPrice.
 */
package com.melnetro.zenvevel.ui.market.lucky.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.GiftBagTaskRewardRecordInfo;
import com.melnetro.zenvevel.data.LuckDateInfo;
import com.melnetro.zenvevel.utils.DateUtil;

import java.util.List;

public class LuckyRecordGroupAdapter extends BaseQuickAdapter<GiftBagTaskRewardRecordInfo, BaseViewHolder> {

    /**
     * Application context, used here to resolve strings and dimension values.
     */
    Context context = MyApp.getInstance();

    private List<LuckDateInfo> mRechargeRecordMoneyCountInfos;

    /**
     * Year and month number starting at 1, taken once at construction and compared with each row's
     * date to pick the header label.
     */
    private int mYear;
    private int mMonth;

    public LuckyRecordGroupAdapter() {
        super(R.layout.item_lucky_record_group);
        String newYYMM = DateUtil.getYYMM(System.currentTimeMillis());
        String[] split = newYYMM.split("-");
        mYear = Integer.valueOf(split[0]);
        mMonth = Integer.valueOf(split[1]);
    }

    public void setRechargeRecordMoneyCountInfos(List<LuckDateInfo> rechargeRecordMoneyCountInfos) {
        mRechargeRecordMoneyCountInfos = rechargeRecordMoneyCountInfos;
    }

    /**
     * Scans the list for an entry whose date string equals yyMM exactly and returns its total as
     * text. If no entry matches, it returns "0".
     */
    public String getTotalPrice(String yyMM) {
        for (LuckDateInfo info : mRechargeRecordMoneyCountInfos) {
            if (info.getDate().equals(yyMM)) {
                return String.valueOf(info.getTotalPrice());
            }
        }

        return "0";
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBagTaskRewardRecordInfo item) {
        String createTime = DateUtil.getYYMM(item.getCreateTime());
        String[] strings = createTime.split("-");
        int year = Integer.valueOf(strings[0]);
        int month = Integer.valueOf(strings[1]);

        // Grouping depends on list order. The header shows at position 0 and wherever the previous
        // item's year-month differs. For example, items from months 5, 5 and 4 show headers on
        // rows 0 and 2 only.
        int position = helper.getAdapterPosition();
        View viewIndicator = helper.getView(R.id.view_indicator);
        TextView txtMonth = helper.getView(R.id.txt_month);
        TextView txtDate = helper.getView(R.id.txt_date);
        TextView txtCount = helper.getView(R.id.txt_count);
        ImageView img = helper.getView(R.id.img);
        // Rows are recycled, so the count text is cleared before each branch sets its own.
        txtCount.setText("");
        if (position == 0) {
            viewIndicator.setVisibility(View.VISIBLE);
        } else {
            GiftBagTaskRewardRecordInfo lastInfo = getData().get(position - 1);
            String[] lastStrings = DateUtil.getYYMM(lastInfo.getCreateTime()).split("-");
            int lastYear = Integer.valueOf(lastStrings[0]);
            int lastMonth = Integer.valueOf(lastStrings[1]);
            viewIndicator.setVisibility(year == lastYear && month == lastMonth ? View.GONE : View.VISIBLE);
        }

        // Header text is set only when the header is visible. A hidden header keeps old text that
        // is never shown.
        if (viewIndicator.getVisibility() == View.VISIBLE) {
            if (mYear == year && mMonth == month) {
                txtMonth.setText(context.getString(R.string.wallet_recharge_record_month_current));
            } else if (mYear == year) {
                txtMonth.setText(DateUtil.getMonthDate(month));
            } else {
                txtMonth.setText(DateUtil.getYearMonthDate(year, month));
            }
        }
        txtDate.setText(DateUtil.getYYMMDDHHMMHorizontalLine(item.getCreateTime()));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) txtCount.getLayoutParams();

        // The reward type selects the icon. Badge rows (type 100) hide the count and choose the
        // image by reward code.
        if (item.getRewardType() == 100) {
            //徽章
            txtCount.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            if(TextUtils.equals(item.getRewardCode(), "10001")){
                //青铜徽章
                img.setImageResource(R.mipmap.me_medal_bronze);
            }else if(TextUtils.equals(item.getRewardCode(), "10002")){
                img.setImageResource(R.mipmap.me_medal_copper);
            }else if(TextUtils.equals(item.getRewardCode(), "10003")){
                //黄金徽章
                img.setImageResource(R.mipmap.me_medal_gold);
            }
            layoutParams.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.margin_mini_l));
        } else if (item.getRewardType() == 1 || item.getRewardType() == 12) {
            //钻石
            txtCount.setText(String.valueOf(item.getRewardNumber()));
            txtCount.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.mipmap.bg_mine_wallet_pink_diamond);
            layoutParams.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.margin_mini_l));
        } else if (item.getRewardType() == 10 || item.getRewardType() == 14) {
            //梦幻代币
            txtCount.setText(String.valueOf(item.getRewardNumber()));
            txtCount.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.mipmap.bg_mine_wallet_blue_diamond);
            layoutParams.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.margin_mini_l));
        } else if (item.getRewardType() == 5 || item.getRewardType() == 13) {
            //翻译卡
            txtCount.setText(getTranslationTitle(item.getRewardNumber()));
            txtCount.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.mipmap.wallet_drill_translation_package);
            layoutParams.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.margin_mini_l));
        } else {
            img.setVisibility(View.VISIBLE);
            if (item.getRewardNumber() >= 12) {
                //年卡
                img.setImageResource(R.mipmap.ic_vip_user_flag_year);
            } else {
                //月卡
                img.setImageResource(R.mipmap.ic_vip_user_flag_normal);
            }
            txtCount.setText(context.getString(R.string.dialog_vip_input_month_vip,item.getRewardNumber()));
            layoutParams.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.margin_default));
            txtCount.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a card duration to its title. 7 and 90 use the day-count string, 0 uses the permanent
     * title, 365 uses the year title, and any other value gives an empty string.
     */
    private String getTranslationTitle(int day) {
        String str = null;
        //翻译卡标题
        switch (day) {
            case 7:
                str = context.getString(R.string.mine_translate_day, day);
                break;
            //永久
            case 0:
                str = context.getString(R.string.mine_translate_forever);
                break;
            //年卡
            case 365:
                str = context.getString(R.string.mine_translate_year);
                break;
            case 90:
                str = context.getString(R.string.mine_translate_day, day);
                break;
            default:
                str = "";
                break;
        }
        return str;
    }
}
