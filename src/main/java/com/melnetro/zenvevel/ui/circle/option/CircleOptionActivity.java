/*
 * Shows a bottom option list for a moment or a user profile, offering share, follow, report, block
 * or unblock for that author, plus cancel. initData decodes the moment extra, or else the user
 * extra, and asks ShieldPresenter whether the author is already blocked; the list is built only
 * when queryShieldSuccess answers, and the block row's label and action depend on that answer.
 * Share and follow go back to the caller as an activity result, while blocking, unblocking and
 * moment reports go through the presenter, whose callbacks show a toast and close the screen.
 * getOtherTalkID supplies the author's talk id to every presenter call.
 */
package com.melnetro.zenvevel.ui.circle.option;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ShieldModel;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BlackListInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.MyServiceInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityCicleOptionBinding;
import com.melnetro.zenvevel.eventbus.BlockOneCircleListEvent;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.circle.shield.ShieldContract;
import com.melnetro.zenvevel.ui.circle.shield.ShieldPresenter;
import com.melnetro.zenvevel.ui.report.ReportActivity;
import com.melnetro.zenvevel.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

public class CircleOptionActivity extends MvpActivity<ActivityCicleOptionBinding, ShieldContract.ShieldView, ShieldPresenter>
        implements ShieldContract.ShieldView {

    public static final String BUNDLE_MOMENTS_INFO = "bundle_moments_info_info";
    public static final String BUNDLE_USER_INFO = "bundle_moments_user_info";
    public static final String BUNDLE_RESULT_REQUEST = "bundle_result_request";
    /**
     * Values of BUNDLE_RESULT_REQUEST in the result intent, telling the caller which action was
     * picked.
     */
    public static final int CIRCLE_OPTION_SHARE = 0;
    public static final int CIRCLE_OPTION_FOLLOW = 1;
    public static final int CIRCLE_OPTION_BLOCK = 2;
    /**
     * The follow row is offered only when the user-info overload passes this value; other starts
     * leave mFrom at -1.
     */
    public static final int FROM_PERSONAL_INFO = 0;
    public static final String BUNDLE_FROM = "bundle_from";
    private int mFrom;
    private MomentInfo mMomentInfo;
    private UserInfo mUserInfo;

    /**
     * The item position is used as the request code so the caller can tell which list item the
     * result belongs to; this overload delivers the result to the fragment rather than its
     * activity.
     */
    public static void start(Fragment fragment, Context context, int itemPosition, MomentInfo momentsInfo) {
        Intent intent = new Intent(context, CircleOptionActivity.class);
        intent.putExtra(BUNDLE_MOMENTS_INFO, MyApp.getInstance().getGson().toJson(momentsInfo));
        fragment.startActivityForResult(intent, itemPosition);
    }

    public static void start(Activity activity, int itemPosition, MomentInfo momentsInfo) {
        Intent intent = new Intent(activity, CircleOptionActivity.class);
        intent.putExtra(BUNDLE_MOMENTS_INFO, MyApp.getInstance().getGson().toJson(momentsInfo));
        activity.startActivityForResult(intent, itemPosition);
    }

    /**
     * The only entry point that opens the menu for a user without a moment, and the only one that
     * sets BUNDLE_FROM.
     */
    public static void start(Activity activity, int itemPosition, UserInfo userInfo, int from) {
        Intent intent = new Intent(activity, CircleOptionActivity.class);
        intent.putExtra(BUNDLE_USER_INFO, MyApp.getInstance().getGson().toJson(userInfo));
        intent.putExtra(BUNDLE_FROM, from);
        activity.startActivityForResult(intent, itemPosition);
    }

    @Override
    protected ActivityCicleOptionBinding onBindingView() {
        return ActivityCicleOptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public ShieldPresenter createPresenter() {
        return new ShieldPresenter(this);
    }

    @Override
    public void initView() {
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        // The list slides up from 200 px below and fades in from 0.6 to full alpha at the same
        // time, over 200 ms.
        ObjectAnimator descriptionAnimator = ObjectAnimator.ofFloat(mBinding.rcv, "translationY", 200f, 0.f);
        ObjectAnimator mAnimator2 = ObjectAnimator.ofFloat(mBinding.rcv, "alpha", .6f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(descriptionAnimator).with(mAnimator2);
        set.setDuration(200).start();
        mFrom = getIntent().getIntExtra(BUNDLE_FROM, -1);
    }

    @Override
    protected void initData() {
        String momentInfo = getIntent().getStringExtra(BUNDLE_MOMENTS_INFO);
        // An empty or absent moment extra means the screen was opened for a user, so mUserInfo is
        // decoded instead.
        if (!TextUtils.isEmpty(momentInfo)) {
            mMomentInfo = MyApp.getInstance().getGson().fromJson(momentInfo, MomentInfo.class);
        } else mUserInfo = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_USER_INFO), UserInfo.class);
        presenter.queryShield(getOtherTalkID());
    }

    @Override
    protected void initEvent() {
        mBinding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    public void hide() {
        finishSelf();
    }

    private void finishSelf() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void shieldSuccess() {
        //本地存下数据去做动态的过滤
        ShieldModel.addToShieldList(getOtherTalkID());
        ToastUtil.showShortMessage(R.string.shieldSuccess);

        // Posts the blocked author's talk id so subscribers can act on it.
        EventBus.getDefault().post(new BlockOneCircleListEvent(getOtherTalkID()));
        finishSelf();
    }

    @Override
    public void noShieldSuccess() {
        //本地存下数据去做动态的过滤
        ShieldModel.deleteFromShieldList(getOtherTalkID());
        ToastUtil.showShortMessage(R.string.noShieldSuccess);
        finishSelf();
    }

    @Override
    public void commitFinished() {
        ToastUtil.showShortMessage(R.string.report_commit_finished);
        finish();
    }

    @Override
    public void queryShieldSuccess(List<BlackListInfo> infos) {
        List<MyServiceInfo> mList = new ArrayList<>();

        // A null or empty result means the author is not blocked yet, so the row offers blocking.
        boolean noShield = infos == null || infos.size() == 0;
        boolean me = false;
        boolean notFocus = false;
        // Stays at 1 in the user case, so the report row is then shown unless the profile is the
        // current user's.
        Integer scope = 1;
        if (mMomentInfo != null) {
            me = TextUtils.equals(MyApp.getInstance().getTalkId(), mMomentInfo.getTalkId());
            notFocus = mMomentInfo.isConcern();
            // For a moment, a hot-dynamic value of 0 hides the report row.
            scope = mMomentInfo.getHotDynamic();
        } else {
            notFocus = mUserInfo.getIsConcern() == 0;
        }

        //谷歌渠道没有share功能
        if(!UMShareManager.isGooglePlayMarket() && mMomentInfo != null){
            mList.add(new MyServiceInfo(0, R.string.share_title, 0));
        }

        // Example: a moment by another user opened through a moment overload, outside the Google
        // Play build, with hotDynamic 1 and no block entry, gets share, report, block and cancel,
        // four rows; follow is skipped because mFrom is -1.
        if (mFrom == FROM_PERSONAL_INFO) mList.add(new MyServiceInfo(0, notFocus ? R.string.share_un_focus : R.string.share_focus, 1));
        // Report is never offered on one's own moment.
        if (scope != 0 && !me) mList.add(new MyServiceInfo(0, R.string.share_report, 2));
        mList.add(new MyServiceInfo(0, noShield ? R.string.circle_option_shield : R.string.circle_option_un_shield, 3));
        // The last constructor argument matches the type cases in the click handler below.
        mList.add(new MyServiceInfo(R.color.colorAccent, R.string.cancel, 4));

        DialogCircleOptionAdapter dialogCircleOptionAdapter = new DialogCircleOptionAdapter();
        dialogCircleOptionAdapter.setNewData(mList);
        mBinding.rcv.setAdapter(dialogCircleOptionAdapter);

        dialogCircleOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyServiceInfo myServiceInfo = dialogCircleOptionAdapter.getItem(position);
                if (myServiceInfo == null) return;
                switch (myServiceInfo.type) {
                    case 3://屏蔽或者取消屏蔽
                        // Uses the same emptiness test as the row label, so the action always
                        // matches the text shown.
                        if (infos == null || infos.isEmpty()) {
                            presenter.shieldOne(getOtherTalkID());
                        } else {
                            presenter.noShieldOne(getOtherTalkID());
                        }
                        break;
                    case 2://举报
                        // 动态的举报与用户举报不一样，用户举报经过正常流程，动态的举报由服务器完成
                        if (mMomentInfo != null) {
                            // Hides the options panel while the confirm dialog is shown.
                            mBinding.viewContent.setVisibility(View.GONE);
                            // Confirming calls presenter.commit, and the dismiss listener closes
                            // this screen whenever the dialog goes away, whichever button was
                            // used.
                            DialogUtils.showConfirmDialog(
                                    CircleOptionActivity.this,
                                    getString(R.string.report_moments),
                                    dialog -> presenter.commit(mMomentInfo),
                                    dialog -> dialog.dismiss()).setOnDismissListener(dialog -> finishSelf());
                        } else {
                            // User reports are handed to ReportActivity with the user's talk id
                            // and country, and this menu closes at once.
                            ReportActivity.report(CircleOptionActivity.this, mUserInfo.getTalkId(), mUserInfo.getCountry());
                            finishSelf();
                        }

                        break;
                    case 4:
                        finishSelf();
                        break;
                    case 0:
                        Intent intent = new Intent();
                        // Share hands back the original moment JSON unchanged, tagged
                        // CIRCLE_OPTION_SHARE.
                        intent.putExtra(BUNDLE_MOMENTS_INFO, getIntent().getStringExtra(BUNDLE_MOMENTS_INFO));
                        intent.putExtra(BUNDLE_RESULT_REQUEST, CIRCLE_OPTION_SHARE);
                        setResult(Activity.RESULT_OK, intent);
                        finishSelf();
                        break;
                    case 1:
                        intent = new Intent();
                        intent.putExtra(BUNDLE_MOMENTS_INFO, getIntent().getStringExtra(BUNDLE_MOMENTS_INFO));
                        // Follow returns both the moment and user extras as received; the one not
                        // passed at start comes back as null.
                        intent.putExtra(BUNDLE_USER_INFO, getIntent().getStringExtra(BUNDLE_USER_INFO));
                        intent.putExtra(BUNDLE_RESULT_REQUEST, CIRCLE_OPTION_FOLLOW);
                        setResult(Activity.RESULT_OK, intent);
                        finishSelf();
                        break;
                }
            }
        });
    }

    /**
     * The moment's author when a moment was given, otherwise the profile user.
     */
    private String getOtherTalkID() {
        return mMomentInfo != null ? mMomentInfo.getTalkId() : mUserInfo.getTalkId();
    }

}
