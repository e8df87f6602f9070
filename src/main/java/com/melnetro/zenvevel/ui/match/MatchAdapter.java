/*
 * Binds a list of MatchUserInfo records to match cards in a RecyclerView. Each card shows the
 * name, user flag badges, a one-line summary of region, profession, education and age with the
 * region flag, a head portrait loaded by Glide, and a tag row. The adapter owns its list, which
 * callers grow with appendItem or insert. appendItem also refreshes mMinWeight, the smallest
 * statisticalWeight in the list, which callers read through getMinWeight. Region lookups use a map
 * loaded once in the constructor.
 */
package com.melnetro.zenvevel.ui.match;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MatchUserInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.utils.NetUtil;
import com.melnetro.zenvevel.utils.RTLUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.BaseViewHolder;
import com.melnetro.zenvevel.widget.OneRowFlagLinearLayout;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {

    /**
     * Looks up every child view once per inflated card, so binding reuses these references instead
     * of searching the item tree.
     */
    static class ViewHolder extends BaseViewHolder {

        ImageView mIvItemMatchPic;

        ImageView mIvItemMatchUp;

        ImageView mIvItemMatchLeft;

        ImageView mIvItemMatchRight;

        TextView mTvItemMatchName;

        UserFlagLinearLayout mUserFlagLinearLayout;

        TextView mTvItemMatchLocation;

        TextView mTvItemMatchInfo;

        OneRowFlagLinearLayout mLytFlag;

        LinearLayout mLayoutItemMatchBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvItemMatchPic = itemView.findViewById(R.id.iv_item_match_pic);
            mIvItemMatchUp = itemView.findViewById(R.id.iv_item_match_up);
            mIvItemMatchLeft = itemView.findViewById(R.id.iv_item_match_left);
            mIvItemMatchRight = itemView.findViewById(R.id.iv_item_match_right);
            mTvItemMatchName = itemView.findViewById(R.id.tv_item_match_name);
            mUserFlagLinearLayout = itemView.findViewById(R.id.user_flag_layout);
            mTvItemMatchLocation = itemView.findViewById(R.id.tv_item_match_location);
            mTvItemMatchInfo = itemView.findViewById(R.id.tv_item_match_info);
            mLytFlag = itemView.findViewById(R.id.lyt_flag);
            mLayoutItemMatchBottom = itemView.findViewById(R.id.layout_item_match_bottom);
        }
    }

    /**
     * Backing list, created once and never replaced, so getDatas exposes the live list.
     */
    private List<MatchUserInfo> mDatas = new ArrayList<>();
    private Map<String, Region> mRegionMap;
    private View.OnClickListener mOnClickListener;
    /**
     * Target image width in pixels: the screen width minus twice the default small margin. For
     * example, a 1080-pixel screen with a 16-pixel margin gives 1048.
     */
    private int mSmallSize;
    /**
     * Smallest statisticalWeight as of the last appendItem; insert does not recompute it.
     */
    private long mMinWeight;

    public MatchAdapter() {

        mRegionMap = RegionUtil.getRegionMap(MyApp.getInstance());

        Resources resources = MyApp.getInstance().getResources();
        mSmallSize = resources.getDisplayMetrics().widthPixels - 2 * resources.getDimensionPixelOffset(R.dimen.margin_default_s);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_card_with_rcv, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        UserInfo matchUserInfo = mDatas.get(position);

        holder.mTvItemMatchName.setText(matchUserInfo.getName());

        holder.mUserFlagLinearLayout.fillInfo(matchUserInfo.getSex(), matchUserInfo.getVip()
                , matchUserInfo.getTalkId(), matchUserInfo.getIdentStatus(), false, 4, matchUserInfo.getMedalCode());

        // resId stays 0 and no region name is added when the country has no entry in mRegionMap.
        int resId = 0;
        List<String> strings = new ArrayList<>();
        Region region = getRegion(matchUserInfo.getCountry());
        if (region != null) {
            strings.add(region.getName());
            resId = region.getFlag();
        }

        // Profession, education and age are added even when null or empty; getInfos drops those
        // before joining.
        strings.add(matchUserInfo.getProfession());

        strings.add(matchUserInfo.getEducation());

        strings.add(getAge(matchUserInfo.getBirthday()));

        holder.mTvItemMatchInfo.setText(getInfos(strings));

        RTLUtils.setCompoundDrawablesWithIntrinsicBounds(holder.mTvItemMatchInfo, resId, 0, 0, 0);

        RequestOptions requestOptions = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Server-provided portraits are used only when the config flag is on: the full read image
        // on Wi-Fi, and the thumbnail otherwise. If that value is empty, or the flag is off, the
        // URL comes from getHeadPortraitWithSize using mSmallSize.
        String headPortraitRead = "";
        if (ApolloConfig.isUserHeadPortraitFromServer) {
            if (NetUtil.isWifi(MyApp.getInstance())) {
                headPortraitRead = matchUserInfo.getHeadPortraitRead();
            } else {
                headPortraitRead = matchUserInfo.getHeadPortraitThumb();
            }
        }
        String url = TextUtils.isEmpty(headPortraitRead) ? matchUserInfo.getHeadPortraitWithSize(mSmallSize, true) : headPortraitRead;
        // RESOURCE disk caching stores the center-cropped result rather than the original
        // download.
        Glide.with(holder.itemView.getContext()).load(url).apply(requestOptions)
                .placeholder(matchUserInfo.getPlaceHolder()).into(holder.mIvItemMatchPic);

        // The lambda reads mOnClickListener at click time, so a listener set after binding still
        // takes effect, and a null listener makes the click do nothing.
        holder.mIvItemMatchPic.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });

        //处理标签数据
        holder.mLytFlag.fillData(matchUserInfo.flagGetMatchShowFlags());

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible card, not just the appended ones.
     */
    public void appendItem(List<MatchUserInfo> data) {
        mDatas.addAll(data);
        mMinWeight = getMinWeightInternal();
        notifyDataSetChanged();
    }

    /**
     * pos must be between 0 and getItemCount() inclusive, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void insert(int pos, MatchUserInfo data) {
        mDatas.add(pos, data);
        notifyDataSetChanged();
    }

    public long getMinWeightInternal() {
        long result = 0;
        boolean found = false;
        List<MatchUserInfo> datas = getDatas();
        if (datas != null) {
            for (MatchUserInfo info : getDatas()) {
                // The first item always sets result; an empty list returns 0.
                if (!found || result > info.statisticalWeight) {
                    result = info.statisticalWeight;
                    found = true;
                }
            }
        }
        return result;
    }

    private Region getRegion(String nationalityLocale) {
        return mRegionMap.get(nationalityLocale);
    }

    /**
     * Returns age in whole 365-day years, truncated. The L suffix makes the product a long, since
     * 31,536,000,000 ms per year would overflow an int. Example: 946,080,000,000 ms elapsed
     * divided by 31,536,000,000 gives 30, so the result is "30y". A null birthday returns null,
     * which getInfos skips.
     */
    private String getAge(Long birthday) {
        if (birthday == null) return null;
        return String.valueOf((System.currentTimeMillis() - birthday) / (1000 * 60 * 60 * 24 * 365L)) + "y";
    }

    /**
     * Joins the non-empty entries with a full-width bar, then deletes the last character, which is
     * the trailing separator. Example: ["Teacher", null, "", "30y"] gives "Teacher｜30y"; input
     * with no non-empty entries gives an empty string.
     */
    private String getInfos(List<String> strings) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (!TextUtils.isEmpty(strings.get(i))) {
                builder.append(strings.get(i));
                builder.append("｜");
            }
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public List<MatchUserInfo> getDatas() {
        return mDatas;
    }

    public long getMinWeight() {
        return mMinWeight;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

}
