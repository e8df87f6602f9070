/*
 * Full-screen pager preview of the images chosen for a post, opened through start with a list and
 * a starting index. The toolbar title shows the position as "n/total" and updates as pages change.
 * Deleting removes the current image from the list read from the intent and posts
 * PublishPreviewDeleteEvent with its index. The screen closes once no images remain.
 */
package com.melnetro.zenvevel.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.photoview.PhotoView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.databinding.ActivityPublishPreviewBinding;
import com.melnetro.zenvevel.eventbus.PublishPreviewDeleteEvent;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

/**
 * 发布的图片预览
 */

public class PublishPreviewActivity extends BaseMvpActivity<ActivityPublishPreviewBinding, BasePresenter> {

    private ImagePagerAdapter mAdapter;
    private List<ImageInfo> mImageInfos;

    /**
     * Keeps the "n/total" title in step with swiping.
     */
    private ViewPager.SimpleOnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            setTitleOrder(position);
        }
    };

    /**
     * The extra keys here must match the ones read back in onCreate.
     */
    public static void start(Context context, int position, ArrayList<ImageInfo> data) {
        Intent intent = new Intent(context, PublishPreviewActivity.class);
        intent.putExtra("imagePosition", position);
        intent.putExtra("imageInfos", data);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPublishPreviewBinding onBindingView() {
        return ActivityPublishPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // The screen has no presenter and works only with the binding and the adapter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("imagePosition", 0);
        try {
            // Unchecked cast. If it throws, the list stays null and the check below closes the
            // screen.
            mImageInfos = (List<ImageInfo>) getIntent().getSerializableExtra("imageInfos");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mImageInfos == null || mImageInfos.isEmpty()) {
            ToastUtil.showShortMessage(R.string.error_data);
            finish();
            return;
        }
        mAdapter = new ImagePagerAdapter(mImageInfos);
        mBinding.viewPagerPublishPreview.setAdapter(mAdapter);
        mBinding.viewPagerPublishPreview.addOnPageChangeListener(mPageChangeListener);
        mBinding.viewPagerPublishPreview.setCurrentItem(position);
        StatusBarUtil.setLightMode(this);
        // Selecting page 0 on a new pager does not fire onPageSelected, so the first title is set
        // by hand.
        if (position == 0) {
            setTitleOrder(0);
        }
        initListener();
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_publish_preview;
    }

    /**
     * Toolbar back button handler.
     */
    void onBack() {
        finish();
    }

    /**
     * Toolbar right button handler.
     */
    void onDelete() {
        delete();
    }

    private void initListener() {
        mBinding.ivToolbarBack.setOnClickListener(view -> onBack());
        mBinding.ivToolbarBtnRight.setOnClickListener(view -> onDelete());
    }

    /**
     * Removes the current image and picks the page to show next. With 3 images, deleting index 2
     * shows index 1, and deleting index 0 shows the image that moves into index 0. With one image
     * the target is -1, but the now-empty list finishes the screen first.
     */
    private void delete() {
        int index = mBinding.viewPagerPublishPreview.getCurrentItem();
        // Guards against a current page that is past the end of the list.
        if (index >= mImageInfos.size()) {
            ToastUtil.showShortMessage(R.string.error_data);
            return;
        }
        // 删除最后一张时跳到前一张
        int i = index == (mImageInfos.size() - 1) ? index - 1 : index;
        mImageInfos.remove(index);
        // The index is posted before the pager refreshes, so listeners get the position the image
        // had in the original order.
        EventBus.getDefault().post(new PublishPreviewDeleteEvent(index));
        mAdapter.notifyDataSetChanged();
        mBinding.viewPagerPublishPreview.setCurrentItem(i);
        if (mImageInfos.isEmpty()) {
            finish();
        } else {
            setTitleOrder(i);
        }
    }

    private void setTitleOrder(int i) {
        // Positions are shown starting from 1, for example index 0 of 4 reads "1/4".
        String str = (i + 1) + "/" + mImageInfos.size();
        mBinding.tvToolbarTitle.setText(str);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        /**
         * The adapter holds the same list the activity removes from, so getCount reflects
         * deletions.
         */
        private List<ImageInfo> mImageInfos;

        public ImagePagerAdapter(List<ImageInfo> imageInfos) {
            mImageInfos = imageInfos;
        }

        @Override
        public int getCount() {
            return mImageInfos == null ? 0 : mImageInfos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching so the page can be added to the container explicitly and
            // returned as its own key.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_image_scan, container, false);
            container.addView(view);
            PhotoView photoView = view.findViewById(R.id.photo_view_layout_image_scan);
            GlideApp
                    .with(container.getContext())
                    .load(mImageInfos.get(position).getUrl())
                    .into(photoView);
            return view;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as changed, so notifyDataSetChanged rebuilds all pages and a
            // deleted image's page is never reused.
            return PagerAdapter.POSITION_NONE;
        }
    }

}
