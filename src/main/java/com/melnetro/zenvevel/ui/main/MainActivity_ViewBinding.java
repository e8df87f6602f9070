/*
 * Links MainActivity's fields to the views of its layout and sends taps on six views to its
 * onChack handler, then undoes that link. A constructor finds each view by id under the given root
 * and assigns twenty activity fields. The four tab layouts are stored on the activity and also get
 * listeners, while the close image and the have-look view only get listeners. unbind nulls the
 * twenty fields, detaches all six listeners, and can run once per binding.
 */
package com.melnetro.zenvevel.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks an instance that is already
     * unbound.
     */
    private MainActivity target;

    /**
     * These six views keep their listener so unbind can remove it. imgClose and haveLook are held
     * only here, not on the activity.
     */
    private View homeLayoutView;
    private View chatLayoutView;
    private View journeyLayoutView;
    private View meLayoutView;
    private View imgCloseView;
    private View haveLookView;

    public MainActivity_ViewBinding(MainActivity target) {
        // Searches from the window's decor view, which holds the activity's content once it has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not the given class. A layout change therefore fails at bind time rather than on later
        // use.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_main, "field 'mViewPager'", ViewPager.class);
        target.imgBlur = Utils.findRequiredViewAsType(source, R.id.img_blur, "field 'imgBlur'", ImageView.class);
        target.imgBlurAvatar = Utils.findRequiredViewAsType(source, R.id.img_blur_avatar, "field 'imgBlurAvatar'", ImageView.class);
        target.ivUnreadFlag = Utils.findRequiredViewAsType(source, R.id.iv_unread_flag, "field 'ivUnreadFlag'", TextView.class);
        target.homeText = Utils.findRequiredViewAsType(source, R.id.home_text, "field 'homeText'", TextView.class);
        target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
        target.chatImage = Utils.findRequiredViewAsType(source, R.id.chat_image, "field 'chatImage'", ImageView.class);
        target.chatText = Utils.findRequiredViewAsType(source, R.id.chat_text, "field 'chatText'", TextView.class);
        target.ivMessageFlag = Utils.findRequiredViewAsType(source, R.id.iv_message_flag, "field 'ivMessageFlag'", TextView.class);
        target.journeyImage = Utils.findRequiredViewAsType(source, R.id.journey_image, "field 'journeyImage'", ImageView.class);
        target.journeyText = Utils.findRequiredViewAsType(source, R.id.journey_text, "field 'journeyText'", TextView.class);
        target.meImage = Utils.findRequiredViewAsType(source, R.id.me_image, "field 'meImage'", ImageView.class);
        target.meText = Utils.findRequiredViewAsType(source, R.id.me_text, "field 'meText'", TextView.class);
        // These two are fetched with findRequiredView, which checks only that the view exists and
        // returns it as a plain View.
        target.bottomConstraintLayout = Utils.findRequiredView(source, R.id.bottomConstraintLayout, "field 'bottomConstraintLayout'");
        target.bottomConstraintLayout1 = Utils.findRequiredView(source, R.id.bottomConstraintLayout1, "field 'bottomConstraintLayout1'");
        View view;
        // The description names both the field and the method, so an error for a missing view says
        // what needs it.
        view = Utils.findRequiredView(source, R.id.home_layout, "field 'homeLayout' and method 'onChack'");
        target.homeLayout = view;
        homeLayoutView = view;
        // The debouncing listener ignores taps that come in quick succession, so a double tap does
        // not run onChack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChack(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_layout, "field 'chatLayout' and method 'onChack'");
        target.chatLayout = view;
        chatLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChack(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.journey_layout, "field 'journeyLayout' and method 'onChack'");
        target.journeyLayout = view;
        journeyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChack(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_layout, "field 'meLayout' and method 'onChack'");
        target.meLayout = view;
        meLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChack(clicked);
            }
        });
        // Fetched after the listeners are set. Each lookup searches the same root on its own, so
        // their order has no effect.
        target.messageBottomLayout = Utils.findRequiredViewAsType(source, R.id.message_bottom_layout, "field 'messageBottomLayout'", ConstraintLayout.class);
        // onChack receives the clicked view, so it must tell these two apart from the four tab
        // layouts by id.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onChack'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChack(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.have_look_view, "method 'onChack'");
        haveLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChack(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // keeps the activity reachable.
        this.target = null;

        target.mViewPager = null;
        target.imgBlur = null;
        target.imgBlurAvatar = null;
        target.ivUnreadFlag = null;
        target.homeText = null;
        target.homeImage = null;
        target.chatImage = null;
        target.chatText = null;
        target.ivMessageFlag = null;
        target.journeyImage = null;
        target.journeyText = null;
        target.meImage = null;
        target.meText = null;
        target.bottomConstraintLayout = null;
        target.bottomConstraintLayout1 = null;
        target.homeLayout = null;
        target.chatLayout = null;
        target.journeyLayout = null;
        target.meLayout = null;
        target.messageBottomLayout = null;

        // Each anonymous listener captures the activity, so detaching it keeps the views from
        // holding the activity after unbinding.
        homeLayoutView.setOnClickListener(null);
        homeLayoutView = null;
        chatLayoutView.setOnClickListener(null);
        chatLayoutView = null;
        journeyLayoutView.setOnClickListener(null);
        journeyLayoutView = null;
        meLayoutView.setOnClickListener(null);
        meLayoutView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        haveLookView.setOnClickListener(null);
        haveLookView = null;
    }
}
