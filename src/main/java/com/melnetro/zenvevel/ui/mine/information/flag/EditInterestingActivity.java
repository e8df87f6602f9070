/*
 * Lets the user pick at most eight tags, either personal flags or hobbies, from a chip list and
 * returns the picks to the caller as JSON. The start methods pass the current picks and all
 * choices as Gson JSON extras. initData decodes both, marks each choice whose name matches a
 * current pick, and keeps hasSelectedCount in step as chips are toggled. Tapping the counter label
 * confirms: a result is set only if something was toggled, and then the activity finishes. Leaving
 * with back sets no result.
 */
package com.melnetro.zenvevel.ui.mine.information.flag;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityEditInterestingBinding;
import com.melnetro.zenvevel.ui.MvpActivity;

import java.util.List;

import melnetro.basecode.utils.ToastUtil;

public class EditInterestingActivity extends MvpActivity<ActivityEditInterestingBinding, EditFlagOrInterestingContract.EditFlagOrInterestingView,
        EditFlagOrInterestingPresenter> implements EditFlagOrInterestingContract.EditFlagOrInterestingView {

    /**
     * Read from the intent in initData; it only chooses the toolbar title.
     */
    private boolean mFlag;
    /**
     * Public because the caller reads the chosen tags back from the result intent under this key.
     */
    public final static String BUNDLE_EDIT_FLAG_INTERESTING_ALL = "bundle_edit_flag_interesting_all";
    private final static String BUNDLE_IS_FLAG = "bundle_is_flag";
    private final static String BUNDLE_SELECTED = "bundle_selected";
    private final static String BUNDLE_ALL = "bundle_all";
    private final int MAX_SELECT_COUNT = 8;
    private PersonalInfoInterestingAdapter mAdapterCanSelected;
    /**
     * Maintained by increments and decrements rather than recounted from the adapter, so it must
     * change exactly when a chip's selected state flips.
     */
    private int hasSelectedCount = 0;
    /**
     * Set on the first accepted toggle and never reset, so toggling a chip on and off again still
     * returns a result.
     */
    private boolean mChange = false;

    /**
     * Both lists are serialized with the app's Gson, and the result comes back to this activity's
     * onActivityResult with requestCode.
     */
    public static void start(Activity activity, int requestCode, boolean isFlag, List<PersonalInformationExtraFlagInfo> selected, List<PersonalInformationExtraFlagInfo> canSelected) {
        Intent intent = new Intent(activity, EditInterestingActivity.class);
        intent.putExtra(BUNDLE_IS_FLAG, isFlag);
        intent.putExtra(BUNDLE_SELECTED, MyApp.getInstance().getGson().toJson(selected));
        intent.putExtra(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(canSelected));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity variant, but the result is delivered to the fragment.
     */
    public static void start(Fragment fragment, int requestCode, boolean isFlag, List<PersonalInformationExtraFlagInfo> selected, List<PersonalInformationExtraFlagInfo> canSelected) {
        Intent intent = new Intent(fragment.getActivity(), EditInterestingActivity.class);
        intent.putExtra(BUNDLE_IS_FLAG, isFlag);
        intent.putExtra(BUNDLE_SELECTED, MyApp.getInstance().getGson().toJson(selected));
        intent.putExtra(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(canSelected));
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        mBinding.rcvCanSelect.setLayoutManager(
                ChipsLayoutManager.newBuilder(this)
                        .setMaxViewsInRow(5)
                        .build());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to true, which shows the flag title.
        mFlag = intent.getBooleanExtra(BUNDLE_IS_FLAG, true);
        mBinding.toolbar.init(this, mFlag ? R.string.personal_info_customer_flag_title : R.string.hobby_select_title);
        String selected = intent.getStringExtra(BUNDLE_SELECTED);
        String all = intent.getStringExtra(BUNDLE_ALL);
        List<PersonalInformationExtraFlagInfo> selectedData = MyApp.getInstance().getGson().fromJson(selected, new
                TypeToken<List<PersonalInformationExtraFlagInfo>>() {
                }.getType());
        List<PersonalInformationExtraFlagInfo> allData = MyApp.getInstance().getGson().fromJson(all, new
                TypeToken<List<PersonalInformationExtraFlagInfo>>() {
                }.getType());
        // Matching is by name, and the count rises once per matching pair. The count therefore
        // equals the number of marked chips only when names are unique within each list; for
        // example, a name listed twice among the picks marks one chip but counts two.
        if (selectedData != null && !selectedData.isEmpty()) {
            for (PersonalInformationExtraFlagInfo selectedItem : selectedData) {
                for (PersonalInformationExtraFlagInfo allItem : allData) {
                    if (TextUtils.equals(selectedItem.name, allItem.name)) {
                        allItem.selected = true;
                        ++hasSelectedCount;
                    }
                }
            }
        }
        updateSelectedNum();
        mAdapterCanSelected = new PersonalInfoInterestingAdapter(allData);
        mAdapterCanSelected.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalInformationExtraFlagInfo item = mAdapterCanSelected.getData().get(position);
                // Adding is refused once eight are picked, but removing is always allowed. For
                // example, at 8 tapping an unmarked chip shows the limit toast, while tapping a
                // marked one drops the count to 7.
                if (!item.selected && hasSelectedCount >= MAX_SELECT_COUNT) {
                    ToastUtil.showShortMessage(getString(R.string.personal_info_flag_max_select, MAX_SELECT_COUNT));
                } else {
                    // The count is adjusted from the state before toggle flips it.
                    if (item.selected) {
                        --hasSelectedCount;
                    } else {
                        ++hasSelectedCount;
                    }
                    mAdapterCanSelected.toggle(position);
                    mChange = true;
                    updateSelectedNum();
                }
            }
        });
        mBinding.rcvCanSelect.setAdapter(mAdapterCanSelected);
    }

    private void updateSelectedNum() {
        // Builds the label with full-width parentheses around the count, such as "（3）" after the
        // has-selected text.
        String title = getString(R.string.has_selected) + "（" + hasSelectedCount + "）";
        mBinding.tvHasSelected.setText(title);
    }

    @Override
    protected void initEvent() {
        // The counter label doubles as the confirm button.
        mBinding.tvHasSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick1();
            }
        });
    }

    @Override
    public EditFlagOrInterestingPresenter createPresenter() {
        return new EditFlagOrInterestingPresenter(this);
    }

    public void onClick1() {
       // With no change, finish runs without setResult, so the caller sees a cancelled result.
       // With a change but nothing picked, RESULT_OK is returned with no extra.
       if (mChange){
           Intent intent = new Intent();
           if (!mAdapterCanSelected.getSelectInteresting().isEmpty()) {
               intent.putExtra(BUNDLE_EDIT_FLAG_INTERESTING_ALL, MyApp.getInstance().getGson().toJson(mAdapterCanSelected.getSelectInteresting()));
           }
           setResult(RESULT_OK, intent);
       }
        finish();
    }

    @Override
    protected ActivityEditInterestingBinding onBindingView() {
        return ActivityEditInterestingBinding.inflate(getLayoutInflater());
    }

    /**
     * The shared view contract's callbacks do nothing here, and both change checks report false.
     */
    @Override
    public void updateUserInfoSuccess(UserInfo userInfo) {

    }

    @Override
    public void updateUserInfoFail(UserInfo userInfo) {

    }

    @Override
    public boolean isHeadPortraitChanged() {
        return false;
    }

    @Override
    public boolean isNickNameChanged() {
        return false;
    }

    @Override
    public void uploadHeadPortraitSuccess(UserInfo userInfo) {

    }

    /**
     * No result is set before finishing, so leaving with back discards the edits.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_interesting;
    }
}
