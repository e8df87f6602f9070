/*
 * An activity that adds nothing to BaseActivity: onCreate only calls the superclass, and
 * onBindingView returns null instead of a binding.
 */
package com.melnetro.zenvevel.ui.chat.rongim;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.ui.BaseActivity;

public class RongIMConversationActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ViewBinding onBindingView() {
        return null;
    }
}
