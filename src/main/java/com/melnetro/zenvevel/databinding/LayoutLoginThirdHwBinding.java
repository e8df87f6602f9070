/*
 * Holds the root LinearLayout of the layout_login_third_hw layout and its one required child, an
 * ImageView, for callers that either create the tree through inflate or wrap an existing tree
 * through bind. The root is exposed twice, through getRoot and through the public
 * layoutHwLoginThird field, and both point at the same object.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutLoginThirdHwBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutHwLoginThird;

    @NonNull
    public final ImageView loginThirdLayoutCenter;

    private LayoutLoginThirdHwBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutHwLoginThird, @NonNull ImageView loginThirdLayoutCenter) {
        this.rootView = rootView;
        this.layoutHwLoginThird = layoutHwLoginThird;
        this.loginThirdLayoutCenter = loginThirdLayoutCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginThirdHwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginThirdHwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the LayoutParams come from parent, then
        // attaches only when asked; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_login_third_hw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginThirdHwBinding bind(@NonNull View rootView) {
        // On a missing child, break out and report its id.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before the child check runs.
            LinearLayout layoutHwLoginThird = (LinearLayout) rootView;

            id = R.id.login_third_layout_center;
            ImageView loginThirdLayoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (loginThirdLayoutCenter == null) {
                break missingId;
            }

            return new LayoutLoginThirdHwBinding((LinearLayout) rootView, layoutHwLoginThird,
                    loginThirdLayoutCenter);
        }
        // Reached only when the ImageView is missing, so the message always names
        // login_third_layout_center.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
