/*
 * Holds three lists of income rows for one screen. Each row class returns a fixed view type from
 * getItemType, so one multi-type list adapter can mix the rows and pick a layout for each. The
 * constants at the end of the class supply those type values.
 */
package com.melnetro.zenvevel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class WrapQueryConsumeDetail {

    /**
     * Per-order income rows; every element reports view type 1, whatever its fields hold.
     */
    public ArrayList<IncomeDetail> incomeDetails;
    public ArrayList<IncomeMonth> incomeMonths;
    public ArrayList<IncomeToDay> incomeToDays;

    public static class IncomeDetail implements MultiItemEntity {
        public String headPortrait;  //头像
        public String name;  //昵称
        public String talkId;
        public String productCode;  //产品代码
        /**
         * A long here, while the two summary row classes hold totalPrice as int.
         */
        public long totalPrice;
        public long createTime;  //订单创建时间，时间戳
        public String time;
        public int productNum;
        public long talkTime;
        /**
         * Plain flags with no logic in this class; their values come only from whoever builds or
         * maps the row.
         */
        public boolean isBottom;
        public int type;

        @Override
        public int getItemType() {
            return ITEM_TYPE_INCOME_DETAIL;
        }
    }

    /**
     * IncomeMonth and IncomeToDay have the same fields. They differ only in the view type they
     * return, 2 versus 3, which is the only way an adapter can tell them apart.
     */
    public static class IncomeMonth implements MultiItemEntity {
        public String everyday;
        public int totalPrice;
        public boolean isAdd; // 是否增加的点数

        @Override
        public int getItemType() {
            return ITEM_TYPE_INCOME_MONTH;
        }
    }

    public static class IncomeToDay implements MultiItemEntity {
        public String everyday;
        public int totalPrice;
        public boolean isAdd; // 是否增加的点数

        @Override
        public int getItemType() {
            return ITEM_TYPE_INCOME_TO_DAY;
        }
    }

    /**
     * The three values must stay distinct, because the view type is the only thing that separates
     * these rows inside one adapter.
     */
    public static final int ITEM_TYPE_INCOME_DETAIL=1;
    public static final int ITEM_TYPE_INCOME_MONTH=2;
    public static final int ITEM_TYPE_INCOME_TO_DAY=3;
}
