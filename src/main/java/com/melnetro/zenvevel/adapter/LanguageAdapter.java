/*
 * Marks which language row matches the current language code: the constructor settles the code
 * once, and convert compares each item's code with it to set selection and the img view.
 */
package com.melnetro.zenvevel.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Language;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.utils.LanguageUtils;

import java.util.List;
import java.util.Locale;

/**
 * 语言列表的适配器 有选中状态
 */
public class LanguageAdapter extends BaseQuickAdapter<Language, BaseViewHolder> {

    /**
     * Language alone or language and country joined by a hyphen, e.g. "en" or "en-US"; fixed after
     * construction.
     */
    private String mCurrentLocal;

    public LanguageAdapter(List<Language> data, boolean getFromSys) {
        super(R.layout.item_language, data);
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // Falls back to the system locale when no user is stored.
        if (getFromSys || userInfo == null) {
            Locale current = LanguageUtils.getLanguage(MyApp.getInstance());
            mCurrentLocal = current.getLanguage();
            if (!TextUtils.isEmpty(current.getCountry())) {
                mCurrentLocal += ("-" + current.getCountry());
            }
        } else {
            mCurrentLocal = userInfo.getLanguage();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Language item) {
        View container = helper.getView(R.id.cyt_container);
        // Exact match, so item "en" does not match "en-US".
        if (item.getCode().equals(mCurrentLocal)) {
            container.setSelected(true);
            helper.setGone(R.id.img, true);
        } else {
            container.setSelected(false);
            helper.setGone(R.id.img, false);
        }
        helper.setText(R.id.tv_item_language, item.getName());
    }
}
