package com.melnetro.zenvevel.ui.circleMsg.behavior;

import android.content.Context;
import android.util.AttributeSet;

public class NoticeLikeBehavior extends NoticeChildBehavior {

    public NoticeLikeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getOffsetTop() {
        return super.getOffsetTop() + (getDividerHeight() + getChildHeight()) * 3;
    }

    @Override
    public float getEffectiveMovement() {
        return (getDividerHeight() + getChildHeight()) * 4;
    }
}
