/*
 * Shows a full-width sheet at the bottom of the screen with the current user's avatar and
 * identity-verification state, both read from the app-wide user info. The Builder holds the
 * cancelable flag and two optional click callbacks. Since setBuilder is private, the dialog must
 * come from Builder.create, and it reads the Builder both in onCreate and on each click.
 * initAuthUI maps the status code to which tips, button, status text and camera icon are visible,
 * and the same choice decides whether avatar taps reach the callback. onSelectPicSucceed lets the
 * caller load a newly chosen picture into the avatar.
 */
package com.melnetro.zenvevel.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;

public class PersonAuthDialog extends Dialog implements View.OnClickListener{

    private Context mContext;

    private View rootView;

    private Builder mBuilder;

    private ImageView imageCross, imageAvatar, imageCamera;

    private TextView textGoAuth, textAuthTips, textAuthStatus;

    /**
     * Starts false, and only statuses 0 and 5 set it to true, so any other or unknown status
     * leaves avatar taps ignored.
     */
    private boolean avatarClickable;

    public interface OnAvatarClickListener{
        /**
         * Receives both image views so the caller can update the avatar and the camera badge
         * itself.
         */
        void onClick(ImageView imageAvatar, ImageView imageCamera);
    }

    public interface OnGoAuthClickListener{
        void onClick(View view);
    }

    public static class Builder{

        Context context;
        OnAvatarClickListener onAvatarClickListener;
        OnGoAuthClickListener onGoAuthClickListener;
        boolean cancelAble;

        public Builder(Context context) {
            this.context = context;
        }

        public PersonAuthDialog create(){
            PersonAuthDialog dialog = new PersonAuthDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

        public Builder setAvatarClickListener(OnAvatarClickListener onAvatarClickListener) {
            this.onAvatarClickListener = onAvatarClickListener;
            return this;
        }

        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }
        public Builder setOnGoAuthClickListener(OnGoAuthClickListener onGoAuthClickListener) {
            this.onGoAuthClickListener = onGoAuthClickListener;
            return this;
        }
    }

    public PersonAuthDialog(Context context) {
        super(context, R.style.dialogTransparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        rootView = View.inflate(mContext = getContext(), R.layout.dialog_person_auth, null);
        setContentView(rootView);

        imageCross = findViewById(R.id.image_cross);
        imageAvatar = findViewById(R.id.image_avatar);
        imageCamera = findViewById(R.id.image_camera);

        textGoAuth = findViewById(R.id.text_go_auth);
        textAuthTips = findViewById(R.id.text_auth_tips);
        textAuthStatus = findViewById(R.id.text_auth_status);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying by 1 keeps the full screen width. Together with the bottom gravity below,
        // this makes the dialog sit like a sheet.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels * 1;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        // Loads the user's stored head portrait, cropped to a circle.
        Glide.with(mContext).load(MyApp.getInstance().getUserInfo().getHeadPortrait()).transform(new CircleCrop()).into(imageAvatar);

        initAuthUI();
    }

    private void initAuthUI() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // Codes 0 and 5 show the red-starred tips, the go-auth button and the camera icon, and
        // enable avatar taps. Codes 1 and 3 show the in-progress text, and code 2 shows the
        // verified text. Any other code changes nothing, so the layout's default visibility stays.
        switch (userInfo.getIdentStatus()) {
            case 0:
            case 5:
                textAuthTips.setVisibility(View.VISIBLE);
                String result = "* " + mContext.getString(R.string.person_auth_result_tips);
                SpannableString spannableString = new SpannableString(result);
                // The span covers index 0 to 1, which colors only the leading asterisk red and
                // leaves the tip text unchanged.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F92424")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textAuthTips.setText(spannableString);
                textGoAuth.setVisibility(View.VISIBLE);
                textAuthStatus.setVisibility(View.GONE);
                avatarClickable = true;
                imageCamera.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 3:
                textAuthTips.setVisibility(View.GONE);
                textGoAuth.setVisibility(View.GONE);
                textAuthStatus.setVisibility(View.VISIBLE);
                textAuthStatus.setText(R.string.person_auth_state_authing);
                avatarClickable = false;
                imageCamera.setVisibility(View.GONE);
                break;
            case 2:
                textAuthTips.setVisibility(View.GONE);
                textGoAuth.setVisibility(View.GONE);
                textAuthStatus.setVisibility(View.VISIBLE);
                textAuthStatus.setText(R.string.person_auth_state_authed);
                avatarClickable = false;
                imageCamera.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initEvent() {
        setCancelable(mBuilder.cancelAble);
        setCanceledOnTouchOutside(mBuilder.cancelAble);
        // All three views route to the one onClick, which dispatches by view id.
        imageCross.setOnClickListener(this::onClick);
        rootView.findViewById(R.id.cl_avatar).setOnClickListener(this::onClick);
        rootView.findViewById(R.id.text_go_auth).setOnClickListener(this::onClick);
    }

    /**
     * Uses mContext and imageAvatar, which are set in onCreate, so call this only after the dialog
     * has been shown.
     */
    public void onSelectPicSucceed(String path){
        Glide.with(mContext).load(path).transform(new CircleCrop()).into(imageAvatar);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_cross) {
            dismiss();
        } else if (id == R.id.cl_avatar) {
            // Both checks must pass, so a set listener still gets nothing while the status leaves
            // avatarClickable false.
            if (mBuilder.onAvatarClickListener != null && avatarClickable) {
                mBuilder.onAvatarClickListener.onClick(imageAvatar, imageCamera);
            }
        } else if (id == R.id.text_go_auth) {
            // Forwards the tap to the Builder's callback. The dialog stays open, so the callback
            // decides whether to dismiss it.
            if (mBuilder.onGoAuthClickListener != null) {
                mBuilder.onGoAuthClickListener.onClick(textGoAuth);
            }
        }
    }

    private void setBuilder(Builder mBuilder) {
        this.mBuilder = mBuilder;
    }
}
