/*
 * Supplies the two rows of the save sheet and reports taps through a PublishSubject that the
 * activity subscribes to. Row 0 is the dark save row and emits 0; the other row is the
 * accent-coloured cancel row and emits 1.
 */
package com.melnetro.zenvevel.ui.circle.option;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;

public class SaveOptionAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * A PublishSubject delivers only to subscribers present at emission, so taps made before the
     * activity subscribes are lost.
     */
    private final PublishSubject<Integer> mIntegerPublishSubject = PublishSubject.create();

    public SaveOptionAdapter() {
        // The fixed list [0, 1] only sets the row count, since convert picks text and emitted
        // value by layout position, not by item value.
        super(R.layout.item_circle_option,Arrays.asList(0,1));
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView txt = helper.getView(R.id.txt);

        txt.setBackgroundResource(R.drawable.bg_circle_option_single);
        if (helper.getLayoutPosition() == 0) {
            txt.setTextColor(ContextCompat.getColor(MyApp.getInstance(), R.color.text_dark));
            txt.setOnClickListener(v -> mIntegerPublishSubject.onNext(0));
            txt.setText(mContext.getString(R.string.save));
        } else {
            txt.setTextColor(ContextCompat.getColor(MyApp.getInstance(), R.color.colorAccent));
            txt.setOnClickListener(v -> mIntegerPublishSubject.onNext(1));
            txt.setText(mContext.getString(R.string.cancel));
        }


    }

    public PublishSubject<Integer> getIntegerPublishSubject() {
        return mIntegerPublishSubject;
    }
}
