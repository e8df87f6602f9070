/*
 * Links AppealActivity's fields to views in its layout and sends taps to it, then undoes that
 * link. A constructor finds each view by id under the given root, assigns it to the activity, and
 * attaches debouncing click listeners. unbind clears those fields and listeners and can run once
 * per binding.
 */
package com.melnetro.zenvevel.ui.login.ban;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class AppealActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind. A null value marks a binding that has already been cleared.
     */
    private AppealActivity target;

    private View ivClearInputView;
    private View btnCommitView;

    public AppealActivity_ViewBinding(AppealActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AppealActivity_ViewBinding(final AppealActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the requested
        // class, and the field name goes into the message.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
        target.mTextNum = Utils.findRequiredViewAsType(source, R.id.text_input_char_num, "field 'mTextNum'", TextView.class);
        target.mLayoutAppeal = Utils.findRequiredViewAsType(source, R.id.layout_appeal, "field 'mLayoutAppeal'", ViewGroup.class);
        target.mLayoutCommitSucceed = Utils.findRequiredViewAsType(source, R.id.layout_commit_succeed, "field 'mLayoutCommitSucceed'", ViewGroup.class);
        View view;
        // The clear-input icon and the commit button both call onCommit, so the activity tells
        // them apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onCommit'");
        target.ivClearInput = view;
        ivClearInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommit(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommit'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommit(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AppealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;
        target.mEditInput = null;
        target.mTextNum = null;
        target.mLayoutAppeal = null;
        target.mLayoutCommitSucceed = null;
        target.ivClearInput = null;

        // Each anonymous listener captures the activity, so removing it keeps the view from
        // holding the activity after unbinding.
        ivClearInputView.setOnClickListener(null);
        ivClearInputView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
