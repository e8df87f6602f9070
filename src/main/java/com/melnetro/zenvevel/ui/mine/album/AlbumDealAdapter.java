/*
 * Binds each AlbumInfo to a grid cell: a blank url draws the add tile, and any other url loads the
 * photo with Glide and shows its selection and review state.
 */
package com.melnetro.zenvevel.ui.mine.album;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.image.GlideApp;

import java.util.List;

public class AlbumDealAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {
    /**
     * Set once in the constructor; true when the signed-in talk id is in
     * ApolloConfig.officialIDList.
     */
    private boolean isDelete;
    private boolean isOwn;

    public AlbumDealAdapter(List<AlbumInfo> data, boolean isOwn) {
        super(R.layout.rv_album_deal_item, data);
        this.isOwn = isOwn;
        isDelete();
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumInfo item) {
        ImageView selectState = helper.getView(R.id.iv_emotion_deal_select_state);
        ImageView imageView = helper.getView(R.id.iv_emtion);
        if (!TextUtils.isEmpty(item.url)) {
            GlideApp.with(imageView.getContext()).load(item.url).centerCrop().placeholder(R.mipmap.myself_emotion_placeholder).into(imageView);
            // Both status views are first set gone so a recycled holder keeps no earlier label.
            // Status 1 then passes true for the reviewing label and status 3 for the failed icon;
            // any other value shows neither.
            selectState.setSelected(item.isSelected);
            helper.setGone(R.id.iv_emotion_deal_select_state, isOwn || isDelete);
            helper.setGone(R.id.iv_the_audit_failed, false);
            helper.setGone(R.id.tv_under_reviewing, false);
            if (item.status == 1) {
                helper.setGone(R.id.tv_under_reviewing, true);
            } else if(item.status == 3){
                helper.setGone(R.id.iv_the_audit_failed, true);
            }
        } else {
            // Clearing the Glide request first stops a pending photo load from landing on the add
            // tile.
            GlideApp.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.album_add_image_bg);
            selectState.setVisibility(View.GONE);
            helper.setGone(R.id.iv_the_audit_failed, false);
            helper.setGone(R.id.tv_under_reviewing, false);
        }
    }

    public void isDelete(){
        isDelete=ApolloConfig.officialIDList.contains(MyApp.getInstance().getTalkId());
    }
}
