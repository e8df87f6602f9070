/*
 * Binds FaceAuthActivity's views and click handlers, using Butterknife helpers. The constructor
 * looks up each required view by id under a root view, casts it and stores it in a field of the
 * activity. Three of those views also get debounced click listeners that call activity methods,
 * and those views are kept here. unbind() reverses all of this, and it may run only once.
 */
package com.melnetro.zenvevel.ui.mine.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

/**
 * Holds the activity until unbind() clears it, and the null target marks a binding that is already
 * released.
 */
public class FaceAuthActivity_ViewBinding implements Unbinder {
    private FaceAuthActivity target;

    /**
     * These three view fields exist only so that unbind() can detach the click listeners set
     * below.
     */
    private View imgFaceView;
    private View txtCommitView;
    private View avatarImageView;

    public FaceAuthActivity_ViewBinding(FaceAuthActivity faceAuthActivity) {
        // The decor view is the search root, so the layout must already be set on the activity, or
        // the required lookups fail.
        this(faceAuthActivity, faceAuthActivity.getWindow().getDecorView());
    }
    //target 真正要绑定的activity   source相当于decorView
    public FaceAuthActivity_ViewBinding(final FaceAuthActivity target, View source) {
        this.target = target;
                //findRequiredView 在 source 中查找对应id的View
        View view = Utils.findRequiredView(source, R.id.img_face, "field 'mImgFace' and method 'goSelectFace'");
        target.mImgFace = Utils.castView(view, R.id.img_face, "field 'mImgFace'", ImageView.class);//转型
        imgFaceView = view;//view 存起来用于 解绑
        // The debouncing listener drops a repeat tap that comes too soon, so goSelectFace is not
        // started twice by a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {//设置单击事件
            @Override
            public void doClick(View p0) {
                target.goSelectFace();//调用被@OnClick(R.id.img_face)修饰的方法
            }
        });
        // No click method is bound to this view, so the combined find-and-cast helper is enough
        // and no view reference is kept.
        target.mImgCamera = Utils.findRequiredViewAsType(source, R.id.img_camera, "field 'mImgCamera'", ImageView.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.txt_commit, "field 'mTxtCommit' and method 'nextStep'");
        target.mTxtCommit = Utils.castView(view, R.id.txt_commit, "field 'mTxtCommit'", TextView.class);
        txtCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextStep();
            }
        });
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.mImgAuthExample = Utils.findRequiredViewAsType(source, R.id.image_auth_example, "field 'mImgAuthExample'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.avatarImage, "field 'avatarImage' and method 'goAvatarImage'");
        target.avatarImage = Utils.castView(view, R.id.avatarImage, "field 'avatarImage'", ImageView.class);
        avatarImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAvatarImage();
            }
        });
    }

    @Override
    public void unbind() {
        FaceAuthActivity target = this.target;
        // Reading and clearing the target before anything else makes a second unbind() fail here
        // instead of hitting the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgFace = null;
        target.mImgCamera = null;
        target.mCardView = null;
        target.mTxtCommit = null;
        target.mToolbarView = null;
        target.mImgAuthExample = null;
        target.avatarImage = null;

        // Each anonymous listener captures the target, so removing the listeners stops these views
        // from keeping the activity reachable.
        imgFaceView.setOnClickListener(null);
        imgFaceView = null;
        txtCommitView.setOnClickListener(null);
        txtCommitView = null;
        avatarImageView.setOnClickListener(null);
        avatarImageView = null;
    }
}
