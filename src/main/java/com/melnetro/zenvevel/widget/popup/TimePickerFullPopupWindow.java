/*
 * Presents a full-screen date-range picker made of a toolbar, begin and end fields with underline
 * images, a reset icon and a wheel picker from the pickerview library embedded in a container. The
 * wheel edits whichever field mSelectedTextView points to. It writes the formatted date into that
 * field and the Date into mBeginDate or mEndDate. Tapping a field switches the target and
 * highlights it, while reset clears both dates and restores the placeholder texts. The toolbar's
 * complete action passes both dates to the listener, and after a reset either may be null.
 */
package com.melnetro.zenvevel.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.widget.ToolbarView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerFullPopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private Context mContext;
    private Date mBeginDate;
    private Date mEndDate;

    private TextView mTextBeginTime;
    private TextView mTextEndTime;
    private ImageView mLineBeginTime;
    private ImageView mLineEndTime;
    private ImageView mImageReset;
    private TextView mSelectedTextView;
    private FrameLayout mFrameContainer;
    private TimePickerView pvTime;

    private OnSelectTimeListener mOnSelectTimeListener;
    private ToolbarView mToolbar;


    /**
     * init runs before mContext is assigned, so init must not use mContext; the colour calls that
     * need it run only from later clicks.
     */
    public TimePickerFullPopupWindow(Activity activity, Date beginDate, Date endDate) {
        super(activity);
        mBeginDate = beginDate;
        mEndDate = endDate;
        mActivity = activity;
        init(activity);
        mContext = activity;
    }

    private void init(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_time_picker, null);
        mTextBeginTime = view.findViewById(R.id.text_begin_time);
        mTextEndTime = view.findViewById(R.id.text_end_time);
        mLineBeginTime = view.findViewById(R.id.line_begin_time);
        mLineEndTime = view.findViewById(R.id.line_end_time);
        mImageReset = view.findViewById(R.id.image_reset);
        mFrameContainer = view.findViewById(R.id.time_picker_container);

        // Editing starts on the begin field, which shows the current moment's date, the value
        // mBeginDate now holds.
        mSelectedTextView = mTextBeginTime;
        mBeginDate = new Date();
        mSelectedTextView.setText(DateUtil.getYYMMDDHorizontalLine(mBeginDate.getTime()));

        mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.init(activity, R.string.income_details_select_time);
        mToolbar.setLeftClickListener(v -> {
            dismiss();
        });
        mToolbar.toggleRightTextVisible(true);
        mToolbar.setRightText(R.string.complete);
        // Complete reports the current pair and closes; with no listener set, the tap does nothing
        // and the popup stays open.
        mToolbar.setRightTextClickListener(v -> {
            if (mOnSelectTimeListener != null) {
                mOnSelectTimeListener.onSelect(mBeginDate, mEndDate);
                dismiss();
            }
        });

        mTextBeginTime.setOnClickListener(this);
        mTextEndTime.setOnClickListener(this);
        mImageReset.setOnClickListener(this);

        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // Picker setup comes last because it attaches to mFrameContainer and reads mActivity, and
        // both are set by this point.
        initTimePicker();
    }

    private void initTimePicker() {

        //当前时间
        Calendar selectedDate = Calendar.getInstance();

        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is the first month.
        startDate.set(2013, 0, 23);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 11, 28);

        //时间选择器 ，自定义布局
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Fired by returnData; the date goes to the begin or end field, chosen by
                // comparing mSelectedTextView by identity.
                mSelectedTextView.setText(DateUtil.getYYMMDDHorizontalLine(date.getTime()));
                if (mSelectedTextView == mTextBeginTime) {
                    mBeginDate = date;
                } else {
                    mEndDate = date;
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    // Left empty, so no views in the custom layout get listeners.
                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDecorView(mFrameContainer)
                .setOutSideCancelable(false)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Runs on every wheel change, so the fields and dates follow the wheel
                        // without waiting for returnData.
                        mSelectedTextView.setText(DateUtil.getYYMMDDHorizontalLine(date.getTime()));
                        if (mSelectedTextView == mTextBeginTime) {
                            mBeginDate = date;
                        } else {
                            mEndDate = date;
                        }
                    }
                })
                .build();
        // With back and outside cancelling both off, neither a back press nor an outside tap
        // closes the embedded picker.
        pvTime.setKeyBackCancelable(false);

        // Shows the wheel inside mFrameContainer right away rather than waiting for a field tap.
        pvTime.show(null, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_begin_time:
                // The target switches before returnData, so the wheel's current date is written
                // into the newly chosen field; for example, tapping end while the wheel sits on
                // the begin date copies that date into end.
                mSelectedTextView = mTextBeginTime;
                pvTime.returnData();
                // resetTimeUI greys both fields and lines, and then only the chosen field is
                // recoloured with the accent.
                resetTimeUI();
                mTextBeginTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                mLineBeginTime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                break;
            case R.id.text_end_time:
                mSelectedTextView = mTextEndTime;
                pvTime.returnData();
                resetTimeUI();
                mTextEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                mLineEndTime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                break;
            case R.id.image_reset:
                resetTime();
                break;
        }
    }

    private void resetTime() {
        // returnData still fires while the old target is current, but the texts and dates set
        // below overwrite whatever it wrote.
        pvTime.returnData();
        mSelectedTextView = mTextBeginTime;
        resetTimeUI();
        mTextBeginTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        mLineBeginTime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));

        mTextBeginTime.setText(R.string.income_detail_start_time);
        mTextEndTime.setText(R.string.income_detail_end_time);

        // The listener receives these nulls if complete is tapped before the wheel moves again.
        mBeginDate = null;
        mEndDate = null;
    }

    private void resetTimeUI() {
        mTextBeginTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_mid));
        mTextEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_mid));
        mLineBeginTime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_mid));
        mLineEndTime.setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_mid));
    }

    public interface OnSelectTimeListener {
        void onSelect(Date beginDate, Date endDate);
    }

    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.mOnSelectTimeListener = onSelectTimeListener;
    }

}
