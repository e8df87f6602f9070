// Stand-in for RongCloud IMLib's io.rong.imlib.model.HistoryMessageOption: time cursor, page size and direction of a history query.
package io.rong.imlib.model;

public class HistoryMessageOption {

    public enum PullOrder {DESCEND, ASCEND}

    private long dataTime;
    private int count = 5;
    private PullOrder order = PullOrder.DESCEND;

    public HistoryMessageOption() {
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PullOrder getOrder() {
        return order;
    }

    public void setOrder(PullOrder order) {
        this.order = order;
    }
}
