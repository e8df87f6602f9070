/*
 * Shows a horizontally scrolling list of recommended anchors plus an OK button that closes the
 * screen. initView builds the adapter over the anchorInfos list and may ask the presenter for
 * recommendations. The presenter answers through getAnchorRecommendSuccess, which appends to that
 * same list and refreshes the adapter. Tapping a card opens PersonalInfoActivity for that anchor.
 * The views and the OK click are wired by the matching _ViewBinding class.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloManager;
import com.melnetro.zenvevel.apollo.FuncSwitchConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.widget.ToolbarView;

import java.util.ArrayList;
import java.util.List;

public class AfterRechargeAnchorRecommendActivity extends MvpActivity<androidx.viewbinding.ViewBinding, AfterRechargeAnchorRecommendContract.View, AfterRechargeAnchorRecommendPresenter> implements AfterRechargeAnchorRecommendContract.View {


    @BindView(R.id.toolbar)
    ToolbarView toolbarView;

    private AfterRechargeAnchorRecommendAdapter afterRechargeAnchorRecommendAdapter;
    /**
     * Handed to the adapter in initView. getAnchorRecommendSuccess adds results here and then
     * notifies the adapter, so this list must exist before initView runs.
     */
    private ArrayList<AnchorInfo> anchorInfos = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Both the Intent context and the launcher are whatever ActivityUtils reports as current. No
     * extras are passed, so the screen depends only on the server data it fetches.
     */
    public static void start() {
        Intent intent = new Intent(ActivityUtils.currentActivity(), AfterRechargeAnchorRecommendActivity.class);
        ActivityUtils.currentActivity().startActivity(intent);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_after_recharge_anchor_recommend;
    }

    @Override
    protected void initView() {
        toolbarView.init(this, R.string.video_call_trans_dialog_charge);
        afterRechargeAnchorRecommendAdapter = new AfterRechargeAnchorRecommendAdapter(anchorInfos);
        recyclerView.setAdapter(afterRechargeAnchorRecommendAdapter);
        // The list scrolls horizontally and is not reversed, so the first result from the server
        // appears at the left.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        afterRechargeAnchorRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data, which is the list filled by
                // getAnchorRecommendSuccess.
                AfterRechargeAnchorRecommendAdapter afterRechargeAnchorRecommendAdapter = (AfterRechargeAnchorRecommendAdapter) adapter;
                // The profile is started from the current activity, not from the adapter's view
                // context.
                Activity activity = ActivityUtils.currentActivity();
                AnchorInfo data = afterRechargeAnchorRecommendAdapter.getData().get(position);
                PersonalInfoActivity.start(activity, data.getTalkId(), data);
            }
        });
        // Three conditions must all pass before anything is fetched: the function switch, the
        // Apollo flag and the user-type check. If any fails, the list stays empty and only the OK
        // button is useful.
        if (FuncSwitchConfig.isRecommendAnchorSwitchOpen()) {
            if (ApolloManager.shouldShowRecommend()) {
                // user type 2 gets no recommendations
                if (MyApp.getInstance().getUserInfo().getUserType() != 2) {
                    presenter.getAnchorRecommend();
                    return;
                }
            }
            return;
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public AfterRechargeAnchorRecommendPresenter createPresenter() {
        return new AfterRechargeAnchorRecommendPresenter(this);
    }

    /**
     * Results are appended, not replacing what is there, so a second call would show duplicates.
     * The presenter calls this only while the view is attached.
     */
    @Override
    public void getAnchorRecommendSuccess(List<AnchorInfo> result) {
        anchorInfos.addAll(result);
        afterRechargeAnchorRecommendAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_ok})
    public void onClick(View view) {
        // Returns early whenever ClickUtil.cantClick() is true, so that click is dropped.
        if (ClickUtil.cantClick()) return;
        if (view.getId() == R.id.btn_ok) {
            finishSelf();
        }
    }

    private void finishSelf() {
        finish();
    }
}
