/*
 * Shows a centered dialog at 85% of the screen width that offers two actions, watching a video or
 * opening VIP. Each action calls an optional listener and then closes the dialog. Builder.create
 * makes the dialog and hands it the Builder, and onCreate later reads the Builder's cancelable
 * flag, so the dialog must come from create or get setBuilder before show. Text passed to
 * setAwardDes before the views exist is kept in a field and applied once initView runs.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melnetro.zenvevel.R;

public class OpenVipOrSeeVideoDialog extends Dialog {

    /**
     * Optional. When it is null, both action buttons only dismiss the dialog.
     */
    private OnClickLisenter onClickLisenter = null;


    public interface OnClickLisenter{
       void onSeeVideo();
       void onOpenVip();
    }

    public static class Builder{
        Context context;
        /**
         * Defaults to false, so a dialog built without setCancelable ignores the back key and taps
         * outside it.
         */
        boolean cancelAble;

        public Builder(Context context) {
            this.context = context;
        }

        public OpenVipOrSeeVideoDialog create(){
            OpenVipOrSeeVideoDialog dialog = new OpenVipOrSeeVideoDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setCancelable(boolean cancelAble){
            this.cancelAble = cancelAble;
            return this;
        }

    }

    private Context mContext;
    private Builder mBuilder;
    private TextView title;
    private String awardDesStr;

    public OpenVipOrSeeVideoDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        // mContext is assigned inline here, so it stays null until onCreate has run.
        View dialog = View.inflate(mContext = getContext(), R.layout.dialog_layout_open_vip_or_see_video, null);
        setContentView(dialog);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Scales the window width from the screen width, for example 1080 px wide gives (int)(1080
        // * 0.85) = 918 px.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85F);
        window.setAttributes(params);

        title = findViewById(R.id.tv_title) ;
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenVipOrSeeVideoDialog.this.dismiss();
            }
        });

        findViewById(R.id.tv_watch_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLisenter != null){
                    onClickLisenter.onSeeVideo();
                }
                OpenVipOrSeeVideoDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_open_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLisenter != null){
                    onClickLisenter.onOpenVip();
                }
                OpenVipOrSeeVideoDialog.this.dismiss();
            }
        });

        // Replays any text stored by an earlier setAwardDes call, now that the title view exists.
        setAwardDes(awardDesStr);


    }


    private void initEvent() {
        // Reads the Builder, so setBuilder must have run before show; create does this.
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
    }

    public void setAwardDes(String awardDes){
        this.awardDesStr = awardDes;
        // Before onCreate the view is still null, so the value is only stored and is shown later
        // by initView.
        if(title == null){
            return;
        }
        title.setText(awardDes);
    }

    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }
}
