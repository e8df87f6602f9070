/*
 * Builds an Epoxy list of option rows, each followed by a divider line. Every row model shares one
 * PublishSubject and emits its own index through it. One constructor builds rows from a
 * MyServiceInfo list and forwards emitted indices to a BaseQuickAdapter click listener. The other
 * builds fixed report, black-list, clear-history and cancel rows and remembers the black-list row
 * so fillBlackState can relabel it.
 */
package com.melnetro.zenvevel.ui.chat.option;

import com.airbnb.epoxy.SimpleEpoxyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.MyServiceInfo;
import com.melnetro.zenvevel.ui.circle.option.CircleOptionModel_;
import com.melnetro.zenvevel.widget.LineModel_;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ChatOptionAdapter extends SimpleEpoxyAdapter {

    /**
     * Emits the row index, not the Epoxy model position, since dividers sit between rows: row i is
     * model 2i, so row 2 is model 4.
     */
    private final PublishSubject<Integer> mIntegerPublishSubject = PublishSubject.create();
    private CircleOptionModel_ mCircleOptionModelBlackList;
    private List<MyServiceInfo> mData;
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * One row per item, in list order. A click passes the item's index to the listener as the
     * position (view and adapter are null).
     */
    public ChatOptionAdapter(List<MyServiceInfo> list) {
        mData = list;
        // With three items the backgrounds run top, center, single; a lone item gets top, because
        // i == 0 is tested first.
        int lastPosition = list.size() - 1;
        for (int i = 0; i <= lastPosition; i++) {
            MyServiceInfo info = list.get(i);
            addModel(new CircleOptionModel_()
                    .index(i)
                    .mIntegerPublishSubject(mIntegerPublishSubject)
                    .txtRes(info.txtRes)
                    .colorRes(info.colorRes != 0 ? info.colorRes : R.color.text_dark)
                    .bgRes(i == 0 ? R.drawable.bg_circle_option_top
                            : i == lastPosition ? R.drawable.bg_circle_option_single : R.drawable.bg_circle_option_center));
            addModel(new LineModel_()
                    .color(R.color.divider_gray_e6));
        }
        // The listener field is read at click time, so setOnItemClickListener may be called after
        // construction.
        mIntegerPublishSubject.subscribe(index -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(null, null, index);
            }
        });
    }

    public MyServiceInfo getItem(int position) {
        // Out-of-range positions return null instead of throwing; reads the list passed to the
        // list constructor.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public ChatOptionAdapter(boolean isFromChat, boolean inBlackList) {
        // Four rows when opened from chat, three otherwise; the black-list row is index 1 in both.
        int[] txtArray = new int[]{
                R.string.chat_setting_report,
                inBlackList ? R.string.chat_setting_remove_from_black_list : R.string.chat_setting_add_to_black_list,
                R.string.chat_setting_clean_history,
                R.string.cancel};
        if (!isFromChat) {
            txtArray = new int[]{
                    R.string.chat_setting_report,
                    inBlackList ? R.string.chat_setting_remove_from_black_list : R.string.chat_setting_add_to_black_list,
                    R.string.cancel};
        }
        int lastPosition = txtArray.length - 1;
        for (int i = 0, length = txtArray.length; i < length; i++) {
            CircleOptionModel_ circleOptionModel = new CircleOptionModel_();
            circleOptionModel.index(i);
            circleOptionModel.mIntegerPublishSubject(mIntegerPublishSubject);
            circleOptionModel.txtRes(txtArray[i]);
            circleOptionModel.colorRes(R.color.text_dark);
            int bgRes = R.drawable.bg_circle_option_center;
            if (i == 0) {
                bgRes = R.drawable.bg_circle_option_top;
            } else if (i == lastPosition) {
                bgRes = R.drawable.bg_circle_option_single;
            }
            circleOptionModel.bgRes(bgRes);
            addModel(circleOptionModel);
            addModel(new LineModel_()
                    .color(R.color.divider_gray_e6));
            // Row 1 is saved for fillBlackState; the last row (cancel) turns gray and row 0
            // (report) red, overriding text_dark set above.
            if (i == 1) {
                mCircleOptionModelBlackList = circleOptionModel;
            } else if (i == lastPosition) {
                circleOptionModel.colorRes(R.color.txt_gray_9c1);
            } else if (i == 0) {
                circleOptionModel.colorRes(R.color.red_F67061);
            }
        }
    }

    /**
     * This constructor path subscribes nothing itself, so callers subscribe here to receive
     * clicked row indices.
     */
    public PublishSubject<Integer> getIntegerPublishSubject() {
        return mIntegerPublishSubject;
    }

    /**
     * Only switches the label to "remove"; passing false leaves the current label. The saved row
     * is set only by the boolean constructor.
     */
    public void fillBlackState(boolean inBlackList) {
        if (inBlackList) {
            mCircleOptionModelBlackList.txtRes(R.string.chat_setting_remove_from_black_list);
            notifyModelChanged(mCircleOptionModelBlackList);
        }
    }
}
