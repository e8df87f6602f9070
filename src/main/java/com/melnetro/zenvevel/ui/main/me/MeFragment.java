/*
 * Shows the signed-in user's own profile tab: name, avatar, country flag, signature, interest
 * chips, identity-check label, wallet balance and a horizontal photo album with paging. The
 * presenter fetches data, and results return through the MeView callbacks (fillUserInfo,
 * showMineWalletInfo, onQueryAlbumsSuccess, uploadSuccess and the others), which write into the
 * view binding. EventBus events for user-info, balance, VIP and circle changes trigger re-fetches
 * or redraws. Screens launched with request codes (picture selection, face check, interest
 * editing) report back through onActivityResult. The presenter, the album adapter and the pixel
 * sizes set in initView must exist before any of these callbacks run.
 */
package com.melnetro.zenvevel.ui.main.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.android.hms.common.IapRequestHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.calsarix.openset.ADManager;
import com.luck.picture.lib.config.PictureConfig;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.PhotoAlbumAdapter;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.NewFragmentMeNewBinding;
import com.melnetro.zenvevel.dialog.HttpDialog;
import com.melnetro.zenvevel.eventbus.BalanceChangeEvent;
import com.melnetro.zenvevel.eventbus.ChangeBlurBackgroudEvent;
import com.melnetro.zenvevel.eventbus.OpenVipEvent;
import com.melnetro.zenvevel.eventbus.UserCircleEvent;
import com.melnetro.zenvevel.eventbus.UserInfoChangeEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.ui.BaseLazyFragment;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.album.AlbumDealActivity;
import com.melnetro.zenvevel.ui.mine.auth.FaceAuthActivity;
import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationActivity;
import com.melnetro.zenvevel.ui.mine.information.flag.EditInterestingActivity;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.mine.wallet.accountdetail.AccountDetailActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.translate.MineTranslateActivity;
import com.melnetro.zenvevel.ui.sayhi.SayhiCardActivity;
import com.melnetro.zenvevel.ui.set.SettingActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClipboardUtils;
import com.melnetro.zenvevel.utils.DarkModeUtils;
import com.melnetro.zenvevel.utils.InputUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.WaterWave.util.DisplayUtils;
import com.melnetro.zenvevel.widget.decoration.NewDividerItemDecoration;
import com.melnetro.zenvevel.widget.dialog.PersonAuthDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Acts as both the presenter's view and the shared click handler for the profile rows that
 * initEvent wires to this instance.
 */
public class MeFragment extends BaseLazyFragment<NewFragmentMeNewBinding, MeContract.MeView, MePresenter> implements MeContract.MeView, View.OnClickListener {

    /**
     * Set to false on the first onFragmentResume, so the full-screen loading state appears only
     * once; later resumes refresh without it.
     */
    private boolean mFirst = true;

    private static final int REQUEST_CODE_BIND=1001;
    private static final int REQUEST_CODE_EDIT=1002;
    /**
     * Used for every face-check launch, whether from the status row, the auth dialog, an upload
     * result or fillUserInfo; onActivityResult routes it to onSetFaceAuthSucceed.
     */
    public static final int REQUEST_CODE_AUTH=1003;
    /**
     * Zero until fillShowDuration sees the fragment become visible; a zero value stops a hide
     * event from adding a duration.
     */
    private long mStartShowTime;
    private PhotoAlbumAdapter photoAlbumAdapter;
    private PersonAuthDialog mAuthDialog;
    /**
     * Set by onSelectPicSucceed; when non-empty, the auth dialog's go button uploads this image
     * before the face check instead of starting it with no image.
     */
    private String mAvatarPath;
    /**
     * Lets fillUserInfoError show the error page only on the first failure.
     */
    private boolean mFirstError = true;

    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    @Override
    protected NewFragmentMeNewBinding onLayoutResId() {
        return NewFragmentMeNewBinding.inflate(getLayoutInflater());
    }

    /**
     * Raw defaults that initView replaces with pixel values from 30dp and 10dp; addTextView sizes
     * its chips from them, so initView must run first.
     */
    int maxHeight = 30;
    int pading = 10;
    @Override
    public void initView() {
        maxHeight = DisplayUtils.dp2px(mContext,30);
        pading = DisplayUtils.dp2px(mContext, 10);
        // The toolbar is padded under the status bar, and dark status icons are used only when the
        // app is not in dark mode.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(!DarkModeUtils.isDarkMode(mContext))
                .init();
        // Paired with the unregister in onDestroy, not onDestroyView, so subscribers can still
        // fire while the view is being rebuilt.
        EventBus.getDefault().register(this);
        mBinding.tvTalkid.setText(MyApp.getInstance().getTalkId());

        // Returning false leaves the long click unconsumed, so any other long-click handling on
        // the view still runs after the copy and toast.
        mBinding.tvTalkid.setOnLongClickListener(v -> {
            ClipboardUtils.copyText(getActivity(),MyApp.getInstance().getTalkId(),"talkId");
            ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
            return false;
        });
        mBinding.photoAlbum.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL, false));
        mBinding.photoAlbum.addItemDecoration(new NewDividerItemDecoration(mContext, RecyclerView.HORIZONTAL, false));
        photoAlbumAdapter = new PhotoAlbumAdapter();
        mBinding.photoAlbum.setAdapter(photoAlbumAdapter);
        mBinding.photoAlbum.setNestedScrollingEnabled(false);

        mBinding.photoAlbum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only leftward content movement (dx > 0) can bring the list end closer; other
                // scroll deltas never request a page.
                if (dx > 0) {
                    // anchorIsLoading blocks new requests both while one is in flight and after a
                    // short page has shown there is nothing more.
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager && !anchorIsLoading) {
                        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        int itemCount = recyclerView.getAdapter().getItemCount();
                        //剩下10个item时自动加载下一页
                        if (itemCount >= 40) {
                            if (itemCount <= (lastVisibleItemPosition + 10)) {
                                presenter.qureyAlbum(anchorCurPage + 1, 40);
                                anchorIsLoading = true;
                            }
                        }
                    }
                }
            }
        });
        photoAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The leading AlbumInfo with no url is the add-photo placeholder that
                // onQueryAlbumsSuccess and onInsertAlbumsSuccess put at index 0; tapping it opens
                // the picker, and any real photo opens the album screen.
                if(TextUtils.isEmpty(photoAlbumAdapter.getData().get(position).url)){//第一个照片添加按钮
                    selectPic();
                }else{
                    Intent intent = new Intent();
                    intent.setClass(mContext,AlbumDealActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The extra row is shown only when the current talkId appears in the remote-config list;
        // it is never hidden again here.
        if(ApolloConfig.officialIDList.contains(MyApp.getInstance().getTalkId())){
            mBinding.llMyHttp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if(mFirst){
            mFirst = false;
            mBinding.viewLoading.showLoading();
        }
        // Runs on every resume, so balance and album page 1 are re-fetched each time; page 1
        // replaces the adapter data rather than appending.
        presenter.queryMineWalletInfo();
        presenter.qureyAlbum(1,40);
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        mBinding.imgEdit.setVisibility(View.VISIBLE);
        // Status codes map to label text: 0 and 4 hide the label; 1, 3 and 6 show the in-progress
        // string; 5 and 7 show the failure string; 2 shows the passed string. Other values leave
        // the label unchanged.
        if(MyApp.getInstance().getUserInfo().getIdentStatus()==0 || MyApp.getInstance().getUserInfo().getIdentStatus()==4){
            mBinding.authenticity.setVisibility(View.GONE);
        }else if(MyApp.getInstance().getUserInfo().getIdentStatus()==1 || MyApp.getInstance().getUserInfo().getIdentStatus()==3 || MyApp.getInstance().getUserInfo().getIdentStatus()==6){
            mBinding.authenticity.setVisibility(View.VISIBLE);
            mBinding.authenticity.setText("("+ getString(R.string.person_auth_state_authing) +")");
        }else if(MyApp.getInstance().getUserInfo().getIdentStatus()==5 || MyApp.getInstance().getUserInfo().getIdentStatus()==7){
            mBinding.authenticity.setVisibility(View.VISIBLE);
            mBinding.authenticity.setText("("+ getString(R.string.person_auth_failture_tips) +")");
        }else if(MyApp.getInstance().getUserInfo().getIdentStatus()==2){
            mBinding.authenticity.setVisibility(View.VISIBLE);
            mBinding.authenticity.setText("("+ getString(R.string.person_auth_state_authed) +")");
        }
        // The cached user info drives the first draw; this call fetches fresh data, which comes
        // back through fillUserInfo or fillUserInfoError.
        presenter.queryUserInfo(MyApp.getInstance().getTalkId(),false);
    }

    /**
     * Shows a one-time overlay for users whose identity status is 0, keyed per talkId in shared
     * preferences.
     */
    private void showAuthCover(final UserInfo userInfo){
        if(userInfo.getIdentStatus()!=0){
            return;
        }
        // The stored flag records that the overlay was already shown for this talkId; a missing
        // key reads as false.
        boolean isFirst = (boolean) SPUtil.get(mContext,"Key_AuthCoverTips"+MyApp.getInstance().getTalkId(),false);
        if(isFirst){
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cover_auth,null);
        FrameLayout content = getActivity().findViewById(android.R.id.content);
        // Consuming every touch makes the overlay block all interaction with the screen beneath it
        // until one of its two buttons removes it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        view.findViewById(R.id.img_auth_btn).setOnClickListener(v -> {
            content.removeView(view);
            showPersonAuthDialog();
        });
        view.findViewById(R.id.text_got_it).setOnClickListener(v -> content.removeView(view));
        content.addView(view);
        // The flag is saved as soon as the overlay is added, so it will not show again for this
        // talkId even if the user leaves without tapping a button.
        SPUtil.put(mContext,"Key_AuthCoverTips"+MyApp.getInstance().getTalkId(),true);
    }

    @Override
    public void initEvent() {
        // Reload retries only the user-info query; wallet and album data refresh on the next
        // resume.
        mBinding.viewLoading.setOnReloadListener(v -> {
            presenter.queryUserInfo(MyApp.getInstance().getTalkId(),false);
        });
        mBinding.imgAvatar.setOnClickListener(this);
        mBinding.llMySetting.setOnClickListener(this);
        mBinding.llMyShare.setOnClickListener(this);
        mBinding.imgEdit.setOnClickListener(this);
        mBinding.llAccountDetail.setOnClickListener(this);
        mBinding.photoAlbumView.setOnClickListener(this);
        mBinding.llMyTranlateBag.setOnClickListener(this);
        mBinding.moneyView.setOnClickListener(this);
        mBinding.llMySetting1.setOnClickListener(this);
        mBinding.llMySetting2.setOnClickListener(this);
        mBinding.llMyHttp.setOnClickListener(this);
    }


    /**
     * Builds and shows the identity dialog and keeps it in mAuthDialog so later picture and
     * face-check callbacks can update or dismiss it.
     */
    private void showPersonAuthDialog() {
        mAuthDialog = new PersonAuthDialog.Builder(mContext).setCancelAble(true)
                .setAvatarClickListener((view, v) -> {//做头图片选择
                    selectPic();
                })
                .setOnGoAuthClickListener(v -> {
                    // With a picked image, the upload goes first and uploadSuccess then starts the
                    // face check with the first uploaded path; without one, the face check starts
                    // directly with a null image.
                    if(!TextUtils.isEmpty(mAvatarPath)){//有图片
                        presenter.uploadImage(mAvatarPath);
                    }else{//进入人脸认证
                        FaceAuthActivity.start(this, REQUEST_CODE_AUTH,null,1);
                    }
                })
                .create();
        mAuthDialog.show();

    }

    /**
     * Opens the album picker only when every requested permission is granted; partial grants do
     * nothing. The result returns to this fragment's onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void selectPic() {
        PermissionUtils.album(getActivity(), new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAllGranted) {
                if(isAllGranted){
                    PictureSelectorManager.selectPictureDealAlbum(MeFragment.this);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the end of this page for statistics; onResume starts it with the same label, so
        // the two labels must match.
        UMStatisticsManager.onPageEnd("我的");
    }

    @Override
    public void onResume() {
        super.onResume();
        UMStatisticsManager.onPageStart("我的");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_album_view:
                Intent intent = new Intent();
                intent.setClass(mContext,AlbumDealActivity.class);
                startActivity(intent);
                break;
            case R.id.img_avatar:
                NewPersonalInfoActivity.start(getActivity(), MyApp.getInstance().getUserInfo(),true,8);
                break;
            case R.id.ll_my_setting1:
                //Say hi卡片
                startActivity(new Intent(getActivity(), SayhiCardActivity.class));
                break;
            // Status 0 or 4 hides the label and starts the face check; 5 or 7 shows the failure
            // label and also starts it; 1, 3, 6 and 2 only refresh the label.
            case R.id.ll_my_setting2:
                if(MyApp.getInstance().getUserInfo().getIdentStatus()==0 || MyApp.getInstance().getUserInfo().getIdentStatus()==4){
                    mBinding.authenticity.setVisibility(View.GONE);
                    FaceAuthActivity.start(this, REQUEST_CODE_AUTH,null,1);
                }else if(MyApp.getInstance().getUserInfo().getIdentStatus()==1 || MyApp.getInstance().getUserInfo().getIdentStatus()==3 || MyApp.getInstance().getUserInfo().getIdentStatus()==6){
                    mBinding.authenticity.setVisibility(View.VISIBLE);
                    mBinding.authenticity.setText("("+ getString(R.string.person_auth_state_authing) +")");
                }else if(MyApp.getInstance().getUserInfo().getIdentStatus()==5 || MyApp.getInstance().getUserInfo().getIdentStatus()==7){
                    mBinding.authenticity.setVisibility(View.VISIBLE);
                    mBinding.authenticity.setText("("+ getString(R.string.person_auth_failture_tips) +")");
                    FaceAuthActivity.start(this, REQUEST_CODE_AUTH,null,1);
                }else if(MyApp.getInstance().getUserInfo().getIdentStatus()==2){
                    mBinding.authenticity.setVisibility(View.VISIBLE);
                    mBinding.authenticity.setText("("+ getString(R.string.person_auth_state_authed) +")");
                }
                break;
            case R.id.img_edit:
                EditPersonalInformationActivity.start(this, REQUEST_CODE_EDIT);
                break;
            case R.id.ll_my_wallet:
                RechargeActivity.start(getActivity());
                break;
            case R.id.moneyView:
                // The recharge screen is started from whatever activity ActivityUtils reports as
                // current, not from this fragment's host.
                RechargeActivity.start(ActivityUtils.currentActivity());
                break;
            case R.id.ll_account_detail:
                AccountDetailActivity.start(getActivity());
                break;
            case R.id.ll_my_setting:
                SettingActivity.start(getActivity());
                break;
            case R.id.ll_my_tranlate_bag:
                MineTranslateActivity.start(mContext);
                break;
            case R.id.ll_my_http:
                new HttpDialog.Builder(getActivity()).create().show();
                break;

        }
    }

    @Override
    public void initData() {
        // Draws the cached user object at once; the fresh copy requested in onFragmentFirstVisible
        // redraws it later.
        fillUserInfo(MyApp.getInstance().getUserInfo());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, before the checks below, so the blur event and order
        // recovery happen whether the tab is shown or hidden.
        EventBus.getDefault().post(new ChangeBlurBackgroudEvent(isVisibleToUser));
        supplementHwOrder();
        //顶部banner
        if (isVisibleToUser && getActivity() != null && ApolloConfig.isMeBannerSwitchOpen) {
            ADManager.getSharedInstance().showMeFragmentBanner(getActivity(), mBinding.flBannerContainer);
        }
    }
    /**
     * Opens the interest editor with the current chips and the full interest list, or an empty
     * list when the manager has no data; the result returns under REQUEST_CODE_EDIT.
     */
    public void addInteresting(List<PersonalInformationExtraFlagInfo> personalInformationExtraFlagInfo){
        PersonalInformationExtraFlagInfoWrapInfo data = PersonalInformationExtraFlagInfoManager.getsData();
        EditInterestingActivity.start(this, REQUEST_CODE_EDIT, false,personalInformationExtraFlagInfo,data==null ? new ArrayList<>() : data.interests);
    }

    /**
     * Does nothing when detached. Otherwise, if PayUtils reports isHWPay, it starts the IAP helper
     * and hands any purchase data and signature it returns to a new SelectPayTypePresenter built
     * with null arguments.
     */
    public void supplementHwOrder() {
        if (getActivity() == null) {
            return;
        }
        if(PayUtils.getInstance(getActivity()).isHWPay()){
            IapRequestHelper.initIap(getActivity(), new IapRequestHelper.SupplementHwOrderInterface() {
                @Override
                public void onSupplementHwOrder(String purchaseDataString, String signature) {
                    SelectPayTypePresenter selectPayTypePresenter = new SelectPayTypePresenter(null, null, null);
                    selectPayTypePresenter.supplementHwOrder(getActivity(), purchaseDataString, signature);
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UserCircleEvent(UserCircleEvent userCircleEvent) {
        presenter.queryUserInfo(MyApp.getInstance().getTalkId(),false);
    }

    @Override
    public MePresenter createPresenter() {
        return new MePresenter(this);
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo entity) {
        // Shows totalPrice as plain text through String.valueOf, with no formatting.
        mBinding.moneyView.setText(String.valueOf(entity.totalPrice));
    }

    /**
     * Builds "content" plus two spaces plus the number, with the label small and gray and the
     * number large and bold. Example: content "Likes" and number 12 give "Likes  12"; contentStr
     * has length 7 and endIndex is 9, so span 0–7 gets 12dp text_id and span 7–9 gets 25dp bold
     * text_dark.
     */
    private SpannableString getSpannableString(String content, int number){
        String numberStr = String.valueOf(number);
        String contentStr = content+"  ";
        int endIndex = contentStr.length()+numberStr.length();
        SpannableString spannableString = new SpannableString(contentStr+numberStr);
        //设置字体大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(sizeSpan, 0, contentStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.text_id)),  0, contentStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.text_dark)),  contentStr.length(), endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), contentStr.length(), endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan2, contentStr.length(), endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void fillUserInfo(UserInfo userInfo) {
        // A null user shows the error page and returns before anything is written or cached.
        if (null == userInfo) {
            mBinding.viewLoading.showLoadError();
            return;
        }
        mBinding.viewLoading.showContent();
        // The incoming object is passed to UserUtil before any view is drawn.
        UserUtil.updateUserInfo(userInfo);
        // The displayed name is limited by InputUtil to 20.
        mBinding.txtNickname.setText(InputUtil.getMaxEmxLengthText(userInfo.getName(), 20));
        Region region = RegionUtil.getRegion(mContext, userInfo.getCountry());
        // An unknown country code leaves the previous flag image in place.
        if (null != region){
            int ressource = region.getFlag();
            mBinding.imgCountry.setImageResource(ressource);
        }
        if (!TextUtils.isEmpty(userInfo.getIntroduce())) {

            mBinding.txtPersonalSignature.setText(userInfo.getIntroduce());
            mBinding.txtPersonalSignature.setTextColor(ContextCompat.getColor(getContext(),R.color.txt_gray_9c));
        } else {
            String text = getString(R.string.me_signature_input);
            mBinding.txtPersonalSignature.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_c2));
            mBinding.txtPersonalSignature.setText(text);
        }
        GlideApp.with(this)
                .load(userInfo.getHeadPortraitWithSize())
                .circleCrop()
                .placeholder(userInfo.getPlaceHolder())
                .into(mBinding.imgAvatar);
        GlideApp.with(this).load(userInfo.getHeadPortraitWithSize()).into(mBinding.ivBigHeadPortait);
        // Posts the avatar URL so a blurred background can be built from it.
        EventBus.getDefault().post(new ChangeBlurBackgroudEvent(userInfo.getHeadPortraitWithSize()));
        mBinding.userFlagLayout.fillInfo(userInfo.getSex(),userInfo.getVip(),userInfo.getTalkId(),userInfo.getIdentStatus(),false,2,userInfo.getMedalCode());
        PersonalInformationExtraFlagInfoWrapInfo data = PersonalInformationExtraFlagInfoManager.getsData();
        // The interests from the user object are resolved against the manager's list, or an empty
        // list when that data is not loaded.
        List<PersonalInformationExtraFlagInfo> personalInformationExtraFlagInfos = userInfo.flagGetInterests(false,data==null ? new ArrayList<>() : data.interests);
        addTextView(personalInformationExtraFlagInfos);
        if(userInfo.getIdentStatus()==0 || userInfo.getIdentStatus()==4){
            mBinding.authenticity.setVisibility(View.GONE);
        }else if(userInfo.getIdentStatus()==1 || userInfo.getIdentStatus()==3 || userInfo.getIdentStatus()==6){
            mBinding.authenticity.setVisibility(View.VISIBLE);
            mBinding.authenticity.setText("("+ getString(R.string.person_auth_state_authing) +")");
        }else if(userInfo.getIdentStatus()==5 || userInfo.getIdentStatus()==7){
            mBinding.authenticity.setVisibility(View.VISIBLE);
            mBinding.authenticity.setText("("+ getString(R.string.person_auth_failture_tips) +")");
        }else if(userInfo.getIdentStatus()==2){
            mBinding.authenticity.setVisibility(View.VISIBLE);
            mBinding.authenticity.setText("("+ getString(R.string.person_auth_state_authed) +")");
        }

        // Status 4 or 7 forces a face check; the ActivityUtils check keeps repeated fills, for
        // example from events, from stacking a second FaceAuthActivity.
        if(userInfo.getIdentStatus()==4){
            if(ActivityUtils.getActivity(FaceAuthActivity.class)==null) {
                FaceAuthActivity.start(this, REQUEST_CODE_AUTH,null,1,true);
            }
        }else if(userInfo.getIdentStatus()==7){
            if(ActivityUtils.getActivity(FaceAuthActivity.class)==null) {
                FaceAuthActivity.start(this, REQUEST_CODE_AUTH,null,1,true);
            }
        }
    }

    /**
     * Rebuilds the interest row from scratch: the "add interest" chip always comes first, then one
     * chip per interest in list order.
     */
    private void addTextView(List<PersonalInformationExtraFlagInfo> personalInformationExtraFlagInfos){
        mBinding.tabLayout.removeAllViews();
        TextView addView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, maxHeight);
        addView.setLayoutParams(layoutParams1);
        addView.setBackgroundResource(R.drawable.bg_chat_search_bar);
        addView.setTextColor(ContextCompat.getColor(mContext,R.color.text_dark1));
        addView.setPadding(pading,0,pading,0);
        addView.setText(getString(R.string.add_interest));
        addView.setGravity(Gravity.CENTER);
        addView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_add, 0, 0, 0);
        // Example: if pading is 30 px, the icon gap is 18 px and the interest chips below get a
        // pad of 51 px on each side.
        addView.setCompoundDrawablePadding((int)(pading*0.6));
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addInteresting(personalInformationExtraFlagInfos);
            }
        });
        mBinding.tabLayout.addView(addView);
        int pad = (int)(pading*1.7);
        for (PersonalInformationExtraFlagInfo tab:personalInformationExtraFlagInfos) {
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, maxHeight);
            textView.setLayoutParams(layoutParams2);
            textView.setBackgroundResource(R.drawable.bg_chat_search_bar1);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.text_dark2));
            textView.setPadding(pad,0,pad,0);
            textView.setText(tab.name);
            textView.setGravity(Gravity.CENTER);
            mBinding.tabLayout.addView(textView);
        }
        // The counter shows the number of chips over a fixed 8, for example "3/8"; with no
        // interests it is hidden.
        if(personalInformationExtraFlagInfos.size()>0){
            mBinding.tabView.setVisibility(View.VISIBLE);
            mBinding.tabView.setText(personalInformationExtraFlagInfos.size()+"/"+8);
        }else{
            mBinding.tabView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBanResult(String data) {
        mBinding.viewLoading.showContent();
    }

    @Override
    public void showLogoutResult(String data) {

    }

    @Override
    public void fillUserInfoError() {
        //只在第一次失败时显示错误页
        if (mFirstError) {
            mBinding.viewLoading.showLoadError();
            mFirstError = false;
        }else{
            mBinding.viewLoading.showContent();
        }
    }

    @Override
    public void fillIMUserInfoError() {

    }

    /**
     * On show it stores the current time; on hide it adds the elapsed milliseconds, cast to int,
     * to the stored home-fragment total, but only if a start time was recorded.
     */
    private void fillShowDuration(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mStartShowTime = System.currentTimeMillis();
        } else if(mStartShowTime != 0){
            AppCountInfoManage.addHomeFragmentShowTime((int) (System.currentTimeMillis() - mStartShowTime));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChane(UserInfoChangeEvent emptyBean) {
        // Redraws from the app's cached user object rather than from the event, which carries no
        // data that is read.
        fillUserInfo(MyApp.getInstance().getUserInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChange(BalanceChangeEvent emptyBean) {
        presenter.queryMineWalletInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenVip(OpenVipEvent emptyBean) {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // Redraws only the flag row with the cached user, passing true where fillUserInfo passes
        // false.
        mBinding.userFlagLayout.fillInfo(userInfo, true, 2,userInfo.getMedalCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil.d("MeFragment: requestCode:" + requestCode + "; resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;
        // 相册图片选择
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainSelectorList(data);
            ArrayList<AlbumInfo> imagPathList  = new ArrayList<>();
            for (LocalMedia localMedia : images) {
                String path = localMedia.getAvailablePath();
                int mWidth = localMedia.getWidth();
                int mHeight = localMedia.getHeight();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The reported media size is replaced by the bounds decoded from the file itself
                // when the file can be decoded.
                // Only the header is read, so no pixel memory is allocated. If the file cannot be
                // decoded, BitmapFactory leaves both values at -1.
                options.inJustDecodeBounds = true;//只解析图片边沿，获取宽高
                BitmapFactory.decodeFile(path, options);
                // The media size is kept only when the decode gives positive bounds, so a file
                // that cannot be read still uploads with the picker's own width and height.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    mWidth = options.outWidth;
                    mHeight = options.outHeight;
                }
                AlbumInfo albumInfo = new AlbumInfo(path,mWidth,mHeight);
                imagPathList.add(albumInfo);
            }
            // The whole selection goes up in one call; onInsertAlbumsSuccess receives the stored
            // entries.
            presenter.uploadImages(imagPathList);
        } else if (requestCode == REQUEST_CODE_AUTH) {//人脸识脸
            // A successful face check only dismisses the auth dialog if it is showing; the
            // returned intent is not read.
            onSetFaceAuthSucceed(true);
        }else if(requestCode == REQUEST_CODE_EDIT && data!=null){//编辑资料界面回调
            List<PersonalInformationExtraFlagInfo> personalInformationExtraFlagInfos =  getFlagAndInteresting(data);
            StringBuilder builder = new StringBuilder();
            for (PersonalInformationExtraFlagInfo personalInformationExtraFlagInfo:personalInformationExtraFlagInfos) {
                builder.append(personalInformationExtraFlagInfo.code);
                builder.append(",");
            }
            // Joins codes with commas and drops the trailing one. Example: codes a and b give
            // "a,b," and then "a,b"; an empty list gives "".
            String codes = TextUtils.isEmpty(builder)?"":builder.substring(0, builder.toString().length() - 1);
            // The user is saved only when the joined codes differ from the stored interest string,
            // but the chip row is always rebuilt.
            if(!codes.equals(MyApp.getInstance().getUserInfo().getInterest())){
                MyApp.getInstance().getUserInfo().setInterest(codes);
                presenter.saveUserInfoAvatar(MyApp.getInstance().getUserInfo());
            }
            addTextView(personalInformationExtraFlagInfos);
        }
    }
    /**
     * Parses the JSON list passed back by the editor with Gson; a missing or empty extra gives an
     * empty list.
     */
    private List<PersonalInformationExtraFlagInfo> getFlagAndInteresting(Intent intent){
        if(TextUtils.isEmpty(intent.getStringExtra("bundle_edit_flag_interesting_all"))){
            return new ArrayList<>();

        }
        Type type = new TypeToken<List<PersonalInformationExtraFlagInfo>>() {}.getType();
        return MyApp.getInstance().getGson().fromJson(intent.getStringExtra("bundle_edit_flag_interesting_all"),type);
    }
    public void onSelectPicSucceed(String path) {
        mAvatarPath = path;
        // Calls mAuthDialog without a null check, so showPersonAuthDialog must have run first.
        mAuthDialog.onSelectPicSucceed(path);
        LogUtil.d("--4", "选择新图片或拍照后回调");
    }

    public void onSetFaceAuthSucceed(boolean isLoaFinFirst) {
        if (mAuthDialog != null && mAuthDialog.isShowing()) {//显示person人脸认证
            mAuthDialog.dismiss();
        }
    }

    @Override
    public void uploadSuccess(List<String> path) {
        // Only the first uploaded path is passed to the face check; an empty list would fail at
        // get(0).
        FaceAuthActivity.start(this, REQUEST_CODE_AUTH,path.get(0),1);
    }

    @Override
    public void uploadFail() {
        ToastUtil.showShortMessage(R.string.publish_upload_error);
    }

    /**
     * Cleared only when a page comes back full; it stays set after a short page, which ends paging
     * until page 1 is loaded again.
     */
    private boolean anchorIsLoading = false;
    private int anchorCurPage = 1;
    @Override
    public void onQueryAlbumsSuccess(List<AlbumInfo> data,int page,int pagesize) {
        // Page 1 replaces all adapter data. An empty result shows the upload prompt as the empty
        // view; otherwise the add-photo placeholder is put at index 0 of the list the presenter
        // passed in.
        if(page==1){
            if(data.size()==0){
                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.album_beal_empty,null);
                emptyView.findViewById(R.id.uploadView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectPic();
                    }
                });
                photoAlbumAdapter.setEmptyView(emptyView);
            }else{
                data.add(0,new AlbumInfo());
            }
            photoAlbumAdapter.setNewData(data);
        }else{
            photoAlbumAdapter.addData(data);
        }
        anchorCurPage = page;
        // The placeholder is not counted on page 1. Example: 40 photos make the list 41, 41 - 1 =
        // 40 is not below 40, so paging stays open; a later page of 15 gives 15 < 40, which stops
        // it. An empty page 1 gives -1 and also stops it.
        anchorIsLoading = (page==1 ? data.size()-1 : data.size())<pagesize;
    }

    @Override
    public void onInsertAlbumsSuccess(ArrayList<AlbumInfo> albumInfos) {
        hideProgressView();
        try {
            // Reversing puts the last uploaded item first in the row.
            Collections.reverse(albumInfos);//反转顺序
        }  catch (Exception e) {
        }

        //查询是从第一开始请求,顶部会有一个相机图标
        if(!photoAlbumAdapter.getData().isEmpty()){
            photoAlbumAdapter.addData(1,albumInfos);
        }else{
            albumInfos.add(0,new AlbumInfo());
            photoAlbumAdapter.addData(albumInfos);
        }
    }

}
