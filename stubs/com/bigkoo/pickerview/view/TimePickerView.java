// Stand-in for Android-PickerView's TimePickerView (not served): year/month/day/hour/minute/second wheels kept inside the
// range date, in a dialog or laid over the decor view. The wheels come from the custom layout (its WheelViews in that
// order) or from a built-in title bar (cancel / submit) and wheel row. Submit and returnData report the wheels' date.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final int[] startValues;
    private final int[] endValues;
    private final LinearLayout contentContainer;
    private FrameLayout rootView;
    private ViewGroup decorView;
    private Dialog dialog;
    private View clickView;

    public TimePickerView(TimePickerBuilder builder) {
        options = builder;
        Context context = builder.context;
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        startValues = start != null ? valuesOf(start) : new int[]{1900, 0, 1, 0, 0, 0};
        endValues = end != null ? valuesOf(end) : new int[]{2100, 11, 31, 23, 59, 59};

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(builder.colorBg);
        contentContainer.setClickable(true);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, contentContainer);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
            List<WheelView> found = new ArrayList<>();
            collectWheels(custom, found);
            for (int f = 0; f < 6; f++) {
                wheels[f] = f < found.size() ? found.get(f) : new WheelView(context);
            }
        } else {
            contentContainer.addView(titleBar(context));
            LinearLayout row = new LinearLayout(context);
            int[] m = builder.margin;
            row.setPadding(dp(m[0]), dp(m[1]), dp(m[2]), dp(m[3]));
            for (int f = 0; f < 6; f++) {
                wheels[f] = new WheelView(context);
                row.addView(wheels[f], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            contentContainer.addView(row);
        }
        for (int f = 0; f < 6; f++) {
            WheelView wheel = wheels[f];
            wheel.setTextSize(builder.textSizeContent);
            wheel.setDividerColor(builder.colorDivider);
            wheel.setTextColorCenter(builder.colorCenter);
            wheel.setTextColorOut(builder.colorOut);
            wheel.setVisibility(builder.type[f] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> onWheelChanged());
        }
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        if (start != null && date.before(start)) {
            date = start;
        } else if (end != null && date.after(end)) {
            date = end;
        }
        refill(valuesOf(date));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(contentContainer, params);
        if (builder.outSideCancelable) {
            frame.setOnClickListener(v -> dismiss());
        }
        if (builder.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(frame);
            dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        } else {
            rootView = frame;
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            decorView = builder.decorView != null ? builder.decorView : activityContent(context);
        }
    }

    private View titleBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.colorTitleBg);
        TextView cancel = new TextView(context);
        cancel.setText(options.textCancel);
        cancel.setTextColor(options.colorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setText(options.textSubmit);
        submit.setTextColor(options.colorSubmit);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        int pad = dp(12);
        cancel.setPadding(pad, pad, pad, pad);
        submit.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(submit);
        return bar;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    private static int[] valuesOf(Calendar calendar) {
        int[] v = new int[6];
        for (int f = 0; f < 6; f++) {
            v[f] = calendar.get(FIELDS[f]);
        }
        return v;
    }

    /** Clamps want into the range field by field (a field's bounds follow the range only while the higher fields sit on it) and refills the wheels. */
    private void refill(int[] want) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int f = 0; f < 6; f++) {
            int lo = atStart ? startValues[f] : (f == 2 ? 1 : 0);
            int max = f == 1 ? 11 : f == 2 ? daysIn(values[0], values[1]) : f == 3 ? 23 : 59;
            int hi = atEnd ? Math.min(endValues[f], f == 0 ? endValues[0] : max) : max;
            values[f] = Math.max(lo, Math.min(want[f], hi));
            atStart &= values[f] == startValues[f];
            atEnd &= values[f] == endValues[f];
            lows[f] = lo;
            List<String> items = new ArrayList<>();
            for (int i = lo; i <= hi; i++) {
                items.add((f == 1 ? i + 1 : i) + options.labels[f]);
            }
            wheels[f].setItems(items);
            wheels[f].setCurrentItem(values[f] - lo);
        }
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void onWheelChanged() {
        int[] want = new int[6];
        for (int f = 0; f < 6; f++) {
            want[f] = lows[f] + wheels[f].getCurrentItem();
        }
        refill(want);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getDate());
        }
    }

    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    /** Reports the wheels' date to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getDate(), clickView);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null && decorView != null) {
            decorView.addView(rootView);
            rootView.requestFocus();
        }
    }

    public void show(View v, boolean withAnim) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
            return;
        }
        rootView.setFocusableInTouchMode(isCancelable);
        rootView.setOnKeyListener(!isCancelable ? null : (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, options.context.getResources().getDisplayMetrics());
    }

    private static ViewGroup activityContent(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }
}
