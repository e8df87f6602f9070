package com.melnetro.zenvevel.ui.main.me;

import android.content.Context;
import android.text.TextUtils;

import com.airbnb.epoxy.SimpleEpoxyAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.utils.AmazonUtil;
import com.melnetro.zenvevel.widget.LineModel_;

import io.reactivex.subjects.PublishSubject;

/**
 * Epoxy list of Me options. Each option comes after a separator line, and one 16-high line closes
 * the list.
 */
public class MeOptionsAdapter extends SimpleEpoxyAdapter {

    private String[] mItem;
    private MeOptionsItemModel_ mMeOptionsItemModel_;
    private MeOptionsItemModel_ mMeOptionsItemModelBind;
    private final PublishSubject<Integer> mIntegerPublishSubject = PublishSubject.create();

    public MeOptionsAdapter(Context context) {
        enableDiffing();
        // Icons line up by index with the R.array.me_list strings. That array must keep the same
        // order and hold at most 8 entries.
        int[] integers = {
                R.mipmap.me_item_circle,
                R.mipmap.me_item_wallet,
                R.mipmap.me_item_present,
                R.mipmap.me_item_vip,
                R.mipmap.me_item_like,
                R.mipmap.me_item_invite,
                R.mipmap.me_item_bind,
                R.mipmap.me_item_set
        };
        mItem = context.getResources().getStringArray(R.array.me_list);
        // Separator height above item i. The value 4 gives a wider gap before the wallet and like
        // items.
        int[] lineHeight_dp = {1, 4, 1, 1, 4, 1, 1, 1, 4};
        MeOptionsItemModel_ mMeOptionsItemModel_;
        for (int i = 0, length = mItem.length; i < length; i++) {
            // the invite item is hidden in Amazon builds
            if (i == 5 && AmazonUtil.forAmzUse()) continue;
            addModel(new LineModel_()
                    .height(lineHeight_dp[i]));
            mMeOptionsItemModel_ = new MeOptionsItemModel_().mImg(integers[i])
                    .mTxt(mItem[i]);
            switch (integers[i]) {
                case R.mipmap.me_item_bind:
                    UserInfo userInfo = MyApp.getInstance().getUserInfo();
                    String bindPhoneOrEmail = "";
                    // At construction only the phone number is shown, and an email appears only
                    // after updatePhoneOrEmail. The right arrow is hidden once something is shown.
                    if (!TextUtils.isEmpty(userInfo.getPhone())) {
                        bindPhoneOrEmail = userInfo.getPhone();
                    }
                    mMeOptionsItemModel_.mTxtRight(bindPhoneOrEmail);
                    if (!TextUtils.isEmpty(bindPhoneOrEmail)) {
                        mMeOptionsItemModel_.mImgRightVisible(false);
                    }
                    mMeOptionsItemModelBind = mMeOptionsItemModel_;
                    break;
                case R.mipmap.me_item_like:
                    // The like item is kept in the field so unread counts can be updated later.
                    // The local variable of the same name shadows that field.
                    this.mMeOptionsItemModel_ = mMeOptionsItemModel_;
                    break;
            }
            mMeOptionsItemModel_
                    .mIndex(i)
                    .mIntegerPublishSubject(mIntegerPublishSubject);
            addModel(mMeOptionsItemModel_);
        }
        addModel(new LineModel_().height(16));
    }

    public String[] getText() {
        return mItem;
    }

    public void updateUnreadNum(int strUnreadNum) {
        if (mMeOptionsItemModel_ != null) {
            mMeOptionsItemModel_.mUnread(String.valueOf(strUnreadNum));
            notifyModelChanged(mMeOptionsItemModel_);
        }
    }

    public int getUnreadNum() {
        if (mMeOptionsItemModel_ != null) {
            // Returns 0 when there is no like item or no count yet. The count is only ever set
            // from an int, so parsing it back succeeds.
            return TextUtils.isEmpty(mMeOptionsItemModel_.mUnread()) ? 0 : Integer.valueOf(mMeOptionsItemModel_.mUnread());
        } else {
            return 0;
        }
    }

    /**
     * Phone is shown in preference to email, and the text is empty when neither is set.
     */
    public void updatePhoneOrEmail() {
        if (mMeOptionsItemModelBind != null) {
            UserInfo userInfo = MyApp.getInstance().getUserInfo();
            String bindPhoneOrEmail = "";
            if (!TextUtils.isEmpty(userInfo.getPhone())) {
                bindPhoneOrEmail = userInfo.getPhone();
            } else if (!TextUtils.isEmpty(userInfo.getEmail())) {
                bindPhoneOrEmail = userInfo.getEmail();
            }

            mMeOptionsItemModelBind.mTxtRight(bindPhoneOrEmail);
            notifyModelChanged(mMeOptionsItemModelBind);
        }
    }

    public PublishSubject<Integer> getIntegerPublishSubject() {
        return mIntegerPublishSubject;
    }

}
