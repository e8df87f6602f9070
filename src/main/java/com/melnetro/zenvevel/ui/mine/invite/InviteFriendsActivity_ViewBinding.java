/*
 * Butter Knife binding that fills the activity's view fields from its layout and wires the two
 * text buttons to inviteNow and goFindMore. unbind reverses this and may run only once.
 */
package com.melnetro.zenvevel.ui.mine.invite;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as released.
     */
    private InviteFriendsActivity target;

    /**
     * Clicked views are kept so that unbind can detach their listeners.
     */
    private View view2131298464;
    private View view2131298463;

    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if a view is missing, and the quoted description names the
        // field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
        view = Utils.findRequiredView(source, R.id.txt_invite_now, "field 'mTxtInviteNow' and method 'inviteNow'");
        target.mTxtInviteNow = Utils.castView(view, R.id.txt_invite_now, "field 'mTxtInviteNow'", TextView.class);
        view2131298464 = view;
        // Debouncing collapses rapid repeat taps, so a double tap does not open two share screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteNow();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_invite_find_more, "field 'mTxtInviteFindMore' and method 'goFindMore'");
        target.mTxtInviteFindMore = Utils.castView(view, R.id.txt_invite_find_more, "field 'mTxtInviteFindMore'", TextView.class);
        view2131298463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goFindMore();
            }
        });
        target.mTxtInviteUserCount = Utils.findRequiredViewAsType(source, R.id.txt_invite_user_count, "field 'mTxtInviteUserCount'", TextView.class);
        target.mRcvInviteUserList = Utils.findRequiredViewAsType(source, R.id.rcv_invite_user_list, "field 'mRcvInviteUserList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // A second call fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTxtInviteNow = null;
        target.mTxtInviteFindMore = null;
        target.mTxtInviteUserCount = null;
        target.mRcvInviteUserList = null;

        // Removing the listeners drops the views' references to the activity.
        view2131298464.setOnClickListener(null);
        view2131298464 = null;
        view2131298463.setOnClickListener(null);
        view2131298463 = null;
    }
}
