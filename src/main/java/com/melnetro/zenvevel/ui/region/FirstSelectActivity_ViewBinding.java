/*
 * Looks up the flag image, the region and language labels and the next-step layout in a
 * FirstSelectActivity's view tree, stores them in its fields, and nulls them again on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set.
 */
package com.melnetro.zenvevel.ui.region;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class FirstSelectActivity_ViewBinding implements Unbinder {
  private FirstSelectActivity target;

  public FirstSelectActivity_ViewBinding(FirstSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstSelectActivity_ViewBinding(FirstSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_first_select_region, "field 'ivFlag'", ImageView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_first_select_region, "field 'tvRegion'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_first_select_language, "field 'tvLanguage'", TextView.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.layout_first_step_next, "field 'llNext'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FirstSelectActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlag = null;
    target.tvRegion = null;
    target.tvLanguage = null;
    target.llNext = null;
  }
}
