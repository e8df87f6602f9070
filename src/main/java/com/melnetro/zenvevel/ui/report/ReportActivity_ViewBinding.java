/*
 * Binds seven views from a ReportActivity layout into the activity's fields, and clears those
 * fields again. The root view for the lookups is either the activity's window decor view or a view
 * the caller passes in. Each lookup by id must find a view of the expected type. unbind() may run
 * only once per binding.
 */
package com.melnetro.zenvevel.ui.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_report, "field 'mToolbarView'", ToolbarView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_report_images, "field 'rvImage'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_report_remark, "field 'etRemark'", EditText.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btn_report, "field 'btnReport'", Button.class);
    target.tvUploadTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_title, "field 'tvUploadTitle'", TextView.class);
    target.tvUploadTips = Utils.findRequiredViewAsType(source, R.id.tv_upload_tips, "field 'tvUploadTips'", TextView.class);
    target.llProofRoot = Utils.findRequiredViewAsType(source, R.id.ll_report_proof_and_description, "field 'llProofRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind() call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding on to views after unbinding.
    target.mToolbarView = null;
    target.rvImage = null;
    target.etRemark = null;
    target.btnReport = null;
    target.tvUploadTitle = null;
    target.tvUploadTips = null;
    target.llProofRoot = null;
  }
}
