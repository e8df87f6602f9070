/*
 * Binds each flight record to a row showing the friend's avatar, sex icon, name, country flag and
 * time. Row and delete clicks are not handled here; they are pushed into two PublishSubjects that
 * the activity subscribes to. deleteFlightRecord then removes a confirmed record from the list by
 * id.
 */
package com.melnetro.zenvevel.ui.chat.flyhistory;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.FlightRecordInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.TimeUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 飞行记录列表
 */
public class FlyHistoryAdapter extends BaseQuickAdapter<FlightRecordInfo, BaseViewHolder> {

    /**
     * PublishSubjects deliver only to current subscribers, so clicks made before the activity
     * subscribes are lost.
     */
    private final PublishSubject<FlightRecordInfo> mSubjectItem = PublishSubject.create();
    private final PublishSubject<Long> mSubjectDelete = PublishSubject.create();


    public FlyHistoryAdapter() {
        super(R.layout.item_fly_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FlightRecordInfo item) {
        ImageView mImgIcon = helper.getView(R.id.img_icon);//头像
        // A sex value of 0 shows the woman icon and any other value shows the man icon.
        helper.setImageResource(R.id.iv_sex, item.getFriendSex() == 0 ? R.mipmap.woman : R.mipmap.man);

        Glide.with(mImgIcon)
                .load(item.getFriendHeadPortrait())
                .circleCrop()
                .into(mImgIcon);

        helper.setText(R.id.txt_name, item.getFriendName());

        // Emits the record id and leaves removal to deleteFlightRecord.
        helper.setOnClickListener(R.id.img_delete, view -> mSubjectDelete.onNext(item.getId()));

        ImageView ivCountryFlag = helper.getView(R.id.iv_country_flag);//国旗

        Region region = RegionUtil.getRegion(ivCountryFlag.getContext(), item.getFriendCountry());

        // The flag is loaded only when the country code resolves to a region; otherwise the flag
        // view is cleared.
        if (region != null) {
            Glide.with(ivCountryFlag)
                    .load(region.getFlag())
                    .circleCrop()
                    .into(ivCountryFlag);
        } else {
            // Rows are reused, so the pending load and the previous row's flag are cleared to keep
            // a stale flag from showing.
            Glide.with(ivCountryFlag).clear(ivCountryFlag);
            ivCountryFlag.setImageDrawable(null);
        }

        helper.setOnClickListener(R.id.cyt_container, view -> mSubjectItem.onNext(item));
        helper.setText(R.id.tv_item_chat_conversation_time, TimeUtil.getTimeStr(item.getCreateTime()));
    }

    /**
     * Searches for the first record with the given id and removes it at its position with a row
     * animation. An unknown id changes nothing.
     */
    public void deleteFlightRecord(long id) {
        final List<FlightRecordInfo> list = getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            FlightRecordInfo item = list.get(i);
            if (item.getId() == id) {
                list.remove(i);
                notifyItemRemoved(i);
                // The loop must stop here because the list has shrunk, so size and the later
                // indexes are out of date.
                break;
            }
        }
    }


    public PublishSubject<Long> getSubjectDelete() {
        return mSubjectDelete;
    }

    public PublishSubject<FlightRecordInfo> getSubjectItem() {
        return mSubjectItem;
    }
}
