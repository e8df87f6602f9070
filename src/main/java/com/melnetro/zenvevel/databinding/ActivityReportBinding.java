/*
 * Holds typed references to the views of the activity_report layout, so callers reach them without
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each required child by ID in a fixed order and builds the instance, or throws naming the
 * first ID it cannot find. All fields are final and set once in the private constructor, so an
 * instance stays tied to one inflated view tree.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.MyEditText;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final MyEditText etReportRemark;

  @NonNull
  public final LinearLayout llReportProofAndDescription;

  @NonNull
  public final RecyclerView rvReportImages;

  @NonNull
  public final ToolbarView tbReport;

  @NonNull
  public final TextView tvUploadTips;

  @NonNull
  public final TextView tvUploadTitle;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnReport,
      @NonNull MyEditText etReportRemark, @NonNull LinearLayout llReportProofAndDescription,
      @NonNull RecyclerView rvReportImages, @NonNull ToolbarView tbReport,
      @NonNull TextView tvUploadTips, @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.etReportRemark = etReportRemark;
    this.llReportProofAndDescription = llReportProofAndDescription;
    this.rvReportImages = rvReportImages;
    this.tbReport = tbReport;
    this.tvUploadTips = tvUploadTips;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching LayoutParams, but the root is never attached
    // here. With attach false, inflate returns the layout root itself, which is what bind needs.
    // Attaching is then done by addView, so callers passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the first missing view.
    // For example, if btn_report is found but et_report_remark is not, id is R.id.et_report_remark
    // and the later IDs are never checked.
    missingId: {
      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.et_report_remark;
      MyEditText etReportRemark = ViewBindings.findChildViewById(rootView, id);
      if (etReportRemark == null) {
        break missingId;
      }

      id = R.id.ll_report_proof_and_description;
      LinearLayout llReportProofAndDescription = ViewBindings.findChildViewById(rootView, id);
      if (llReportProofAndDescription == null) {
        break missingId;
      }

      id = R.id.rv_report_images;
      RecyclerView rvReportImages = ViewBindings.findChildViewById(rootView, id);
      if (rvReportImages == null) {
        break missingId;
      }

      id = R.id.tb_report;
      ToolbarView tbReport = ViewBindings.findChildViewById(rootView, id);
      if (tbReport == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, btnReport, etReportRemark,
          llReportProofAndDescription, rvReportImages, tbReport, tvUploadTips, tvUploadTitle);
    }
    // Turns the numeric ID into its full resource name so the message is readable; a missing view
    // always ends in an exception, never a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
