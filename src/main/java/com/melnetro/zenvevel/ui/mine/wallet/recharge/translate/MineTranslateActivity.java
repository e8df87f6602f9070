/*
 * Shows the user's translation membership screen: avatar and name, membership state, a
 * three-column grid of recharge options and, when isHWPay holds, agreement links and a contract
 * checkbox. initData asks the presenter for the membership and the options. The presenter answers
 * through queryTranslationSucceed, which sets the expiry text, and fillRechargeSort, which
 * installs a new adapter. The go button takes the adapter's selected option and starts
 * SelectPayTypeActivity for a result, sometimes after a contract dialog. A payment confirmed in
 * onActivityResult triggers a fresh membership query, so the state text updates in place.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.translate;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.DensityUtil;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.databinding.ActivityMineTranslateBinding;
import com.melnetro.zenvevel.dialog.HuaWeiContractDialog;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.web.WebActivity;

import java.util.List;

import zenvevel.paylib.PayUtils;

public class MineTranslateActivity extends MvpActivity<ActivityMineTranslateBinding, MineTranslateContract.MineTranslateView, MineTranslatePresenter> implements MineTranslateContract.MineTranslateView {
    /**
     * Request code passed to SelectPayTypeActivity and matched in onActivityResult; results with
     * other codes are ignored there.
     */
    private static final int REQUEST_CODE_RECHARGE = 1001;
    /**
     * Null until fillRechargeSort runs; the go button returns early while it is null or its list
     * is empty.
     */
    private MineTranslateAdapter mAdapter;
    /**
     * Start and end times from the last query that had an asset. A start of 0 means no membership,
     * a positive start with end 0 means lifetime, and anything else is a dated membership. Both
     * keep their old values when a query has no asset.
     */
    private long startTime;
    private long expirationTime;

    public static void start(Context context) {
        Intent starter = new Intent(context, MineTranslateActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected ActivityMineTranslateBinding onBindingView() {
        return ActivityMineTranslateBinding.inflate(getLayoutInflater());
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_mine_translate;
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, com.melnetro.zenvevel.R.string.translate_bg_tile);

        // Clears the window background and makes the toolbar transparent, so the layout's own
        // background shows behind the title bar.
        getWindow().setBackgroundDrawable(null);
        mBinding.toolbar.setBackgroundColor(Color.TRANSPARENT);

        Glide.with(this)
                .load(MyApp.getInstance().getUserInfo().getHeadPortrait())
                .circleCrop()
                .into(mBinding.ivHeadPortait);
        mBinding.tvUserName.setText(MyApp.getInstance().getUserInfo().getName());
        initStatusBar();
        mBinding.toolbar.setRightIcon(com.melnetro.zenvevel.R.mipmap.contact_customer_service1);
        mBinding.toolbar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service chat opens only once mOfficeInfo is set; before that, tapping the
                // icon does nothing.
                if (OfficeConfig.mOfficeInfo != null) {
                    ChatActivity.navToChat(MineTranslateActivity.this, OfficeConfig.mOfficeInfo, 101);
                }
            }
        });
        // Spacing for 3 spans matches the three-column GridLayoutManager set in fillRechargeSort.
        mBinding.rcvTranslateRechargeSort.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 6), false));
        mBinding.toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        mBinding.toolbar.getIvBack().setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        initHuawei();
    }

    private void initHuawei() {
        // Hidden first, so the tips stay gone unless isHWPay holds; the early return then skips
        // building the links.
        mBinding.tvHuaweiPayTips.setVisibility(View.GONE);
        if (!PayUtils.getInstance(this).isHWPay()) {//如果是华为支付，显示描述
            return;
        }

        mBinding.tvHuaweiPayTips.setVisibility(View.VISIBLE);
        mBinding.tvHuaweiPayTips.setMovementMethod(LinkMovementMethod.getInstance());

        String translateRule = getString(com.melnetro.zenvevel.R.string.translation_service_agreement);
        String automaticRule = getString(com.melnetro.zenvevel.R.string.automatic_renew_agreement);
        String contant = getString(com.melnetro.zenvevel.R.string.huawei_pay_tips);
        SpannableString span = new SpannableString(contant);
        // The tips string must contain both agreement titles: a missing title gives -1, and
        // setSpan throws for that range.
        int startIndex = contant.indexOf(translateRule);
        int autoStart = contant.indexOf(automaticRule);
        // Each title becomes a link drawn in blue_nomal without an underline, and a click opens
        // WebActivity with the matching URL and title. The LinkMovementMethod set above is what
        // lets the spans receive clicks.
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(com.melnetro.zenvevel.R.color.blue_nomal));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(MineTranslateActivity.this, getString(com.melnetro.zenvevel.R.string.translation_service_url), getString(com.melnetro.zenvevel.R.string.translation_service_agreement));
            }
        }, startIndex, startIndex + translateRule.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(com.melnetro.zenvevel.R.color.blue_nomal));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(MineTranslateActivity.this, getString(com.melnetro.zenvevel.R.string.translation_renew_service_url), getString(com.melnetro.zenvevel.R.string.automatic_renew_agreement));
            }
        }, autoStart, autoStart + automaticRule.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvHuaweiPayTips.setText(span);
    }

    private void initStatusBar() {

    }

    @Override
    protected void initData() {
        // Both queries start together and their results arrive separately, so the grid and the
        // state text can fill in either order.
        presenter.queryTranslation();
        presenter.queryRechargeSort(2);
    }

    @Override
    protected void initEvent() {
        // On the isHWPay path the contract row and its linked text appear; otherwise the go button
        // leads straight to payment.
        if (PayUtils.getInstance(this).isHWPay()) {//如果是华为支付，显示描述
            mBinding.llAgreementBtn.setVisibility(View.VISIBLE);
            mBinding.huaweiTxtContract.setMovementMethod(LinkMovementMethod.getInstance());
            String translateRule = getString(com.melnetro.zenvevel.R.string.translation_service_agreement);
            String automaticRule = getString(com.melnetro.zenvevel.R.string.automatic_renew_agreement);

            String contant = getString(com.melnetro.zenvevel.R.string.about_us_contract);
            // The #1 and #2 placeholders in the template are replaced with the two agreement
            // titles before the titles are searched for.
            contant = contant.replace("#1", translateRule).replace("#2", automaticRule);
            // 下标按带 "3." 前缀的文本计算，显示时不带前缀，故下面减 2
            String numbered = "3." + contant;
            // Worked example: if translateRule starts at 10 in contant, it sits at 12 in numbered,
            // and startIndex - 2 below puts the span back at 10.
            int startIndex = numbered.indexOf(translateRule);
            int autoStart = numbered.indexOf(automaticRule);
            SpannableString span = new SpannableString(contant);
            ClickableSpan simpleSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#09C2AF"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    WebActivity.start(MineTranslateActivity.this, getString(com.melnetro.zenvevel.R.string.translation_service_url), getString(com.melnetro.zenvevel.R.string.translation_service_agreement));
                }
            };
            // These links use a fixed color rather than blue_nomal, but they open the same two
            // agreement pages as in initHuawei.
            span.setSpan(simpleSpan, startIndex - 2, startIndex - 2 + translateRule.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            ClickableSpan simpleSpan2 = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#09C2AF"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    WebActivity.start(MineTranslateActivity.this, getString(com.melnetro.zenvevel.R.string.translation_renew_service_url), getString(com.melnetro.zenvevel.R.string.automatic_renew_agreement));
                }
            };
            span.setSpan(simpleSpan2, autoStart - 2, autoStart - 2 + automaticRule.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.huaweiTxtContract.setText(span);
            // Only this path makes the contract checkbox visible and clickable.
            initContract();
        }
        mBinding.textGo.setOnClickListener(v -> {
            // A tap does nothing until the options have loaded into a non-empty list.
            if (mAdapter == null || mAdapter.getDatas() == null || mAdapter.getDatas().size() == 0) {
                return;
            }
            // The selected item is changed in place: orderType and channelLocal are written onto
            // the adapter's own object before it is passed on.
            RechargeSortInfo payInfo = mAdapter.getSelectedItem();
            payInfo.orderType = 2;
            payInfo.channelLocal = 1;
            // The contract dialog appears only when isHWPay holds, the checkbox is unticked and
            // the option's type is 2. Accepting ticks the checkbox and goes on to payment;
            // cancelling does nothing. With the box already ticked, or for other types, payment
            // starts at once.
            if (PayUtils.getInstance(this).isHWPay() && !mBinding.imageContractIsSelected.isSelected() && payInfo.type == 2) {
                new HuaWeiContractDialog.Builder(this)
                        .setCancelAble(true)
                        .setNegativeClick(dialogInterface -> {
                        })
                        .setPositiveClick(dialogInterface -> {
                            mBinding.imageContractIsSelected.setSelected(true);
                            SelectPayTypeActivity.start(this, payInfo, REQUEST_CODE_RECHARGE);
                        })
                        .create().show();
            } else {
                SelectPayTypeActivity.start(this, payInfo, REQUEST_CODE_RECHARGE);
            }
        });
    }

    private void initContract() {
        // Shows the contract row and makes the image a toggle; the go button checks its selected
        // state.
        mBinding.llContract.setVisibility(View.VISIBLE);
        mBinding.imageContractIsSelected.setOnClickListener(v -> {
            mBinding.imageContractIsSelected.setSelected(!mBinding.imageContractIsSelected.isSelected());
        });
    }

    @Override
    public MineTranslatePresenter createPresenter() {
        return new MineTranslatePresenter(this);
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> datas) {
        // Each call builds a new layout manager and adapter and replaces any earlier ones, so the
        // go button always reads the latest list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.rcvTranslateRechargeSort.setLayoutManager(layoutManager);
        mAdapter = new MineTranslateAdapter(datas, this);
        mBinding.rcvTranslateRechargeSort.setAdapter(mAdapter);
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {

    }

    @Override
    public void queryTranslationSucceed(MineAssetWrapInfo info) {
        // A null info throws inside the try and is only logged, so the code below runs on the
        // previous start and end times.
        try {
            if (info.asset == null) {
                return;
            }
            startTime = info.asset.startTime;
            expirationTime = info.asset.expirationTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        String expire = getString(R.string.mine_translate_disenabled);
        // Case by case: start 0 hides the invalid label and keeps the disabled text. Start above 0
        // with end 0 means lifetime and also hides the go button. Any other pair shows the end
        // date plus a suffix. For example, start 5 with end 0 gives the lifetime text.
        if (startTime == 0) {
            mBinding.textVIPInvalid.setVisibility(View.GONE);
        } else if (startTime > 0 && expirationTime == 0) {//永久有效
            mBinding.textVIPInvalid.setVisibility(View.GONE);
            mBinding.textGo.setVisibility(View.GONE);
            expire = MyApp.getInstance().getString(com.melnetro.zenvevel.R.string.translate_all_life);
        } else {
            mBinding.textVIPInvalid.setVisibility(View.GONE);
            String yymmDDHorizontalLine = DateUtil.getYYMMDDHorizontalLine(expirationTime) + getString(R.string.translate_to_date);
            if (!TextUtils.isEmpty(yymmDDHorizontalLine)) {
                expire = yymmDDHorizontalLine + "";
            } else {
                expire = "";
            }

            // The invalid label is shown only for a dated membership whose end time, compared with
            // currentTimeMillis, has already passed.
            if (expirationTime < System.currentTimeMillis()) {
                mBinding.textVIPInvalid.setVisibility(View.VISIBLE);
            }
        }
        mBinding.tvTranslateState.setText(expire);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for the recharge request that paySuccess confirms refreshes the
        // membership state; any other result leaves the screen unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_RECHARGE) {
            if (SelectPayTypeActivity.paySuccess(data)) {
                presenter.queryTranslation();
            }
        }
    }

    /**
     * Public way for other code to close this screen.
     */
    public void back() {
        finish();
    }
}
