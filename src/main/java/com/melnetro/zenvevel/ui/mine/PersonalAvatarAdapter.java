/*
 * Feeds a ViewPager2 with one AvatarItemFragment per avatar, held in the adapter's own copy of the
 * list. fillData replaces the list and bumps a generation counter that is packed into every item
 * id, so all previously issued ids stop matching and the pager rebuilds each page instead of
 * reusing old fragments.
 */
package com.melnetro.zenvevel.ui.mine;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melnetro.zenvevel.data.AvatarInfo;
import com.melnetro.zenvevel.ui.mine.avatar.AvatarItemFragment;

import java.util.ArrayList;
import java.util.List;

import melnetro.basecode.utils.LogUtil;

public class PersonalAvatarAdapter extends FragmentStateAdapter {
    private List<AvatarInfo> mMediaInfos;
    private boolean isInReview = false;
    private long mGeneration = 0;

    public PersonalAvatarAdapter(@NonNull FragmentActivity fragmentActivity, List<AvatarInfo> mediaInfos) {
        super(fragmentActivity);
        mMediaInfos = new ArrayList<>();
        mMediaInfos.addAll(mediaInfos);
    }

    public void fillData(List<AvatarInfo> mediaInfos, boolean isInReview) {
        this.isInReview = isInReview;

        if (mediaInfos != null && mediaInfos.size() > 0) {
            LogUtil.e("个人信息：" + mediaInfos.get(0).photoUrl);
        }
        mMediaInfos.clear();
        mMediaInfos.addAll(mediaInfos);
        mGeneration++;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return AvatarItemFragment.newInstance(mMediaInfos.get(position), isInReview);
    }

    @Override
    public int getItemCount() {
        return mMediaInfos.size();
    }

    @Override
    public long getItemId(int position) {
        // Generation goes in the high 32 bits and position in the low; for example, generation 2
        // and position 3 give 0x200000003.
        return (mGeneration << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // An id is kept only if it comes from the current generation and its position is below the
        // current size.
        return (itemId >>> 32) == mGeneration && (itemId & 0xFFFFFFFFL) < mMediaInfos.size();
    }
}
