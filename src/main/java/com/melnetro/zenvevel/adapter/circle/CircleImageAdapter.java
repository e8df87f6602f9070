package com.melnetro.zenvevel.adapter.circle;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.ImageUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CircleImageAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {

    private final PublishSubject<ImageInfo> mSubject = PublishSubject.create();
    private List<ImageInfo> mData;
    private int mSmallSize;

    public static final int LONG_PIC_RATIO = 3;//高宽比不小于3认为是长图

    public CircleImageAdapter(int layoutResId, List<ImageInfo> data) {
        super(layoutResId);

        Resources resources = MyApp.getInstance().getResources();

        mData = new ArrayList<>();
        mData.addAll(data);

        final int screenWidth = resources.getDisplayMetrics().widthPixels;
        final int marginDft = resources.getDimensionPixelOffset(R.dimen.margin_default_s);
        final int imageMargin = resources.getDimensionPixelOffset(R.dimen.margin_mini);
        //3列的小图
        mSmallSize = (screenWidth - (marginDft << 1)) / 3 - (imageMargin << 1);
        process4ImagesData();

    }

    @Override
    protected void convert(BaseViewHolder helper, final ImageInfo item) {
        final ImageView ivImage = helper.getView(R.id.iv_item_circle_image);
        Context context = ivImage.getContext();

        helper.addOnClickListener(R.id.view_container);
        helper.getView(R.id.view_container).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(item.getUrl())) {
                item.mLocalPosition = helper.getAdapterPosition();
                mSubject.onNext(item);
            }
        });

        if (TextUtils.isEmpty(item.getUrl())) {
            helper.setVisible(R.id.tv_item_circle_image_long, false);
            ivImage.setVisibility(View.GONE);
            return;
        } else {
            ivImage.setVisibility(View.VISIBLE);
        }


        String url = item.getUrl();

        url = ImageUtils.getResizedUrl(url, 1, mSmallSize, mSmallSize);

        boolean isEncrypt = item.getType() == 2;

        helper.setVisible(R.id.iv_item_circle_image_lock, item.getIsPay() != 1 && isEncrypt);
        helper.setVisible(R.id.tv_item_circle_image_scan, isEncrypt);
        helper.setText(R.id.tv_item_circle_image_scan, String.valueOf(item.getBrowse()));

        int width = item.getWidth() > 0 ? item.getWidth() : 500;
        int height = item.getHeight() > 0 ? item.getHeight() : 500;
        helper.setVisible(R.id.tv_item_circle_image_long, (height / width) >= LONG_PIC_RATIO);

        if (isEncrypt) {
            if (item.getIsPay() == 1) {
                //解锁的 默认方形图
                ivImage.setImageResource(R.mipmap.unlock_destory_rectangle);
            } else {
                GlideApp.with(context).load(url)
                        .placeholder(R.mipmap.place_holder_home)
                        .transforms(new CenterCrop(), new BlurTransformation(25, 10))
                        .into(ivImage);
            }
        } else {

            GlideApp.with(context)
                    .load(url)
                    .placeholder(R.mipmap.place_holder_home)
                    .centerCrop()
                    .into(ivImage);
        }

    }

    public PublishSubject<ImageInfo> getSubject() {
        return mSubject;
    }

    /**
     * 填充图片
     *
     * @param images
     */
    public void fillImages(List<ImageInfo> images) {
        mData.clear();
        mData.addAll(images);
        process4ImagesData();
    }

    /**
     * 处理4张图片的空缺情况
     */
    private void process4ImagesData() {
        if (!hasEmpty(mData) && mData.size() == 4) {
            //第2个位置空缺位
            mData.add(2, new ImageInfo());
        }
        setNewData(mData);
    }

    @Override
    public List<ImageInfo> getData() {
        List<ImageInfo> list = new ArrayList<>();

        for (ImageInfo info : mData) {
            if (!TextUtils.isEmpty(info.getUrl())) {
                list.add(info);
            }
        }

        return list;
    }

    public boolean hasEmpty() {
        return hasEmpty(super.getData());
    }

    public boolean hasEmpty(List<ImageInfo> list) {
        for (ImageInfo info : list) {
            if (TextUtils.isEmpty(info.getUrl())) {
                return true;
            }
        }

        return false;
    }
}
