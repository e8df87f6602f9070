/*
 * First setup screen where the user picks a language and a region before registration. init takes
 * both from device defaults and shows them. Tapping either field opens LanguageActivity or
 * RegionActivity for a result, and onActivityResult writes the returned choice back into mRegion
 * or mLanguage and refreshes the view. The next button copies mLanguage onto mRegion and hands
 * that Region to RegisterOneActivity, so these two fields are the state passed forward.
 */
package com.melnetro.zenvevel.ui.region;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.Language;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.databinding.ActivityFirstSelectBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.register.RegisterOneActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.utils.RegionUtil;

import java.util.ArrayList;

import melnetro.basecode.utils.ToastUtil;

public class FirstSelectActivity extends BaseMvpActivity<ActivityFirstSelectBinding, BasePresenter> implements View.OnClickListener {

    private static final String TAG = "FirstSelectActivity";

    /**
     * Request codes that tell the two pickers apart in onActivityResult; they only need to differ
     * from each other.
     */
    private static final int REQ_CODE_REGION = 1;
    private static final int REQ_CODE_LANGUAGE = 2;

    /**
     * Full region list loaded in init; it is searched for the default locale and also sent along
     * to the region picker.
     */
    private ArrayList<Region> mRegionList;
    private Region mRegion;
    /**
     * Language code of the current choice, taken from the device default or set to "en" in init,
     * and replaced when the language picker returns a different code.
     */
    private String mLanguage;

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_first_select;
    }

    @Override
    protected ActivityFirstSelectBinding onBindingView() {
        return ActivityFirstSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        mLanguage = RegionUtil.getDefaultLanguage();
        String langName = RegionUtil.getLanguageName(this, mLanguage);
        // If the device default has no display name, the code switches to "en" so the label shows
        // the English entry instead of nothing.
        if (TextUtils.isEmpty(langName)) {
            mLanguage = "en";
            langName = RegionUtil.getLanguageName(this, mLanguage);
        }
        mBinding.tvFirstSelectLanguage.setText(langName);
        // 地区
        String locale = RegionUtil.getDefaultLocale();
        mRegionList = RegionUtil.getRegionList(getApplicationContext());
        // mRegion stays null when no region matches the locale; updateRegionInfo and toRegister
        // both check for that case.
        mRegion = RegionUtil.getRegion(mRegionList, locale);

        updateRegionInfo();

        mBinding.tvFirstSelectRegion.setOnClickListener(this);
        mBinding.tvFirstSelectLanguage.setOnClickListener(this);
        mBinding.layoutFirstStepNext.setOnClickListener(this);
    }

    private void selectRegion() {
        Intent region = new Intent(this, RegionActivity.class);
        region.putParcelableArrayListExtra("regions", mRegionList);
        startActivityForResult(region, REQ_CODE_REGION);
    }

    private void selectLanguage() {
        Intent language = new Intent(this, LanguageActivity.class);
        startActivityForResult(language, REQ_CODE_LANGUAGE);
    }

    private void toRegister() {
        if (mRegion == null) {
            ToastUtil.showShortMessage(R.string.first_select_null_region);
        } else {
            // The chosen language travels inside the Region extra, so RegisterOneActivity gets
            // both values from one object.
            mRegion.setLanguage(mLanguage);
            Intent intent = new Intent(FirstSelectActivity.this, RegisterOneActivity.class);
            intent.putExtra("region", mRegion);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_first_select_region:
                selectRegion();
                break;
            case R.id.tv_first_select_language:
                selectLanguage();
                break;
            case R.id.layout_first_step_next:
                // The count is recorded before toRegister checks the region, so a tap with no
                // region still adds to it while only the toast is shown.
                AppCountInfoManage.addRegisterStepLanguageAndCitizenship();
                toRegister();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here without data, and both choices stay as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQ_CODE_REGION) {
            Region region = data.getParcelableExtra("region");
            if (region == null) {
                return;
            }
            mRegion = region;
            updateRegionInfo();
        } else if (requestCode == REQ_CODE_LANGUAGE) {
            Language language = data.getParcelableExtra("language");
            // changeToNewLanguage ignores a null language or one equal to the current code, so
            // picking the same language again saves nothing.
            changeToNewLanguage(language);
        }
    }

    private void updateRegionInfo() {
        if (mRegion != null) {
            mBinding.tvFirstSelectRegion.setText(mRegion.getName());
            // The flag is passed to Glide as an Integer, which Glide loads as a resource id, and
            // is cropped to a circle.
            GlideApp.with(this).load(Integer.valueOf(mRegion.getFlag())).circleCrop().into(mBinding.ivFirstSelectRegion);
        }
    }

    private void changeToNewLanguage(Language language) {
        if (language != null && language.getCode() != null) {
            if (!language.getCode().equals(mLanguage)) {
                mLanguage = language.getCode();
                mBinding.tvFirstSelectLanguage.setText(language.getName());
                LanguageUtils.saveSelectLanguage(this, mLanguage, false);
            }
        }
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // No presenter is used, so the base class is given null.
        return null;
    }

}
