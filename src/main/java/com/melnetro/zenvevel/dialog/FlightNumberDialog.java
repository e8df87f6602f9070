/*
 * Shows an edit box prefilled with the flight number stored in preferences under "flight_numger",
 * and on confirm writes a non-empty entry back to that key before closing. The caller's listener,
 * set through setOnClickListener, runs only after such a save.
 */
package com.melnetro.zenvevel.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.utils.SpUtils;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

public class FlightNumberDialog {
    public static class Builder extends BaseDialogFragment.Builder<Builder> {
        private EditText say_hello_edit;
        private View.OnClickListener onClickListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.journey_dialog_layout1);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            say_hello_edit = findViewById(R.id.say_hello_edit);
            // The key read here must stay spelled the same as the one written on confirm, or the
            // saved value would not reappear the next time the dialog opens.
            say_hello_edit.setText(SpUtils.getString(MyApp.getInstance(), "flight_numger"));
            findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input does nothing: the dialog stays open, nothing is saved and the
                    // listener is not called.
                    if (TextUtils.isEmpty(say_hello_edit.getText()))
                        return;
                    SpUtils.putString(MyApp.getInstance(), "flight_numger", say_hello_edit.getText().toString());
                    dismiss();
                    if (onClickListener != null) {
                        // The listener always receives null rather than the tapped view, so
                        // callers must not rely on its argument.
                        onClickListener.onClick(null);
                    }
                }
            });
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }
    }
}
