/*
 * A search bar with two modes chosen by a styleable attribute. In text-only mode, a TextView
 * replaces the EditText and a tap anywhere on the bar goes to the click listener set through
 * setOnClickSearchBarListener. In edit mode, typing and the keyboard's search action are reported
 * through OnSearchInputListener. The cancel icon appears only while the field has text, and
 * tapping it clears the field; each listener call is skipped while that listener is null.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnetro.zenvevel.R;

public class ChatSearchBar extends RelativeLayout implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {
    private static final String TAG = "ChatSearchBar";

    private EditText etInput;
    private TextView txtInput;
    private ImageView ivCancel;

    private OnClickListener mOnClickSearchBarListener;

    private OnSearchInputListener mOnSearchInputListener;

    public interface OnSearchInputListener {
        void onSearchInputChanged(String text);

        void onSearch(String searchKey);
    }

    public ChatSearchBar(Context context) {
        this(context, null);
    }

    public ChatSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Hint and text are applied to both views, so whichever mode is active shows them.
     */
    public void setHintText(int res) {
        etInput.setHint(res);
        txtInput.setHint(res);
    }

    public void setText(String text) {
        etInput.setText(text);
        txtInput.setText(text);
    }

    public void showKeyboard(boolean showKeyboard) {
        if (showKeyboard) {
            etInput.requestFocus();
        } else {
            // Making the bar focusable gives focus a place to move when the EditText clears it.
            setFocusable(true);
            setFocusableInTouchMode(true);
            etInput.clearFocus();
        }
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatSearchBar);
        // 第一个样式属性：是否只显示文本
        boolean isOnlyText = a.getBoolean(0, true);
        a.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_chat_search_bar, this, true);
        etInput = findViewById(R.id.et_search_bar);
        etInput.addTextChangedListener(this);
        etInput.setOnEditorActionListener(this);
        ivCancel = findViewById(R.id.iv_search_bar_cancel);
        ivCancel.setOnClickListener(this);
        txtInput = findViewById(R.id.txt_search_bar);
        if (isOnlyText){
            txtInput.setVisibility(VISIBLE);
            etInput.setVisibility(GONE);
            // Only text-only mode installs the whole-bar click handler, which forwards the tap
            // when a listener is set.
            setOnClickListener(v->{
                if(null !=mOnClickSearchBarListener)
                    mOnClickSearchBarListener.onClick(v);
            });

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_bar_cancel:
                // Clearing the text runs afterTextChanged, which hides the cancel icon and reports
                // the empty text to the listener.
                etInput.setText("");
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed, and the key is trimmed, so "  cat " is
        // searched as "cat"; other actions return false and get default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (mOnSearchInputListener != null)  mOnSearchInputListener.onSearch(etInput.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE keeps the icon's space in the layout, so the field does not shift as text
        // appears. The listener gets the untrimmed text.
        String text = s != null ? s.toString() : null;
        if (text != null && !text.isEmpty()) {
            ivCancel.setVisibility(VISIBLE);
        } else {
            ivCancel.setVisibility(INVISIBLE);
        }

        if (mOnSearchInputListener != null) mOnSearchInputListener.onSearchInputChanged(text);
    }

    public void setOnClickSearchBarListener(OnClickListener onClickSearchBarListener) {
        this.mOnClickSearchBarListener = onClickSearchBarListener;
    }

    public void setOnSearchInputListener(OnSearchInputListener onSearchInputListener) {
        this.mOnSearchInputListener = onSearchInputListener;
    }
}
