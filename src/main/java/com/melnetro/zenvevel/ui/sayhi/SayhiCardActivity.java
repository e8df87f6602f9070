/*
 * Shows a subscription screen that lists priced card packages and starts payment for the chosen
 * one. initView builds the toolbar, the list with a header showing the user's avatar, name and
 * expiry state, and, under Huawei pay, the clickable agreement text; initData then loads the
 * prices into the adapter. The buy button hands the selected package to SelectPayTypeActivity with
 * a request code, and the matching result closes this screen and refreshes the card count and
 * expiration time held in MyApp. That stored expiration time also decides the header text and
 * whether the buy button shows.
 */
package com.melnetro.zenvevel.ui.sayhi;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.SayHiCardAdapter;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.databinding.ActivitySayhiCardBinding;
import com.melnetro.zenvevel.dialog.HuaWeiContractDialog;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.video.recommend.AnchorRecommendActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.ToolDateTime;
import com.melnetro.zenvevel.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

import zenvevel.paylib.PayUtils;

/**
 * 订阅Sayhi卡
 */
public class SayhiCardActivity extends MvpActivity<ActivitySayhiCardBinding, SayhiCardContract.SayhiCardView, SayhiCardPresenter> implements SayhiCardContract.SayhiCardView, View.OnClickListener {

    /**
     * Holds the price list plus the header view; its select index counts the header, so it runs
     * one ahead of the data index.
     */
    private SayHiCardAdapter sayHiCardAdapter;

    @Override
    protected ActivitySayhiCardBinding onBindingView() {
        return ActivitySayhiCardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, getString(R.string.Sayhi_card_1), false, true);
        mBinding.toolbar.setRightIcon(R.mipmap.contact_customer_service);
        // Opens a chat only once the office info has been loaded; until then the tap does nothing.
        mBinding.toolbar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OfficeConfig.mOfficeInfo != null) {
                    ChatActivity.navToChat(SayhiCardActivity.this, OfficeConfig.mOfficeInfo, 101, 8);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        sayHiCardAdapter = new SayHiCardAdapter();
        mBinding.recyclerView.setAdapter(sayHiCardAdapter);
        sayHiCardAdapter.addHeaderView(getHeaderView());
        // Stores the tapped position as the selection and redraws every row so that only the new
        // choice shows as selected.
        sayHiCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                sayHiCardAdapter.setSelectIndex(position);
                sayHiCardAdapter.notifyDataSetChanged();
            }
        });

        String user = getString(R.string.SayHi_Card_Service_Agreement);

        // An expiration time of 0 is treated as a lifetime card, so there is nothing left to buy.
        if (MyApp.getInstance().getExpirationTime() == 0L){
            mBinding.btnBuy.setVisibility(View.GONE);
        }

        //华为协议布局
        if (PayUtils.getInstance(this).isHWPay()) {
            mBinding.llAgreementBtn.setVisibility(View.VISIBLE);
            mBinding.huaweiTxtContract.setMovementMethod(LinkMovementMethod.getInstance());
            String renew = getString(R.string.automatic_renew_agreement);
            // The template's #1 and #2 placeholders become the two agreement titles, which are
            // then located so they can be made clickable.
            String huaWeiText = getString(R.string.about_us_contract).replace("#1", user).replace("#2", renew);
            String sayhiContract = "3." + huaWeiText;
            int start1 = sayhiContract.indexOf(user);
            int start2 = sayhiContract.indexOf(renew);
            // The spans are set on huaWeiText, not on the prefixed string, so that string's
            // indexes must be shifted back by the prefix length.
            SpannableString spannableString = new SpannableString(huaWeiText);
            //用户协议
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Shows the link in a fixed colour with no underline instead of the default
                    // link style.
                    ds.setColor(Color.parseColor("#09C2AF"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View view) {
                    WebActivity.start(SayhiCardActivity.this, getString(R.string.sayhi_register_contract_user_url), user);
                }
            };
            //索引基于带"3."前缀的文本计算，故减2
            spannableString.setSpan(clickableSpan1, start1 - 2, start1 - 2 + user.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //自动续订协议
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#09C2AF"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View view) {
                    WebActivity.start(SayhiCardActivity.this, getString(R.string.translation_renew_service_url), getString(R.string.automatic_renew_agreement));
                }
            };
            // With "3." in front, a title found at index 10 of the prefixed string starts at index
            // 8 of huaWeiText.
            spannableString.setSpan(clickableSpan2, start2 - 2, start2 - 2 + renew.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod, set above, is what lets taps on these spans reach their onClick.
            mBinding.huaweiTxtContract.setText(spannableString);
            initContract();
        }
    }

    private void initContract() {
        mBinding.llContract.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one link span over the first occurrence of user in huaWeiText, using indexes taken
     * directly from that text with no prefix shift.
     */
    private SpannableString getSpannableString(String huaWeiText, String user) {
        SpannableString spannableString = new SpannableString(huaWeiText);
        int start1 = huaWeiText.indexOf(user);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.submit));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                WebActivity.start(SayhiCardActivity.this, getString(R.string.sayhi_register_contract_user_url), user);
            }
        };
        spannableString.setSpan(clickableSpan, start1, start1 + user.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private View getHeaderView() {

        // Inflated with no parent because the adapter attaches it as the list header.
        View headerView = getLayoutInflater().inflate(R.layout.sayhi_card_header_layout, null);
        ImageView avatarImage = headerView.findViewById(R.id.avatarImage);
        if (MyApp.getInstance().getUserInfo() != null) {
            GlideApp.with(this).load(MyApp.getInstance().getUserInfo().getHeadPortraitWithSize()).into(avatarImage);
        }
        TextView userNameView = headerView.findViewById(R.id.userNameView);
        View beOverdueView = headerView.findViewById(R.id.be_overdue);
        if (MyApp.getInstance().getUserInfo() != null) {
            userNameView.setText(MyApp.getInstance().getUserInfo().getName());
        }
        TextView textEndTime = headerView.findViewById(R.id.text_end_time);
        // A value of -1 means no card, 0 means a lifetime card, and any other value is a timestamp
        // compared with ToolDateTime.getDateFormat's value.
        if (MyApp.getInstance().getExpirationTime() == -1L) {
            textEndTime.setText(getString(R.string.Sayhi_card_yet));
        } else if (MyApp.getInstance().getExpirationTime() == 0L) {
            textEndTime.setText(getString(R.string.Lifetime_SayHi_Card));
        } else {
            // If the two values are equal, neither branch runs and the end-time text keeps its
            // layout default.
            if (MyApp.getInstance().getExpirationTime() > ToolDateTime.getDateFormat("yyyy-MM-dd HH:mm:ss")){
                textEndTime.setText(getString(R.string.Expire_date) + ToolDateTime.formatDate(MyApp.getInstance().getExpirationTime(), "yyyy-MM-dd"));
            }else if (ToolDateTime.getDateFormat("yyyy-MM-dd HH:mm:ss") > MyApp.getInstance().getExpirationTime()){
                textEndTime.setText(getString(R.string.Expire_date) + ToolDateTime.formatDate(MyApp.getInstance().getExpirationTime(), "yyyy-MM-dd"));
                // A past expiry shows the same date line but also reveals the overdue marker.
                beOverdueView.setVisibility(View.VISIBLE);
            }

        }

        return headerView;
    }

    @Override
    protected void initData() {
        String country;
        // Falls back to "CN" when no user is loaded, so the price query always has a country.
        if (MyApp.getInstance().getUserInfo() != null) {
            country = MyApp.getInstance().getUserInfo().getCountry();
        } else {
            country = "CN";
        }

        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("type", 1);
        paramMap.put("productType", 5);
        paramMap.put("systemType", 1);
        paramMap.put("country", country);

        // Loads the product-type 5 prices for the user's country and channel and replaces the
        // adapter data; the header stays in place.
        RetrofitManager.getService().queryPayPrice(5, country, "togoo", ReleaseUtils.getChannel()).compose(RxCommon.rxCommon()).subscribe(new RespObserver<RechargeSortWrapInfo>() {
            @Override
            public void onSucceed(RechargeSortWrapInfo rechargeSortWrapInfo) {
                super.onSucceed(rechargeSortWrapInfo);
                sayHiCardAdapter.setNewData(rechargeSortWrapInfo.payPrices);
            }

            @Override
            public void onFailed(int code, String error) {
                // Error codes 11, 99 and 9 skip the base failure handling; the other codes go to
                // it.
                if (code != 11 && code != 99 && code != 9) {
                    super.onFailed(code, error);
                }
            }
        });
    }


    @Override
    protected void initEvent() {
        mBinding.btnBuy.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request code closes the screen, whatever the resultCode, and then
        // fetches the card state again.
        if (requestCode == AnchorRecommendActivity.REQUEST_CODE_RECHARGE) {
            finish();
            // Stays 0 when no user info is loaded.
            int sex = 0;
            if (MyApp.getInstance().getUserInfo() != null) {
                sex = MyApp.getInstance().getUserInfo().getSex();
            }
            RetrofitManager.getService().querySayHi(MyApp.getInstance().getTalkId(), sex).compose(RxCommon.rxCommon()).subscribe(new RespObserver<JSONObject>() {
                @Override
                public void onSucceed(JSONObject jsonObject) {
                    super.onSucceed(jsonObject);
                    JSONObject sayHiJson = jsonObject.getJSONObject("sayHi");
                    int count = jsonObject.getIntValue("count");
                    // The count is saved before the sayHi object is checked, so it updates even
                    // when that object is missing.
                    MyApp.getInstance().setCount(count);
                    if (sayHiJson != null) {
                        // Updating this value changes what the header and buy button show the next
                        // time this screen is built.
                        Long expirationTime = sayHiJson.getLong("expirationTime");
                        MyApp.getInstance().setExpirationTime(expirationTime);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    if (code != 11 && code != 99 && code != 9) {
                        super.onFailed(code, error);
                    }
                }
            });
        }
    }

    @Override
    public SayhiCardPresenter createPresenter() {
        return new SayhiCardPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sayhi_card;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_buy) {
            // Subtracting 1 undoes the header offset: select index 1 maps to the first price in
            // the data.
            RechargeSortInfo rechargeSortInfo = sayHiCardAdapter.getSelectIndex() - 1 < sayHiCardAdapter.getData().size()
                    ? sayHiCardAdapter.getData().get(sayHiCardAdapter.getSelectIndex() - 1) : null;
            if (rechargeSortInfo != null) {
                // These fields are set on the adapter's own item before it is passed to the pay
                // screen.
                rechargeSortInfo.orderType = 3;
                rechargeSortInfo.channelLocal = 1;

                //华为则需要判断是否打钩，没打钩弹窗提示
                if (PayUtils.getInstance(this).isHWPay() && !mBinding.imageContractIsSelected.isSelected() && rechargeSortInfo.type == 2) {
                    new HuaWeiContractDialog.Builder(this).setCancelAble(true).setType(1)
                            .setNegativeClick(dialog -> {
                                //不同意
                            }).setPositiveClick(dialog -> {
                        //同意之后打钩再继续
                        mBinding.imageContractIsSelected.setSelected(true);
                        // Agreeing ticks the box, so the next tap skips the dialog, and then
                        // payment continues with the same request code.
                        SelectPayTypeActivity.start(this, rechargeSortInfo, AnchorRecommendActivity.REQUEST_CODE_RECHARGE);
                    }).create().show();
                } else {
                    SelectPayTypeActivity.start(this, rechargeSortInfo, AnchorRecommendActivity.REQUEST_CODE_RECHARGE);
                }
            }
        }
    }
}
