/*
 * Reuses the report screen as a feedback form with pictures. onCreate relabels the toolbar, upload
 * title, upload tips and remark hint, then makes the report button run commit. commit requires at
 * least one image and a non-blank remark before passing the images to the presenter's
 * userFeedBackcommit together with mBizService.
 */
package com.melnetro.zenvevel.ui.set.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.ui.report.ReportActivity;
import com.melnetro.zenvevel.ui.report.ReportPresenter;

import java.util.List;

import melnetro.basecode.utils.ToastUtil;

public class SettingFeedBackActivity extends ReportActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, SettingFeedBackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tbReport.init(this, com.melnetro.zenvevel.R.string.setting_feed_back);
        mBinding.tvUploadTitle.setText(R.string.upload_pic);
        mBinding.tvUploadTips.setText(R.string.feedback_upload_tips);
        mBinding.etReportRemark.setHint(R.string.please_input_your_feedback_content);
        // setOnClickListener replaces any listener already on this button, so tapping it runs this
        // class's commit.
        mBinding.btnReport.setOnClickListener(v -> commit());
    }

    private void commit() {
        List<String> images = getCleanImageList();
        // Images are checked before text; with none, only the upload prompt appears, even if the
        // remark is also empty.
        if (images.isEmpty()) {
            ToastUtil.showShortMessage(R.string.please_upload_pic);
            return;
        }
        // The remark is trimmed, so whitespace alone counts as empty and shows the content prompt.
        if(TextUtils.isEmpty(mBinding.etReportRemark.getText().toString().trim())){
            ToastUtil.showShortMessage(R.string.please_input_report_content);
            return;
        }
        mPresenter.userFeedBackcommit(mBizService, images);
    }
}
