/*
 * Shows coin recharge price options in a three-column grid with the user's coin balance, and
 * starts payment for the selected option. Views are found by id because isBinding returns false
 * and onBindingView returns null. initView sets up the toolbar, grid and spacing, then updateView
 * asks the presenter for the price list and the wallet. The answers arrive in fillRechargeSort and
 * showMineWalletInfo, and the balance is also refreshed from wallet events subscribed in
 * initEvent. Tapping recharge opens SelectPayTypeActivity for a result; onActivityResult refreshes
 * the wallet on a paid result, hands the result back to the caller and finishes.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.databinding.ActivityRechargeBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.widget.ToolbarView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RechargeActivity extends MvpActivity<ActivityRechargeBinding, RechargeContract.RechargeView, RechargePresenter> implements RechargeContract.RechargeView {

    /**
     * Used both when starting SelectPayTypeActivity and when matching its result in
     * onActivityResult.
     */
    public final static int REQUEST_CODE_RECHARGE = 1001;
    RecyclerView mRcv;
    TextView mTextAskHelp;
    TextView txtRecharge;
    TextView tvCoinNum;
    ToolbarView toolbarView;
    private RechargeSortAdapter mRechargeSortAdapter;
    public static final int RECHARGE_COIN = 1;
    /**
     * Kept in a field so a subclass can remove it and add its own spacing.
     */
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * When started for a result, the caller gets RESULT_OK with the payment data once the payment
     * screen returns RESULT_OK.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intentRecharge = new Intent(activity, RechargeActivity.class);
        activity.startActivityForResult(intentRecharge, requestCode);
    }

    public static void start(Activity activity) {
        Intent intentRecharge = new Intent(activity, RechargeActivity.class);
        activity.startActivity(intentRecharge);
    }

    @Override
    protected void initView() {
        mRcv = findViewById(R.id.rcv); //充值金额
        mTextAskHelp = findViewById(R.id.text_ask_help);
        txtRecharge = findViewById(R.id.txt_recharge);
        tvCoinNum = findViewById(R.id.tv_coin_num);
        this.toolbarView = findViewById(R.id.toolbar);
        // The null checks let a layout without a toolbar view reuse this method.
        if (toolbarView != null) {
            this.toolbarView.init(this, R.string.my_wallet);
            this.toolbarView.setRightText(R.string.detail_title);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRcv.setLayoutManager(gridLayoutManager);

        int size = DensityUtil.dp2px(this, 4);
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Every cell gives up 8dp horizontally in total, so the three columns stay equal
                // and each gap is 12dp. Column 0's right 8dp meets column 1's left 4dp, and column
                // 1's right 4dp meets column 2's left 8dp. For example, position 4 gives 4 % 3 =
                // 1, the middle column.
                outRect.bottom = size * 3;
                switch (childAdapterPosition % 3) {
                    case 0:
                        outRect.right = size * 2;
                        break;
                    case 1:
                        outRect.left = size;
                        outRect.right = size;
                        break;
                    case 2:
                        outRect.left = size * 2;
                        break;

                }
            }
        };
        if (toolbarView != null) {
            this.toolbarView.setRightIcon(R.mipmap.contact_customer_service);
            this.toolbarView.setRightIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without office info loaded the tap does nothing.
                    if (OfficeConfig.mOfficeInfo != null) {
                        ChatActivity.navToChat(RechargeActivity.this, OfficeConfig.mOfficeInfo, 101, 8);
                    }
                }
            });

        }
        mRcv.addItemDecoration(itemDecoration);
        updateView();

        findViewById(R.id.txt_recharge).setOnClickListener(view -> recharge());
    }

    private void updateView() {
        initAskHelp();
        // Set on every opening of this screen, before and regardless of the query results.
        VideoCallActivity3.mHasRechargeOrGift = true;
        presenter.queryRechargeSort(RECHARGE_COIN);
        presenter.queryMineWalletInfo();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected ActivityRechargeBinding onBindingView() {
        return null;
    }

    private void initAskHelp() {
        // Needed for the ClickableSpan below to receive taps.
        mTextAskHelp.setMovementMethod(LinkMovementMethod.getInstance());
        String content = getString(R.string.recharge_ask_help_full);
        String contactContent = getString(R.string.recharge_ask_help_contact);
        // The full string must contain the #1 placeholder; otherwise indexOf below may return -1
        // and setSpan throws.
        String replace = content.replace("#1", contactContent);
        SpannableString spannableString = new SpannableString(replace);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_ask_help_warn);
        drawable.setBounds(0, 0, DensityUtil.sp2px(this, 11), DensityUtil.sp2px(this, 11));
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The icon replaces the first two characters on screen, so the full string must be at
        // least two characters long.
        spannableString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int start = replace.indexOf(contactContent);
        int end = start + contactContent.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Link text is shown in the blue colour without an underline.
                ds.setColor(getResources().getColor(R.color.blue_nomal));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (OfficeConfig.mOfficeInfo != null) {
                    ChatActivity.navToChat(RechargeActivity.this, OfficeConfig.mOfficeInfo, 101, 8);
                }
            }
        };
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextAskHelp.setText(spannableString);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Updates the balance whenever MineWalletPresenter publishes wallet info, not only after
        // this screen's own query.
        addSubscribe(MineWalletPresenter.WALLET_PUBLISH_SUBJECT.subscribe(eventWalletInfo -> showMineWalletInfo(eventWalletInfo.asset)));
    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> datsa) {
        // A new adapter replaces any earlier one each time a list arrives.
        mRechargeSortAdapter = new RechargeSortAdapter(datsa);
        MyApp.getInstance().getUserInfo().isChinese();
        // The first option is preselected before the adapter is attached; an empty list leaves
        // nothing selected.
        if (datsa.size() > 0) {
            datsa.get(0).selected = true;
        }
        mRechargeSortAdapter.getOnClickItemSubject().compose(RxCommon.rxCommonWithLifeCycle(this))
                .subscribe(new Consumer<RechargeSortInfo>() {
                    @Override
                    public void accept(RechargeSortInfo rechargeSortInfo) throws Exception {

                    }
                });

        mRcv.setAdapter(mRechargeSortAdapter);

    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        // Skipped when the layout has no coin count view.
        if (tvCoinNum == null) {
            return;
        }
        tvCoinNum.setText(String.valueOf(mineWalletInfo.getTotalPrice()));
    }

    public void recharge() {
        // Does nothing until a non-empty price list has been set.
        if (mRechargeSortAdapter != null && mRechargeSortAdapter.getItemCount() > 0) {
            RechargeSortInfo info = mRechargeSortAdapter.getSelectItem();
            // channelLocal and orderType are written into the selected item itself before it is
            // passed on.
            info.channelLocal = 1;
            info.orderType = 1;
            // Counted on each tap that reaches the payment screen.
            AppCountInfoManage.addRechargeDrillPayCount();
            SelectPayTypeActivity.start(RechargeActivity.this, info, REQUEST_CODE_RECHARGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_RECHARGE) {
            //充值成功，则更新钱包； 没充值，更新无影响
            if (SelectPayTypeActivity.paySuccess(data)) {
                presenter.queryMineWalletInfo();
            }
            // Passes the result back and finishes whether or not the payment succeeded.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }


}
