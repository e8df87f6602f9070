/*
 * Shows a tips dialog, 85% of screen width, with six text views in three rows of two parts, a
 * confirm button and a close icon. setAwardDes stores six strings, ordered row 1 first and second
 * part, then row 2, then row 3. It writes them to the views once initView has found them, and
 * initView calls it with the stored strings, so text set before show appears on creation. Confirm
 * calls the optional listener's onSureBtnClick and then dismisses; close only dismisses. The
 * Builder's cancelable flag is read in onCreate, so the dialog must come from Builder.create, or
 * have setBuilder called, first.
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
import android.widget.TextView;

import com.melnetro.zenvevel.R;

public class LuckBagFreeReceiveTipsDialog extends Dialog {

    private Context mContext;

    private Builder mBuilder;
    private ImageView mImageClose;

    /**
     * Cached texts, paired by row and part, that initView replays into the views.
     */
    private String line1_1;
    private String line1_2;
    private String line2_1;
    private String line2_2;
    private String line3_1;
    private String line3_2;

    private boolean isShowSureBtn = false;
    private TextView tvLine1_1;
    private TextView tvLine1_2;
    private TextView tvLine2_1;
    private TextView tvLine2_2;
    private TextView tvLine3_1;
    private TextView tvLine3_2;

    private OnClickLisenter onClickLisenter = null;

    public LuckBagFreeReceiveTipsDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View view = View.inflate(mContext = getContext(), R.layout.dialog_layout_free_receive, null);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // On a 1080 px wide screen this gives 918 px.
        params.width = (int) (d.widthPixels * 0.85f);
        dialogWindow.setAttributes(params);


        mImageClose = findViewById(R.id.iv_close);
        tvLine1_1 = findViewById(R.id.tv_line1_1);
        tvLine1_2 = findViewById(R.id.tv_line1_2);
        tvLine2_1 = findViewById(R.id.tv_line2_1);
        tvLine2_2 = findViewById(R.id.tv_line2_2);
        tvLine3_1 = findViewById(R.id.tv_line3_1);
        tvLine3_2 = findViewById(R.id.tv_line3_2);

        (findViewById(R.id.tv_sure)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener runs while the dialog is still showing. Dismiss follows whether or
                // not a listener is set.
                if (onClickLisenter != null){
                    onClickLisenter.onSureBtnClick();
                }
                dismiss();
            }
        });

        // Replays strings given before onCreate; any that were never set are null.
        setAwardDes(line1_1, line1_2, line2_1, line2_2, line3_1, line3_2);
    }

    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        // Close skips the listener entirely.
        mImageClose.setOnClickListener(v -> dismiss());
    }

    public void setAwardDes(String line1_1, String line1_2, String line2_1, String line2_2, String line3_1, String line3_2) {

        this.line1_1 = line1_1;
        this.line1_2 = line1_2;
        this.line2_1 = line2_1;
        this.line2_2 = line2_2;
        this.line3_1 = line3_1;
        this.line3_2 = line3_2;

        // Checking tvLine1_1 covers all six views, since initView assigns them together. Before
        // then, the call only stores the values.
        if(tvLine1_1 == null) return;
        tvLine1_1.setText(line1_1);
        tvLine1_2.setText(line1_2);
        tvLine2_1.setText(line2_1);
        tvLine2_2.setText(line2_2);
        tvLine3_1.setText(line3_1);
        tvLine3_2.setText(line3_2);

    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;

    }

    public static class Builder {

        Context context;
        boolean cancelAble;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 创建弹窗
         *
         * @return
         */
        public LuckBagFreeReceiveTipsDialog create() {
            LuckBagFreeReceiveTipsDialog dialog = new LuckBagFreeReceiveTipsDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        /**
         * 设置外部是否可点击
         *
         * @param cancelable
         * @return
         */
        public Builder setCancelable(boolean cancelable) {
            cancelAble = cancelable;
            return this;
        }

    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

    public interface OnClickLisenter {
        void onSureBtnClick();
    }
}
