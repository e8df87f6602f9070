/*
 * Offers the shape of a Facebook login helper. In this code the constructor ignores its context,
 * the listener is not stored, and login and logout return at once.
 */
package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.content.Intent;

import com.umeng.facebook.FacebookCallback;
import com.melnetro.zenvevel.data.ThirdLoginInfo;

public class FaceBookLogin {

    public FaceBookLogin(Context context) {

    }

    /**
     * Returns a new callback on every call, and its onActivityResult discards the request code,
     * result code and intent.
     */
    public FacebookCallback getCallbackManager() {
        return new FacebookCallback() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
            }
        };
    }

    /**
     * Defines three outcome callbacks: success with ThirdLoginInfo, failure with a message, and
     * cancel.
     */
    public interface FacebookListener {
        void facebookLoginSuccess(ThirdLoginInfo data);

        void facebookLoginFail(String message);

        void facebookLoginCancel();
    }

    public void setFacebookListener(FacebookListener listener) {

    }

    public void login() {}

    public void logout() {}

}
