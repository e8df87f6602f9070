/*
 * Shows a dialog that cannot be cancelled and displays up to the first four characters of a code,
 * one per text view. When the confirm button is pressed, it passes the full code to a callback and
 * closes. setOnPositiveClick must have supplied the callback before the button is tapped, because
 * the click handler calls it directly.
 */
package com.melnetro.zenvevel.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.verify.VerifyCodeDialog;

/**
 * 数字验证
 */

public class VerifyNumberDialog {
    public static final class Builder extends BaseDialogFragment.Builder<Builder> {
        private VerifyCodeDialog.OnPositiveClick onPositiveClick;

        public Builder(FragmentActivity context, final String numberCode){
            super(context);
            setCancelable(false);
            setContentView(R.layout.dialog_number_image);
            // An empty or null code asks the dialog to dismiss, but the rest of the constructor
            // still runs.
            if(TextUtils.isEmpty(numberCode)){
                dismiss();
            }

            TextView[] numberview = {
                    findViewById(R.id.number_view1),
                    findViewById(R.id.number_view2),
                    findViewById(R.id.number_view3),
                    findViewById(R.id.number_view4)
            };
            // The loop stops at the shorter of the code length and four. "123456" fills the views
            // with 1, 2, 3, 4, while "12" fills two and leaves the others as they are.
            for(int i =0; numberCode != null && i < numberCode.length()&&i<4;i++){
                numberview[i].setText(numberCode.substring(i, i+1));
            }

            findViewById(R.id.determine_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback gets the whole code, not only the digits shown.
                    onPositiveClick.onPositiveClick(numberCode);
                    dismiss();
                }
            });
        }

        public Builder setOnPositiveClick(VerifyCodeDialog.OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }
    }
}
