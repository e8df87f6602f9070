/*
 * Dialog reporting a prize, with a description text and two extra rows shown only for a real
 * prize; the sure and close buttons both dismiss it. initEvent reads the cancel flag from the
 * Builder, so the Builder must be attached, as create() does, before the dialog is shown.
 * setAwardDes may be called before or after the views exist: it stores its arguments, and initView
 * replays them once the layout is inflated.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnetro.zenvevel.R;

public class AwardSuccessDialog extends Dialog {
    private Builder mBuilder;
    private Context mContext;
    private ImageView mImageClose;
    private TextView awardDes;
    /**
     * The last values passed to setAwardDes, kept so initView can apply them after inflation.
     */
    private String awardDesStr;
    private View llOff1;
    private View llOff2;
    private boolean isReal;

    public AwardSuccessDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View view = View.inflate(mContext = getContext(), R.layout.dialog_award_success_luck_pan, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 85% of the screen width, for example 918px on a 1080px screen.
        layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85f);
        dialogWindow.setAttributes(layoutParams);

        mImageClose = findViewById(R.id.iv_close);
        awardDes = findViewById(R.id.tv_award_des);
        llOff1 = findViewById(R.id.ll_off1);
        llOff2 = findViewById(R.id.ll_off2);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Replays values stored before onCreate. With no earlier call, this sets null text and
        // hides both rows.
        setAwardDes(awardDesStr, isReal);
    }

    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        mImageClose.setOnClickListener(view -> {
            dismiss();
        });
    }


    public void setAwardDes(String awardDes, boolean isRealOverride) {
        awardDesStr = awardDes;
        isReal = isRealOverride;
        // Before onCreate the views are still null, so only the stored values change.
        if (this.awardDes == null) return;
        this.awardDes.setText(awardDes);
        // True shows both extra rows; false removes them from the layout with GONE.
        if (isRealOverride) {
            llOff1.setVisibility(View.VISIBLE);
            llOff2.setVisibility(View.VISIBLE);
        } else {
            llOff1.setVisibility(View.GONE);
            llOff2.setVisibility(View.GONE);
        }
    }

    public void setBuilder(Builder mBuilder) {
        this.mBuilder = mBuilder;
    }

    public static class Builder {
        Context context;
        boolean cancelAble;

        public Builder(Context context) {
            this.context = context;
        }

        public AwardSuccessDialog create() {
            AwardSuccessDialog dialog = new AwardSuccessDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelAble = cancelable;
            return this;
        }


    }

}
