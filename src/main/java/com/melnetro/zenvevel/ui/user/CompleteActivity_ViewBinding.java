/*
 * Connects the views of a CompleteActivity layout to the activity's fields and sends clicks on
 * seven of them to the activity's onViewClick. The constructor looks up every required view under
 * a root view and casts it where the field has a narrower type. Each view that gets a click
 * listener is also kept in a private field of this binding, so that unbind can remove the listener
 * again. unbind works only once, and after it runs the activity's bound fields are null, so the
 * activity must not read them.
 */
package com.melnetro.zenvevel.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.MyScrollview;

public class CompleteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here means the bindings have already been
   * cleared.
   */
  private CompleteActivity target;

  /**
   * These fields keep every view that got a listener, including the three that have no activity
   * field, so that unbind can reach them.
   */
  private View view7f09075e;
  private View view7f09075b;
  private View view7f0902ee;
  private View view7f09075d;
  private View view7f09041e;
  private View view7f0903af;
  private View view7f0901c5;

  public CompleteActivity_ViewBinding(CompleteActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity has set its
    // content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_complete_nicky, "field 'etName'", EditText.class);
    // The view is looked up once and serves as both the field and the click source; the
    // description names both, so a failed lookup reports which one was needed.
    view = Utils.findRequiredView(source, R.id.tv_complete_sex, "field 'tvSex' and method 'onViewClick'");
    target.tvSex = Utils.castView(view, R.id.tv_complete_sex, "field 'tvSex'", TextView.class);
    view7f09075e = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps does not run
    // onViewClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onViewClick handles every bound view, so it must tell them apart by the clicked
        // view it receives.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_birthday, "field 'tvBirth' and method 'onViewClick'");
    target.tvBirth = Utils.castView(view, R.id.tv_complete_birthday, "field 'tvBirth'", TextView.class);
    view7f09075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_complete_country, "field 'ivCountry'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_complete_country, "field 'tvCountry'", TextView.class);
    target.mTxtInviteTip = Utils.findRequiredViewAsType(source, R.id.txt_invite_tip, "field 'mTxtInviteTip'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnCommit'", Button.class);
    // Kept as a plain View with no cast, so the layout may use any view type for this id.
    target.mContent = Utils.findRequiredView(source, R.id.lyt_content, "field 'mContent'");
    target.iVHeadPortait = Utils.findRequiredViewAsType(source, R.id.iv_head_portait, "field 'iVHeadPortait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", MyScrollview.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
    target.mLytKeyBroad = Utils.findRequiredViewAsType(source, R.id.lyt_key_broad, "field 'mLytKeyBroad'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_language, "field 'tvCompleteLanguage' and method 'onViewClick'");
    target.tvCompleteLanguage = Utils.castView(view, R.id.tv_complete_language, "field 'tvCompleteLanguage'", TextView.class);
    view7f09075d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view is bound only for its click; the activity has no field for it, so view7f09041e is
    // the only reference to it here.
    view = Utils.findRequiredView(source, R.id.ll_complete_country, "method 'onViewClick'");
    view7f09041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClick'");
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_head_portrait, "method 'onViewClick'");
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteActivity target = this.target;
    // A second unbind call finds target null and fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.ivCountry = null;
    target.tvCountry = null;
    target.mTxtInviteTip = null;
    target.btnCommit = null;
    target.mContent = null;
    target.iVHeadPortait = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.scrollView = null;
    target.tvCenterTitle = null;
    target.mLytKeyBroad = null;
    target.tvCompleteLanguage = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity, so
    // views that outlive it do not keep it reachable.
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
    view7f09075b.setOnClickListener(null);
    view7f09075b = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f09075d.setOnClickListener(null);
    view7f09075d = null;
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
  }
}
