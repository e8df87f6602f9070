/*
 * Shows a bottom sheet that lists say-hi card price options, lets the user pick one, and passes
 * the pick to the payment-type screen. The constructor sets up the layout. It then fetches prices
 * from the server asynchronously and fills the adapter when the request succeeds. The adapter's
 * selected index is shared: the item click listener moves it and the buy button reads it. An
 * agreement sentence with a coloured clickable title sits under the list, and both the span and
 * the whole text view open the same agreement web page.
 */
package com.melnetro.zenvevel.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.SayHiCardAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.chat.video.recommend.AnchorRecommendActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.QMUIDisplayHelper;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class SayHiDialog {

    public static class Builder extends BaseDialogFragment.Builder<Builder> {
        private RecyclerView recyclerView;
        private TextView agreement;

        private SayHiCardAdapter sayHiCardAdapter;

        public Builder(FragmentActivity context) {
            super(context);

            setContentView(R.layout.dialog_sayhi_card);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT
                    );
            // The height is fixed at 550 dp, converted to pixels for this device, so the sheet
            // does not wrap its content.
            setHeight(QMUIDisplayHelper.dp2px(context, 550));
            setGravity(Gravity.BOTTOM);

            recyclerView = findViewById(R.id.recyclerView);
            agreement = findViewById(R.id.agreement);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            sayHiCardAdapter = new SayHiCardAdapter();
            recyclerView.setAdapter(sayHiCardAdapter);

            sayHiCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Only the index is stored. notifyDataSetChanged rebinds every row so the
                    // previous highlight clears and the new one shows.
                    sayHiCardAdapter.setSelectIndex(i);
                    sayHiCardAdapter.notifyDataSetChanged();
                }
            });

            // "CN" is used only when there is no user info. When user info exists, its country is
            // taken as is.
            String country = "CN";
            if (MyApp.getInstance().getUserInfo() != null) {
                country = MyApp.getInstance().getUserInfo().getCountry();
            }

            Map<String, Object> map = new HashMap<>(4);
            map.put("type", 1);
            map.put("productType", 5);
            map.put("systemType", 1);
            map.put("country", country);

            // The request runs asynchronously, so the list stays empty until onSucceed delivers
            // the prices. Any buy tap before then finds no item.
            RetrofitManager.getService().queryPayPrice(5, country, "togoo", ReleaseUtils.getChannel())
                    .compose(RxCommon.rxCommon())
                    .subscribe(new RespObserver<RechargeSortWrapInfo>() {
                        @Override
                        public void onSucceed(RechargeSortWrapInfo info) {
                            super.onSucceed(info);
                            // setNewData replaces the adapter's whole list with the server's price
                            // entries.
                            sayHiCardAdapter.setNewData(info.payPrices);
                        }

                        @Override
                        public void onFailed(int errorNo, String msg) {
                            // error codes 11, 99 and 9 are not reported here
                            if (errorNo != 11 && errorNo != 99 && errorNo != 9) {
                                super.onFailed(errorNo, msg);
                            }
                        }
                    });

            findViewById(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet closes before the selection is checked, so it closes even when no
                    // item is opened.
                    dismiss();
                    // An index at or past the list size gives null, for example index 0 with an
                    // empty list, since 0 < 0 fails. In that case nothing is started.
                    RechargeSortInfo info = sayHiCardAdapter.getSelectIndex() < sayHiCardAdapter.getData().size()
                            ? sayHiCardAdapter.getData().get(sayHiCardAdapter.getSelectIndex()) : null;
                    if (info != null) {
                        // The selected adapter item is modified in place before it is handed to
                        // the payment screen.
                        info.orderType = 3;
                        info.channelLocal = 1;
                        SelectPayTypeActivity.start(context, info , AnchorRecommendActivity.REQUEST_CODE_RECHARGE);
                    }
                }
            });

            String string = getString(R.string.SayHi_Card_Service_Agreement);

            // The agreement title is put in place of "#1" in the template. For a template "Read #1
            // first", the content becomes "Read <title> first".
            String content= getString(R.string.automatic_subscription).replace("#1", string);

            SpannableString ss = new SpannableString(content);
            // i is the start of the first occurrence of the title, so the span covers exactly the
            // title's characters from i to i plus its length.
            final int i = content.indexOf(string);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link takes its colour from the submit colour resource, and the underline
                    // that ClickableSpan draws by default is turned off.
                    ds.setColor(getResources().getColor(R.color.submit));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View view) {
                    WebActivity.start(context, getString(R.string.sayhi_register_contract_user_url),string);
                }
            }, i, i + string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            agreement.setText(ss);

            // A tap anywhere on the text view opens the same agreement page as the span, with the
            // same URL and title.
            agreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebActivity.start(context, getString(R.string.sayhi_register_contract_user_url),string);
                }
            });
        }

    }
}
