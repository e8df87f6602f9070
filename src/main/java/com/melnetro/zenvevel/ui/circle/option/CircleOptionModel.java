package com.melnetro.zenvevel.ui.circle.option;

import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.BaseEpoxyHolder;

import io.reactivex.subjects.PublishSubject;

/**
 * 选项列表的一行：文字、颜色、背景，点击时发出 index
 */
public abstract class CircleOptionModel extends EpoxyModelWithHolder<CircleOptionModel.ViewHolder> {

    @EpoxyAttribute
    int bgRes;
    @EpoxyAttribute
    int txtRes;
    @EpoxyAttribute
    int colorRes;
    @EpoxyAttribute
    int index;
    @EpoxyAttribute
    PublishSubject<Integer> mIntegerPublishSubject;

    @Override
    protected ViewHolder createNewHolder(ViewParent parent) {
        return createNewHolder();
    }

    protected abstract ViewHolder createNewHolder();

    @Override
    public void bind(ViewHolder holder) {
        holder.mTxt.setText(txtRes);
        holder.mTxt.setTextColor(ContextCompat.getColor(holder.mTxt.getContext(), colorRes));
        holder.mTxt.setBackgroundResource(bgRes);
        holder.mTxt.setOnClickListener(v -> mIntegerPublishSubject.onNext(index));
    }

    public static class ViewHolder extends BaseEpoxyHolder {
        @BindView(R.id.txt)
        TextView mTxt;
    }
}
