package com.melnetro.zenvevel.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 下拉刷新、上拉加载更多。自己接收 SmartRefreshLayout 的回调并转给 OnRefreshLoadListener；
 * 数据返回后用 endSwipeLoad* 结束刷新或加载，并按返回的数量决定是否还有更多
 */
public class SwipeLoadLayout extends SmartRefreshLayout implements OnRefreshLoadMoreListener, SwipeLoadHelper {

    private OnRefreshLoadListener mOnRefreshLoadListener;
    private boolean mNoMoreData;

    public SwipeLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshLoadMoreListener(this);
    }

    public void setOnRefreshLoadListener(OnRefreshLoadListener listener) {
        mOnRefreshLoadListener = listener;
        setOnRefreshLoadMoreListener(this);
    }

    /**
     * 开始刷新（正在刷新或加载时忽略）
     */
    public void startRefresh() {
        autoRefresh();
    }

    /**
     * 没有更多数据时不再加载
     */
    @Override
    public boolean autoLoadMore() {
        return !mNoMoreData && super.autoLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mRefreshing = true;
        mNoMoreData = false;
        if (mRefreshListener != null && mRefreshListener != this) {
            mRefreshListener.onRefresh(this);
        } else if (mOnRefreshLoadListener != null) {
            mOnRefreshLoadListener.onRefresh(this);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mLoading = true;
        if (mLoadMoreListener != null && mLoadMoreListener != this) {
            mLoadMoreListener.onLoadMore(this);
        } else if (mOnRefreshLoadListener != null) {
            mOnRefreshLoadListener.onLoadMore(this);
        }
    }

    public void endRefresh(boolean success) {
        finishRefresh(success);
    }

    public void endLoadMore(boolean success) {
        finishLoadMore(success);
    }

    /**
     * 请求失败：结束刷新或加载，是否还有更多不变
     */
    public void endSwipeLoadFailed(boolean isRefresh) {
        endSwipeLoad(false, isRefresh);
    }

    @Override
    public void endSwipeLoad(boolean success, boolean isRefresh) {
        if (isRefresh) {
            finishRefresh(success);
        } else {
            finishLoadMore(success);
        }
    }

    private void endSwipeLoadWithMore(boolean isRefresh, boolean hasMore) {
        endSwipeLoad(true, isRefresh);
        mNoMoreData = !hasMore;
    }

    /**
     * 已加载 loadedCount 条，共 total 条
     */
    public void endSwipeLoad(int loadedCount, int total, boolean isRefresh) {
        endSwipeLoadWithMore(isRefresh, loadedCount < total);
    }

    /**
     * 本页返回 dataSize 条，每页 pageSize 条：不满一页即没有更多
     */
    @Override
    public void endSwipeLoadWithPageSize(int dataSize, int pageSize, boolean isRefresh) {
        endSwipeLoadWithMore(isRefresh, dataSize >= pageSize);
    }

    /**
     * 服务端返回的下一页页码，没有下一页时为 0 或负数
     */
    public void endSwipeLoadWithNextPage(boolean isRefresh, int nextPage) {
        endSwipeLoadWithMore(isRefresh, nextPage > 0);
    }

    /**
     * 本页返回 dataSize 条，返回空即没有更多
     */
    public void endSwipeLoadWithDataSize(boolean isRefresh, int dataSize) {
        endSwipeLoadWithMore(isRefresh, dataSize > 0);
    }
}
