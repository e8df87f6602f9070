package com.melnetro.zenvevel.utils;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class EditUtil {

    /**
     * 有内容时文字加粗，只显示提示时用常规字体
     */
    public static void setHintNormalTextBold(TextView textView) {
        updateTypeface(textView);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTypeface(textView);
            }
        });
    }

    private static void updateTypeface(TextView textView) {
        textView.setTypeface(textView.getText().length() == 0 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
    }
}
