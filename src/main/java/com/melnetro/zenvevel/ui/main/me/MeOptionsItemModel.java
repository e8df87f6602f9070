package com.melnetro.zenvevel.ui.main.me;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ItemMeBinding;

import io.reactivex.subjects.PublishSubject;

/**
 * “我的”页的一行：图标、文字，右侧文字或未读数，或开关。点击发出 mIndex，开关发出选中状态
 */
public abstract class MeOptionsItemModel extends EpoxyModelWithHolder<MeOptionsItemModel.ViewHolder> {

    @EpoxyAttribute
    int mImg;
    @EpoxyAttribute
    String mTxtType;
    @EpoxyAttribute
    String mTxt;
    @EpoxyAttribute
    String mTxtRight;
    @EpoxyAttribute
    String mTxtCenter;
    @EpoxyAttribute
    String mUnread;
    @EpoxyAttribute
    int mIndex;
    @EpoxyAttribute
    boolean mImgRightVisible;
    @EpoxyAttribute
    boolean mSwitchBtnVisible;
    @EpoxyAttribute
    boolean mIsVoiceEnable;
    @EpoxyAttribute
    PublishSubject<Integer> mIntegerPublishSubject;
    @EpoxyAttribute
    PublishSubject<Boolean> mBooleanPublishSubject;

    @Override
    protected ViewHolder createNewHolder(ViewParent parent) {
        return createNewHolder();
    }

    protected abstract ViewHolder createNewHolder();

    @Override
    public void bind(ViewHolder holder) {
        ItemMeBinding b = holder.mBinding;
        boolean isType = !TextUtils.isEmpty(mTxtType);
        boolean isCenter = !isType && !TextUtils.isEmpty(mTxtCenter);
        boolean isRight = !isType && !isCenter && !TextUtils.isEmpty(mTxtRight);
        boolean isUnread = !isType && !isCenter && !isRight && !TextUtils.isEmpty(mUnread);
        boolean isItem = !isType && !isCenter;

        b.txtType.setVisibility(isType ? View.VISIBLE : View.GONE);
        b.txtType.setText(mTxtType);
        b.txtCenter.setVisibility(isCenter ? View.VISIBLE : isItem ? View.INVISIBLE : View.GONE);
        b.txtCenter.setText(mTxtCenter);
        b.img.setVisibility(isItem && mImg != 0 && !mSwitchBtnVisible ? View.VISIBLE : View.GONE);
        if (mImg != 0) {
            b.img.setImageResource(mImg);
        }
        b.txt.setVisibility(isItem ? View.VISIBLE : View.GONE);
        b.txt.setText(mTxt);
        b.txtRight.setVisibility(isRight && !mSwitchBtnVisible ? View.VISIBLE : View.GONE);
        b.txtRight.setText(mTxtRight);
        // 右侧文字时按 mImgRightVisible 占位，其他行显示箭头
        b.imgRight.setVisibility(!isItem || mSwitchBtnVisible ? View.GONE
                : !isRight || mImgRightVisible ? View.VISIBLE : View.INVISIBLE);
        // 未读数为 "0" 时不显示
        b.txtUnread.setVisibility(isUnread && !"0".equals(mUnread) ? View.VISIBLE : View.GONE);
        b.txtUnread.setText(mUnread);

        b.switchButton.setOnCheckedChangeListener(null);
        b.switchButton.setVisibility(mSwitchBtnVisible ? View.VISIBLE : View.GONE);
        b.switchButton.setChecked(mIsVoiceEnable);
        b.switchButton.setBackColorRes(mIsVoiceEnable ? R.color.blue_nomal : R.color.blue_nomal2);
        b.switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            b.switchButton.setBackColorRes(isChecked ? R.color.blue_nomal : R.color.blue_nomal2);
            if (mBooleanPublishSubject != null) {
                mBooleanPublishSubject.onNext(isChecked);
            }
        });
        b.getRoot().setOnClickListener(v -> {
            if (mIntegerPublishSubject != null) {
                mIntegerPublishSubject.onNext(mIndex);
            }
        });
    }

    public static class ViewHolder extends EpoxyHolder {
        ItemMeBinding mBinding;

        @Override
        protected void bindView(View itemView) {
            mBinding = ItemMeBinding.bind(itemView);
        }
    }
}
