/*
 * Binds four views of the match-success screen to fields of the activity and later clears them.
 * The constructor looks up each id under the source view, and ButterKnife throws if a view is
 * missing or of the wrong type. Unbind nulls the fields and works only once.
 */
package com.melnetro.zenvevel.ui.match;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class MatchSucceedActivity_ViewBinding implements Unbinder {
  private MatchSucceedActivity target;

  public MatchSucceedActivity_ViewBinding(MatchSucceedActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public MatchSucceedActivity_ViewBinding(MatchSucceedActivity target, View source) {
    this.target = target;

    target.ivHeadMe = Utils.findRequiredViewAsType(source, R.id.iv_match_succeed_head_me, "field 'ivHeadMe'", ImageView.class);
    target.ivHeadYou = Utils.findRequiredViewAsType(source, R.id.iv_match_succeed_head_you, "field 'ivHeadYou'", ImageView.class);
    target.btnChat = Utils.findRequiredViewAsType(source, R.id.btn_match_succeed_chat, "field 'btnChat'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_match_succeed_back, "field 'btnBack'", Button.class);
  }

  @Override
  public void unbind() {
    MatchSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so a second unbind hits the check above and throws instead of
    // repeating.
    this.target = null;

    target.ivHeadMe = null;
    target.ivHeadYou = null;
    target.btnChat = null;
    target.btnBack = null;
  }
}
