/*
 * Wires an EmotionDealActivity to its layout. The constructor finds a recycler list, a toolbar,
 * three clickable text views and a container view under the given root, and stores them in the
 * activity's fields. Each of the three text views gets a debouncing click listener that forwards
 * to the activity's single onClick, so the activity must tell them apart by the view passed in.
 * Those three views are also kept here so that unbind can detach their listeners after clearing
 * the activity's fields, and unbind works only once.
 */
package com.melnetro.zenvevel.ui.enotion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class EmotionDealActivity_ViewBinding implements Unbinder {
  private EmotionDealActivity target;

  private View view2131298285;

  private View view2131298294;

  private View view2131298162;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public EmotionDealActivity_ViewBinding(EmotionDealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmotionDealActivity_ViewBinding(final EmotionDealActivity target, View source) {
    this.target = target;

    View view;
    target.rvEmotions = Utils.findRequiredViewAsType(source, R.id.rv_emotions, "field 'rvEmotions'", RecyclerView.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.tl_emotion_toolbar, "field 'toolbarView'", ToolbarView.class);
    view = Utils.findRequiredView(source, R.id.tv_manager_emotion, "field 'tvManagerEmotion' and method 'onClick'");
    target.tvManagerEmotion = Utils.castView(view, R.id.tv_manager_emotion, "field 'tvManagerEmotion'", TextView.class);
    view2131298285 = view;
    // The listener passes clicks through to the activity's handler but drops repeated rapid
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move_to_top, "field 'tvMoveToTop' and method 'onClick'");
    target.tvMoveToTop = Utils.castView(view, R.id.tv_move_to_top, "field 'tvMoveToTop'", TextView.class);
    view2131298294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131298162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container has no cast and no listener, so it is not kept for unbind.
    target.tvMoveToTopContainer = Utils.findRequiredView(source, R.id.tv_move_to_top_container, "field 'tvMoveToTopContainer'");
  }

  @Override
  public void unbind() {
    EmotionDealActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEmotions = null;
    target.toolbarView = null;
    target.tvManagerEmotion = null;
    target.tvMoveToTop = null;
    target.tvDelete = null;
    target.tvMoveToTopContainer = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it.
    view2131298285.setOnClickListener(null);
    view2131298285 = null;
    view2131298294.setOnClickListener(null);
    view2131298294 = null;
    view2131298162.setOnClickListener(null);
    view2131298162 = null;
  }
}
