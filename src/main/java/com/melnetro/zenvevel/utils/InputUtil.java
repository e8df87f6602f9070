package com.melnetro.zenvevel.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 按字符数（表情等算一个字符）限制输入长度
 */
public class InputUtil {

    public static final int NICK_NAME_MAX_LENGTH = 20;

    public static boolean checkOverLength(String text, int maxLength) {
        return text != null && text.codePointCount(0, text.length()) > maxLength;
    }

    public static String getMaxEmxLengthText(String text, int maxLength) {
        return getMaxEmxLengthText(text, maxLength, false);
    }

    /**
     * 超过 maxLength 个字符时截断，withEllipsis 时末尾加 "..."
     */
    public static String getMaxEmxLengthText(String text, int maxLength, boolean withEllipsis) {
        if (!checkOverLength(text, maxLength)) {
            return text == null ? "" : text;
        }
        String cut = text.substring(0, text.offsetByCodePoints(0, maxLength));
        return withEllipsis ? cut + "..." : cut;
    }

    /**
     * 昵称输入框：超出长度的部分不保留
     */
    public static class NickNameCheckTextWatch implements TextWatcher {

        private final EditText mEditText;

        public NickNameCheckTextWatch(EditText editText) {
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (checkOverLength(text, NICK_NAME_MAX_LENGTH)) {
                String cut = getMaxEmxLengthText(text, NICK_NAME_MAX_LENGTH);
                mEditText.setText(cut);
                mEditText.setSelection(cut.length());
            }
        }
    }
}
