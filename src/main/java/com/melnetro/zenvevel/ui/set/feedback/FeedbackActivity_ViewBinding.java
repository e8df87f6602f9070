/*
 * Binds the feedback screen's views into fields of a FeedbackActivity and routes clicks on the
 * delete image and commit button to its onClick. The constructor looks up each view by id under a
 * root view, and unbind later clears those fields and listeners.
 */
package com.melnetro.zenvevel.ui.set.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the marker that bindings are already cleared.
   */
  private FeedbackActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listener after those
   * fields are nulled.
   */
  private View viewDelete;

  private View viewCommit;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches the whole window's decor view, so every id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mEdt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'mEdt'", EditText.class);
    target.mTxtTipWelcome = Utils.findRequiredViewAsType(source, R.id.txt_tip_welcome, "field 'mTxtTipWelcome'", TextView.class);
    target.mTxtTipQq = Utils.findRequiredViewAsType(source, R.id.txt_tip_qq, "field 'mTxtTipQq'", TextView.class);
    target.mTxtTipId = Utils.findRequiredViewAsType(source, R.id.txt_tip_id, "field 'mTxtTipId'", TextView.class);
    target.mTxtTipEmail = Utils.findRequiredViewAsType(source, R.id.txt_tip_email, "field 'mTxtTipEmail'", TextView.class);
    // One lookup serves both the mViewDelete field and the click handler, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mViewDelete' and method 'onClick'");
    target.mViewDelete = view;
    viewDelete = view;
    // Debounced, so a rapid second tap does not trigger another onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etYourContacts = Utils.findRequiredViewAsType(source, R.id.et_your_contacts, "field 'etYourContacts'", EditText.class);
    target.textInputCharNum = Utils.findRequiredViewAsType(source, R.id.text_input_char_num, "field 'textInputCharNum'", TextView.class);
    // The commit button is bound only for its click, so it gets no activity field.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mEdt = null;
    target.mTxtTipWelcome = null;
    target.mTxtTipQq = null;
    target.mTxtTipId = null;
    target.mTxtTipEmail = null;
    target.mViewDelete = null;
    target.etYourContacts = null;
    target.textInputCharNum = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
