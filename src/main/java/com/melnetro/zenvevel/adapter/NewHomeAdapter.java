/*
 * Binds a home feed list with two row kinds. Type 0 rows show a user card with portrait, intro
 * text, name, badge and a country flag, and type 1 rows host a native ad inside a banner frame.
 * Each item gets a random image height the first time it is bound. That height is stored on the
 * item, so a row keeps its size when it is bound again. Ad rows size their frame from that height
 * and pass it to the ad manager, whose close callback removes the row from the list.
 */
package com.melnetro.zenvevel.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.HomeUserInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.SplashUtil;
import com.melnetro.zenvevel.widget.WaterWave.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Random;

public class NewHomeAdapter extends BaseMultiItemQuickAdapter<HomeUserInfo, BaseViewHolder> {

    /**
     * Lower bound of the random image height, in pixels for 134dp; the upper bound is the 209dp
     * value below.
     */
    private int height = 0;
    private int doubleHeight = 0;
    private int adWeght = 0;
    private String homeAdId = "";

    private ArrayList<Region> mRegionList;
    private FragmentActivity fragmentActivity;

    /**
     * Starts with no data; the weight is passed through to every ad load, and the ad id is read
     * once here rather than on each bind.
     */
    public NewHomeAdapter(FragmentActivity activity, int weight) {
        super(null);
        addItemType(0, R.layout.new_home_fragment_layout);
        addItemType(1, R.layout.item_home_banner_ad);
        fragmentActivity = activity;
        adWeght = weight;
        height = DisplayUtils.dp2px(MyApp.getInstance(), 134);
        doubleHeight = DisplayUtils.dp2px(MyApp.getInstance(), 209);
        homeAdId = SplashUtil.getHomeAdId();
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeUserInfo item) {
        // Zero means no height has been chosen yet; writing the value back to the item keeps later
        // rebinds the same size.
        if (item.getImageHeight() == 0) {
            Random random = new Random();
            // nextInt returns 0 up to one less than the difference, so the result lies from height
            // up to one below doubleHeight; at density 2 that is nextInt(418 - 268) + 268, giving
            // 268 to 417.
            int num = random.nextInt(doubleHeight - height) + height;
            item.setImageHeight(num);
        }

        if (item.getItemType() == 1) {
            FrameLayout fragmentBanner = helper.getView(R.id.fyt_banner);
            ViewGroup.LayoutParams layoutParams = fragmentBanner.getLayoutParams();
            // The ad frame is made 10 pixels taller than the image height chosen for the item.
            layoutParams.height = item.getImageHeight() + 10;
            fragmentBanner.setLayoutParams(layoutParams);
            ADManager.getSharedInstance().loadNativeAd(fragmentActivity, helper.getLayoutPosition(), adWeght, item.getImageHeight(), fragmentBanner, homeAdId,
                new ADManager.OnHomeInfoListener() {
                    @Override
                    public void close(int position) {
                        // A position at or past the current item count is ignored rather than
                        // passed to remove.
                        if (position < getItemCount()) {
                            remove(position);
                        }
                    }
                });
        } else {
            ImageView imageView = helper.getView(R.id.imageView);
            TextView titleTV = helper.getView(R.id.tv_name);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.height = item.getImageHeight();
            imageView.setLayoutParams(layoutParams);

            String url = item.getHeadPortrait();
            GlideApp.with(mContext).load(url).placeholder(item.getPlaceHolder()).into(imageView);
            helper.setText(R.id.introduce, item.getIntroduce());
            helper.setGone(R.id.introduce, !TextUtils.isEmpty(item.getIntroduce()));
            titleTV.setText(item.getName());

            // the badge is shown only for identity status 2
            helper.setGone(R.id.iv_item_home_auth, item.getIdentStatus() == 2);

            // The region table is loaded lazily on the first user row and reused for every later
            // bind.
            if (mRegionList == null) {
                mRegionList = RegionUtil.getRegionList(mContext);
            }
            Region region = RegionUtil.getRegion(mRegionList, item.getCountry());
            ImageView ivFlag = helper.getView(R.id.iv_flag);
            if (region != null) {
                Glide.with(mContext).load(region.getFlag()).circleCrop().into(ivFlag);
            } else {
                Glide.with(mContext).clear(ivFlag);
                ivFlag.setImageDrawable(null);
            }
        }
    }
}
