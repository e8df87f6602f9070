package com.melnetro.zenvevel.widget.refresh;

/**
 * 交给 OnRefreshLoadListener 的刷新控件，用来结束这次刷新或加载（由 SwipeLoadLayout 实现）
 */
public interface SwipeLoadHelper {

    void endSwipeLoad(boolean success, boolean isRefresh);

    void endSwipeLoadWithPageSize(int dataSize, int pageSize, boolean isRefresh);
}
