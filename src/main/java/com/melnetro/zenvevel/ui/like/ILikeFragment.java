/*
 * Shows the liked users as a list, loaded 20 per page, with pull-to-refresh, load-more and a
 * loading or error state from RcvLoadManger. mNextPage is shared between the load callbacks and
 * onLoadMore. Tapping an item's container opens the profile screen for a result. When that screen
 * returns OK with status 3, the presenter sends a super love, and on success the item is refreshed
 * and the match screen opens. Of the PersonalInfoView callbacks, only superLoveSuccess does any
 * work.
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
import com.melnetro.zenvevel.databinding.FragmentIlikeBinding;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpFragment;
import com.melnetro.zenvevel.ui.match.MatchSucceedActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoContract;
import com.melnetro.zenvevel.ui.mine.PersonalInfoPresenter;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.EmptyContentView;
import com.melnetro.zenvevel.widget.LineItemDecoration;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import java.util.List;

public class ILikeFragment extends MvpFragment<FragmentIlikeBinding, PersonalInfoContract.PersonalInfoView, PersonalInfoPresenter>
        implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, PersonalInfoContract.PersonalInfoView {

    /**
     * Lets onActivityResult recognise results from the profile screen opened in onItemChildClick.
     */
    private static final int REQUEST_CODE_MATCH = 1001;
    /**
     * Set to page + 1 after each successful load. It is left as is on failure, so the next
     * load-more asks for the same page again.
     */
    private int mNextPage;
    private SwipeLoadLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LikeListAdapter mAdapter;
    private RcvLoadManger mRcvLoadManger;
    /**
     * Holds the user from the last super-love result between onActivityResult and
     * superLoveSuccess.
     */
    private UserInfo mUserInfoSuperLove;

    public static ILikeFragment newInstance() {
        ILikeFragment fragment = new ILikeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentIlikeBinding onLayoutResId() {
        return FragmentIlikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreateView(View view) {
        mRefreshLayout = view.findViewById(R.id.swipe_load_fragment_i_like);
        mRecyclerView = view.findViewById(R.id.rv_fragment_i_like);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mAdapter = new LikeListAdapter(mContext);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.addItemDecoration(new LineItemDecoration(mContext));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The retry action of the loading/error view calls the refresh layout's own onRefresh.
        mRcvLoadManger = new RcvLoadManger(mAdapter, mContext, v -> mRefreshLayout.onRefresh(mRefreshLayout));
        mRcvLoadManger.showLoading();
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The first request is made here, after the loading state is shown and the listener is
        // attached.
        loadILikeList(1);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public PersonalInfoPresenter createPresenter() {
        return new PersonalInfoPresenter(this);
    }

    private void fillEmptyView() {
        EmptyContentView emptyContentView = new EmptyContentView(mContext);
        emptyContentView.setMessage(R.string.like_empty_msg_i_like);
        // The empty view's button finishes the host activity through showMatch.
        emptyContentView.setButtonListener(R.string.like_empty_btn_i_like, view -> showMatch());
        mAdapter.setEmptyView(emptyContentView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_item_like_list_heart) {
            UserInfo data = (UserInfo) adapter.getData().get(position);
        } else if (view.getId() == R.id.ryt_container) {
            UserInfo data = mAdapter.getData().get(position);
            // Passes REQUEST_CODE_MATCH so the profile screen's result comes back to
            // onActivityResult.
            PersonalInfoActivity.startFormMatch(this, data.getTalkId(), REQUEST_CODE_MATCH, data);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadILikeList(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadILikeList(mNextPage);
    }

    private void loadILikeList(final int page) {
        RetrofitManager.getService().getILikeList(20, page, mTalkId)
                .compose(RxCommon.rxCommon(this))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        List<UserInfo> userList = RespUtil.getList(jsonObject, "users", UserInfo.class);
                        mNextPage = page + 1;
                        int total = RespUtil.getTotal(jsonObject);
                        // Read before addData, so it counts only rows from earlier loads. For
                        // example, a second page with 20 rows already shown passes 20, not 40, to
                        // endSwipeLoad.
                        int itemCount = mAdapter.getDataSize();
                        boolean firstPage = page == 1;
                        // An empty first page installs the empty view before the empty list is
                        // added.
                        if (firstPage && userList.size() == 0) {
                            fillEmptyView();
                        }
                        mAdapter.addData(userList, firstPage);
                        mRefreshLayout.endSwipeLoad(itemCount, total, firstPage);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        boolean fr = page == 1;
                        // The error state is shown on failure of any page, and the layout is told
                        // whether the failure was on the first page.
                        mRcvLoadManger.showLoadError();
                        mRefreshLayout.endSwipeLoadFailed(fr);
                    }
                });
    }

    private void showMatch() {
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, status 3 is a super love
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_MATCH) {
                // A missing extra gives 0, so only an explicit status of 3 leads to a super-love
                // request.
                int status = data.getIntExtra("bundle_match_result_status", 0);
                if (status == 3) {
                    // The user comes back as a JSON string and is parsed with the app's Gson
                    // before it is stored for superLoveSuccess.
                    mUserInfoSuperLove = MyApp.getInstance().getGson().fromJson(data.getStringExtra("bundle_match_result_user"), UserInfo.class);
                    presenter.superLove(mUserInfoSuperLove.getTalkId());
                }
            }
        }
    }

    @Override
    public void superLoveSuccess() {
        // Marks the stored user's row with status 3, the same status that started the request.
        mAdapter.refreshItem(mUserInfoSuperLove, 3);
        MatchSucceedActivity.show(mContext, mUserInfoSuperLove);
    }

    @Override
    public void showBanResult(String tip) {

    }

    @Override
    public void fillUserInfo(UserInfo user) {

    }

    @Override
    public void saveSuccess(String value) {

    }

    @Override
    public void toggleConcernState(boolean isConcerned) {

    }

    @Override
    public void showLogoutResult(String tip) {

    }

    @Override
    public void fillLightCount(int total) {

    }

    @Override
    public int getLightCount() {
        return 0;
    }

    @Override
    public void editSuccess(int gender) {

    }

    @Override
    public void fillUserInfoError() {

    }

    @Override
    public void fillIMUserInfoError() {

    }
}
