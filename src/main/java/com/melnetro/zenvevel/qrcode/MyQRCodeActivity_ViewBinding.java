/*
 * Binds the views of MyQRCodeActivity's layout to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup is required, so a missing id or a view of the wrong class throws at
 * binding time, with the quoted field name in the message. unbind may run once, after which the
 * activity's view fields are null.
 */
package com.melnetro.zenvevel.qrcode;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
    private MyQRCodeActivity target;

    public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
        // The decor view covers the whole window, so this works only once the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target, View source) {
        this.target = target;

        target.mIvToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'mIvToolbarBack'", ImageView.class);
        target.mFytTooolBar = Utils.findRequiredViewAsType(source, R.id.fyt_toool_bar, "field 'mFytTooolBar'", FrameLayout.class);
        // mViewBg is bound as a plain View, so no class check is made for it.
        target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mTxtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'mTxtId'", TextView.class);
        target.mTxtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'mTxtNickname'", TextView.class);
        target.mImgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'mImgQrCode'", ImageView.class);
        target.mImgIconQrCode = Utils.findRequiredViewAsType(source, R.id.img_icon_qr_code, "field 'mImgIconQrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyQRCodeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvToolbarBack = null;
        target.mFytTooolBar = null;
        target.mViewBg = null;
        target.mImgIcon = null;
        target.mTxtId = null;
        target.mTxtNickname = null;
        target.mImgQrCode = null;
        target.mImgIconQrCode = null;
    }
}
