/*
 * Wraps a date picker dialog for choosing year, month and day, and hands the choice back as epoch
 * milliseconds through OnTimePickerListener. The setters only store values; show reads them each
 * time it builds a fresh dialog. The latest selectable date is always fourteen years before the
 * moment show runs. A Calendar lower bound from setMinDate or setMaxAge70 takes precedence over
 * the year, month and day fields, which default to 1 January 1900.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.melnetro.zenvevel.R;

import java.util.Calendar;
import java.util.Date;

public class TimePicker {
    private int mNavBarHeight;
    private Context mContext;

    private Long mSelectedDate;
    /**
     * Months are zero-based as in Calendar, so 0 is January.
     */
    private int mMinYear = 1900, mMinMonth = 0, mMinDate = 1;
    private Calendar mCalendarMinDate;

    public TimePicker(Context context) {
        mContext = context;
    }

    public void setNavigationBarHeight(int navBarHeight) {
        this.mNavBarHeight = navBarHeight;
    }

    public void setSelectedDate(Long date) {
        this.mSelectedDate = date;
    }

    /*
    起始日期(像1900年12月21日) 因为月份需要-1，所以-1 传入
     */
    public void setStartDate(int minYear, int minMonth, int minDate) {
        this.mMinYear = minYear;
        this.mMinMonth = minMonth;
        this.mMinDate = minDate;
    }


    /**
     * The bound is captured when this is called, not when show runs: the same day and month
     * seventy years back.
     */
    public void setMaxAge70() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -70);
        setMinDate(calendar);
    }


    public void setMinDate(Calendar calendar) {
        mCalendarMinDate = calendar;
    }

    public interface OnTimePickerListener {
        void onTimePicked(long time);
    }

    public void show(final OnTimePickerListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        // Null and zero both mean no preselection, which falls back to 1 January 2000 (month 0).
        if (mSelectedDate != null && mSelectedDate != 0) {
            selectedDate.setTimeInMillis(mSelectedDate);
        } else {
            selectedDate.set(2000, 0, 1);
        }

        Calendar maxCal = Calendar.getInstance();
        // Upper bound: today minus 14 years; a Feb 29 today becomes Feb 28 in a non-leap year.
        maxCal.add(Calendar.YEAR, -14);

        Calendar minCal = Calendar.getInstance();
        // Built from the year, month and day fields even when a Calendar bound will replace it
        // below.
        minCal.set(mMinYear, mMinMonth, mMinDate);

        // The type flags show year, month and day columns and hide hour, minute and second; the
        // labels are empty strings and tapping outside does not dismiss the dialog.
        TimePickerBuilder timeBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (listener != null) {
                    listener.onTimePicked(date.getTime());
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setCancelText(mContext.getString(R.string.cancel))
                .setCancelColor(mContext.getResources().getColor(R.color.txt_gray_9c))
                .setSubmitText(mContext.getString(R.string.confirm))
                .setSubmitColor(mContext.getResources().getColor(R.color.green_nomal))
                .setMargin(0, 10, 0, 10)
                .setOutSideCancelable(false)
                .setContentTextSize(19)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.transparent))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.text_dark))
                .setBgColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.text_dark1));
        // A Calendar from setMinDate or setMaxAge70 wins over the year, month and day fields.
        if (mCalendarMinDate != null) {
            timeBuilder.setRangDate(mCalendarMinDate, maxCal);
        } else {
            timeBuilder.setRangDate(minCal, maxCal);
        }
        timeBuilder.setDate(selectedDate)
                .build()
                .show();
    }
}
