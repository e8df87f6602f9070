/*
 * Shows one user's profile fields and interest chips, rebuilt from a JSON copy of UserInfo stored
 * in the fragment arguments by newInstance. initView decodes that copy, decides whether the
 * profile is the signed-in user's by comparing talk IDs, and calls fillUserInfo, which fills the
 * text views and builds a new chip adapter; a UserInfoChangeEvent from EventBus refills the same
 * views. On the user's own profile, interests can be edited in EditInterestingActivity, whose
 * result replaces the adapter. On back press the selected IDs are compared with the value the
 * fragment opened with, and a change is uploaded once through the presenter. EventBus registration
 * in initView is paired with unregistration in onDestroyView.
 */
package com.melnetro.zenvevel.ui.mine.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.UserInfoChangeEvent;
import com.melnetro.zenvevel.ui.MvpFragment;
import com.melnetro.zenvevel.ui.mine.information.flag.EditInterestingActivity;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInfoInterestingAdapter;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.utils.AgeUtils;
import com.melnetro.zenvevel.utils.BackPressedListener;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.RegionUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import melnetro.basecode.utils.ToastUtil;

public class PersonalInformationFragment extends MvpFragment<androidx.viewbinding.ViewBinding, PersonalInformationContract.PersonalInformationView, PersonalInformationPresenter> implements PersonalInformationContract.PersonalInformationView, BackPressedListener {

    private static final String BUNDLE_FROM_MATCH = "bundle_from_match";
    /**
     * Argument key for the Gson JSON form of the UserInfo; initView decodes it with the same
     * app-wide Gson instance.
     */
    private static final String BUNDLE_USER_INFO = "bundle_user_info";
    private static final int REQUEST_ADD_FLAG = 1001;
    private static final int REQUEST_ADD_INTERESTING = 1002;

    @BindView(R.id.txt_type_interesting)
    TextView mTxtTypeInteresting;
    @BindView(R.id.img_add_interesting)
    ImageView mImgAddInteresting;
    @BindView(R.id.img_delete_interesting)
    ImageView mImgDeleteInteresting;
    @BindView(R.id.rcv_interesting)
    RecyclerView mRcvInteresting;

    @BindView(R.id.txt_content_first)
    TextView mTxtContentFirst;
    @BindView(R.id.view_bg_first)
    View mViewBgFirst;
    @BindView(R.id.txt_type_second)
    TextView mTxtTypeSecond;
    @BindView(R.id.txt_content_second)
    TextView mTxtContentSecond;
    @BindView(R.id.txt_content_constellation)
    TextView mTxtContentConstellation;
    @BindView(R.id.txt_content_address)
    TextView mTxtContentAddress;
    @BindView(R.id.txt_content_school)
    TextView mTxtContentSchool;
    @BindView(R.id.txt_content_education)
    TextView mTxtContentEducation;
    @BindView(R.id.txt_content_profession)
    TextView mTxtContentProfession;
    @BindView(R.id.txt_content_company)
    TextView mTxtContentCompany;

    @BindView(R.id.lyt_first)
    View mLytFirst;
    @BindView(R.id.line_flag_divider)
    View mLineFlag;
    @BindView(R.id.cyt_flag)
    View mCytFlag;

    /**
     * Becomes true once an interest upload has been sent, so a later back press is let through
     * instead of uploading again.
     */
    private boolean mUploaded;
    private String mUploadedFLagID;
    /**
     * Interest ID string the fragment opened with, with null turned into "", used as the baseline
     * for change detection on back press.
     */
    private String mUploadInterestingID;
    /**
     * True when the shown profile's talk ID equals the app's own; it picks the birthday or the
     * language and age layout and enables interest editing.
     */
    private boolean mIsMySelf;

    private UserInfo mCurrentUser;
    /**
     * Replaced on every fillUserInfo call and every OK activity result; it supplies both the chips
     * shown and the selected IDs read on back press.
     */
    private PersonalInfoInterestingAdapter mExtraInterestingAdapter;

    public static PersonalInformationFragment newInstance(UserInfo userInfo) {
        return newInstance(userInfo, false);
    }


    /**
     * Serializing to JSON in the Bundle lets the fragment rebuild its user from the arguments
     * alone, including after the system recreates it.
     */
    public static PersonalInformationFragment newInstance(UserInfo userInfo, boolean fromMatch) {
        Bundle args = new Bundle();
        String userInfoJsonStr = MyApp.getInstance().getGson().toJson(userInfo);
        args.putString(BUNDLE_USER_INFO, userInfoJsonStr);
        args.putBoolean(BUNDLE_FROM_MATCH, fromMatch);
        PersonalInformationFragment fragment = new PersonalInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_personal_infomation;
    }

    @Override
    public void initView() {
        // Interest tags wrap like chips, at most five per row; nested scrolling is off so the list
        // moves with its scrolling parent.
        mRcvInteresting.setLayoutManager(ChipsLayoutManager.newBuilder(mContext).setMaxViewsInRow(5).build());
        mRcvInteresting.setNestedScrollingEnabled(false);
        // Registration comes before the null-arguments return, so the unregister in onDestroyView
        // always has a matching register.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        Gson gson = MyApp.getInstance().getGson();
        mCurrentUser = gson.fromJson(arguments.getString(BUNDLE_USER_INFO), UserInfo.class);
        mUploadedFLagID = mCurrentUser.getIndividuality();
        // Turning null into "" lets the equals and concatenation checks in
        // isChildRequestBackPressed run without null handling.
        if (mUploadedFLagID == null) mUploadedFLagID = "";

        mUploadInterestingID = mCurrentUser.getInterest();
        if (mUploadInterestingID == null) mUploadInterestingID = "";

        // This must run before fillUserInfo, which branches on mIsMySelf.
        mIsMySelf = MyApp.getInstance().getTalkId().equals(mCurrentUser.getTalkId());
        fillUserInfo(mCurrentUser);
        if (mIsMySelf) {
            mImgAddInteresting.setVisibility(View.VISIBLE);
            mImgDeleteInteresting.setVisibility(View.VISIBLE);
            // The own-profile layout hides the first row, whose text fillUserInfo only sets for
            // other users' profiles.
            mLytFirst.setVisibility(View.GONE);
            mTxtTypeSecond.setText(R.string.personal_info_birthday);
        } else {
            mImgAddInteresting.setVisibility(View.GONE);
            mImgDeleteInteresting.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.img_delete_interesting)
    public void toggleDeleteInteresting() {
    }

    @OnClick(R.id.img_add_interesting)
    public void addInteresting() {
        // Passes the chips currently shown and the full interest catalogue from the manager; the
        // edited list comes back through onActivityResult.
        EditInterestingActivity.start(this, REQUEST_ADD_INTERESTING, false,mExtraInterestingAdapter.getData(), PersonalInformationExtraFlagInfoManager.getsData().interests);
    }

    @Override
    public PersonalInformationPresenter createPresenter() {
        return new PersonalInformationPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, rebuilds the chip list from the JSON list in
        // the "bundle_edit_flag_interesting_all" extra.
        if (resultCode == Activity.RESULT_OK) {
            String jsonStr = data.getStringExtra("bundle_edit_flag_interesting_all");
            Gson gson = MyApp.getInstance().getGson();
            // The anonymous subclass captures the full generic type
            // List<PersonalInformationExtraFlagInfo>, so Gson builds typed elements rather than
            // plain maps.
            Type token = new TypeToken<List<PersonalInformationExtraFlagInfo>>() {
            }.getType();
            List<PersonalInformationExtraFlagInfo> personalInformationExtraFlagInfos = gson.fromJson(jsonStr, token);
            mExtraInterestingAdapter = new PersonalInfoInterestingAdapter(personalInformationExtraFlagInfos);
            mRcvInteresting.setAdapter(mExtraInterestingAdapter);
        }
    }

    @Override
    public void updateUserInfoSuccess(UserInfo result) {
        // A successful upload closes the host screen, finishing the back navigation that
        // isChildRequestBackPressed held back.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void updateUserInfoFail(UserInfo result) {
        // mUploaded stays true after a failure, so the next back press leaves without another
        // upload.
        ToastUtil.showShortMessage(R.string.complete_upload_info_error);
    }

    @Override
    public boolean isChildRequestBackPressed() {
        // Other users' profiles never hold back the back press.
        if (!mIsMySelf) return false;
        String selectInterestingIDs = mExtraInterestingAdapter.getSelectIDs();
        // The interests count as changed unless both strings are empty or they are equal: uploaded
        // "" and selected "" gives false; uploaded "" and selected "7" gives true; uploaded "7"
        // and selected "7" gives false; uploaded "7" and selected "" gives true, because "" + "7"
        // is not empty and the strings differ.
        boolean isInterestingChanged = !TextUtils.isEmpty(selectInterestingIDs + mUploadInterestingID) && (TextUtils.isEmpty(mUploadInterestingID) || !mUploadInterestingID.equals(selectInterestingIDs));

        // Returning true consumes the back press; the screen then closes in updateUserInfoSuccess,
        // or a toast is shown in updateUserInfoFail.
        if (!mUploaded && isInterestingChanged) {
            mUploaded = true;
            mCurrentUser.setInterest(selectInterestingIDs);
            presenter.updateUserInfo(mCurrentUser);
            return true;
        }
        return false;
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
    public void uploadHeadPortraitSuccess(final UserInfo result) {

    }

    @Subscribe
    public void onUserInfoChane(UserInfoChangeEvent event) {
        // Replacing mCurrentUser here means a later interest upload sends the refreshed user, not
        // the copy decoded from the arguments.
        mCurrentUser = event.mUserInfo;
        fillUserInfo(mCurrentUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void fillUserInfo(UserInfo userInfo) {
        if (mIsMySelf) {
            // Own profile shows the birthday formatted by DateUtil; other profiles show the
            // language name and an age computed from the same birthday.
            String showSecondContent = DateUtil.getYYMMDDHorizontalLine(userInfo.getBirthday());
            mTxtTypeSecond.setText(R.string.personal_info_birthday);
            mTxtContentSecond.setText(showSecondContent);
        } else {
            String languageName = RegionUtil.getLanguageName(MyApp.getInstance(), userInfo.getLanguage());
            mTxtContentFirst.setText(languageName);
            mTxtTypeSecond.setText(R.string.personal_info_age);
            mTxtContentSecond.setText(AgeUtils.getAge(userInfo.getBirthday()));
        }
        mTxtContentConstellation.setText(userInfo.getConstellation());
        mTxtContentAddress.setText(userInfo.getAddress());
        mTxtContentSchool.setText(userInfo.getSchool());
        mTxtContentEducation.setText(userInfo.getEducation());
        mTxtContentProfession.setText(userInfo.getProfession());
        mTxtContentCompany.setText(userInfo.getCorporation());

        // This reads mCurrentUser rather than the parameter; both callers pass mCurrentUser, so
        // they are the same object. Rebuilding the adapter drops any chip edits not yet uploaded.
        mExtraInterestingAdapter = new PersonalInfoInterestingAdapter(mCurrentUser.flagGetInterests(false, PersonalInformationExtraFlagInfoManager.getsData().interests));
        mRcvInteresting.setAdapter(mExtraInterestingAdapter);
    }
}
