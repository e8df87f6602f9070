/*
 * Renders each SettingInfo row of the settings list into the item_me layout, choosing which views
 * show from the row's fields, and forwards switch toggles to the screen through two
 * PublishSubjects. convert first picks one of five layouts based on the first non-empty field
 * among mTxtType, mTxtCenter, mTxtRight and mUnread, and then overlays the switch state when
 * mSwitchBtnVisible is set. The activity subscribes to both subjects once and stores what they
 * emit.
 */
package com.melnetro.zenvevel.ui.set;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.SettingInfo;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingInfo, BaseViewHolder> {
    public SettingAdapter(List<SettingInfo> data) {
        super(R.layout.item_me,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SettingInfo item) {
        ImageView img = holder.getView(R.id.img);
        TextView txt = holder.getView(R.id.txt);
        TextView txtType = holder.getView(R.id.txt_type);
        TextView txtCenter = holder.getView(R.id.txt_center);
        TextView txtUnread = holder.getView(R.id.txt_unread);
        TextView txtRight = holder.getView(R.id.txt_right);
        ImageView imgRight = holder.getView(R.id.img_right);
        SwitchButton toggleButton = holder.getView(R.id.switch_button);
        // The fields are checked in precedence order, and the first non-empty one decides the
        // layout. Example: a header row with mTxtType set shows only txtType, even if it also has
        // right text.
        if (!TextUtils.isEmpty(item.mTxtType)) {
            img.setVisibility(View.GONE);
            txt.setVisibility(View.GONE);
            txtType.setVisibility(View.VISIBLE);
            txtType.setText(item.mTxtType);
            txtRight.setVisibility(View.GONE);
            imgRight.setVisibility(View.GONE);
            txtCenter.setVisibility(View.GONE);
            txtUnread.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.mTxtCenter)) {
            img.setVisibility(View.GONE);
            txt.setVisibility(View.GONE);
            txtRight.setVisibility(View.GONE);
            imgRight.setVisibility(View.GONE);
            txtCenter.setVisibility(View.VISIBLE);
            txtCenter.setText(item.mTxtCenter);
            txtUnread.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.mTxtRight)) {
            img.setVisibility((item.mImg != 0) ? View.VISIBLE : View.GONE);
            txt.setVisibility(View.VISIBLE);
            txtRight.setVisibility(View.VISIBLE);
            txtRight.setText(item.mTxtRight);
            txtCenter.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the arrow's space when it is hidden, so the right
            // text lines up with rows that show the arrow.
            imgRight.setVisibility(item.mImgRightVisible ? View.VISIBLE : View.INVISIBLE);
            txtUnread.setVisibility(View.GONE);
            img.setImageResource(item.mImg);
            txt.setText(item.mTxt);
        } else if (!TextUtils.isEmpty(item.mUnread)) {
            img.setVisibility((item.mImg != 0) ? View.VISIBLE : View.GONE);
            txt.setVisibility(View.VISIBLE);
            txtRight.setVisibility(View.GONE);
            txtCenter.setVisibility(View.INVISIBLE);
            imgRight.setVisibility(View.VISIBLE);
            img.setImageResource(item.mImg);
            txt.setText(item.mTxt);
            txtUnread.setText(item.mUnread);
            // An unread value of "0" hides the badge; any other non-empty value is shown.
            txtUnread.setVisibility("0".equals(item.mUnread) ? View.GONE : View.VISIBLE);
        } else {
            img.setVisibility((item.mImg != 0) ? View.VISIBLE : View.GONE);
            txt.setVisibility(View.VISIBLE);
            txtRight.setVisibility(View.GONE);
            imgRight.setVisibility(View.VISIBLE);
            txtCenter.setVisibility(View.INVISIBLE);
            txtUnread.setVisibility(View.GONE);
            img.setImageResource(item.mImg);
            txt.setText(item.mTxt);
        }

        // This runs after the layout chain and overrides its choices for switch rows (types 11 and
        // 12), hiding the icon, right text and arrow.
        if (item.mSwitchBtnVisible) {
            img.setVisibility(View.GONE);
            txt.setVisibility(View.VISIBLE);
            txtRight.setVisibility(View.GONE);
            imgRight.setVisibility(View.GONE);
            txtCenter.setVisibility(View.INVISIBLE);
            toggleButton.setVisibility(View.VISIBLE);
            //开关按钮 设置显示
            toggleButton.setOnCheckedChangeListener(null);
            toggleButton.setChecked(item.mIsVoiceEnable);
            toggleButton.setBackColorRes(item.mIsVoiceEnable ? R.color.blue_nomal : R.color.blue_nomal2);
        } else {
            toggleButton.setVisibility(View.GONE);
        }

        //开关按钮设置改变事件
        toggleButton.setOnCheckedChangeListener((view, isChecked) -> {
            toggleButton.setBackColorRes(isChecked ? R.color.blue_nomal : R.color.publish_location_switch_bg_unable);
            if (item.type == 11) {
                mMeiYanPublishSubject.onNext(isChecked);

            }
            if (item.type == 12) {
                meKeyPushSubject.onNext(isChecked);

            }
        });
    }
    /**
     * PublishSubject delivers only to subscribers present at emission time, so toggles made before
     * the activity subscribes would be lost. Both subjects are created with the adapter and live
     * as long as it does.
     */
    private final PublishSubject<Boolean> mMeiYanPublishSubject = PublishSubject.create();
    private final PublishSubject<Boolean> meKeyPushSubject = PublishSubject.create();

    public PublishSubject<Boolean> getMeKeyPushSubject() {
        return meKeyPushSubject;
    }
    public PublishSubject<Boolean> getmMeiYanPublishSubject() {
        return mMeiYanPublishSubject;
    }
}
