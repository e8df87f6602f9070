package com.melnetro.zenvevel.ui.chat.system;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.SystemMessageInfo;
import com.melnetro.zenvevel.databinding.ActivitySystemMessageBinding;
import com.melnetro.zenvevel.eventbus.NewChatSystemMessageEvent;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.system.detail.SystemMessageDetailActivity;
import com.melnetro.zenvevel.utils.DialogUtils;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.CenteredImageSpan;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;

/**
 * 系统消息
 */
public class SystemMessageActivity extends MvpActivity<ActivitySystemMessageBinding, SystemMessageContract.SystemMessageView,
        SystemMessagePresenter> implements SystemMessageContract.SystemMessageView {

    /**
     * Token in message text that getDiamondStr replaces with the coin icon. Only its first
     * occurrence is replaced.
     */
    private static final String DIAMOND_STR_PLACE_HOLDER = "{T}";

    /**
     * Paging walks two lists in turn: unread messages first, then read ones. mPage counts pages
     * within the list that mIsReaded selects, and restarts at 1 when the list switches.
     */
    private int mPage = 1;
    private boolean mIsReaded = false;//是否为已读
    private RcvLoadManger mRcvLoadManger;
    private SystemMessageAdapter mSystemMessageAdapter;
    private ArrayList<SystemMessageInfo> messageInfos = new ArrayList<>();
    /**
     * Set once a divider item (type 1) is in the list, so at most one divider is added until the
     * next refresh clears this flag.
     */
    private boolean hasAddDivider = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.system_message_title);
        EventBus.getDefault().register(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        mSystemMessageAdapter = new SystemMessageAdapter(messageInfos);
        // Tapping the empty or error view runs the same path as pull-to-refresh.
        mRcvLoadManger = new RcvLoadManger(mSystemMessageAdapter, this, view -> mBinding.swipeLoadLayout.onRefresh(mBinding.swipeLoadLayout));
        mRcvLoadManger.setEmptyRes(R.mipmap.ic_no_msg_bg);
        mRcvLoadManger.setEmptyTips(R.string.cur_time_not_system_msg);
        mRcvLoadManger.showLoading();
        mBinding.recyclerView.setAdapter(mSystemMessageAdapter);
        // The first load always asks for unread messages. Read ones are requested later from
        // fillSystemMessageData.
        presenter.queryMessage(mPage, false);
    }

    @Override
    protected void initEvent() {
        mBinding.toolbar.setRightIconClickListener(view -> DialogUtils.showConfirmDialog(this, getString(R.string.system_message_delete_all_confirm), dialog -> {
            presenter.deleteMessage();
            dialog.dismiss();
        }));

        mBinding.swipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                mPage++;
                presenter.queryMessage(mPage, mIsReaded);
            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                // Refresh restarts from the unread list and allows a new divider.
                mPage = 1;
                mIsReaded = false;
                hasAddDivider = false;
                presenter.queryMessage(mPage, mIsReaded);
            }
        });

        addSubscribe(mSystemMessageAdapter.getSubjectItem().subscribe(systemMessageInfo -> {
            SystemMessageDetailActivity.start(this, systemMessageInfo);
            // The item is marked read locally first so the row updates at once. The server call
            // follows, and the detail screen is already opening.
            if (!systemMessageInfo.isRead) {
                systemMessageInfo.isRead = true;
                mSystemMessageAdapter.notifyDataSetChanged();
                presenter.readMessage(systemMessageInfo.id);
            }
        }));
        addSubscribe(mSystemMessageAdapter.getSubjectDelete().subscribe(presenter::deleteMessage));
    }

    /**
     * New messages go on top. The first one that arrives while the list has items also gets a
     * divider below it, separating it from what was already shown. Later ones stack above it
     * without another divider.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewChatSystemMessageEvent(NewChatSystemMessageEvent event) {
        if (event.mSystemMessageInfo == null) return;
        if (mSystemMessageAdapter.getData().size() > 0 && !hasAddDivider) {
            SystemMessageInfo dividerItemInfo = new SystemMessageInfo();
            dividerItemInfo.setItemType(1);
            mSystemMessageAdapter.getData().add(0, dividerItemInfo);
            hasAddDivider = true;
        }
        mSystemMessageAdapter.getData().add(0, event.mSystemMessageInfo);
        mSystemMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter(this);
    }

    @Override
    public void fillSystemMessageData(List<SystemMessageInfo> hasRead, int pageSize, boolean isReaded) {
        if (hasRead == null) {
            hasRead = new ArrayList<>();
        }
        // A divider goes between the two lists only when the first read page brings items and
        // unread ones are already shown.
        if (mPage == 1 && isReaded && !hasAddDivider && mSystemMessageAdapter.getData().size() > 0 && hasRead.size() > 0) {
            hasAddDivider = true;
            SystemMessageInfo dividerItemInfo = new SystemMessageInfo();
            dividerItemInfo.setItemType(1);
            mSystemMessageAdapter.addData(dividerItemInfo);
        }
        // The first unread page replaces the list. So does the first read page when there were no
        // unread messages. Every other page is appended.
        if (mPage == 1 && !isReaded || (isReaded && mPage == 1 && mSystemMessageAdapter.getData().size() == 0)) {
            mRcvLoadManger.showEmpty();
            mSystemMessageAdapter.setNewData(hasRead);
        } else {
            mSystemMessageAdapter.addData(hasRead);
        }

        // A short unread page means the unread list is exhausted, so switch to the read list from
        // page 1. For example, with 7 unread and a page size of 20, those 7 load, then read page 1
        // is requested.
        if (!isReaded && hasRead.size() < pageSize) {
            mPage = 1;
            mIsReaded = true;
            presenter.queryMessage(mPage, mIsReaded);
        }
        // Unread pages always report a full page, since the read list still follows. Read pages
        // report their real count. After a switch, mPage is already 1 here.
        mBinding.swipeLoadLayout.endSwipeLoadWithPageSize(isReaded ? hasRead.size() : pageSize, pageSize, mPage == 1);
    }

    @Override
    public void fillSystemMessageDataError() {
        mBinding.swipeLoadLayout.endSwipeLoad(false, mPage == 1);
        if (mPage > 1) {
            mPage--;
        }
        mRcvLoadManger.showLoadError();
    }

    @Override
    public void readSystemMessageSuccess(Long messageID) {
    }

    @Override
    public void deleteAllSystemMessageSuccess() {
        // Clears the rows locally, then reloads from the server.
        mSystemMessageAdapter.removeAll();
        mBinding.swipeLoadLayout.startRefresh();
    }

    @Override
    public void deleteSystemMessageSuccess(Long messageID) {
        mSystemMessageAdapter.deleteMessage(messageID);
    }

    //获取系统消息中包含钻石图片的String
    public static SpannableString getDiamondStr(SystemMessageInfo systemMessageInfo) {
        LogUtil.d(systemMessageInfo.infoType + ";;;" + systemMessageInfo.title);
        return getDiamondStr(systemMessageInfo.info, systemMessageInfo.infoType, DIAMOND_STR_PLACE_HOLDER);
    }

    //获取系统消息中包含钻石图片的String
    public static SpannableString getDiamondStr(String msg, int msgType) {
        return getDiamondStr(msg, msgType, DIAMOND_STR_PLACE_HOLDER);
    }

    /**
     * 将msg中第一个DiamondStrPlaceHolder替换为钻石图标
     */
    public static SpannableString getDiamondStr(String msg, String diamondStrPlaceHolder) {
        // An empty msg yields an empty SpannableString here, not null.
        SpannableString ss = new SpannableString(msg);
        if (!TextUtils.isEmpty(msg) && msg.contains(diamondStrPlaceHolder)) {
            int index = msg.indexOf(diamondStrPlaceHolder);
            ImageSpan imageSpan = new CenteredImageSpan(MyApp.getInstance(), R.mipmap.plane_coin_icon);
            // INCLUSIVE_EXCLUSIVE: text inserted right before the placeholder joins the span, and
            // text inserted after it does not.
            ss.setSpan(imageSpan, index, index + diamondStrPlaceHolder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 将msg中第一个DiamondStrPlaceHolder替换为钻石图标
     */
    public static SpannableString getDiamondStr(String msg, int msgType, String diamondStrPlaceHolder) {
        // Returns null for a null or empty msg. Otherwise it returns the text with its first
        // placeholder covered by the coin icon.
        if (TextUtils.isEmpty(msg)) {
            return null;
        }
        SpannableString ss = new SpannableString(msg);
        if (!TextUtils.isEmpty(msg) && msg.contains(diamondStrPlaceHolder)) {
            int index = msg.indexOf(diamondStrPlaceHolder);
            ImageSpan imageSpan = new CenteredImageSpan(MyApp.getInstance(), R.mipmap.plane_coin_icon);
            ss.setSpan(imageSpan, index, index + diamondStrPlaceHolder.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    @Override
    protected ActivitySystemMessageBinding onBindingView() {
        return ActivitySystemMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
