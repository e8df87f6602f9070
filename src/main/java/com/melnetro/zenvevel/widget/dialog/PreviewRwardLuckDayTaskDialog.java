/*
 * Shows a centered dialog at 85% of the screen width with a title, one detail line, an optional
 * confirm button and a close icon. As with its sibling dialogs, Builder.create supplies the
 * cancelable flag that onCreate applies. setAwardDes and setShowBtn can be called before or after
 * show. Before the views exist they only store their values, and initView replays them afterward.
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

public class PreviewRwardLuckDayTaskDialog extends Dialog {


    public interface OnClickLisenter{
        void onSureBtnClick();
    }

    public static class Builder{
        Context context;
        boolean cancelAble;

        public Builder(Context context) {
            this.context = context;
        }

        public PreviewRwardLuckDayTaskDialog create(){
            PreviewRwardLuckDayTaskDialog dialog = new PreviewRwardLuckDayTaskDialog(context);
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
    private ImageView mImageClose;
    private TextView tvTitle,tvDetail1,tvSure;
    private String title;
    private String detail1;
    /**
     * Defaults to false, so the confirm button stays hidden unless setShowBtn(true) is called.
     */
    private boolean isShowSureBtn = false;
    private OnClickLisenter onClickLisenter = null;

    public PreviewRwardLuckDayTaskDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View dialog = View.inflate(mContext = getContext(), R.layout.dialog_layout_luck_day_task, null);
        setContentView(dialog);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85F);
        window.setAttributes(params);

        mImageClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title) ;
        tvDetail1 = findViewById(R.id.tv_detail1) ;

        // Kept in a field because setShowBtn needs it, and its null state tells setShowBtn whether
        // the views exist yet.
        tvSure = findViewById(R.id.tv_sure) ;
        // The sure button notifies the listener, if one is set, and closes the dialog.
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLisenter != null) {
                    onClickLisenter.onSureBtnClick();
                }
                PreviewRwardLuckDayTaskDialog.this.dismiss();
            }
        });

        // These replays must come after the findViewById calls above. Otherwise the null checks in
        // the setters would skip them and the stored values would never appear.
        setAwardDes(title,detail1);
        setShowBtn(isShowSureBtn);



    }


    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        // The close icon only dismisses.
        mImageClose.setOnClickListener(view -> dismiss());
    }

    public void setAwardDes(String title,String detail1){
        this.title = title;
        this.detail1 = detail1;
        // Checking only tvTitle is enough, because initView sets tvTitle and tvDetail1 together.
        if(tvTitle == null){
            return;
        }
        tvTitle.setText(title);
        tvDetail1.setText(detail1);
    }

    public void setShowBtn(boolean isShow){
        isShowSureBtn = isShow;
        if(tvSure == null){
            return;
        }
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        if(isShow){
            tvSure.setVisibility(View.VISIBLE);
        }else {
            tvSure.setVisibility(View.GONE);
        }

    }

    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }
}
