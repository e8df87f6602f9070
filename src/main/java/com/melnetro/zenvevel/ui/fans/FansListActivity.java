/*
 * Shows either the user's fans or the accounts they follow in one list, with two tabs to switch
 * between them. mType holds the current kind: updateView restyles the tabs, passes the kind to the
 * adapter and asks the presenter for the first page, and refresh and load-more also pick the
 * presenter query by mType. The presenter answers through fillListSucceed or fillListFailed, which
 * feed the adapter and end the swipe indicator. Row buttons open a profile, toggle following
 * through CircleModel, or remove a fan after a confirmation dialog. Pausing clears fan unread
 * marks, and destruction posts a FansChangeEvent.
 */
package com.melnetro.zenvevel.ui.fans;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.data.CircleMsgNumInfo;
import com.melnetro.zenvevel.data.FansInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.FansChangeEvent;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.circle.CircleModel;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.EmptyContentView;
import com.melnetro.zenvevel.widget.LineItemDecoration;
import com.melnetro.zenvevel.widget.dialog.DeleteFansDialog;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

/**
 * desc   : 粉丝、关注 列表
 * 先定制一个时间线，比如为未来时间，拉取一页数据，使用最后一条的时间作为下次请求
 */
public class FansListActivity extends MvpActivity<androidx.viewbinding.ViewBinding, FansListContract.FansListView, FansListPresenter>
        implements FansListContract.FansListView, OnRefreshLoadListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * These are the only kinds updateView accepts; they are passed as the "type" extra and to the
     * adapter, and any other value makes updateView show an error toast and finish.
     */
    public static final int TYPE_FANS = 1;      // 粉丝
    public static final int TYPE_FOLLOWS = 2;   // 关注

    @BindView(R.id.swipe_load_fans_list)
    SwipeLoadLayout mSwipeLoadLayout;
    @BindView(R.id.rv_fans_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    private RcvLoadManger mRcvLoadManger;
    private FansListAdapter mAdapter;
    private CircleModel mCircleModel;
    private int mType;

    /**
     * initView falls back to TYPE_FANS only when the extra is absent, so callers should pass one
     * of the two type constants.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, FansListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * Clicking a tab, even the one already selected, switches mType and reloads the list from the
     * first page through updateView.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.tv_follow, R.id.tv_fans})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_follow:
                mType = TYPE_FOLLOWS;
                updateView();
                break;
            case R.id.tv_fans:
                mType = TYPE_FANS;
                updateView();
                break;
        }
    }

    /**
     * Both tabs are reset to unselected, 14sp, not bold and without a drawable first, so only the
     * current tab ends up selected, bold, 18sp and with the underline drawable.
     */
    private void updateView() {
        tvFollow.setSelected(false);
        tvFans.setSelected(false);
        tvFans.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tvFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tvFans.getPaint().setFakeBoldText(false);
        tvFollow.getPaint().setFakeBoldText(false);
        tvFans.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        tvFollow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        mAdapter.setType(mType);
        if (mType == TYPE_FANS) {
            tvFans.setSelected(true);
            tvFans.getPaint().setFakeBoldText(true);
            tvFans.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            tvFans.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.fans_under_select_flag);
        } else if (mType == TYPE_FOLLOWS) {
            tvFollow.setSelected(true);
            tvFollow.getPaint().setFakeBoldText(true);
            tvFollow.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.fans_under_select_flag);
        } else {
            ToastUtil.showShortMessage(R.string.error_data);
            finish();
        }
        // The first page is always requested with refresh set to true, which makes fillListSucceed
        // replace the adapter data rather than append.
        if (mType == TYPE_FANS) {
            presenter.queryFansList(true);
        } else if (mType == TYPE_FOLLOWS) {
            presenter.queryFollowList(true);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void initView() {
        // Reads the list kind chosen by start.
        mType = getIntent().getIntExtra("type", TYPE_FANS);
        mCircleModel = new CircleModel();
        LineItemDecoration lineItemDecoration = new LineItemDecoration(this);
        lineItemDecoration.setDrawLastItemLine(true);
        mRecyclerView.addItemDecoration(lineItemDecoration);
        // The adapter receives the initial kind here, and updateView keeps it in step through
        // setType on later tab switches.
        mAdapter = new FansListAdapter(R.layout.item_fans_list, mType);
        mAdapter.setEmptyView(new EmptyContentView(this));
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        // The retry action of the load manager reuses onRefresh, so a retry follows the same path
        // as a pull-to-refresh.
        mRcvLoadManger = new RcvLoadManger(mAdapter, this, v -> onRefresh(mSwipeLoadLayout));
        mRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_data);
        // The loading state stays visible until the first fillListSucceed or fillListFailed.
        mRcvLoadManger.showLoading();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRcvLoadManger.setColorBG(R.color.white);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        mSwipeLoadLayout.setOnRefreshLoadListener(this);
    }

    /**
     * Left empty because the first page is requested from onResume through updateView.
     */
    @Override
    protected void initData() {
    }

    @Override
    public FansListPresenter createPresenter() {
        return new FansListPresenter(this);
    }

    /**
     * Passing false asks the presenter for the next page of the current kind.
     */
    @Override
    public void onLoadMore(SwipeLoadHelper decor) {
        if (mType == TYPE_FANS) {
            presenter.queryFansList(false);
        } else if (mType == TYPE_FOLLOWS) {
            presenter.queryFollowList(false);
        }
    }

    /**
     * For fans, the presenter is also asked to clear unread messages of type 21 before the list
     * reloads.
     */
    @Override
    public void onRefresh(SwipeLoadHelper helper) {
        if (mType == TYPE_FANS) {
            presenter.clearUnreadMessage(21);
            presenter.queryFansList(true);
        } else if (mType == TYPE_FOLLOWS) {
            presenter.queryFollowList(true);
        }
    }

    /**
     * Both callbacks are part of the view interface, and this screen does nothing with them.
     */
    @Override
    public void fillCircleMsgNum(CircleMsgNumInfo numInfo) {

    }

    @Override
    public void fillUnreadMessage(int type, int num) {

    }

    /**
     * Copies the fields the profile screen receives from the list row, and passes 9 when coming
     * from the fans list or 10 from the follows list.
     */
    private void goPersonalInfo(FansInfo fansInfo) {
        UserInfo userInfo = new UserInfo();
        userInfo.setHeadPortrait(fansInfo.getHeadPortrait());
        userInfo.setSex(fansInfo.getSex());
        userInfo.setName(fansInfo.getName());
        userInfo.setCountry(fansInfo.getCountry());
        userInfo.setBirthday(fansInfo.getBirthday());
        userInfo.setTalkId(fansInfo.getTalkId());
        PersonalInfoActivity.start(this, fansInfo.getTalkId(), mType == TYPE_FANS ? 9 : 10, userInfo);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem may return null, so every case below returns early when no item is found.
        FansInfo fansInfo = (FansInfo) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_item_simple_user_head:
                if (fansInfo == null) return;
                goPersonalInfo(fansInfo);
                break;
            case R.id.iv_item_simple_user_act:
                if (fansInfo == null) return;
                // The new state flips 0 to 1 and any other value to 0; for example isConcern 0
                // gives newStatus 1. It is applied to the row only in onSucceed, so a failed
                // request leaves the row unchanged.
                int newStatus = fansInfo.getIsConcern() == 0 ? 1 : 0;
                addSubscribe(mCircleModel.concern(fansInfo.getTalkId(), new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void entity) {
                        fansInfo.setIsConcern(newStatus);
                        adapter.notifyItemChanged(position);
                        // newStatus 0 shows the focused message and adds the talk id through
                        // OfficeConfig; any other value shows the unfollow message and removes it.
                        if (newStatus == 0) {
                            ToastUtil.showShortMessage(R.string.personal_info_friend_focused);
                            OfficeConfig.addConcernId(fansInfo.getTalkId());
                        } else {
                            ToastUtil.showShortMessage(R.string.share_un_focus);
                            OfficeConfig.deleteConcernId(fansInfo.getTalkId());
                        }
                    }
                }));
                break;
            case R.id.iv_delete_fans:
                if (fansInfo == null) return;
                deleteFans(adapter, fansInfo, position);
                break;
        }
    }

    /**
     * Each resume reloads the first page, so the list is refreshed after returning from a profile
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateView();
    }

    /**
     * Built once on first use and then reused; deleteFans replaces the listener each time so that
     * it captures the current item and position.
     */
    private DeleteFansDialog deleteFansDialog = null;

    private void deleteFans(BaseQuickAdapter adapter, FansInfo fansInfo, int position) {
        if (deleteFansDialog == null) {
            deleteFansDialog = new DeleteFansDialog.Builder(this)
                    .setCancelable(false)
                    .create();
        }
        deleteFansDialog.setOnClickLisenter(new DeleteFansDialog.OnClickLisenter() {
            @Override
            public void onSureBtnClick() {
                addSubscribe(mCircleModel.deleteFans(fansInfo.getTalkId(), new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void entity) {
                        // Removes the row at the position captured when the dialog was opened, and
                        // only after the server call succeeds.
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                }));
            }
        });
        deleteFansDialog.setAwardDes(getString(R.string.remove_fans_dialog_title));
        deleteFansDialog.setHeadPortait(fansInfo.getHeadPortrait());
        deleteFansDialog.show();

    }


    /**
     * On refresh the new page replaces the adapter data; otherwise it is appended. The received
     * count is handed to the swipe layout together with the refresh flag.
     */
    @Override
    public void fillListSucceed(List<FansInfo> entity, boolean isRefresh, int loadType) {
        if (isRefresh) {
            mRcvLoadManger.showEmpty();
            mAdapter.setNewData(entity);
        } else {
            mAdapter.addData(entity);
        }
        mSwipeLoadLayout.endSwipeLoadWithDataSize(isRefresh, entity.size());
    }

    /**
     * On failure the load manager shows its error view and the swipe indicator is ended with a
     * false result.
     */
    @Override
    public void fillListFailed(boolean isRefresh) {
        mRcvLoadManger.showLoadError();
        mSwipeLoadLayout.endSwipeLoad(false, isRefresh);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Unread marks are cleared only for the fans list, on the presenter side and in the adapter
     * alike.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (mType == TYPE_FANS) {
            presenter.clearUnreadMessage(21);
            mAdapter.clearUnRead();
        }
    }

    /**
     * Posts a FansChangeEvent for any EventBus subscriber once this screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new FansChangeEvent());
    }
}
