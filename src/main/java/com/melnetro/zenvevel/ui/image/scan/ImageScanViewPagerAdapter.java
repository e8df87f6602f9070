/*
 * Backs the image pager with one item fragment per entry of the caller's list. The list is stored,
 * not copied, and each page's fragment is built from the entry at its position.
 */
package com.melnetro.zenvevel.ui.image.scan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnetro.zenvevel.data.ImageInfo;

import java.util.List;

public class ImageScanViewPagerAdapter extends FragmentPagerAdapter {
    private List<ImageInfo> mDatas;

    public ImageScanViewPagerAdapter(FragmentManager fm, List<ImageInfo> datas) {
        super(fm);
        mDatas = datas;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageScanItemFragment.newInstance(mDatas.get(position));
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
