/*
 * Supplies the four main tabs to a ViewPager and caches one fragment per tab. getItem maps a
 * position to a constant tag name and resolves it through the cache, then
 * FragmentManager.findFragmentByTag, then a new instance. instantiateItem records the fragment
 * that FragmentPagerAdapter actually attaches and returns that same instance. Position order must
 * agree across getItem, mAllNames and mTabTextIdArr.
 */
package com.melnetro.zenvevel.ui.main;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.ui.chat.rongim.RongIMConversationChatFragment;
import com.melnetro.zenvevel.ui.main.home.NewHomeFragment;
import com.melnetro.zenvevel.ui.main.journey.JourneyFragment2;
import com.melnetro.zenvevel.ui.main.me.MeFragment;

import java.util.HashMap;
import java.util.Map;

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager mFragmentManager;

    /**
     * Holds two kinds of keys. getFragmentFromMap stores under the constant names, and
     * instantiateItem stores under fragment.getTag() as set by FragmentPagerAdapter. One fragment
     * can therefore appear under both.
     */
    private Map<String, Fragment> mFragmentMap;

    private static final String FRAGMENT_HOME = "NewHomeFragment";
    private static final String FRAGMENT_MSG = "RongIMConversationChatFragment"; // 消息列表
    private static final String FRAGMENT_JOURNEY = "JourneyFragment2";
    private static final String FRAGMENT_ME = "MeFragment";

    public MainFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
        mFragmentMap = new HashMap<>();
    }

    /**
     * 每次Item改变的时候会调用，需要重写这个方法，不然切换会显示错乱。
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // 获取Fragment的tag，根据tag判断一下，如果Fragment没有添加进map中就添加进去
        String fragmentTag = fragment.getTag();
        // Adds the fragment only when the key is absent, so the first instance cached for a tag is
        // kept.
        if (mFragmentMap.get(fragmentTag) == null) {
            mFragmentMap.put(fragmentTag, fragment);
        }
        // 在这需要返回fragment，而不是原来的super.instantiateItem(container, position)获取的fragment实例，不然还是会出现底部tab显示的和fragment显示的不一致。
        return fragment;
    }

    /**
     * 核心方法，根据tag从mFragmentMap中获取对应fragment，这个方法用于Fragment的复用，避免出现重影
     */
    private Fragment getFragmentFromMap(String tag) {
        // Lookup falls back from the map to FragmentManager.findFragmentByTag with the constant
        // name, and only then creates a fragment. Every result is cached, so later calls return
        // the same object.
        if (mFragmentMap.get(tag) == null) {
            Fragment resFragment = mFragmentManager.findFragmentByTag(tag);
            // 说明FragmentManager中没有，那么就需要new了
            if (resFragment == null) {
                if (FRAGMENT_HOME.equals(tag)) {
                    resFragment = NewHomeFragment.newInstance();
                } else if (FRAGMENT_MSG.equals(tag)) {
                    resFragment = RongIMConversationChatFragment.newInstance();
                } else if (FRAGMENT_JOURNEY.equals(tag)) {
                    resFragment = JourneyFragment2.newInstance();
                } else {
                    resFragment = MeFragment.newInstance();
                }
            }
            mFragmentMap.put(tag, resFragment);
        }
        return mFragmentMap.get(tag);
    }

    /**
     * The order is home, journey, message, me, matching the getItem switch and mTabTextIdArr by
     * index.
     */
    private String[] mAllNames = new String[] {
            FRAGMENT_HOME,
            FRAGMENT_JOURNEY,
            FRAGMENT_MSG,
            FRAGMENT_ME,
    };


    @Override
    public Fragment getItem(int i) {

        // The default of FRAGMENT_ME covers position 3 and any index outside 0 to 2.
        String tag = FRAGMENT_ME;
        switch (i) {
            case 0:
                tag = FRAGMENT_HOME;
                break;
            case 1:
                tag = FRAGMENT_JOURNEY;
                break;
            case 2:
                tag = FRAGMENT_MSG;
                break;
        }
        return getFragmentFromMap(tag);
    }

    public String getName(int i) {
        // There is no bounds check, so an index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return mAllNames[i];
    }

    private int[] mTabTextIdArr = new int[] {
            R.string.tab_main_home,
            R.string.tab_main_journey,
            R.string.tab_main_message,
            R.string.tab_main_me
    };

    @Override
    public int getCount() {
        // The page count comes from the tab text array, 4 entries, so adding a tab means extending
        // this array and the getItem switch together.
        return mTabTextIdArr.length;
    }

    public int getTabTextId(int position) {
        return mTabTextIdArr[position];
    }

    public void clear() {
        // Empties the cache only. The next getItem resolves again through FragmentManager before
        // creating anything.
        if (null != mFragmentMap) {
            mFragmentMap.clear();
        }
    }

    public boolean checkUserInConversationList(String conversationId) {
        return false;
    }
}
