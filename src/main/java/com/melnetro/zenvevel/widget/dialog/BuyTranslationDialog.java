/*
 * Shows a dialog for buying translation packages: up to three items in a single-row grid, buy and
 * close buttons, and links to agreement pages. Builder gathers the items, an invalidType code, the
 * cancel flag and the buy listener, and create() hands itself to the dialog for onCreate to read.
 * While the dialog is on screen it keeps the static AnchorRecomendUtil.isBuyTranltebagShow flag
 * true, and sets it false when the dialog goes away. invalidType and PayUtils.isHWPay() together
 * decide whether the spacer, the reason text and the agreement buttons are shown.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.ui.chat.video.recommend.util.AnchorRecomendUtil;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.translate.DialogMineTranslateAdapter;
import com.melnetro.zenvevel.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import zenvevel.paylib.PayUtils;

public class BuyTranslationDialog extends Dialog {
    private Context mContext;
    private Builder mBuilder;
    private DialogMineTranslateAdapter mAdapter;

    private Space mSpace;
    private RecyclerView mRechargeSortRcv;
    private TextView mTextBuyNow;
    private ImageView mImageClose;
    private TextView mTextFreeOut;
    private LinearLayout mLayoutAutomaticRenew, mLayoutAgreementBtn, mLayoutTranslationService;

    public BuyTranslationDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    /**
     * The flag is set after show() and in onStart, so either path to being visible leaves it true.
     */
    @Override
    public void show() {
        super.show();
        AnchorRecomendUtil.isBuyTranltebagShow = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnchorRecomendUtil.isBuyTranltebagShow = true;
    }

    /**
     * dismiss() and onStop() both clear the flag, so it is false whichever way the dialog stops
     * showing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AnchorRecomendUtil.isBuyTranltebagShow = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnchorRecomendUtil.isBuyTranltebagShow = false;
    }
    private void initView() {
        View contentView = View.inflate(mContext = getContext(), R.layout.dialog_buy_translation_1, null);
        setContentView(contentView);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.9f);
        win.setAttributes(lp);
        mRechargeSortRcv = findViewById(R.id.rcv_translation_product);
        mImageClose = findViewById(R.id.image_close);
        mTextBuyNow = findViewById(R.id.text_buy_now);
        mTextFreeOut = findViewById(R.id.text_translation_free_out);

        mSpace = findViewById(R.id.space);
        mLayoutTranslationService = findViewById(R.id.ll_translation_service_agreement);
        mLayoutAutomaticRenew = findViewById(R.id.ll_automatic_renew_agreement);
        mLayoutAgreementBtn = findViewById(R.id.ll_agreement_btn);

        if (mBuilder.mDatas != null) {
            // Only the first three items are kept. The sublist is copied into a new list, and that
            // copy replaces the Builder's list, so a second create() from the same Builder also
            // sees at most three items.
            if (mBuilder.mDatas.size() > 3) {
                List<RechargeSortInfo> data = mBuilder.mDatas.subList(0,3);
                mBuilder.mDatas = new ArrayList<>(data);
            }
            // The span count equals the item count, so all items share one row: two items give two
            // columns. An empty list still gets 1, because GridLayoutManager rejects a span count
            // below 1.
            GridLayoutManager manager = new GridLayoutManager(mContext, Math.max(1, mBuilder.mDatas.size()));
            mRechargeSortRcv.setLayoutManager(manager);
            mAdapter = new DialogMineTranslateAdapter(mBuilder.mDatas,mContext);
            mRechargeSortRcv.setAdapter(mAdapter);
        }

        // invalidType 0 shows the spacer and hides the reason text. Any other value shows the
        // reason text, which 16 and 17 then fill below.
        mSpace.setVisibility(mBuilder.invalidType==0?View.VISIBLE:View.GONE);
        mTextFreeOut.setVisibility(mBuilder.invalidType==0?View.GONE:View.VISIBLE);

        // In isHWPay mode the agreement buttons are shown and the spacer is hidden regardless of
        // invalidType.
        if (PayUtils.getInstance(mContext).isHWPay()){
            mLayoutAgreementBtn.setVisibility(View.VISIBLE);
            mSpace.setVisibility(View.GONE);
        }

        // 16: free quota used up, 17: expired
        switch (mBuilder.invalidType){
            case 16:
                mTextFreeOut.setText(R.string.mine_translate_tip_free_out);
                break;
            case 17:
                mTextFreeOut.setText(R.string.mine_translate_tip_expired);
                break;

        }
    }

    private void initEvent(){
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        mTextBuyNow.setOnClickListener((view1) -> {
            // Buy is forwarded only when the adapter has a selection. The dialog stays open and
            // the listener decides whether to dismiss it.
            if (mBuilder.mOnDialogBuyNowClickListener != null && mAdapter.getSelectedItem() != null){
                mBuilder.mOnDialogBuyNowClickListener.onClick(this, mAdapter.getSelectedItem());
            }
        });
        mImageClose.setOnClickListener((view)->{
            dismiss();
        });

        // Each agreement row opens a web page, with the URL and title taken from string resources.
        mLayoutTranslationService.setOnClickListener(view -> {
            WebActivity.start(mContext,mContext.getString(R.string.translation_service_url),mContext.getString(R.string.translation_service_agreement));
        });
        mLayoutAutomaticRenew.setOnClickListener(view -> {
            WebActivity.start(mContext,mContext.getString(R.string.translation_renew_service_url),mContext.getString(R.string.automatic_renew_agreement));
        });
    }

    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    public static class Builder {
        Context context;
        boolean cancelAble;
        int invalidType;
        /**
         * The Builder owns this list and starts it empty, so mDatas is never null when initView
         * reads it.
         */
        ArrayList<RechargeSortInfo> mDatas = new ArrayList<>();
        OnDialogBuyNowClickListener mOnDialogBuyNowClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The caller's items are copied in, replacing any earlier ones, so later changes to the
         * caller's list do not reach the dialog.
         */
        public Builder setRechargeSortInfo(List<RechargeSortInfo> datas) {
            mDatas.clear();
            this.mDatas.addAll(datas);
            return this;
        }

        public BuyTranslationDialog create() {
            BuyTranslationDialog dialog = new BuyTranslationDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setInvalidType(int invalidType){
            this.invalidType = invalidType;
            return this;
        }



        public Builder setPositiveClick(OnDialogBuyNowClickListener onDialogBuyNowClickListener) {
            mOnDialogBuyNowClickListener = onDialogBuyNowClickListener;
            return this;
        }
    }

    public interface OnDialogBuyNowClickListener {
        void onClick(Dialog dialog, RechargeSortInfo rechargeSortInfo);
    }

}
