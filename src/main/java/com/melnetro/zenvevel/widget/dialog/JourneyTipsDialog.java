package com.melnetro.zenvevel.widget.dialog;

import android.content.Context;

/**
 * 旅程提示：一段说明和一个按钮，即只有确定按钮的 CommonDialog
 */
public class JourneyTipsDialog {

    public interface OnDialogOptionClickListener extends CommonDialog.OnDialogOptionClickListener {
    }

    public static class Builder {
        private final CommonDialog.Builder mBuilder;

        public Builder(Context context) {
            mBuilder = new CommonDialog.Builder(context).setNegativeButton("", null);
        }

        public Builder setDes(String des) {
            mBuilder.setDes(des);
            return this;
        }

        public Builder setPositiveButton(int textRes, OnDialogOptionClickListener listener) {
            mBuilder.setPositiveButton(textRes, listener);
            return this;
        }

        public Builder setCancelAble(boolean cancelable) {
            mBuilder.setCancelAble(cancelable);
            return this;
        }

        public CommonDialog show() {
            return mBuilder.show();
        }
    }
}
