/*
 * Wires a ReplacePhoneActivity's layout views into its fields and sends clicks on five of them to
 * the activity's single onClick, then undoes this on unbind. The constructor finds each view by id
 * under a root, casts it into the matching target field, keeps the view in a private field and
 * attaches a debouncing click listener. unbind clears the target fields, detaches those listeners
 * and drops the kept views; it may succeed only once per binding.
 */
package com.melnetro.zenvevel.ui.set.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.ToolbarView;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private ReplacePhoneActivity target;

  /**
   * Each view field keeps the view that got a click listener, so unbind can still reach it after
   * the target's own fields are nulled.
   */
  private View view2131297251;

  private View view2131296665;

  private View view2131296656;

  private View view2131298020;

  private View view2131297990;

  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
    // Throws if the id is absent from the root; the quoted text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.layout_nation_code, "field 'mSelectRegionCodeView' and method 'onClick'");
    target.mSelectRegionCodeView = Utils.castView(view, R.id.layout_nation_code, "field 'mSelectRegionCodeView'", SelectRegionCodeView.class);
    view2131297251 = view;
    // The debouncing base class drops a click that arrives while an earlier one is still pending,
    // so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input fields get the same handler; onClick receives the clicked view, so it must tell
    // the five sources apart itself.
    view = Utils.findRequiredView(source, R.id.et_phone_input, "field 'mEditPhoneInput' and method 'onClick'");
    target.mEditPhoneInput = Utils.castView(view, R.id.et_phone_input, "field 'mEditPhoneInput'", EditText.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code_input, "field 'mEditCodeInput' and method 'onClick'");
    target.mEditCodeInput = Utils.castView(view, R.id.et_code_input, "field 'mEditCodeInput'", EditText.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_send_code, "field 'mTextSendCode' and method 'onClick'");
    target.mTextSendCode = Utils.castView(view, R.id.text_send_code, "field 'mTextSendCode'", TextView.class);
    view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_ensure, "field 'mTextEnsure' and method 'onClick'");
    target.mTextEnsure = Utils.castView(view, R.id.text_ensure, "field 'mTextEnsure'", TextView.class);
    view2131297990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePhoneActivity target = this.target;
    // A second unbind fails here instead of touching already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mSelectRegionCodeView = null;
    target.mEditPhoneInput = null;
    target.mEditCodeInput = null;
    target.mTextSendCode = null;
    target.mTextEnsure = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131298020.setOnClickListener(null);
    view2131298020 = null;
    view2131297990.setOnClickListener(null);
    view2131297990 = null;
  }
}
