package com.melnetro.zenvevel.widget.refresh;

/**
 * SwipeLoadLayout 的下拉刷新和上拉加载
 */
public interface OnRefreshLoadListener {

    void onRefresh(SwipeLoadHelper helper);

    void onLoadMore(SwipeLoadHelper helper);
}
