/*
 * Shows the signed-in user's membership page: avatar, nickname, a list of member features and, for
 * members, the plan icon and expiry date fetched from the server. Both the open button and the
 * arrow lead to OpenVipActivity with a request code, and a successful return triggers a fresh
 * fetch of the membership details. Membership is read from MyApp's current UserInfo, and the
 * fetched JSON is parsed here and handed to showVipInfo for display.
 */
package com.melnetro.zenvevel.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.VipFuncAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VipFuncInfo;
import com.melnetro.zenvevel.databinding.ActivityMyVipBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipActivity;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.utils.VipFuncUtil;
import com.melnetro.zenvevel.widget.LineItemDecoration;

import java.util.List;

import melnetro.basecode.utils.LogUtil;

public class MyVipActivity extends BaseMvpActivity<ActivityMyVipBinding, BasePresenter> {

    private static final String BUNDLE_KEY_INDEX = "bundle_index";//传递Index
    /**
     * Request code used both to launch the purchase screen and to recognise its result in
     * onActivityResult.
     */
    private static final int REQUEST_BUY_VIP = 1001;

    /**
     * Launched this way, no index extra is set, so getIndex falls back to 0.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyVipActivity.class));
    }

    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, MyVipActivity.class);
        // Index 4 is forwarded unchanged to OpenVipActivity by openVip.
        intent.putExtra(BUNDLE_KEY_INDEX, 4);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityMyVipBinding onBindingView() {
        return ActivityMyVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_my_vip;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // No presenter is used; the page issues its single request itself through addSubscribe.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initStatusBar();
        initListener();
    }

    private void initListener() {
        mBinding.ivToolbarBack.setOnClickListener((v) -> onBack());
        mBinding.tvOpenVip.setOnClickListener((v) -> openVip());
        mBinding.ivGo.setOnClickListener((v) -> openVip());
    }

    private void initStatusBar() {
        // Layout-fullscreen flags with a transparent status bar let the page content draw behind
        // the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private void init() {
        //头像
        Glide.with(this)
                .asBitmap()
                .circleCrop()
                .load(MyApp.getInstance().getUserInfo().getHeadPortrait())
                .into(mBinding.ivHeadPortait);
        //昵称
        mBinding.tvName.setText(MyApp.getInstance().getUserInfo().getName());
        //标题修改
        mBinding.tvToolbarTitle.setText(R.string.me_item_vip);
        mBinding.tvToolbarTitle.setTextColor(Color.WHITE);
        //会员功能List
        List<VipFuncInfo> vipInfoList = VipFuncUtil.getLikeListVipFuncInfos(this);
        VipFuncAdapter adapter = new VipFuncAdapter(R.layout.item_like_list_vip_func, vipInfoList);
        LineItemDecoration lineItemDecoration = new LineItemDecoration(this);
        lineItemDecoration.setPaddingDp(R.dimen.margin_default, R.dimen.margin_default);
        mBinding.rvMyVipFunc.addItemDecoration(lineItemDecoration);
        mBinding.rvMyVipFunc.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMyVipFunc.setNestedScrollingEnabled(false);
        mBinding.rvMyVipFunc.setAdapter(adapter);
        //去除背景
        getWindow().setBackgroundDrawable(null);

        // Only members fetch their expiry details; for everyone else the layout's default texts
        // remain.
        if (isVIP()) {
            loadVIP();
        }
    }

    /**
     * 返回退出
     */
    public void onBack() {
        finish();
    }

    /**
     * 开通VIP
     */
    public void openVip() {
        //埋点
        if (isVIP()) {
            // Only members are counted by AppCountInfoManage before the purchase screen opens;
            // apart from that, both branches start it the same way.
            AppCountInfoManage.addMyVipPaidCount();
            OpenVipActivity.start(this, this, REQUEST_BUY_VIP, getIndex());
        } else {
            OpenVipActivity.start(this, this, REQUEST_BUY_VIP, getIndex());
        }
    }

    private int getIndex() {
        return getIntent().getIntExtra(BUNDLE_KEY_INDEX, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled purchase, leaves the page as it was.
        if (requestCode == REQUEST_BUY_VIP && resultCode == RESULT_OK) {
            loadVIP();
        }
    }

    private void showVipInfo(String createTime, String expireTime, Integer month) {
        createTime = StringUtil.nullToEmpty(createTime);
        expireTime = StringUtil.nullToEmpty(expireTime);

        // A plan of 12 or more months selects the year icon, e.g. month 12 gives the year icon and
        // month 6 the normal one.
        boolean isYearVip = month >= 12;//是否已购买1年及以上的年费套餐
        //VIP图标
        if (isYearVip) {
            mBinding.ivVipStateIcon.setImageResource(R.mipmap.ic_vip_user_flag_year);
        } else {
            mBinding.ivVipStateIcon.setImageResource(R.mipmap.ic_vip_user_flag_normal);
        }
        // A member sees the renew text on the open button in place of the layout's default.
        mBinding.tvOpenVip.setText(R.string.continue_vip);
        //vip信息时间
        String str = MyApp.getInstance().getResources().getString(R.string.vip_to_date) + "：" + expireTime;
        mBinding.tvVipInfo.setText(str);
    }

    /**
     * 判断是否是VIP
     */
    private boolean isVIP() {
        UserInfo info = MyApp.getInstance().getUserInfo();
        if (info != null) {
            // Any nonzero vip value counts as a member; a missing UserInfo counts as a non-member.
            return info.getVip() != 0;//如果VIP状态不为0，表示已经成为会员
        }
        return false;
    }

    /**
     * 获取VIP信息
     */
    private void loadVIP() {
        showProgressView();
        String talkId = MyApp.getInstance().getTalkId();
        addSubscribe(RetrofitManager.getService()
                .getVipInfo(talkId)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        LogUtil.e(TAG, "Resp:" + s);
                        parseVipInfo(s);
                        // The progress view is hidden on both success and failure, after the
                        // response has been parsed.
                        hideProgressView();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        hideProgressView();
                    }
                }));
    }

    private void parseVipInfo(String json) {
        try {
            // Expects a "vip" object holding createTime and expirationTime in milliseconds plus
            // month; a missing "vip" object or malformed JSON raises an exception that is caught
            // below, so the page keeps its defaults.
            JSONObject vipObj = JSONObject.parseObject(json).getJSONObject("vip");
            Long createTimeMills = vipObj.getLong("createTime");//开通时间
            Long expirationTimeMills = vipObj.getLong("expirationTime");//过期时间
            Integer month = vipObj.getInteger("month");
            // All three fields must be present; if any one is missing, nothing is updated.
            if (createTimeMills != null && expirationTimeMills != null && month != null) {
                // Both times are formatted as yyyy/MM/dd before display.
                showVipInfo(DateUtil.millsToFormat(createTimeMills, "yyyy/MM/dd"), DateUtil.millsToFormat(expirationTimeMills, "yyyy/MM/dd"), month);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
