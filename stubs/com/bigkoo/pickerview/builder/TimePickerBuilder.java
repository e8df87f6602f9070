// Stand-in for Android-PickerView's TimePickerBuilder (not served): collects the picker's options for TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public boolean outSideCancelable = true;
    public boolean isDialog;
    public String textSubmit = "OK";
    public String textCancel = "Cancel";
    public int colorSubmit = 0xFF057DFF;
    public int colorCancel = 0xFF057DFF;
    public int colorTitleBg = 0xFFF5F5F5;
    public int colorBg = 0xFFFFFFFF;
    public int colorDivider = 0xFFD5D5D5;
    public int colorCenter = 0xFF2A2A2A;
    public int colorOut = 0xFFA8A8A8;
    public int textSizeContent = 18;
    public int[] margin = {0, 0, 0, 0};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        colorDivider = dividerColor;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setSubmitText(String textSubmit) {
        this.textSubmit = textSubmit;
        return this;
    }

    public TimePickerBuilder setCancelText(String textCancel) {
        this.textCancel = textCancel;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int colorSubmit) {
        this.colorSubmit = colorSubmit;
        return this;
    }

    public TimePickerBuilder setCancelColor(int colorCancel) {
        this.colorCancel = colorCancel;
        return this;
    }

    /** Padding around the wheels, in dp. */
    public TimePickerBuilder setMargin(int left, int top, int right, int bottom) {
        margin = new int[]{left, top, right, bottom};
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
        return this;
    }

    public TimePickerBuilder setBgColor(int colorBg) {
        this.colorBg = colorBg;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int colorCenter) {
        this.colorCenter = colorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int colorOut) {
        this.colorOut = colorOut;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
