/*
 * Binds a like-list row from a UserInfo: user flags, name, a joined info line with a country flag,
 * a heart icon picked by status, and a circular avatar blurred when the current user's vip value
 * is not above zero. Country lookups use a region map loaded once in the constructor. Clicks on
 * the heart and the row container are registered for the caller's item-child click listener.
 * refreshItem finds a row by talkId through getItemUserPosition, updates its status and redraws
 * just that row.
 */
package com.melnetro.zenvevel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.image.GlideRequest;
import com.melnetro.zenvevel.utils.AgeUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.FlagTextView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 喜欢列表 我喜欢的 对方喜欢的 相互喜欢的 的适配器
 */
public class LikeListAdapter extends MyBaseAdapter<UserInfo> {

    /**
     * Keyed by the country string on each UserInfo; a missing key leaves the info line without a
     * region name or flag.
     */
    private Map<String, Region> mRegionMap;

    public LikeListAdapter(Context context) {
        super(R.layout.item_like_list);
        mRegionMap = RegionUtil.getRegionMap(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {

        helper.addOnClickListener(R.id.iv_item_like_list_heart);

        UserFlagLinearLayout userFlagLayout = helper.getView(R.id.user_flag_layout);
        userFlagLayout.fillInfo(item.getSex(), item.getVip(), item.getTalkId(), item.getIdentStatus(), false, 4, item.getMedalCode());

        TextView textView = helper.getView(R.id.tv_item_like_list_name);
        textView.setText(item.getName());

        List<String> strings = new ArrayList<>();
        Region region = getRegion(item.getCountry());
        // Zero means no flag, so the start drawable is set to null rather than left over from a
        // recycled row.
        int flagId = 0;
        if (region != null) {
            strings.add(region.getName());
            flagId = region.getFlag();
        }
        strings.add(item.getProfession());
        strings.add(item.getEducation());
        strings.add(AgeUtils.getAgeWithY(item.getBirthday()));
        FlagTextView flagTextView = helper.getView(R.id.tv_item_like_list_info);
        flagTextView.setText(getInfos(strings));
        flagTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(flagId != 0 ? ContextCompat.getDrawable(MyApp.getInstance(), flagId) : null, null, null, null);

        ImageView imageView = helper.getView(R.id.iv_item_like_list_heart);
        // Status 3 shows the ic_like_list_each icon, any other value the ic_like_list_like icon.
        imageView.setImageResource(item.getStatus() == 3 ? R.mipmap.ic_like_list_each : R.mipmap.ic_like_list_like);

        helper.addOnClickListener(R.id.ryt_container);
        imageView = helper.getView(R.id.iv_item_like_list_head);
        GlideRequest<Drawable> request = GlideApp.with(mContext).load(item.getHeadPortraitWithSize()).circleCrop();
        // 非会员看到的头像做模糊处理
        if (MyApp.getInstance().getUserInfo().getVip() <= 0) {
            request = request.transform(new BlurTransformation(25, 3));
        }
        request.into(imageView);
    }

    private Region getRegion(String languageName) {
        return mRegionMap.get(languageName);
    }

    /**
     * Joins the non-empty, non-null entries with a full-width bar and drops the trailing bar, e.g.
     * ["A", null, "B"] gives "A｜B"; a list with no non-empty entries gives "".
     */
    private String getInfos(List<String> strings) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (!TextUtils.isEmpty(strings.get(i))) {
                stringBuilder.append(strings.get(i));
                stringBuilder.append("｜");
            }
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns 0 both for a match at index 0 and for no match, so callers must recheck the talkId.
     */
    public int getItemUserPosition(UserInfo userInfo) {
        List<UserInfo> data = getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).getTalkId().equals(userInfo.getTalkId())) {
                return i;
            }
        }
        return 0;
    }

    public void refreshItem(UserInfo updateBean, int status) {
        int postion = getItemUserPosition(updateBean);
        List<UserInfo> data = getData();
        // Rechecks because of that 0 fallback: an unknown user, or an empty list where 0 >= size,
        // returns without change.
        if (postion >= data.size() || !data.get(postion).getTalkId().equals(updateBean.getTalkId())) {
            return;
        }
        UserInfo userInfo = data.get(postion);
        userInfo.setStatus(status);
        notifyItemChanged(postion);
    }
}
