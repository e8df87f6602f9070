/*
 * Shows a full-screen dimmed dialog that displays one event image, loaded with Glide, and a close
 * button, and reports taps to a listener supplied by the caller. Callers go through show(info,
 * listener), which stores both and then displays nothing when the info or its image URL is
 * missing. createView reads mInfo for the image URL, so the info has to be set before the view is
 * built. The close button is handed to bindOnClickListener and handled in onClickAfterHideAnim,
 * which counts the close. The image has its own listener that calls the event callback directly.
 */
package com.melnetro.zenvevel.dialog.officials;

import android.animation.Animator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.OfficialEventInfo;
import com.melnetro.zenvevel.dialog.CustomDialog;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.image.GlideApp;

import melnetro.basecode.utils.LogUtil;

public class OfficialEventDialog extends CustomDialog {
    private ImageView ivMain;
    private ImageView ivClose;

    private OnOfficialEventListener mOfficialEventListener;
    private OfficialEventInfo mInfo;

    public OfficialEventDialog(Activity activity, String tag) {
        super(activity, tag);
        // 0x99000000 is ARGB black with alpha 0x99 (153 of 255, about 60% opaque), which dims
        // whatever lies behind the dialog.
        setBackgroundColor(0x99000000);
    }

    @Override
    protected View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_official_event, parent, false);
        ivMain = view.findViewById(R.id.iv_dialog_official_event);
        ivClose = view.findViewById(R.id.iv_dialog_official_event_close);
        // The close button goes through the base class binding, while the image below gets a plain
        // listener.
        bindOnClickListener(ivClose);
        ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMain();
            }
        });
        // 显示图片
        GlideApp.with(mActivity)
                .load(mInfo.getImageUrl())
                .into(ivMain);

        return view;
    }

    @Override
    protected Animator hideAnimator(View containerView) {
        // No animator is supplied for hiding.
        return null;
    }

    @Override
    protected Animator showAnimator(View containerView) {
        // No animator is supplied for showing.
        return null;
    }

    @Override
    protected RelativeLayout.LayoutParams addViewLayoutParams() {
        // The content fills the parent in both directions and is centred.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        return layoutParams;
    }

    @Override
    protected void onClickAfterHideAnim(View view) {
        if (view == ivMain) {
            // The image path through this method needs both a listener and info before it fires
            // the callback.
            if (mOfficialEventListener != null && mInfo != null) {
                mOfficialEventListener.onOfficialEvent(this, mInfo);
            }
        } else if (view == ivClose) {
            LogUtil.e(TAG, "Close");
            // Closing the dialog bumps the stored activity close count.
            AppCountInfoManage.addActivityCloseCount();
        }
    }

    @Override
    public void show() {
        // The dialog is not shown without info or with an empty image URL, so the Glide load in
        // createView always has a URL.
        if (mInfo == null || TextUtils.isEmpty(mInfo.getImageUrl())) {
            return;
        }

        super.show();
    }

    /**
     * Both fields are set before show() so that the guard and createView see the new info.
     */
    public void show(OfficialEventInfo info, OnOfficialEventListener listener) {
        this.mOfficialEventListener = listener;
        this.mInfo = info;
        show();
    }

    private void onClickMain() {
        if (mOfficialEventListener != null) {
            mOfficialEventListener.onOfficialEvent(this, mInfo);
        }
    }

    public interface OnOfficialEventListener {
        void onOfficialEvent(OfficialEventDialog dialog, OfficialEventInfo info);
    }
}
