/*
 * Searchable, sectioned region picker that returns a Region to its caller. onCreate loads the full
 * and hot lists. Only when the default language contains zh or en does it sort the full list and
 * set up the letter slide bar; it then builds the rows through inflateShowList. That method
 * rebuilds mShowList (header and region rows shown by the adapter) and mHeadMap (header label to
 * row index) together on every search, and the slide bar reads mHeadMap to scroll to a section.
 * The selectCode extra changes the title and makes the adapter show codes.
 */
package com.melnetro.zenvevel.ui.region;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.region.RegionAdapter;
import com.melnetro.zenvevel.adapter.region.RegionItem;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.databinding.ActivityRegionBinding;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.SearchBar;
import com.melnetro.zenvevel.widget.SlideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import melnetro.basecode.utils.LogUtil;

public class RegionActivity extends BaseMvpActivity<ActivityRegionBinding, BasePresenter> implements SearchBar.OnSearchInputListener,
        BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = "RegisterActivity";

    public static final String REGION_RESULT_KEY = "region"; // 返回的选择的国家

    /**
     * Full region list; it is sorted in onCreate when letter headers are used, because the header
     * logic only opens a new section when the initial changes between neighbours.
     */
    private ArrayList<Region> mSrcList;
    /**
     * Regions shown under the hot header, only while the search text is empty.
     */
    private ArrayList<Region> mHotList;
    /**
     * Rows backing the adapter, with header items and region items mixed in display order.
     */
    private ArrayList<RegionItem> mShowList;
    /**
     * Maps a header label to its row index in mShowList; it is cleared and refilled together with
     * that list so the indices stay valid.
     */
    private Map<String, Integer> mHeadMap;
    private RegionAdapter mAdapter;

    /**
     * Header style: isChinese groups by the pinyin initial, isEnglish by the raw first character,
     * and with neither there are no letter headers.
     */
    private boolean isChinese;
    private boolean isEnglish;
    private boolean isSelectCode;

    public static void selectRegion(Activity context, int requestCode, boolean selectCode) {
        Intent region = new Intent(context, RegionActivity.class);
        region.putExtra("selectCode", selectCode);
        context.startActivityForResult(region, requestCode);
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_region;
    }

    @Override
    protected ActivityRegionBinding onBindingView() {
        return ActivityRegionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelectCode = getIntent().getBooleanExtra("selectCode", false);
        if (isSelectCode) {
            mBinding.tbRegion.init(this, R.string.region_code_title);
            mBinding.sbRegion.setHintText(R.string.region_code_search_hint);
        } else {
            mBinding.tbRegion.init(this, R.string.region_title);
            mBinding.sbRegion.setHintText(R.string.region_code_search_hint);
        }
        mBinding.sbRegion.setOnSearchInputListener(this);
        mBinding.sbRegion.showKeyboard(false);

        mSrcList = RegionUtil.getRegionList(getApplicationContext());
        mHotList = RegionUtil.getHotList(getApplicationContext());

        String language = RegionUtil.getDefaultLanguage();
        if (language.contains("zh")) {
            isChinese = true;
        }
        if (language.contains("en")) {
            isEnglish = true;
        }
        // Other languages skip the sorting and the slide bar letters, and get a blank placeholder
        // row after the hot rows instead.
        if (isChinese || isEnglish) {
            Collections.sort(mSrcList, new RegionUtil.ChineseCharComparator());
            initLetters();
        }

        mHeadMap = new HashMap<>();
        mShowList = new ArrayList<>();
        // The first build uses an empty query, so the hot rows and all sections appear.
        inflateShowList("");

        mAdapter = new RegionAdapter(mShowList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setShowCode(isSelectCode);

        mBinding.rvRegion.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRegion.setAdapter(mAdapter);
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        result(position);
    }

    @Override
    public void onSearchInput(String input) {
        inflateShowList(input);
        // inflateShowList changes the adapter's own list in place, so a notify is enough to
        // refresh.
        mAdapter.notifyDataSetChanged();
    }

    private void inflateShowList(String input) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        String[] pinyin;
        // '*' is a start value unlike the expected initials, so the first matching region opens a
        // header.
        char cur = '*';
        char curName;
        String name;

        if (input == null) {
            input = "";
        }
        mShowList.clear();
        mHeadMap.clear();

        showSideBar(input);

        // With an empty query and three hot regions, the hot header is row 0 (stored in mHeadMap)
        // and the hot regions are rows 1 to 3, with letter sections after them.
        if (input.isEmpty()) {
            String hot = getString(R.string.region_head_hot);
            mShowList.add(new RegionItem(hot)); // 头部热门
            mHeadMap.put(hot, 0);
            for (int i = 0; i < mHotList.size(); i++) {
                mShowList.add(new RegionItem(mHotList.get(i)));
            }
            if (!isChinese && !isEnglish) {
                // 占位视图
                mShowList.add(new RegionItem(" "));
            }
        }

        int size = mShowList.size();
        int regionSize = mSrcList.size();
        for (int i = 0; i < regionSize; i++) {
            name = mSrcList.get(i).getName();
            // The filter is a case-sensitive substring match on the name. Skipped regions leave
            // cur unchanged, so headers appear only for initials that still have matches.
            if (!name.contains(input)) {
                continue;
            }
            if (isChinese) {
                try {
                    // Only the first character is converted; the first reading it returns gives
                    // the uppercase initial used as the header.
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(name.charAt(0), format);
                    curName = pinyin[0].charAt(0);
                    if (curName != cur) {
                        cur = curName;
                        mShowList.add(new RegionItem(cur + ""));
                        // The header's index is the row just added, which the slide bar later
                        // scrolls to.
                        mHeadMap.put(cur + "", mShowList.size() - 1);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            // English headers use the raw first character, so they line up with the A to Z slide
            // bar letters only when names start with uppercase letters.
            if (isEnglish && name.charAt(0) != cur) {
                cur = name.charAt(0);
                mShowList.add(new RegionItem(cur + ""));
                mHeadMap.put(cur + "", mShowList.size() - 1);
            }
            mShowList.add(new RegionItem(mSrcList.get(i)));
        }
    }

    private void result(int position) {
        // -1 is RecyclerView's no-position value.
        if (position >= mShowList.size() || position == -1) {
            LogUtil.e(TAG, "Error position onItemClick.");
            return;
        }
        // only region rows (type 0) can be selected, header rows are ignored
        if (mShowList.get(position).getItemType() != 0) {
            return;
        }
        Intent data = new Intent();
        Region region = (Region) mShowList.get(position).getObject();
        data.putExtra(REGION_RESULT_KEY, region);
        setResult(RESULT_OK, data);
        finish();
    }

    private void initLetters() {
        String region_place_hot = getString(R.string.region_head_hot);
        // The slide bar's first label is the hot header text when it equals that literal,
        // otherwise a star. mHeadMap stores the hot header under its own text, so touching the
        // star finds no entry and goes to the scan below.
        String side = !TextUtils.equals("热门", region_place_hot) ? "☆" : region_place_hot;
        final String[] letters = new String[]{side, "A", "B", "C", "D", "E", "F", "G", "H", "I",
                "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
                "T", "U", "V", "W", "X", "Y", "Z"};
        // List view of the letters, so indexOf can find where the scan starts.
        final List headArr = Arrays.asList(letters);

        mBinding.slideBarRegion.setLetters(letters);
        mBinding.slideBarRegion.setOnTouchAssortListener(new SlideBar.OnTouchAssortListener() {

            @Override
            public void onTouchCanceled() {
            }

            @Override
            public void onTouchAssort(String assort) {
                Integer integer = mHeadMap.get(assort);
                // A touched letter without a header scrolls to the next letter that has one; for
                // example, touching X when only Y and Z have headers lands on the Y header.
                if (integer == null) {
                    // 遍历查找有这个assort key的首个code
                    for (int i = headArr.indexOf(assort); i < headArr.size(); i++) {
                        integer = mHeadMap.get(headArr.get(i));
                        if (integer != null) {
                            break;
                        }
                    }
                }
                if (integer != null) {
                    LinearLayoutManager manager = (LinearLayoutManager) mBinding.rvRegion.getLayoutManager();
                    // Offset 0 puts the header row at the top of the list.
                    manager.scrollToPositionWithOffset(integer, 0);
                }
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space, so the list width does not change while a
     * query is typed.
     */
    private void showSideBar(String input) {
        if (input.isEmpty()) {
            mBinding.slideBarRegion.setVisibility(View.VISIBLE);
        } else {
            mBinding.slideBarRegion.setVisibility(View.INVISIBLE);
        }
    }

}
