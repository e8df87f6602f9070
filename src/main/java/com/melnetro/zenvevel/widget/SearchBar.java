/*
 * Wraps an inflated layout of a text field and a cancel icon into one search widget. Every edit to
 * the field runs afterTextChanged. That method shows the cancel icon only while there is text and
 * passes the current text to the registered listener. Tapping the icon empties the field, which
 * runs the same path again with an empty string.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melnetro.zenvevel.R;

public class SearchBar extends RelativeLayout implements TextWatcher, View.OnClickListener {
    private static final String TAG = "SearchBar";


    /**
     * Receives the field's full text after every edit, including the empty string after the cancel
     * icon clears it.
     */
    public interface OnSearchInputListener {
        void onSearchInput(String input);
    }

    private OnSearchInputListener mOnSearchInputListener;

    public SearchBar(Context context) {
        this(context,null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnSearchInputListener(OnSearchInputListener onSearchInputListener) {
        mOnSearchInputListener = onSearchInputListener;
    }

    public void setHintText(int resId) {
        etInput.setHint(resId);
    }

    /**
     * Passing true only requests focus for the field. Passing false first makes the bar itself
     * focusable, in touch mode too, so it can hold focus once the field gives it up.
     */
    public void showKeyboard(boolean isShow) {
        if(isShow) {
            etInput.requestFocus();
        } else {
            setFocusable(true);
            setFocusableInTouchMode(true);
            etInput.clearFocus();
        }
    }

    private EditText etInput;
    private ImageView ivCancel;

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_search_bar,this,true);
        etInput = findViewById(R.id.et_search_bar);
        ivCancel = findViewById(R.id.iv_search_bar_cancel);
        etInput.addTextChangedListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String input = s == null?null:s.toString();
        if(input == null || input.isEmpty()) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field does
            // not shift as text comes and goes.
            ivCancel.setVisibility(INVISIBLE);
        } else {
            ivCancel.setVisibility(VISIBLE);
        }
        if(mOnSearchInputListener != null) {
            mOnSearchInputListener.onSearchInput(input);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_search_bar_cancel) {
            // Clearing through setText fires afterTextChanged, which hides this icon and sends an
            // empty string to the listener.
            etInput.setText("");
        }
    }
}
