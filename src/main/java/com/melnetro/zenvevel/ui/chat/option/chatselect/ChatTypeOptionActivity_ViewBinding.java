/*
 * Binds a ChatTypeOptionActivity's layout with ButterKnife: the constructor finds the recycler
 * view and the background view, stores them on the activity's fields, and makes a debounced click
 * on the background call hide(). unbind() reverses this by nulling those fields and removing the
 * listener, and may run only once per binding.
 */
package com.melnetro.zenvevel.ui.chat.option.chatselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ChatTypeOptionActivity_ViewBinding implements Unbinder {
    private ChatTypeOptionActivity target;

    private View bgClickView;

    public ChatTypeOptionActivity_ViewBinding(ChatTypeOptionActivity activity) {
        // Searches the whole window decor view, so the activity's content view must already be set
        // or the required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    public ChatTypeOptionActivity_ViewBinding(ChatTypeOptionActivity target, View view) {
        this.target = target;
        target.mRcv = Utils.findRequiredViewAsType(view, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        View view1 = Utils.findRequiredView(view, R.id.view_bg, "field 'mBG' and method 'hide'");
        target.mBG = view1;
        // Kept here so unbind() can still remove the listener after the target's field is cleared.
        bgClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hide();
            }
        });
    }

    @Override
    public void unbind() {
        ChatTypeOptionActivity target = this.target;
        // A null target means unbind() has already run.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRcv = null;
        target.mBG = null;
        bgClickView.setOnClickListener(null);
        bgClickView = null;
    }
}
