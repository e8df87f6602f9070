/*
 * Binds views from the layout of a TypeCommentTextActivity to its fields through ButterKnife
 * helpers, and makes clicks on the container call hideComment with debouncing. The constructor
 * looks up each view by id and throws if one is missing, while unbind reverses the work once by
 * clearing the fields and the listener.
 */
package com.melnetro.zenvevel.ui.circle.comment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.emoji.EmojiInputView;

public class TypeCommentTextActivity_ViewBinding implements Unbinder {
  private TypeCommentTextActivity target;

  private View fytContainerView;

  public TypeCommentTextActivity_ViewBinding(TypeCommentTextActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TypeCommentTextActivity_ViewBinding(final TypeCommentTextActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fyt_container, "field 'mFytContainer' and method 'hideComment'");
    target.mFytContainer = Utils.castView(view, R.id.fyt_container, "field 'mFytContainer'", FrameLayout.class);
    // Kept so unbind can detach the listener after the target reference is cleared.
    fytContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideComment();
      }
    });
    target.mImgStatusBarBG = Utils.findRequiredViewAsType(source, R.id.view_status_bar_bg, "field 'mImgStatusBarBG'", ImageView.class);
    target.mEmojiInputView = Utils.findRequiredViewAsType(source, R.id.emoji_input, "field 'mEmojiInputView'", EmojiInputView.class);
  }

  @Override
  public void unbind() {
    TypeCommentTextActivity target = this.target;
    // Unbind is allowed only once, because the first call nulls the target and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFytContainer = null;
    target.mImgStatusBarBG = null;
    target.mEmojiInputView = null;

    // Removing the listener also drops the anonymous listener's hold on the activity.
    fytContainerView.setOnClickListener(null);
    fytContainerView = null;
  }
}
