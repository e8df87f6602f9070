/*
 * Shows a reward notice, 85% of screen width, with a title, a done line, a detail line, a confirm
 * button and a close icon; both the button and the icon only dismiss. setAwardDes stores its three
 * strings and fills the views once initView has found them. initView calls it with the stored
 * values, so text set before show appears when the dialog is created. The Builder's cancelable
 * flag is read in onCreate, so the dialog must come from Builder.create, or have setBuilder
 * called, first.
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

/**
 * 新手礼包
 */
public class FinishCurDayTaskReceiceRewardDialog extends Dialog {

    private Context mContext;

    private Builder mBuilder;
    private ImageView mImageClose;

    /**
     * Cached texts that initView replays into the views.
     */
    private String youHasAlreadyDone;
    private String youHasAlreadyDoneDetail;
    private String title;
    private TextView tvYouHasAlreadyDone;
    private TextView tvYouHasAlreadyDoneDetail;
    private TextView tvTitle;
    private boolean isReal;

    public FinishCurDayTaskReceiceRewardDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View view = View.inflate(mContext = getContext(), R.layout.dialog_layout_new_person_luck_bag, null);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // On a 1080 px wide screen this gives 918 px.
        params.width = (int) (d.widthPixels * 0.85f);
        dialogWindow.setAttributes(params);


        mImageClose = findViewById(R.id.iv_close);
        tvYouHasAlreadyDone = findViewById(R.id.tv_you_has_already_done);
        tvYouHasAlreadyDoneDetail = findViewById(R.id.tv_you_has_already_done_detail);
        tvTitle = findViewById(R.id.tv_title);

        (findViewById(R.id.tv_sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });

        // Replays texts given before onCreate. If none were given, the title and done lines
        // receive null, and the detail becomes 获得null because string concatenation renders null as
        // text.
        setAwardDes(title, youHasAlreadyDone, youHasAlreadyDoneDetail);
    }

    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        // The close icon and the confirm button both only dismiss; neither has a callback.
        mImageClose.setOnClickListener(v -> dismiss());
    }

    public void setAwardDes(String title, String youHasAlreadyDone, String awardDes) {
        this.youHasAlreadyDone = youHasAlreadyDone;
        this.youHasAlreadyDoneDetail = awardDes;
        this.title = title;

        // Checking one view is enough because initView assigns all three together. Before then,
        // the call only stores the values.
        if (tvYouHasAlreadyDone == null) return;
        tvYouHasAlreadyDone.setText(youHasAlreadyDone);
        // The detail always gets the fixed prefix 获得 in front of awardDes.
        tvYouHasAlreadyDoneDetail.setText("获得" + awardDes);
        tvTitle.setText(title);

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
        public FinishCurDayTaskReceiceRewardDialog create() {
            FinishCurDayTaskReceiceRewardDialog dialog = new FinishCurDayTaskReceiceRewardDialog(context);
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
}
