/*
 * Shows the current user's block list as a paged RecyclerView with pull-to-refresh and load-more,
 * and lets each row be unblocked or opened as a profile. Swipe events call the presenter's
 * queryBlackList, which answers through fillBlackListSucceed or fillBlackListFailed. An unblock
 * tap only sends a request to the presenter, and the row disappears when removeSuccess comes back
 * with the same talk id. RcvLoadManger wraps the same adapter and switches between its loading,
 * empty and error states.
 */
package com.melnetro.zenvevel.ui.set.blacklist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.BlackListInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityBlackListBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.LineItemDecoration;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.List;

public class BlackListActivity extends MvpActivity<ActivityBlackListBinding, BlackListContract.BlackListView, BlackListPresenter>
        implements BlackListContract.BlackListView, OnRefreshLoadListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Holds the BlackListInfo rows; its data list is where removeFromList and removeSuccess look
     * up talk ids.
     */
    private BlackListAdapter mAdapter;
    private RcvLoadManger mRcvLoadManger;

    public static void start(Context context) {
        Intent starter = new Intent(context, BlackListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected ActivityBlackListBinding onBindingView() {
        return ActivityBlackListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.black_list);

        LineItemDecoration decoration = new LineItemDecoration(this);
        decoration.setDrawLastItemLine(true);
        mBinding.rvBlackList.addItemDecoration(decoration);

        mAdapter = new BlackListAdapter(R.layout.item_simple_user);
        // Its callback starts a fresh refresh through the swipe layout, the same path the first
        // load takes in initEvent.
        mRcvLoadManger = new RcvLoadManger(mAdapter, this, v -> {
            mBinding.swipeLoadBlackList.onRefresh(mBinding.swipeLoadBlackList);
        });
        mRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_data);
        // The loading state shows from creation until the first refresh answer replaces it.
        mRcvLoadManger.showLoading();
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvBlackList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBlackList.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        // The listener is registered before the first onRefresh call so that call reaches
        // presenter.queryBlackList(true); initData stays empty for this reason.
        mBinding.swipeLoadBlackList.setOnRefreshLoadListener(this);
        mBinding.swipeLoadBlackList.onRefresh(mBinding.swipeLoadBlackList);
    }

    @Override
    protected void initData() {
        // See initEvent
    }

    @Override
    public BlackListPresenter createPresenter() {
        return new BlackListPresenter(this);
    }

    @Override
    public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
        presenter.queryBlackList(false);
    }

    @Override
    public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
        presenter.queryBlackList(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before the switch, but only the head branch uses it, so a null item
        // matters only there; the unblock branch checks the position itself.
        BlackListInfo info = (BlackListInfo) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_item_simple_user_act:
                removeFromList(position);
                break;
            case R.id.iv_item_simple_user_head:
                if (info != null) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setHeadPortrait(info.getBlackHeadPortrait());
                    userInfo.setName(info.getBlackName());
                    userInfo.setTalkId(info.getBlackTalkId());
                    userInfo.setCountry(info.getBlackCountry());
                    NewPersonalInfoActivity.start(view.getContext(), userInfo, 8);
                }
                break;
        }
    }


    @Override
    public void fillBlackListSucceed(List<BlackListInfo> blackLists, boolean isRefresh) {
        // On refresh the adapter data is replaced and the refresh animation stopped; on load-more
        // the page is appended, so 10 shown rows plus a 4-row page gives 14.
        if (isRefresh) {
            // The empty state is set before the new data; BaseQuickAdapter shows its empty view
            // only while the data list is empty, so it stays hidden when rows arrive.
            mRcvLoadManger.showEmpty();
            mAdapter.setNewData(blackLists);
            mBinding.swipeLoadBlackList.finishRefresh();
        } else {
            mAdapter.addData(blackLists);
        }
        // Both the refresh and the load-more path end here, passing the page length and PAGE_SIZE
        // to the swipe helper.
        mBinding.swipeLoadBlackList.endSwipeLoadWithPageSize(blackLists.size(), BlackListPresenter.PAGE_SIZE, isRefresh);
    }

    @Override
    public void fillBlackListFailed(boolean isRefresh) {
        mBinding.swipeLoadBlackList.endSwipeLoad(false, isRefresh);
        // Only a failed refresh switches to the error view; a failed load-more keeps the rows
        // already shown.
        if (isRefresh) {
            mRcvLoadManger.showLoadError();
        }
    }


    @Override
    public void removeSuccess(String blackTalkId) {
        // Matches by talk id instead of reusing the tapped position, since a refresh while the
        // delete request runs can replace the rows; a talk id with no match removes nothing.
        List<BlackListInfo> blackListInfos = mAdapter.getData();
        int position = 0;
        for (int i = 0; i < blackListInfos.size(); i++) {
            if (blackTalkId.equals(blackListInfos.get(i).getBlackTalkId())) {
                position = i;
                mAdapter.remove(position);
            }
        }
    }


    /**
     * Out-of-range positions are ignored; otherwise only the delete request is sent, and the row
     * stays visible until removeSuccess.
     */
    private void removeFromList(int position) {
        List<BlackListInfo> blackListInfos = mAdapter.getData();
        if (position < blackListInfos.size()) {
            presenter.removeFromList(blackListInfos.get(position).getBlackTalkId());
        }
    }


}
