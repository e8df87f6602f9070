/*
 * Home screen fragment that hosts the paged home content in a view pager with a tab bar, plus a
 * slide-in filter panel, an update banner and a daily activity-bag dialog. Panel edits go to
 * pending fields and reach the committed fields only on tv_sure, which then posts them in a
 * HomeEventBus event; opening the panel or tapping a tab resets the pending values. Pay activities
 * load in initData, and the dialog is offered from setUserVisibleHint, which also times each
 * visible period. EventBus registration in onFragmentFirstVisible is undone in onDestroyView.
 */
package com.melnetro.zenvevel.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.yun.twowayslider.TwoWaySlider;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.HomeUserInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PayactivitysInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.databinding.NewHomeFragmentLayout2Binding;
import com.melnetro.zenvevel.eventbus.HomeEventBus;
import com.melnetro.zenvevel.eventbus.UpdateEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.BaseLazyFragment;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DarkModeUtils;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.version.UpdateManager;
import com.melnetro.zenvevel.widget.CustomerTabLayout;
import com.melnetro.zenvevel.widget.dialog.ActivityBagDialog;
import com.melnetro.zenvevel.widget.popup.HomePopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;

/**
 * 首页
 */

public class NewHomeFragment extends BaseLazyFragment<NewHomeFragmentLayout2Binding, HomeFragmentContract.HomeContentView, HomePresenter>
        implements View.OnClickListener, HomePopupWindow.OnHomeSexSelectListener, HomeFragmentContract.HomeContentView {
    /**
     * Filter values per page index, read for the page at CUR_PAGE_INDEX when the panel is reset;
     * this class reads both statics but never writes them.
     */
    public static Map<Integer, HomeFragment.MainSearchParam> PARAM_MAP = new HashMap<>();
    public static int CUR_PAGE_INDEX = 0;
    /**
     * Start of the current visible period in ms, or 0 while the fragment is not visible.
     */
    private long mStartShowTime;

    private ActivityBagDialog activityBagDialog;//活动包弹层
    private List<PayactivitysInfo> payactivitysInfoList;
    private static final int REQUEST_CODE_RECHARGE = 1001;

    /**
     * Committed filters: the values last confirmed with tv_sure and sent in the event.
     */
    private int sexSelect = 2; // 0女 1男 2全部
    private int beginBirthday = 12;// 起始年龄
    private int endBirthday = 72;
    private String country = "";
    private String alliance = "";

    /**
     * Pending copies edited while the panel is open; closing the panel without confirming leaves
     * the committed values untouched.
     */
    private int sexSelect1 = 2; // 0女 1男 2全部
    private int beginBirthday1 = 12;// 起始年龄
    private int endBirthday1 = 72;
    private String country1 = "";
    private String alliance1 = "";

    /**
     * Committed alliance button id; chickId1 is its pending copy and stays 0 until the radio group
     * reports a change.
     */
    private int chickId = R.id.button_all;
    private int chickId1 ;

    @Override
    protected NewHomeFragmentLayout2Binding onLayoutResId() {
        return NewHomeFragmentLayout2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreateView(View view) {
        super.onCreateView(view);
        // ImmersionBar is set up with both the tab row and the panel's main container as title
        // bars; the status-bar font is dark only when dark mode is off.
        ImmersionBar.with(this).titleBar(mBinding.lytTab).statusBarDarkFont(!DarkModeUtils.isDarkMode(mContext)).init();

        ImmersionBar.with(this).titleBar(mBinding.rlSearchSelectContainerMain).statusBarDarkFont(!DarkModeUtils.isDarkMode(mContext)).init();
        mBinding.ivHomeMoreSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSelectView();
            }
        });


    }


    @Override
    public void onClick(View v) {
        // The cancel icons and a tap on the panel background close it without committing; each sex
        // button changes only sexSelect1 and leaves exactly one of the three buttons selected.
        switch (v.getId()) {
            case R.id.im_cancel:
            case R.id.im1_cancel:
            case R.id.rl_search_select_container:
                closeSelectView();
                break;
            case R.id.btn_select_woman:
                sexSelect1 = 0;
                clearSelectState();
                mBinding.btnSelectWoman.setSelected(true);
                break;
            case R.id.btn_select_man:
                sexSelect1 = 1;
                clearSelectState();
                mBinding.btnSelectMan.setSelected(true);
                break;
            case R.id.btn_all:
                sexSelect1 = 2;
                clearSelectState();
                mBinding.btnAll.setSelected(true);
                break;

            case R.id.tv_sure://搜索条件 确认完成
                // Copies the pending values to the committed fields; country is not copied here
                // and is posted as it stands. If the alliance radio never changed, chickId1 is
                // still 0, so chickId becomes 0, which openSelectView maps back to button_all.
                sexSelect = sexSelect1;
                beginBirthday = beginBirthday1;
                endBirthday = endBirthday1;
                alliance = alliance1;
                chickId = chickId1;
                closeSelectView();
                // The committed filters go out as a HomeEventBus event on the default bus.
                HomeEventBus homeEventBus = new HomeEventBus();
                homeEventBus.setAlliance(alliance);
                homeEventBus.setCountry(country);
                homeEventBus.setBeginBirthday(beginBirthday);
                homeEventBus.setEndBirthday(endBirthday);
                homeEventBus.setSexSelect(sexSelect);
                EventBus.getDefault().post(homeEventBus);

                break;

            default:
                break;
        }
    }

    /**
     * 清除筛选状态
     */
    private void clearSelectState() {
        mBinding.btnSelectMan.setSelected(false);
        mBinding.btnSelectWoman.setSelected(false);
        mBinding.btnAll.setSelected(false);
    }

    /**
     * 开启搜索界面
     */
    private void openSelectView() {
        // The animation starts before the panel is made visible, and then the pending values are
        // reset from the committed ones.
        mBinding.rlSearchSelectContainer.startAnimation(makeInChildBottomAnimation(getActivity()));
        mBinding.rlSearchSelectContainer.setVisibility(View.VISIBLE);
        setDeuaultSearchUI();

        // check() fires the radio listener only when the id differs from the one already checked,
        // which puts alliance1 and chickId1 back to the committed choice; a chickId of 0 selects
        // button_all.
        mBinding.qmuiButton.check(chickId == 0 ? R.id.button_all : chickId);
    }

    /**
     * If PARAM_MAP has an entry for CUR_PAGE_INDEX, its sex and ages overwrite the committed
     * values; the pending copies, the sex buttons and the age label then follow the committed
     * values.
     */
    private void setDeuaultSearchUI() {
        clearSelectState();
        if (PARAM_MAP.get(CUR_PAGE_INDEX) != null) {
            sexSelect = PARAM_MAP.get(CUR_PAGE_INDEX).sex;
            beginBirthday = PARAM_MAP.get(CUR_PAGE_INDEX).beginBirthday;
            endBirthday = PARAM_MAP.get(CUR_PAGE_INDEX).endBirthday;
        }
        sexSelect1 = sexSelect;
        beginBirthday1 = beginBirthday;
        endBirthday1 = endBirthday;
        //筛选 - 性别
        if (sexSelect == 0) {
            mBinding.btnSelectWoman.setSelected(true);
        } else if (sexSelect == 1) {
            mBinding.btnSelectMan.setSelected(true);
        } else {
            mBinding.btnAll.setSelected(true);
        }

        //筛选 - 年龄
        mBinding.tvAgeMiddle.setText(beginBirthday + " - " + endBirthday);

    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        clearSelectState();
        // The slider writes only the pending ages and the label, so moving it and then cancelling
        // changes nothing.
        mBinding.ageSeekbar.setOnSeekBarChangeListener(new TwoWaySlider.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progressLeft, int progressRight) {
                Log.e("onProgressChanged", "onProgressChanged:" + progressLeft + "  right:" + progressRight);
                mBinding.tvAgeMiddle.setText(progressLeft + " - " + progressRight);
                beginBirthday1 = progressLeft;
                endBirthday1 = progressRight;
            }
        });

        //注册订阅服务
        EventBus.getDefault().register(this);
        // With the bus registered, later UpdateEvent posts refresh the banner through
        // onUpdateTitle, while checkUpdate covers the state right now.
        checkUpdate();

    }

    /**
     * Loads the panel's enter animation with an accelerating interpolator; it is static and needs
     * only a context.
     */
    public static Animation makeInChildBottomAnimation(Context mContext) {
        Animation mAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_top_in);
        mAnim.setInterpolator(new AccelerateInterpolator());
        mAnim.setStartTime(200);
        return mAnim;
    }

    /**
     * 关闭搜索界面
     */
    private void closeSelectView() {
        if (mBinding.rlSearchSelectContainer != null) {
            mBinding.rlSearchSelectContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTitle(UpdateEvent event) {
        mBinding.updateTitleHome.setVersionInfo(Config.getVersionInfo());
    }


    /**
     * check update
     */
    private void checkUpdate() {
        UpdateManager manager = new UpdateManager(mContext);
        if (manager.checkShowTitle()) {
            mBinding.updateTitleHome.setVersionInfo(Config.getVersionInfo());
        }
    }

    @Override
    public void initView() {
        // Stores the new id as chickId1, then maps each alliance button to a pending alliance code
        // and clears country1; an id not listed keeps the previous pending codes.
        mBinding.qmuiButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                chickId1=checkId;

                switch (checkId) {
                    case R.id.button_all:

                        country1 = "";
                        alliance1 = "";
                        break;
                    case R.id.button2:

                        country1 = "";
                        alliance1 = "CCCP";
                        break;
                    case R.id.button3:

                        country1 = "";
                        alliance1 = "EU";
                        break;
                    case R.id.button4:

                        country1 = "";
                        alliance1 = "KKC";
                        break;
                    case R.id.button5:

                        country1 = "";
                        alliance1 = "SA";
                        break;

                    case R.id.button8:

                        country1 = "";
                        alliance1 = "CLS";
                        break;

                    case R.id.button9:

                        country1 = "";
                        alliance1 = "RESTS";
                        break;
                    default:
                        break;
                }
            }
        });

        // The pager uses the child fragment manager, so its pages are children of this fragment.
        mBinding.viewPager.setAdapter(new HomeContentViewPagerAdapter(getChildFragmentManager()));
        mBinding.toolbarChat.setupWithViewPager(mBinding.viewPager, false);
        // Tapping a tab resets the panel for the current page and closes it, dropping any pending
        // edits.
        mBinding.toolbarChat.setOnClickItemLisener(new CustomerTabLayout.OnClickItemLisener() {
            @Override
            public void onClick(int index) {
                setDeuaultSearchUI();
                closeSelectView();
            }
        });
        // The tab bar and the pager are both moved to index 1, so the second page shows first and
        // the tab matches it.
        mBinding.toolbarChat.setCurrentSelected(1);
        mBinding.viewPager.setCurrentItem(1);


    }


    public static NewHomeFragment newInstance() {
        NewHomeFragment homeFragment = new NewHomeFragment();
        Bundle bundle = new Bundle();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void initEvent() {
        // The panel controls share this fragment's onClick; ivHomeMoreSelection has its own
        // listener, set in onCreateView.
        mBinding.btnSelectMan.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
        mBinding.imCancel.setOnClickListener(this);
        mBinding.im1Cancel.setOnClickListener(this);
        mBinding.btnSelectWoman.setOnClickListener(this);
        mBinding.btnAll.setOnClickListener(this);
        mBinding.rlSearchSelectContainer.setOnClickListener(this);
        mBinding.rlSearchSelectContainerMain.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // 活动包：加载后，可见时按 setUserVisibleHint 的规则弹出
        addSubscribe(new ActivityModel().queryPayActivity(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                super.onSucceed(data);
                // A missing activitys array leaves the list null, which setUserVisibleHint treats
                // as not loaded; an empty array gives an empty list, which reaches showActivityBag
                // but builds no dialog.
                JSONArray activitys = data.getJSONArray("activitys");
                payactivitysInfoList = activitys == null ? null : activitys.toJavaList(PayactivitysInfo.class);
                // The data may arrive after the fragment became visible, so the visible path is
                // replayed; fillShowDuration keeps the existing start time because it is already
                // non-zero.
                if (getUserVisibleHint()) {
                    setUserVisibleHint(true);
                }
            }
        }));
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }


    @Override
    public void fillRechargeSort(List<RechargeSortInfo> sortInfoList) {

    }

    @Override
    public void showMineWalletInfo(MineAssetInfo assetInfo) {
    }

    /**
     * Each call updates the visible-time counter. When the fragment is visible and activities are
     * loaded, it offers the dialog unless the stored date equals today's, then runs showFloatBtn.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fillShowDuration(isVisibleToUser);
        String act_lastShowTime = (String) SPUtil.get(MyApp.getInstance(), isShowActivityDialogKey, "");
        String today = DateUtil.getYYMMDDTodayFromCalendar();
        boolean isShowToday = TextUtils.equals(act_lastShowTime, today);

        if (isVisibleToUser && payactivitysInfoList != null) {
            if (!isShowToday) {
                showActivityBag();
            }
            showFloatBtn();
        }
    }

    /**
     * Opens a period on the first visible call and closes it on the first hidden call; repeated
     * calls of the same kind change nothing. Shown at time T and hidden at T plus 90000 ms, it
     * adds 90000 to the counter and resets the start to 0.
     */
    private void fillShowDuration(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (mStartShowTime == 0) {
                mStartShowTime = System.currentTimeMillis();
            }
        } else if (mStartShowTime != 0) {
            // The elapsed ms is narrowed to int for AppCountInfoManage.
            AppCountInfoManage.addHomeFragmentShowTime((int) (System.currentTimeMillis() - mStartShowTime));
            mStartShowTime = 0;
        }
    }

    /**
     * Per-user preferences key built from the talk id when the fragment is constructed; its stored
     * value is the date the dialog was last shown.
     */
    private String isShowActivityDialogKey = MyApp.getInstance().getTalkId() + "isShowMainActivityDialog";

    /**
     * 显示活动包
     */
    private void showActivityBag() {
        // Users of type 2 never get the dialog.
        if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
            return;
        }
        // A dialog is built only with an activity present, no existing dialog and a non-empty
        // list, so one view builds it at most once.
        if (getActivity() != null && activityBagDialog == null) {
            if (payactivitysInfoList != null && payactivitysInfoList.size() > 0) {
                // Today's date is stored before the dialog shows, so setUserVisibleHint won't
                // offer it again that day, even if it is dismissed at once.
                SPUtil.put(MyApp.getInstance(), isShowActivityDialogKey, DateUtil.getYYMMDDTodayFromCalendar());
                activityBagDialog = new ActivityBagDialog.Builder(getActivity())
                        .setCancelable(true)
                        .setMan(MyApp.getInstance().getUserInfo().getSex() == 1)
                        .setBgUrl(payactivitysInfoList.get(0).getPopupImage())
                        .create();

                // A tap is ignored when ClickUtil.cantClick says so; otherwise the first activity
                // becomes a RechargeSortInfo and the pay-type screen opens with
                // REQUEST_CODE_RECHARGE, whose result comes back to onActivityResult.
                activityBagDialog.setOnClickLisenter(new ActivityBagDialog.OnClickLisenter() {
                    @Override
                    public void onClick() {
                        if (ClickUtil.cantClick()) {
                            return;
                        }
                        if (payactivitysInfoList != null && payactivitysInfoList.size() > 0) {
                            PayactivitysInfo payactivitysInfo = payactivitysInfoList.get(0);
                            RechargeSortInfo rechargeSort = new RechargeSortInfo();
                            rechargeSort.price = payactivitysInfo.getPrice();
                            rechargeSort.usPrice = payactivitysInfo.getUsPrice();
                            rechargeSort.code = payactivitysInfo.getProductCode();
                            rechargeSort.orderType = 6;//需要传的值6
                            rechargeSort.productType = 6;//需要传的值6
                            rechargeSort.channelLocal = 26;
                            SelectPayTypeActivity.start(getActivity(), rechargeSort, REQUEST_CODE_RECHARGE);
                        }
                    }
                });
            }
        }
        // An existing dialog is shown again even when nothing was built in this call.
        if (activityBagDialog != null) {
            activityBagDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the registration in onFragmentFirstVisible; nulling the dialog
        // lets showActivityBag build a fresh one for the next view.
        EventBus.getDefault().unregister(this);
        if (activityBagDialog != null) {
            activityBagDialog.dismiss();
            activityBagDialog = null;
        }
    }

    @Override
    public void onQueryAlbumsError() {

    }

    @Override
    public void onQueryAlbumsSuccess(List<HomeUserInfo> users, int pagenum, int nextPage) {


    }

    @Override
    public void onHomeSexSelected(int sexIndex) {
    }

    /**
     * Set by showFloatBtn so that its work runs at most once per fragment instance.
     */
    private boolean hasShow = false;

    /**
     * Returns early for type-2 users, when there is no activity, or after the first run; otherwise
     * it only sets hasShow.
     */
    private void showFloatBtn() {
        if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (hasShow) {
            return;
        }
        hasShow = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the activity recharge request is handled, and then it is
        // only logged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_RECHARGE) {
            LogUtil.d("onActivityResult", "onActivityResult");

        }
    }


}
