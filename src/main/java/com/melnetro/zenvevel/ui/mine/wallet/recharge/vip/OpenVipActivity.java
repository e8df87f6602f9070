/*
 * Lets the user choose a VIP plan and pay for it. initView binds the views, hides the banner and
 * wires the buy button. initData reads the entry index from the intent, starts a self-rescheduling
 * banner task and requests plans for product type 2. fillRechargeSort installs VipLevelAdapter and
 * keeps the price detail pane in step with its selection. buyVIP maps the entry index to a channel
 * code and opens SelectPayTypeActivity, and a successful payment marks the user as VIP, posts
 * OpenVipEvent and finishes with RESULT_OK. mPause and mStateBanner are written by lifecycle and
 * scroll callbacks and read by TaskRunnableBanner.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityOpenVipBinding;
import com.melnetro.zenvevel.eventbus.OpenVipEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.greendao.gen.manage.NewAppCountInfoManage;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.banner.ControlScrollSpeedLayoutManager;
import com.melnetro.zenvevel.widget.banner.IndicatorItemRectDecoration;

import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenVipActivity extends MvpActivity<ActivityOpenVipBinding, OpenVipContract.OpenVipView, OpenVipPresenter> implements OpenVipContract.OpenVipView {

    protected static final String BUNDLE_INDEX = "bundle_index";
    /**
     * Interval in milliseconds between banner steps, and the delay before the first step.
     */
    protected static final long SHOW_DURATION = 3000L;
    public static final int REQUEST_CODE_PAY = 1001;
    protected final static int REQUEST_CODE_NEW_USER_GET_DRILL_OR_BIND_PHONE = 1002;
    protected ControlScrollSpeedLayoutManager mLayoutManager;
    /**
     * Set in onPause and cleared in onResume, so the banner does not advance while the screen is
     * paused.
     */
    protected boolean mPause;
    /**
     * The entry index from the intent. It sets the banner's starting position and picks the
     * channel code in buyVIP.
     */
    protected int mCurrentIndex;
    /**
     * The last scroll state reported by the banner's scroll listener, checked so that auto-scroll
     * does not fight a drag.
     */
    protected int mStateBanner;

    ToolbarView mToolbar;
    RecyclerView mRcvBanner;
    RecyclerView mRcvVipLevel;
    TextView mTextAskHelp;
    private VipLevelAdapter mVipLevelAdapter;
    TextView tvVipName;
    TextView tvVipPrePrice;
    TextView tvVipPrice;

    /**
     * Both start overloads build the same intent, and the result comes back to the caller's
     * onActivityResult under reqCode.
     */
    public static void start(Activity activity, Context context, int reqCode, int index) {
        activity.startActivityForResult(getIntent(context, index), reqCode);
    }

    public static void start(Fragment fragment, Context activity, int reqCode, int index) {
        fragment.startActivityForResult(getIntent(activity, index), reqCode);
    }

    public static Intent getIntent(Context activity, int index) {
        Intent intent = new Intent(activity, OpenVipActivity.class);
        intent.putExtra(BUNDLE_INDEX, index);
        return intent;
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mRcvBanner = findViewById(R.id.rcv_banner);
        mRcvVipLevel = findViewById(R.id.rcv_vip_level);
        mTextAskHelp = findViewById(R.id.text_ask_help);
        tvVipName = findViewById(R.id.tv_vip_name);
        tvVipPrePrice = findViewById(R.id.tv_vip_pre_price);
        tvVipPrice = findViewById(R.id.tv_vip_price);
        // The banner is hidden, yet initData still gives it an adapter and starts the auto-scroll
        // task.
        mRcvBanner.setVisibility(View.GONE);
        if (mToolbar != null) {
            getWindow().setBackgroundDrawable(null);
            mToolbar.init(this, R.string.dialog_vip_title);
        }
        initAskHelp();
        mLayoutManager = new ControlScrollSpeedLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mLayoutManager.setSpeed(0.25f);
        mRcvBanner.setLayoutManager(mLayoutManager);
        // Snapping makes each fling or smooth scroll stop on a single banner page.
        new PagerSnapHelper().attachToRecyclerView(mRcvBanner);
        mRcvVipLevel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ((SimpleItemAnimator) mRcvVipLevel.getItemAnimator()).setSupportsChangeAnimations(false);
        findViewById(R.id.txt_vip_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyVIP();
            }
        });
    }

    @Override
    public void initEvent() {
        mRcvBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mStateBanner = newState;
            }
        });
    }

    @Override
    public void initData() {
        // With no extra, the index is 0, which buyVIP maps to channel 1.
        mCurrentIndex = getIntent().getIntExtra(BUNDLE_INDEX, 0);
        mRcvBanner.addItemDecoration(new IndicatorItemRectDecoration(this, R.color.white_50, R.color.white, 4f));
        mRcvBanner.setAdapter(new VipBannerAdapter());
        mRcvBanner.scrollToPosition(mCurrentIndex);
        // The first step runs after SHOW_DURATION, and the task then reposts itself.
        mRcvBanner.postDelayed(new TaskRunnableBanner(mRcvBanner), SHOW_DURATION);
        presenter.queryRechargeSort(2);
    }

    /**
     * Does nothing until plans are loaded and non-empty. The entry index maps to a channel code: 0
     * to 1, 1 to 11, 2 to 6, 3 to 5, 4 to 8, 5 to 7, and anything else to 5. Indices 2 to 5 also
     * bump a local counter, so index 4 gives channel 8 and calls addPrivatePaidCount.
     */
    public void buyVIP(){
        if(mVipLevelAdapter != null && mVipLevelAdapter.getItemCount() > 0){
            RechargeSortInfo info = mVipLevelAdapter.getSelectItem();
            int channelLocal;
            switch (mCurrentIndex) {
                case 0:
                    channelLocal = 1;
                    break;
                case 1:
                    channelLocal = 11;
                    break;
                case 2:
                    channelLocal = 6; //返回弹框开通会员
                    AppCountInfoManage.addBackoutVipPayCount();
                    break;
                case 3:
                    channelLocal = 5; //互相喜欢开通会员
                    AppCountInfoManage.addMatchLikePaidCount();
                    break;
                case 4:
                    channelLocal = 8; //私信弹框开通会员
                    AppCountInfoManage.addPrivatePaidCount();
                    break;
                case 5://点亮弹框开通会员
                    channelLocal = 7;
                    AppCountInfoManage.addLightVipPayCount();
                    break;
                default:
                    channelLocal = 5;
                    break;
            }
            // The order fields are written onto the adapter's own selected entry before it is
            // passed on to the payment screen.
            info.orderType = 23;
            info.channelLocal = channelLocal;
            info.localBuyVip = true;
            SelectPayTypeActivity.start(this, info, REQUEST_CODE_PAY);
        }

    }


    @Override
    public OpenVipPresenter createPresenter() {
        return new OpenVipPresenter(this);
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        //nothing
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> datas) {
        // Only a list of exactly three plans is accepted. Any other size, including zero, returns
        // before an adapter is installed, so buyVIP stays inactive.
        if (datas.size() <= 0 || datas.size() != 3) {
            return;
        }
        boolean deafultSelected = false;
        RechargeSortInfo selectedInfo = datas.get(0);
        // The first plan whose number is 1 is preselected. If there is none, the first plan is
        // marked and shown instead.
        for (RechargeSortInfo rechargeSortInfo : datas) {
            if (rechargeSortInfo.number == 1) {
                deafultSelected = true;
                rechargeSortInfo.selected = true;
                selectedInfo = rechargeSortInfo;
                break;
            }
        }
        if (!deafultSelected) {
            datas.get(0).selected = true;
        }
        // A new adapter and a new subscription are created on every call.
        mVipLevelAdapter = new VipLevelAdapter(datas);
        mRcvVipLevel.setAdapter(mVipLevelAdapter);
        mVipLevelAdapter.getSelectSort().subscribe(new Consumer<RechargeSortInfo>() {
            @Override
            public void accept(RechargeSortInfo rechargeSortInfo) throws Exception {
                setUpVipSelectDetail(rechargeSortInfo);
            }
        });
        // The detail pane starts from the preselected entry, and after that follows the adapter's
        // selection stream.
        setUpVipSelectDetail(selectedInfo);
    }

    /**
     * Returns early if any detail view is missing. The plan's number fills the name format, and
     * the currency format depends on whether the user is Chinese.
     */
    private void setUpVipSelectDetail(RechargeSortInfo rechargeSortInfo) {
        int unitRes;
        if (tvVipName == null || tvVipPrePrice == null || tvVipPrice == null) {
            return;
        }
        if (MyApp.getInstance().getUserInfo().isChinese()) {
            unitRes = R.string.unit_dollar_input_chinese;
        } else {
            unitRes = R.string.unit_dollar_input;
        }
        tvVipName.setText(MyApp.getInstance().getString(R.string.dialog_vip_input_month, rechargeSortInfo.number));
        if (Float.valueOf(rechargeSortInfo.getPrePrice()).floatValue() == Float.valueOf(rechargeSortInfo.getPrice()).floatValue()) {//非打折
            tvVipPrePrice.setVisibility(View.INVISIBLE);
        } else {
            tvVipPrePrice.setVisibility(View.VISIBLE);
            String str = tvVipName.getContext().getString(unitRes, rechargeSortInfo.getPrePrice());
            tvVipPrePrice.setText("（" + str + "）");
            // setFlags replaces all paint flags with strike-through alone, which is why
            // anti-aliasing is set again on the next line.
            tvVipPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvVipPrePrice.getPaint().setAntiAlias(true);
        }
        tvVipPrice.setText(MyApp.getInstance().getString(unitRes, String.valueOf(rechargeSortInfo.price)));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PAY) {
                if(SelectPayTypeActivity.paySuccess(data)){
                    //更新用户信息，db保存基本信息
                    UserInfo userInfo = MyApp.getInstance().getUserInfo();
                    userInfo.setVip(1);
                    UserUtil.updateUserInfo(userInfo);
                    EventBus.getDefault().post(new OpenVipEvent());
                    setResult(RESULT_OK);//刷新前页面
                    finish();//关闭自身
                    RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, REQUEST_CODE_NEW_USER_GET_DRILL_OR_BIND_PHONE, true);
                    NewAppCountInfoManage.addVipMyOpevip();
                }

            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPause = false;
    }

    /**
     * 初始化问题联系官方
     */
    protected void initAskHelp() {
        mTextAskHelp.setMovementMethod(LinkMovementMethod.getInstance());
        String target =  getString(R.string.recharge_ask_help_full);
        String replace = getString(R.string.recharge_ask_help_contact);
        target =  target.replace("#1", replace);
        SpannableString ss = new SpannableString(target);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_ask_help_warn);
        drawable.setBounds(0, 0, DensityUtil.sp2px(this, 11), DensityUtil.sp2px(this, 11));
        ss.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int pos = target.indexOf(replace);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_nomal));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (OfficeConfig.mOfficeInfo != null) {
                    ChatActivity.navToChat(OpenVipActivity.this, OfficeConfig.mOfficeInfo, 101, 8);
                }
            }
        }, pos, pos + replace.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//第二个参数设置起始位置，第三个是结束位置
        mTextAskHelp.setText(ss);
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected ActivityOpenVipBinding onBindingView() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_open_vip;
    }

    /**
     * Each run advances the banner one item, for example from a first visible position of 2 to 3,
     * unless the screen is paused or the user is dragging. It then reschedules itself, and stops
     * only once the activity is finishing or the soft reference has been cleared.
     */
    class TaskRunnableBanner implements Runnable {

        private SoftReference<RecyclerView> mRecyclerView;

        TaskRunnableBanner(RecyclerView recyclerView) {
            mRecyclerView = new SoftReference<>(recyclerView);
        }

        @Override
        public void run() {
            if (mRecyclerView != null && mRecyclerView.get() != null && !isFinishing()) {
                // 轮播逻辑：滚动到当前显示的下一个位置
                if (!mPause && mStateBanner != RecyclerView.SCROLL_STATE_DRAGGING) {
                    mRecyclerView.get().smoothScrollToPosition(mLayoutManager.findFirstVisibleItemPosition() + 1);
                }
                mRecyclerView.get().postDelayed(this, SHOW_DURATION);
            }
        }
    }


}
