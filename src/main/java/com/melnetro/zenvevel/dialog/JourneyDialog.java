/*
 * Edits the current user's greeting text. The box is prefilled from the user's stored greeting,
 * and confirm sends the non-empty text, the talk id and the user's language through updateSayHi.
 * On success the in-memory user object takes the new text and is passed to
 * UserUtil.updateUserInfo. Error codes other than three listed ones go to the base observer's
 * failure handling.
 */
package com.melnetro.zenvevel.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.UserUtil;

public class JourneyDialog {
    public static class Builder extends BaseDialogFragment.Builder<Builder> {
        private EditText say_hello_edit;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.journey_dialog_layout);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            say_hello_edit = findViewById(R.id.say_hello_edit);
            findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Prefilling reads MyApp's user info while the builder is being constructed, so that
            // user info must already be available.
            say_hello_edit.setText(MyApp.getInstance().getUserInfo().getSayHiContent());
            findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With empty input the dialog stays open and no request is sent.
                    if (TextUtils.isEmpty(say_hello_edit.getText()))
                        return;
                    // The dialog closes before the request runs, so the outcome is never shown
                    // here. On success the app's own user keeps the new text.
                    dismiss();
                    RetrofitManager.getService().updateSayHi(MyApp.getInstance().getTalkId(), say_hello_edit.getText().toString(), MyApp.getInstance().getUserInfo().getLanguage()).
                            compose(RxCommon.rxCommon()).subscribe(new RespObserver<JSONObject>() {
                        @Override
                        public void onSucceed(JSONObject result) {
                            super.onSucceed(result);
                            UserInfo userInfo = MyApp.getInstance().getUserInfo();
                            // The text is read from the edit box again rather than kept from the
                            // send. After dismiss the field can no longer be edited, so it still
                            // holds the text that was sent.
                            userInfo.setSayHiContent(say_hello_edit.getText().toString());
                            UserUtil.updateUserInfo(userInfo);
                        }

                        @Override
                        public void onFailed(int error, String message) {
                            // codes 11, 99 and 9 are ignored silently
                            if (error != 11 && error != 99 && error != 9) {
                                // Any other code is passed to the base observer's handling.
                                super.onFailed(error, message);
                            }
                        }
                    });
                }
            });
        }

    }
}
