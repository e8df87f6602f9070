/*
 * Searchable list for choosing a language, returned to the caller through setResult. The local
 * flag from the start intent chooses which list RegionUtil supplies and how the adapter shows it,
 * and it is echoed back in the result. mSrcList keeps the full list while mLangList holds the
 * entries matching the search text. The adapter is built on mLangList and refreshed after each
 * filter.
 */
package com.melnetro.zenvevel.ui.region;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.LanguageAdapter;
import com.melnetro.zenvevel.data.Language;
import com.melnetro.zenvevel.databinding.ActivityLanguageBinding;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.widget.SearchBar;

import java.util.ArrayList;
import java.util.List;

import melnetro.basecode.utils.LogUtil;

public class LanguageActivity extends BaseMvpActivity<ActivityLanguageBinding, BasePresenter> implements SearchBar.OnSearchInputListener,
        BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = "LanguageActivity";

    public static final String RESULT_KEY = "language";
    /**
     * Result extra that carries the mLocal flag back, so a caller can tell which list the choice
     * came from.
     */
    public static final String RESULT_KEY_LOCAL = "language_local";
    private static final String BUNDLE_LOCAL = "bundle_local";

    private List<Language> mLangList;
    private List<Language> mSrcList;
    private LanguageAdapter mAdapter;

    private boolean mLocal;

    /**
     * Shorthand that opens the non-local list.
     */
    public static void start(Activity activity, int reqCode) {
        start(activity, reqCode, false);
    }

    public static void start(Activity activity, int reqCode, boolean local) {
        Intent intent = new Intent(activity, LanguageActivity.class);
        intent.putExtra(BUNDLE_LOCAL, local);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_language;
    }

    @Override
    protected ActivityLanguageBinding onBindingView() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tbLanguage.init(this, R.string.language_title);
        mBinding.sbLanguage.setHintText(R.string.language_search_hint);
        mBinding.sbLanguage.setOnSearchInputListener(this);
        mBinding.sbLanguage.showKeyboard(false);

        mLocal = getIntent().getBooleanExtra(BUNDLE_LOCAL, false);
        mSrcList = RegionUtil.getLanguageList(this, mLocal);

        mLangList = new ArrayList<>();
        // The adapter holds mLangList itself, so search must clear and refill that same list
        // rather than replace it.
        mAdapter = new LanguageAdapter(mLangList, mLocal);
        mAdapter.setOnItemClickListener(this);

        mBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvLanguage.setAdapter(mAdapter);

        getWindow().setBackgroundDrawable(null);
        // An empty query matches every name, so the list starts filled with the whole source list.
        search("");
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
        search(input);
    }

    private void search(String keyWords) {
        if (keyWords == null) {
            keyWords = "";
        }
        mLangList.clear();
        for (Language language : mSrcList) {
            // Matching is a case-insensitive substring test on the name; for example "ENG" matches
            // "English".
            if (language.getName().toLowerCase().contains(keyWords.toLowerCase())) {
                mLangList.add(language);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void result(int position) {
        // -1 is RecyclerView's no-position value; larger positions are checked against the full
        // list size.
        if (position >= mSrcList.size() || position == -1) {
            LogUtil.e(TAG, "Error position onItemClick.");
            return;
        }
        Intent data = new Intent();
        // The clicked position indexes the filtered list when it has entries, and the full list
        // when the filter left it empty.
        data.putExtra(RESULT_KEY, (mLangList.size() > 0 ? mLangList : mSrcList).get(position));
        data.putExtra(RESULT_KEY_LOCAL, mLocal);
        setResult(RESULT_OK, data);
        finish();
    }

}
