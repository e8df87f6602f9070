/*
 * Shows a bottom sheet that lets the user pick camera or album and reports the pick through
 * OnPublishSelectListener. createView inflates the layout, and initView finds the camera, album
 * and cancel views and binds clicks on them. The sheet is pinned to the parent's bottom edge. It
 * slides up by its own height when shown and back down when hidden. onClickAfterHideAnim turns the
 * clicked view into FROM_CAMERA or FROM_ALBUM for the listener.
 */
package com.melnetro.zenvevel.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnetro.zenvevel.R;

public class CompleteSheet extends CustomDialog {

    /**
     * Codes handed to onPublishSelection so the listener can tell the two sources apart.
     */
    public static final int FROM_CAMERA = 1;
    public static final int FROM_ALBUM = 2;
    /**
     * Read only in initView, so a value set after the content view is built does not reach
     * showType.
     */
    private boolean hasImage = false;

    private View viewCamera;
    private TextView tvAlbum;
    private ImageView tvCancel;

    private OnPublishSelectListener mOnPublishSelectListener;

    public CompleteSheet(Activity mHost, String source) {
        super(mHost, source);
    }

    protected void initView(View contentView) {

        viewCamera = contentView.findViewById(R.id.ll_dialog_publish_camera);
        tvAlbum = contentView.findViewById(R.id.tv_dialog_publish_album);
        tvCancel = contentView.findViewById(R.id.tv_dialog_publish_cancel);


        bindOnClickListener(viewCamera);
        bindOnClickListener(tvAlbum);
        // Cancel is bound like the other two views but matches no branch in onClickAfterHideAnim,
        // so it never produces a selection.
        bindOnClickListener(tvCancel);

        showType(!hasImage);

    }

    @Override
    protected View createView(ViewGroup parent) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complete_dialog_publish, parent, false);
        initView(contentView);
        return contentView;
    }

    @Override
    protected RelativeLayout.LayoutParams addViewLayoutParams() {
        final RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return layoutParams;
    }

    @Override
    protected Animator showAnimator(View contentView) {
        // Starts one full view height below the resting position and ends at 0. For a sheet 600 px
        // tall, translationY runs from 600 to 0.
        ObjectAnimator bottomAnimator =
                ObjectAnimator.ofFloat(
                        contentView,
                        "translationY",
                        contentView.getHeight(),
                        0f
                );
        return bottomAnimator;
    }

    @Override
    protected Animator hideAnimator(View contentView) {
        // Mirrors showAnimator. For a 600 px sheet, translationY runs from 0 to 600, moving the
        // sheet below its resting place.
        ObjectAnimator bottomAnimator =
                ObjectAnimator.ofFloat(
                        contentView,
                        "translationY",
                        0f,
                        contentView.getHeight()
                );
        return bottomAnimator;
    }

    @Override
    protected void onClickAfterHideAnim(View v) {
        // The clicked view is compared by reference with the fields set in initView. A null
        // listener turns album and camera clicks into no-ops.
        if (v == tvAlbum) {
            if (mOnPublishSelectListener != null) {
                mOnPublishSelectListener.onPublishSelection(FROM_ALBUM);
            }
        } else if (v == viewCamera) {
            if (mOnPublishSelectListener != null) {
                mOnPublishSelectListener.onPublishSelection(FROM_CAMERA);
            }
        }
    }

    // The layout does not change with the type.
    private void showType(boolean isArtical) {
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }


    public void setOnPublishSelectListener(OnPublishSelectListener onPublishSelectListener) {
        mOnPublishSelectListener = onPublishSelectListener;
    }

    public static interface OnPublishSelectListener {
        void onPublishSelection(int from);
    }

}
