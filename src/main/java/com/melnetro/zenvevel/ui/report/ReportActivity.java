/*
 * Lets the user report another user or a moment by attaching up to six images and writing a
 * remark, then hands both to ReportPresenter. The image list doubles as the adapter's data: real
 * file paths plus at most one IMAGE_ADD marker that the grid shows as an add slot. Picking,
 * deleting and viewing images all edit that shared list and then refresh the adapter. The moment
 * ID read from the intent, with -1 for none, decides the title, the report type and the dynamic ID
 * given to the presenter. On start the presenter checks the reported user's ban state, and
 * showBanResult can close the screen.
 */
package com.melnetro.zenvevel.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.ReportImageAdapter;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.databinding.ActivityReportBinding;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.image.SimpleImageViewActivity;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class ReportActivity extends BaseMvpActivity<ActivityReportBinding, ReportPresenter>
        implements View.OnClickListener, ReportContract.View, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Marker entry kept in imageList for the add tile; it is compared by value in most places,
     * filtered out before upload and never counted as an image.
     */
    private static final String IMAGE_ADD = "image.add";
    protected List<String> imageList;
    protected BizService mBizService;
    private String mTalkId;
    private String mCountry;
    private long mMomentsID;//动态记录ID
    private static final String BUNDLE_KEY_MOMENTS_ID = "bundle_moments_id";
    protected ReportImageAdapter mImageAdapter;

    public static void report(Context mContext, String talkId,String country) {
        Intent intent = new Intent(mContext, ReportActivity.class);
        intent.putExtra("talkId", talkId);
        intent.putExtra("country", country);
        mContext.startActivity(intent);
    }

    /**
     * The Long is put under BUNDLE_KEY_MOMENTS_ID and read back in onCreate with getLongExtra;
     * this overload sets no country extra, so mCountry stays null.
     */
    public static void report(Context mContext, String talkId, Long mMomentsID) {
        Intent intent = new Intent(mContext, ReportActivity.class);
        intent.putExtra("talkId", talkId);
        intent.putExtra(BUNDLE_KEY_MOMENTS_ID, mMomentsID);
        mContext.startActivity(intent);
    }

    @Override
    protected ActivityReportBinding onBindingView() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        mTalkId = getIntent().getStringExtra("talkId");
        mCountry = getIntent().getStringExtra("country");
        // A missing moment ID becomes -1, which the rest of the screen reads as a user report
        // rather than a moment report.
        mMomentsID = getIntent().getLongExtra(BUNDLE_KEY_MOMENTS_ID, -1);
        mBizService = BizService.getInstance(getApplicationContext());
        mBinding.btnReport.setOnClickListener(this);
        imageList = new ArrayList<>();
        // The list starts with only the add marker, so the grid first shows a single add tile.
        imageList.add(IMAGE_ADD);
        mImageAdapter = new ReportImageAdapter(R.layout.item_report_image, imageList);
        mImageAdapter.setOnItemClickListener(this);
        mImageAdapter.setOnItemChildClickListener(this);
        mBinding.rvReportImages.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvReportImages.setAdapter(mImageAdapter);

        // Without a talkId the toolbar title is not set and no ban query is made.
        if (!TextUtils.isEmpty(mTalkId)) {
            mBinding.tbReport.init(this, mMomentsID == -1 ? R.string.report_user : R.string.report_moments);
            mPresenter.queryBanState(mTalkId, mCountry);
        }
    }

    @Override
    protected ReportPresenter onCreatePresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture selector's request code is handled, and cancelled picks are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                selectedMedia(localMedia);
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_report) {
            commit();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (adapter == mImageAdapter) {
            // Tapping a real image opens it full screen, while tapping the marker starts a new
            // pick.
            if (!IMAGE_ADD.equals(imageList.get(position))) {
                SimpleImageViewActivity.showImage(this, imageList.get(position));
            } else {
                selectImage();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_item_report_delete) {
            // When six real images fill the grid, a marker is appended before the removal so an
            // add tile returns. For example, deleting position 2 from six images leaves five
            // images plus the marker.
            if (imageList.size() == 6 && imageList.get(5) != IMAGE_ADD) {
                imageList.add(IMAGE_ADD);
            }
            imageList.remove(position);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    private void commit() {
        // The marker is stripped first, so a list holding only the add tile counts as empty and
        // blocks the submit.
        List<String> fileList = getCleanImageList();
        if (fileList.isEmpty()) {
            ToastUtil.showShortMessage(R.string.report_please_upload_image);
            return;
        }
        // A remark made only of whitespace is rejected, although getRemark later returns the
        // untrimmed text.
        if (TextUtils.isEmpty(mBinding.etReportRemark.getText().toString().trim())) {
            ToastUtil.showShortMessage(R.string.please_input_report_content);
            return;
        }
        // The presenter receives only real file paths and reads the remark, talk ID, dynamic ID
        // and report type back through the view getters.
        mPresenter.commit(mBizService, fileList);
    }

    @Override
    public void uploadImageFailed(int result, String eMsg) {
        ToastUtil.showShortMessage(getString(R.string.report_upload_failed, String.valueOf(result)));
    }

    @Override
    public void commitFinished() {
        ToastUtil.showShortMessage(R.string.report_commit_finished);
        finish();
    }

    @Override
    public String getRemark() {
        return mBinding.etReportRemark.getText().toString();
    }

    @Override
    public Long getDynamicId() {
        // The -1 sentinel is turned into null so the presenter can tell when no moment is
        // involved.
        return mMomentsID == -1 ? null : mMomentsID;
    }

    @Override
    public void userFeedBackSuccess() {
        finish();
    }

    @Override
    public void showBanResult(String result) {
        // The dialog cannot be cancelled and has no negative button, so the only way out is the
        // positive button, which also closes the activity.
        new CommonDialog.Builder(this)
                .setTitle(result)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .setNegativeButton(null, null)
                .setCancelAble(false)
                .show();
    }

    /**
     * Builds a new list in order without the marker entry; imageList itself is left untouched.
     */
    protected List<String> getCleanImageList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            if (!IMAGE_ADD.equals(imageList.get(i))) {
                list.add(imageList.get(i));
            }
        }
        return list;
    }

    /**
     * 首次进入, imageList里只有一个+号
     * 返回不含+号的图片数量
     */
    private int getImageListSize() {
        // Counts the marker entries and subtracts them, so a list of two images plus the marker
        // gives 2.
        int s = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (IMAGE_ADD.equals(imageList.get(i))) {
                s++;
            }
        }
        return imageList.size() - s;
    }

    private void selectImage() {
        // The picker is limited to the free slots: with two images already chosen, six minus two
        // allows four more. The count is taken before the permission prompt.
        final int availableNum = 6 - getImageListSize();
        PermissionUtils.album(ReportActivity.this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean permissionGranted) {
                if (permissionGranted) {
                    PictureSelectorManager.selectPictureReport(ReportActivity.this, availableNum);
                }
            }
        });
    }

    private void selectedMedia(List<LocalMedia> mediaList) {
        if (mediaList == null || mediaList.isEmpty()) {
            LogUtil.e(TAG, "MediaList is null or empty.");
            return;
        }

        // Clears the marker before appending so new paths land after the existing images and a
        // fresh marker can go last.
        for (int i = 0; i < imageList.size(); i++) {
            if (IMAGE_ADD.equals(imageList.get(i))) {
                imageList.remove(i);
            }
        }
        // Appending stops once the list reaches six entries. Four images plus three picks adds
        // only two, which leaves six and no marker.
        for (int i = 0; i < mediaList.size() && imageList.size() <= 5; i++) {
            LocalMedia media = mediaList.get(i);
            imageList.add(media.getAvailablePath());
        }
        // The add marker is restored only while fewer than six images are present.
        if (imageList.size() < 6) {
            imageList.add(IMAGE_ADD);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public String getReportTalkId() {
        return mTalkId;
    }

    @Override
    public int getReportType() {
        // Type 2 is used when no moment ID was given, and type 1 for a moment report.
        return mMomentsID == -1 ? 2 : 1;
    }
}
