package com.melnetro.zenvevel.ui.circleMsg.behavior;

import android.content.Context;
import android.util.AttributeSet;

public class NoticeRewardBehavior extends NoticeChildBehavior {

    public NoticeRewardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getOffsetTop() {
        return super.getOffsetTop() + (getDividerHeight() + getChildHeight());
    }

    @Override
    public float getEffectiveMovement() {
        return (getDividerHeight() + getChildHeight()) * 2;
    }
}
