/*
 * Shows a confirmation dialog, 85% of screen width, with a round-cropped head image, a title, and
 * cancel and confirm buttons. The title and image URL can be set before or after showing: each
 * setter stores its value and updates its view only once initView has found it, and initView
 * replays the stored values. Confirm dismisses and then calls the optional listener's
 * onSureBtnClick; cancel only dismisses. The Builder's cancelable flag is read in onCreate, so the
 * dialog must come from Builder.create, or have setBuilder called, first.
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
import com.melnetro.zenvevel.image.GlideApp;

public class DeleteFansDialog extends Dialog {

    private Context mContext;

    private ImageView ivHead;
    private TextView txtTitle;
    private View cancel;

    private Builder mBuilder;

    /**
     * Cached so that initView can replay them when they were set before the views existed.
     */
    private String headPortait;
    private String title;

    private OnClickLisenter onClickLisenter = null;


    public DeleteFansDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View view = View.inflate(mContext = getContext(), R.layout.dialog_layout_delete_fans, null);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        // On a 1080 px wide screen this gives 918 px.
        params.width = (int) (d.widthPixels * 0.85f);
        dialogWindow.setAttributes(params);

        cancel = findViewById(R.id.txt_cancel);
        txtTitle = findViewById(R.id.txt_title);
        ivHead = findViewById(R.id.iv_head_portait);

        (findViewById(R.id.txt_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs after the dismiss request.
                dismiss();
                if (onClickLisenter != null) {
                    onClickLisenter.onSureBtnClick();
                }
            }
        });

        // Replays values given before onCreate. Both setters handle the view fields still being
        // null before this point.
        setAwardDes(title);
        setHeadPortait(headPortait);
    }

    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);

        cancel.setOnClickListener(v -> dismiss());

    }

    public void setHeadPortait(String headPortait) {
        this.headPortait = headPortait;
        // A non-null ivHead means initView has run, so mContext is already set for Glide.
        if (ivHead != null) {
            GlideApp.with(mContext).load(headPortait).circleCrop().into(ivHead);
        }
    }

    /**
     * Stores the title and writes it to txtTitle only once that view exists.
     */
    public void setAwardDes(String title) {
        this.title = title;
        if (txtTitle == null) return;
        txtTitle.setText( title);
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
        public DeleteFansDialog create() {
            DeleteFansDialog dialog = new DeleteFansDialog(context);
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
