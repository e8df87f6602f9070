package com.melnetro.zenvevel.ui.circle.option;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.reactivex.subjects.PublishSubject;

/**
 * CircleOptionModel_ 的链式设置
 */
public interface CircleOptionModelBuilder {
    CircleOptionModelBuilder onBind(OnModelBoundListener<CircleOptionModel_, CircleOptionModel.ViewHolder> listener);

    CircleOptionModelBuilder onUnbind(OnModelUnboundListener<CircleOptionModel_, CircleOptionModel.ViewHolder> listener);

    CircleOptionModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CircleOptionModel_, CircleOptionModel.ViewHolder> listener);

    CircleOptionModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CircleOptionModel_, CircleOptionModel.ViewHolder> listener);

    CircleOptionModelBuilder bgRes(int bgRes);

    CircleOptionModelBuilder txtRes(int txtRes);

    CircleOptionModelBuilder colorRes(int colorRes);

    CircleOptionModelBuilder index(int index);

    CircleOptionModelBuilder mIntegerPublishSubject(PublishSubject<Integer> mIntegerPublishSubject);
}
