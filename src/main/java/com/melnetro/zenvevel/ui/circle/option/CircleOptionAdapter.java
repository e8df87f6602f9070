/*
 * Builds an Epoxy option sheet with up to five rows, indexed 0 to 4: share, follow or unfollow,
 * report, shield toggle and cancel. Each added row is followed by a separator model. Which rows
 * appear depends on the moment's owner, whether a user profile is given, the moment's hot-dynamic
 * flag, the screen that opened the sheet and the Google Play market check. Every row model gets
 * its index and one shared subject, so the caller can subscribe once through
 * getIntegerPublishSubject. isShield returns the flag that chose the shield row's label.
 */
package com.melnetro.zenvevel.ui.circle.option;

import android.text.TextUtils;

import com.airbnb.epoxy.SimpleEpoxyAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.widget.LineModel_;

import io.reactivex.subjects.PublishSubject;

public class CircleOptionAdapter extends SimpleEpoxyAdapter {


    /**
     * The same instance is given to every row model built below.
     */
    private final PublishSubject<Integer> mIntegerPublishSubject = PublishSubject.create();
    //YES 为 shield
    private boolean mShield;

    public CircleOptionAdapter(MomentInfo info, UserInfo userInfo, boolean isShield, int from) {
        mShield = isShield;
        boolean isSelf = false;
        boolean isFollow = false;
        // Starts at 1 so the report row stays when no moment is given; only a value of 0 from
        // getHotDynamic hides it.
        Integer isReport = 1;
        if (info != null) {
            //圈子信息
            isSelf = TextUtils.equals(MyApp.getInstance().getTalkId(), info.getTalkId());
            isFollow = info.isConcern();
            isReport = info.getHotDynamic();
        } else {
            // With no moment, userInfo must be non-null or this line throws.
            isFollow = userInfo.getIsConcern() == 0;
        }
        int[] res = {R.string.share_title,
                isFollow ? R.string.share_un_focus : R.string.share_focus,
                R.string.share_report,
                isShield ? R.string.circle_option_shield : R.string.circle_option_un_shield,
                R.string.cancel};

        // Row that gets the top-rounded background: row 0 with no profile, otherwise row 1,
        // because the share row is skipped for profiles.
        int index = userInfo == null ? 0 : 1;
        for (int i = 0; i < 5; i++) {
            //如果是海外市场
            if (UMShareManager.isGooglePlayMarket() && i == 0) {
                //隐藏分享操作
                if (index == 0) index = 1;
                continue;
            }

            CircleOptionModel_ circleOptionModel = new CircleOptionModel_();
            circleOptionModel.index = i;
            circleOptionModel.mIntegerPublishSubject = mIntegerPublishSubject;
            circleOptionModel.txtRes = res[i];
            circleOptionModel.colorRes = R.color.text_commend_dark;
            // For the current user's own moment, only rows 0 and 4 can be added. Share is a
            // standalone card followed by an 8-high gap.
            if (isSelf) {
                if (i == 0) {
                    circleOptionModel.bgRes = R.drawable.bg_circle_option_single;
                    addModel(circleOptionModel);
                    addModel(new LineModel_().height(8).color(R.color.transparent));
                    continue;
                } else if (i != 4) {
                    continue;
                }

            } else if (userInfo != null && i == 0) {
                // 如果不是圈子，是个人资料，分享也没用
                continue;
            }
            if (i == 2 && isReport == 0) {
                continue;
            }

            if (i == 1) {
                // The follow row is added only when the sheet was opened from the personal info
                // screen.
                if (from != CircleOptionActivity.FROM_PERSONAL_INFO) {
                    continue;
                } else {
                    //关注操作只在从个人信息界面打开时显示
                    circleOptionModel.colorRes = isFollow ? R.color.text_commend_dark : R.color.circle_option_focus;
                }
            } else if (i == 4) {
                circleOptionModel.colorRes = R.color.colorAccent;
            }
            //设定背景
            int bg = R.drawable.bg_circle_option_single;
            // Example: another user's moment opened from personal info, outside Google Play, with
            // report allowed. Row 0 is top, rows 1 and 2 are center, row 3 is bottom and cancel is
            // single.
            if (i == index) {
                bg = R.drawable.bg_circle_option_top;
            } else if (i == 3) {
                bg = R.drawable.bg_circle_option_bottom;
            } else if (i != 4) {
                bg = R.drawable.bg_circle_option_center;
            }
            circleOptionModel.bgRes = bg;
            addModel(circleOptionModel);
            // Rows 3 and 4 close a card, so a transparent 8-high gap follows them; other rows get
            // a thin divider line.
            if (i == 3 || i == 4) {
                addModel(new LineModel_().height(8).color(R.color.transparent));
            } else {
                addModel(new LineModel_().color(R.color.circle_option_line));
            }
        }
    }


    public PublishSubject<Integer> getIntegerPublishSubject() {
        return mIntegerPublishSubject;
    }

    public boolean isShield() {
        return mShield;
    }
}
