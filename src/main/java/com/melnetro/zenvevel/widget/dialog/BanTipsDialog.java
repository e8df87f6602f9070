/*
 * Dialog explaining an account ban from a BannedInfo, with two buttons whose clicks go to the
 * Builder's listeners along with the dialog. initView builds one tip text from the ban type,
 * status and end time, then sets up the text views and buttons by appealStatus, and finally
 * applies an override once the stored appeal count reaches two. Neither button dismisses the
 * dialog itself; the listeners decide. The Builder must be attached, as create() does, before the
 * dialog is shown, because onCreate reads it.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.utils.DateUtil;

public class BanTipsDialog extends Dialog {
    private Builder mBuilder;
    private TextView mTextBanDes, mTextBanState, mButtonLeft, mButtonRight;
    private Context mContext;

    public BanTipsDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        View view = View.inflate(mContext = getContext(), R.layout.dialog_ban_tips, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 90% of the screen width, for example 972px on a 1080px screen.
        layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9f);
        dialogWindow.setAttributes(layoutParams);

        mTextBanDes = view.findViewById(R.id.text_ban_des);
        mTextBanState = view.findViewById(R.id.text_ban_state);
        mButtonLeft = view.findViewById(R.id.button_left);
        mButtonRight = view.findViewById(R.id.button_right);

        // With no BannedInfo, the texts and buttons keep their layout defaults, while initEvent
        // still sets the click listeners.
        if (mBuilder.mBannedInfo != null) {
            String banTips = "";
            // appealType 999 takes a fixed string and skips the end-time formatting.
            if (mBuilder.mBannedInfo.appealType == 999) {
                banTips = mContext.getString(R.string.permanently_banned);
            } else {
                // Formats the end time as year-month-day hour:minute for the messages below.
                String endTime = DateUtil.long2String(mBuilder.mBannedInfo.prohibitionEndTime, "yyyy-MM-dd HH:mm");
                // A non-empty formatted end time selects a talk-id text, chosen by status 99.
                // Otherwise the tip is only the formatted time.
                if (!TextUtils.isEmpty(endTime)) {
                    if (mBuilder.mBannedInfo.status == 99) {
                        banTips = getContext().getString(R.string.banned_state_permanent, MyApp.getInstance().getTalkId());
                    } else {
                        banTips = getContext().getString(R.string.banned_ban_tips, MyApp.getInstance().getTalkId(), endTime);
                    }
                } else {
                    banTips = endTime;
                }
            }
            // Read from Config on each creation and used only by the override after the switch.
            int count = Config.getAppealTimes();
            // Only statuses 1, 3 and 4 change the layout. Any other status keeps the layout
            // defaults and never shows the tip text.
            switch (mBuilder.mBannedInfo.appealStatus) {
                // Status 1 shows the tip with the processing state, hides the left button and
                // gives the right button a blue background with white text.
                case 1:
                    mTextBanDes.setText(banTips);
                    mTextBanState.setText(getContext().getString(R.string.banned_ban_processing));
                    mTextBanDes.setVisibility(View.VISIBLE);
                    mButtonLeft.setVisibility(View.GONE);
                    mButtonRight.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    mButtonRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ban_btn_blue));
                    break;
                // Status 3 shows the tip with the not-processed state and a white right button in
                // the theme color; the left button keeps its layout visibility.
                case 3:
                    mTextBanDes.setText(banTips);
                    mTextBanState.setText(getContext().getString(R.string.banned_ban_not_processed));
                    mTextBanDes.setVisibility(View.VISIBLE);
                    mButtonRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ban_btn_white));
                    mButtonRight.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
                    break;
                // Status 4 hides the state line while keeping its space through INVISIBLE, and
                // shows the left button.
                case 4:
                    mTextBanState.setVisibility(View.INVISIBLE);
                    mTextBanDes.setVisibility(View.VISIBLE);
                    mTextBanDes.setText(banTips);
                    mButtonLeft.setVisibility(View.VISIBLE);
                    mButtonRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ban_btn_white));
                    break;
            }
            // Runs after the switch and replaces the status 3 styling. With count 2 and status 3,
            // the tip moves into the state line, the description and left button are hidden, and
            // the right button turns blue with white text.
            if (count >= 2 && mBuilder.mBannedInfo.appealStatus == 3) {
                mTextBanDes.setVisibility(View.GONE);
                mTextBanState.setText(banTips);
                mButtonLeft.setVisibility(View.GONE);
                mButtonRight.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ban_btn_blue));
                mButtonRight.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        }
    }

    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        // Each click only forwards to its listener with this dialog; a null listener makes the
        // button do nothing.
        mButtonLeft.setOnClickListener(view -> {
            if (mBuilder.onButtonLeftClickListener != null)
                mBuilder.onButtonLeftClickListener.onClick(this);
        });
        mButtonRight.setOnClickListener(view -> {
            if (mBuilder.onButtonRightClickListener != null)
                mBuilder.onButtonRightClickListener.onClick(this);
        });
    }

    public void setBuilder(Builder mBuilder) {
        this.mBuilder = mBuilder;
    }

    public static class Builder {
        Context context;
        boolean cancelAble;
        OnButtonLeftClickListener onButtonLeftClickListener;
        OnButtonRightClickListener onButtonRightClickListener;
        BannedInfo mBannedInfo;

        public Builder(Context context) {
            this.context = context;
        }

        public BanTipsDialog create() {
            BanTipsDialog dialog = new BanTipsDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelAble = cancelable;
            return this;
        }

        public Builder setBannedInfo(BannedInfo bannedInfo) {
            this.mBannedInfo = bannedInfo;
            return this;
        }

        public Builder setLeftClickListener(OnButtonLeftClickListener listener) {
            this.onButtonLeftClickListener = listener;
            return this;
        }

        public Builder setRightClickListener(OnButtonRightClickListener listener) {
            this.onButtonRightClickListener = listener;
            return this;
        }

    }

    public interface OnButtonLeftClickListener {
        void onClick(Dialog dialog);
    }

    public interface OnButtonRightClickListener {
        void onClick(Dialog dialog);
    }

}
