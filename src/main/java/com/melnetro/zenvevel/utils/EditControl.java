/*
 * Keeps a clear button's visibility in step with an EditText, and clicking the button empties the
 * field. On a text change the button shows whenever there is text; on a focus change it shows only
 * if there is text and the field has focus. Each call attaches another TextWatcher and replaces
 * the field's focus listener.
 */
package com.melnetro.zenvevel.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class EditControl {
    public void justShowClearButton(final EditText editText, final View clearBtnView) {
        // Starts hidden even when the field already holds text, until the text or the focus
        // changes.
        clearBtnView.setVisibility(View.GONE);
        clearBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires afterTextChanged, which computes the same hidden
                // state.
                editText.setText("");
                clearBtnView.setVisibility(View.GONE);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus is not checked here, so text set in code on an unfocused field still shows
                // the button.
                boolean isShowClear = !TextUtils.isEmpty(editText.getText().toString());
                clearBtnView.setVisibility(isShowClear ? View.VISIBLE : View.GONE);
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean isShowClear = !TextUtils.isEmpty(editText.getText().toString());
                isShowClear = isShowClear && hasFocus;
                clearBtnView.setVisibility(isShowClear ? View.VISIBLE : View.GONE);
            }
        });
    }
}
