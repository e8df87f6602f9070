/*
 * Holds a list of payment orders and a list of monthly total rows. Both row classes implement
 * MultiItemEntity and return the view type constants at the end of the class, so one multi-type
 * adapter can show orders and month headers in a single list. Unlike the income wrapper, fields
 * are private, so adapter code has to go through the getters and setters.
 */
package com.melnetro.zenvevel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class WrapQueryPayOrder {

    public ArrayList<PayOrder> payOrders;
    public ArrayList<TotalMoneyMonth> totalMoneyMonth;


    /**
     * One order row; getItemType always returns 1, whatever its fields hold.
     */
    public static class PayOrder implements MultiItemEntity {

        private String talkId;   // 会话ID
        private int orderType;  // 订单类型
        private int payType;  // 支付方式
        private int number;   // 订单购买数量
        /**
         * Held as a double of yuan, so adding many amounts can carry binary rounding. For example,
         * 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
         */
        private double totalAmountCny;  // 价格，单位元
        private long createTime;  // 订单创建时间
        /**
         * For a boolean field named isBottom, the accessor pair is isBottom() and setBottom().
         * Bean-based tools therefore see a property called bottom, not isBottom.
         */
        private boolean isBottom;

        public long getCreateTime() {
            return createTime;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_PAY_ORDER;
        }

        public int getNumber() {
            return number;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getPayType() {
            return payType;
        }

        public String getTalkId() {
            return talkId;
        }

        public double getTotalAmountCny() {
            return totalAmountCny;
        }

        public boolean isBottom() {
            return isBottom;
        }

        public void setBottom(boolean bottom) {
            isBottom = bottom;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setTalkId(String talkId) {
            this.talkId = talkId;
        }

        public void setTotalAmountCny(double totalAmountCny) {
            this.totalAmountCny = totalAmountCny;
        }
    }


    /**
     * A monthly summary row returning view type 2. It shares a list with PayOrder rows but gets
     * its own layout.
     */
    public static class TotalMoneyMonth implements MultiItemEntity {
        private String date;  // 日期
        private double totalPrice;
        /**
         * The accessors are isAdd() and setAdd(), so tools that derive names from them see a
         * property named add.
         */
        private boolean isAdd; // 是否增加的点数

        public String getDate() {
            return date;
        }

        @Override
        public int getItemType() {
            return ITEM_TYPE_TOTAL_MONEY_MONTH;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * The income wrapper reuses 1 and 2 for different row classes. Rows from both wrappers placed
     * in one adapter could therefore not be told apart.
     */
    public final static int ITEM_TYPE_PAY_ORDER = 1;
    public final static int ITEM_TYPE_TOTAL_MONEY_MONTH = 2;

}
