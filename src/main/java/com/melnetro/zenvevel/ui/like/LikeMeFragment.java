/*
 * Shows a paged, pull-to-refresh list of users who liked the current user, and lets a VIP user
 * like them back or open their profile. loadLikeMeList asks for 20 users per page with the
 * inherited mTalkId. It replaces the list on page 1, appends on later pages and records the next
 * page for load more. Taps from a non-VIP user open a VIP dialog instead. A like, made from the
 * list or from the profile screen's result, is posted by matchUser, which on success sets the
 * row's status to 3 and opens the match screen.
 */
package com.melnetro.zenvevel.ui.like;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.LikeListAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.BaseFragment;
import com.melnetro.zenvevel.ui.match.MatchSucceedActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipDialogActivity;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.EmptyContentView;
import com.melnetro.zenvevel.widget.LineItemDecoration;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import java.util.List;

public class LikeMeFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request codes that onActivityResult uses to tell the profile screen's result from the VIP
     * dialog's result.
     */
    private static final int REQUEST_CODE_MATCH = 1001;
    private static final int REQUEST_CODE_VIP = 1002;

    private SwipeLoadLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private LikeListAdapter mAdapter;
    private RcvLoadManger mRcvLoadManger;
    /**
     * Page to request on load more, set to one past the page that last loaded: after page 1 it is
     * 2, after page 2 it is 3. It stays 0 until a load succeeds.
     */
    private int mNextPage;

    public static LikeMeFragment newInstance() {
        LikeMeFragment fragment = new LikeMeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.fragment_like_me;
    }

    @Override
    protected void onCreateView(View view) {
        mRefreshLayout = view.findViewById(R.id.swipe_load_fragment_like_me);
        mRecyclerView = view.findViewById(R.id.rv_fragment_like_me);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new LikeListAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The retry action on the error view calls the refresh layout's own onRefresh.
        mRcvLoadManger = new RcvLoadManger(mAdapter, mContext, retryView -> mRefreshLayout.onRefresh(mRefreshLayout));
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.addItemDecoration(new LineItemDecoration(mContext));
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state is shown before the adapter is attached, and the first page is
        // requested right after.
        mRcvLoadManger.showLoading();
        mRecyclerView.setAdapter(mAdapter);

        loadLikeMeList(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The VIP check covers every child tap, so a non-VIP user can neither like nor open a
        // profile from this list. Child ids other than the two below are ignored.
        if (MyApp.getInstance().getUserInfo().getVip() > 0) {
            if (view.getId() == R.id.iv_item_like_list_heart) {
                // Both counters go up on every heart tap, even when the row's status is not 1 and
                // no match is sent.
                AppCountInfoManage.addMatchSidesLikedPairingCount();//匹配两边都喜欢的配对数量
                AppCountInfoManage.addMatchLikedPairingCount();//匹配喜欢的配对数量
                UserInfo user = mAdapter.getData().get(position);
                if (user.getStatus() == 1) {
                    matchUser(MyApp.getInstance().getTalkId(), user.getTalkId(), position);
                }
            } else if (view.getId() == R.id.ryt_container) {
                UserInfo info = mAdapter.getData().get(position);
                // The profile is opened for a result; a returned like is handled in
                // onActivityResult under REQUEST_CODE_MATCH.
                PersonalInfoActivity.startFormMatch(this, info.getTalkId(), REQUEST_CODE_MATCH, info);
            }
        } else {
            OpenVipDialogActivity.start(LikeMeFragment.this, mContext, REQUEST_CODE_VIP, 3);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadLikeMeList(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadLikeMeList(mNextPage);
    }

    /**
     * Posts a match with status 1 from the current user to the target. On success it sets the row
     * at the captured position to status 3, redraws only that row and passes the same user to the
     * match screen.
     */
    private void matchUser(String fromTalkId, String goalTalkId, final int position) {
        RetrofitManager.getService()
                .saveMatchStatus(fromTalkId, goalTalkId, 1)
                .compose(RxCommon.rxCommon(this))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject bean) {
                        mAdapter.getData().get(position).setStatus(3);
                        mAdapter.notifyItemChanged(position);
                        MatchSucceedActivity.show(mContext, mAdapter.getData().get(position));
                    }

                    @Override
                    public void onFailed(int code, String msgError) {
                        super.onFailed(code, msgError);
                    }
                });
    }

    private void loadLikeMeList(final int page) {
        RetrofitManager.getService()
                .getLikeMeList(20, page, mTalkId)
                .compose(RxCommon.rxCommon(this))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject bean) {
                        List<UserInfo> list = RespUtil.getList(bean, "users", UserInfo.class);
                        mNextPage = page + 1;
                        int total = RespUtil.getTotal(bean);
                        // The size is read before addData, so endSwipeLoad gets the row count from
                        // before this page. For example, with 20 rows shown and page 2 returning
                        // 20 of a total of 45, it receives 20 and 45.
                        int size = mAdapter.getDataSize();
                        boolean isRefresh = page == 1;
                        // Only an empty first page installs the empty view; an empty later page
                        // just appends nothing.
                        if (isRefresh && list.size() == 0) {
                            fillEmpty();
                        }
                        mAdapter.addData(list, isRefresh);
                        mRefreshLayout.endSwipeLoad(size, total, isRefresh);
                    }

                    @Override
                    public void onFailed(int code, String msgError) {
                        super.onFailed(code, msgError);
                        // The error view with retry replaces the list only when page 1 fails; on a
                        // failed load more, only the refresh layout is told.
                        boolean isRefresh = page == 1;
                        mRefreshLayout.endSwipeLoadFailed(isRefresh);
                        if (isRefresh) mRcvLoadManger.showLoadError();
                    }
                });
    }

    private void fillEmpty() {
        EmptyContentView view = new EmptyContentView(mContext);
        view.setMessage(R.string.like_empty_msg_be_liked);
        // The empty view's button opens profile editing.
        view.setButtonListener(R.string.like_empty_btn_be_liked, rootView -> showComplete());
        mAdapter.setEmptyView(view);
    }

    private void showComplete() {
        // onActivityResult does not handle this request code, so the editor's result is ignored
        // here.
        EditPersonalInformationActivity.start(this, 9527);
    }

    /**
     * Holds the user last returned by the profile screen, parsed from the result intent's JSON.
     */
    private UserInfo mUserInfoSuperLove;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_MATCH) {
                String user = data.getStringExtra("bundle_match_result_user");
                mUserInfoSuperLove = MyApp.getInstance().getGson().fromJson(user, UserInfo.class);
                int status = data.getIntExtra("bundle_match_result_status", 0);
                // A returned status of 1 is treated as a like; the row is found with
                // getItemUserPosition and matched as if its heart had been tapped.
                if (status == 1) {
                    matchUser(MyApp.getInstance().getTalkId(), mUserInfoSuperLove.getTalkId(), mAdapter.getItemUserPosition(mUserInfoSuperLove));
                }
            } else if (requestCode == REQUEST_CODE_VIP) {
                // Every row is rebound after the VIP dialog returns with RESULT_OK.
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
