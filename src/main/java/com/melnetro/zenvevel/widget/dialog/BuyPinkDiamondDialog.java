/*
 * Shows a purchase dialog with recharge items in a three-column grid, the selected item's price,
 * the user's balance, and a help line whose contact text opens a chat. Builder collects the item
 * list, wallet info, cancel flag and buy listener. create() passes the Builder to the dialog, and
 * onCreate consumes it through initView followed by initEvent. RechargeSortAdapter holds the
 * selection: the first item starts selected, and item clicks it emits refresh the price label.
 * Pressing buy forwards the adapter's selected item to the listener.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeSortAdapter;
import com.melnetro.zenvevel.utils.DensityUtil;

import java.util.List;

public class BuyPinkDiamondDialog extends Dialog {
    private Context mContext;
    /**
     * Filled by Builder.create(); onCreate dereferences it directly, so setBuilder has to run
     * before the first show.
     */
    private Builder mBuilder;
    private RechargeSortAdapter mAdapter;



    private RecyclerView mRechargeSortRcv;
    private TextView mTextBuyNow;
    private ImageView mImageClose;
    private TextView mTvDiamondNum, mTvPrice;
    private TextView mTextAskHelp;

    public BuyPinkDiamondDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        // mContext is assigned from getContext() inside this call, so it is null before onCreate.
        View contentView = View.inflate(mContext = getContext(), R.layout.dialog_buy_pink_diamond, null);
        setContentView(contentView);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // The width is 90 percent of the screen width, for example 972 px on a 1080 px screen. The
        // height is left as the window already has it.
        lp.width = (int) (dm.widthPixels * 0.9f);
        win.setAttributes(lp);


        mRechargeSortRcv = findViewById(R.id.rcv_translation_product);
        mImageClose = findViewById(R.id.image_close);
        mTextBuyNow = findViewById(R.id.text_buy_now);
        mTvPrice = findViewById(R.id.txt_price);
        mTvDiamondNum = findViewById(R.id.text_diamond_num);
        mTextAskHelp = findViewById(R.id.text_ask_help);

        initAskHelp();

        // With no item list there is no grid, balance or price, and mAdapter stays null, which
        // makes the buy button a no-op.
        if (mBuilder.mDatas != null) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            mRechargeSortRcv.setLayoutManager(manager);
            final int size = DensityUtil.dp2px(mContext, 4);
            mRechargeSortRcv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Position mod 3 picks the column. With size 8 px, column 0 gets right 8,
                    // column 1 gets left 4 and right 4, and column 2 gets left 8. Each gap between
                    // columns totals 12 px and the outer edges get none. Position -1 gives -1 % 3
                    // = -1 and falls through with no offsets.
                    int pos = parent.getChildAdapterPosition(view) % 3;
                    switch (pos) {
                        case 0:
                            outRect.right = size;
                            break;
                        case 1:
                            outRect.left = size / 2;
                            outRect.right = size / 2;
                            break;
                        case 2:
                            outRect.left = size;
                            break;
                    }
                }
            });

            if (mBuilder.mMineWalletInfo != null) {
                // The balance is shown only if wallet info was passed in.
                mTvDiamondNum.setText(String.valueOf(mBuilder.mMineWalletInfo.totalPrice));
            }

            mAdapter = new RechargeSortAdapter(mBuilder.mDatas);

            // The price format resource depends on the user's isChinese flag, and the item price
            // fills its format argument.
            final int unit = MyApp.getInstance().getUserInfo().isChinese()? R.string.unit_dollar_input_chinese: R.string.unit_dollar_input;
            if (mBuilder.mDatas.size() > 0) {
                // Pre-selecting item 0 before setAdapter means the grid opens with a selection
                // that agrees with the displayed price. An empty list leaves both unset.
                mBuilder.mDatas.get(0).selected = true;
                mTvPrice.setText(mContext.getString(unit, mBuilder.mDatas.get(0).getPrice()));
            }

            // Clicked items emitted by the adapter replace the price text.
            mAdapter.getOnClickItemSubject().subscribe(rechargeSortInfo -> {
                mTvPrice.setText(mContext.getString(unit, rechargeSortInfo.getPrice()));
            });

            mRechargeSortRcv.setAdapter(mAdapter);
        }
    }

    private void initEvent() {
        // Back-button and touch-outside cancelling share the same Builder flag.
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        mTextBuyNow.setOnClickListener((view1) -> {
            // The listener, not the dialog, decides whether to dismiss; it receives this dialog
            // and the adapter's current selection.
            if (mBuilder.mOnDialogBuyNowClickListener != null && mAdapter != null) {
                mBuilder.mOnDialogBuyNowClickListener.onClick(this, mAdapter.getSelectItem());
            }
        });
        mImageClose.setOnClickListener((view) -> {
            dismiss();
        });
    }

    private void initAskHelp() {
        // ClickableSpan only responds to taps when the TextView uses LinkMovementMethod.
        mTextAskHelp.setMovementMethod(LinkMovementMethod.getInstance());
        String txtFull = mContext.getString(R.string.recharge_ask_help_full);
        String contact = mContext.getString(R.string.recharge_ask_help_contact);

        // #1 in the full text is replaced with the contact text, whose first index then gives the
        // start of the link.
        txtFull=txtFull.replace("#1",contact);
        int startIndex= txtFull.indexOf(contact);
        SpannableString spanStr = new SpannableString(txtFull);

        Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_ask_help_warn);
        // The icon is sized at 11 sp on each side, so it follows the font scale.
        drawable.setBounds(0, 0, DensityUtil.sp2px(mContext, 11), DensityUtil.sp2px(mContext, 11));
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The icon covers characters 0 and 1 of the full text, which therefore needs at least two
        // characters.
        spanStr.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.wallet_bg_info_color_start));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                // Nothing happens on tap while OfficeConfig.mOfficeInfo is null.
                if (OfficeConfig.mOfficeInfo != null) {
                    ChatActivity.navToChat(mContext, OfficeConfig.mOfficeInfo, 101, 8);
                }
            }
        };
        spanStr.setSpan(clickableSpan, startIndex, startIndex+contact.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextAskHelp.setText(spanStr);
    }

    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    public static class Builder {
        Context context;
        boolean cancelAble;
        MineAssetInfo mMineWalletInfo;
        List<RechargeSortInfo> mDatas;
        OnDialogBuyNowClickListener mOnDialogBuyNowClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public BuyPinkDiamondDialog create() {
            BuyPinkDiamondDialog dialog = new BuyPinkDiamondDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setCancelable(boolean cancel) {
            cancelAble = cancel;
            return this;
        }

        public Builder setMineWalletInfo(MineAssetInfo mineWalletInfo) {
            mMineWalletInfo = mineWalletInfo;
            return this;
        }

        public Builder setRechargeSortInfo(List<RechargeSortInfo> datas) {
            this.mDatas = datas;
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
