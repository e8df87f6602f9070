/*
 * Shows a user's album as thumbnails, loading each picture through a resized URL and outlining the
 * selected one with a stroke. Binding also records the adapter position of the selected item,
 * which getSelectIndex reports.
 */
package com.melnetro.zenvevel.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.widget.SquareImageView;

import java.util.List;

public class PersonalInfoAlbumAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {

    /**
     * Sized so seven thumbnails and six 10dp gaps fill the screen width; for example, 1080 pixels
     * wide with 10dp as 30 pixels gives (1080 - 180) / 7, about 128.
     */
    private float itemWidth = (MyApp.getInstance().getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(MyApp.getInstance(), 10) * 6) / 7;
    private int selectIndex = 0;

    public PersonalInfoAlbumAdapter(List<AlbumInfo> data) {
        super(R.layout.item_rv_personal_info_album, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumInfo item) {
        SquareImageView iv_pic = helper.getView(R.id.iv_pic);
        String url = ImageUtils.getResizedUrl(item.url, 2, (int) itemWidth, (int) itemWidth);
        Glide.with(iv_pic).load(url).placeholder(R.mipmap.place_holder_home).into(iv_pic);
        iv_pic.setStrokeColorResource(R.color.colorPrimary3);
        // selectIndex changes only when a selected item is bound, so it holds the last selected
        // row bound and stays 0 until one is.
        if (item.isSelected) {
            selectIndex = helper.getAdapterPosition();
            iv_pic.setStrokeWidthResource(R.dimen.margin_mini_s);
        } else {
            iv_pic.setStrokeWidth(0);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

}
