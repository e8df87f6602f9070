/*
 * Shows a row of user portraits drawn as bordered circles, where tapping any portrait opens
 * LikeListActivity with -1; fillData replaces the whole list.
 */
package com.melnetro.zenvevel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.image.GlideBorderCircleCrop;
import com.melnetro.zenvevel.ui.like.LikeListActivity;

import java.util.List;

public class HomeLikeMeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mBorderWidth;
    private int mBorderColor;
    private GlideBorderCircleCrop mBorderCircleCrop;
    private BlurTransformation mBlurTransformation =  new BlurTransformation(16, 3);

    public HomeLikeMeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The border width, color and crop transform are read from mContext on the first bind and
        // reused afterwards; a value of 0 counts as not yet read.
        if (mBorderWidth ==0){
            mBorderWidth = mContext.getResources().getDimensionPixelSize(R.dimen.home_like_me_head_border);
        }
        if (mBorderColor == 0){
            mBorderColor = mContext.getResources().getColor(R.color.theme);
        }
        if (mBorderCircleCrop==null){
            mBorderCircleCrop = new GlideBorderCircleCrop(mBorderWidth, mBorderColor);
        }
        ImageView imgHead = helper.getView(R.id.iv_item_home_like_me);
        helper.addOnClickListener(R.id.iv_item_home_like_me);

        imgHead.setOnClickListener(v -> {
            LikeListActivity.start(imgHead.getContext(),-1);
        });

        // The string item is passed straight to Glide as the image source and drawn with the
        // shared border transform.
        GlideApp.with(mContext).load(item).transforms(mBorderCircleCrop).into(imgHead);
    }

    public void fillData(List<String> likeMeUserList) {
        setNewData(likeMeUserList);
    }
}
