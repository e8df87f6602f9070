package com.melnetro.zenvevel.ui.chat.rongim;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ChatExposureInfo;
import com.melnetro.zenvevel.data.CircleMsgNumInfo;
import com.melnetro.zenvevel.data.SystemMessageInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VisitorUserInfo;
import com.melnetro.zenvevel.databinding.FragmentChatRongImBinding;
import com.melnetro.zenvevel.databinding.RongImHeardLayoutBinding;
import com.melnetro.zenvevel.databinding.WeightFragmentChatCircleNoticeBinding;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.eventbus.SayHiListUpdateEvent;
import com.melnetro.zenvevel.greendao.gen.data.SayHiUserInfo;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.ui.BaseFragment;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.flyhistory.FlyHistoryActivity;
import com.melnetro.zenvevel.ui.chat.rongim.exposure.ChatExposureActivity;
import com.melnetro.zenvevel.ui.chat.rongim.exposure.ChatExposureAdapter;
import com.melnetro.zenvevel.ui.chat.rongim.friend.MyFriendsRequestChatAdapter;
import com.melnetro.zenvevel.ui.chat.rongim.like.LikeListChatAdapter;
import com.melnetro.zenvevel.ui.chat.rongim.sayhi.SayHiAdapter;
import com.melnetro.zenvevel.ui.chat.rongim.visitor.VisitorAdapter;
import com.melnetro.zenvevel.ui.chat.system.SystemMessageActivity;
import com.melnetro.zenvevel.ui.circleMsg.CircleMsgNewActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.ui.vip.MyVipActivity;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.ToastUtil;

/**
 * 首页“消息”页：聊天曝光条、系统消息和圈子消息入口、好友请求/访客/喜欢我的人提醒条，
 * 其下为 IM 单聊会话列表和好友请求、访客、喜欢我的人、收到的打招呼四个列表
 */
public class RongIMConversationChatFragment extends BaseFragment implements RongIMConversationContract.RongIMView {

    private static final int REQUEST_CODE_EXPOSURE = 100;
    /**
     * 提醒条的类型：1 好友请求，2 访客，3 喜欢我
     */
    private static final int NOTICE_FRIEND = 1;
    private static final int NOTICE_VISITOR = 2;

    /**
     * 当前的会话列表，好友页搜索本地会话时读取
     */
    public static RongIMConversationAdapter sAdapterMsg;

    private FragmentChatRongImBinding mBinding;
    private RongImHeardLayoutBinding mSystemBinding;
    private RongImHeardLayoutBinding mCircleBinding;
    private RongIMConversationPresenter mPresenter;
    private ChatExposureAdapter mExposureAdapter;
    private ChatNoticeAdapter mNoticeAdapter;
    private MyFriendsRequestChatAdapter mFriendRequestAdapter;
    private VisitorAdapter mVisitorAdapter;
    private LikeListChatAdapter mLikeAdapter;
    private SayHiAdapter mSayHiAdapter;
    private RecyclerView[] mNoticeLists;

    public static RongIMConversationChatFragment newInstance() {
        return new RongIMConversationChatFragment();
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.fragment_chat_rong_im;
    }

    @Override
    protected void onCreateView(View view) {
        mBinding = FragmentChatRongImBinding.bind(view);
        mPresenter = new RongIMConversationPresenter(this);
        mPresenter.attachView(this);
        initConversations();
        initExposure();
        initNoticeLists();
        mBinding.ivGoToFlyHistory.setOnClickListener(v -> FlyHistoryActivity.start(mContext));
        EventBus.getDefault().register(this);
    }

    private void initConversations() {
        sAdapterMsg = new RongIMConversationAdapter(new ArrayList<>(), isVisible -> {
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.rcvMsg.setLayoutManager(layoutManager);
        mBinding.rcvMsg.setAdapter(sAdapterMsg);
        mBinding.swipeLoadMsg.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onRefresh(SwipeLoadHelper helper) {
                mPresenter.getConversationList(0);
            }

            @Override
            public void onLoadMore(SwipeLoadHelper helper) {
                // 从已显示的最后一个会话的时间往前取下一页
                List<UIConversation> data = sAdapterMsg.getData();
                mPresenter.getConversationList(data.isEmpty() ? 0 : data.get(data.size() - 1).getUIConversationTime());
            }
        });
        sAdapterMsg.setOnItemChildClickListener((adapter, v, position) -> {
            UIConversation conversation = sAdapterMsg.getItem(position);
            if (v.getId() == R.id.cyt_container) {
                ImUtils.startPrivateChat(mContext, conversation);
            } else if (v.getId() == R.id.txt_delete) {
                // 删除会话：清空聊天记录并移出列表
                RongIMClient.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, conversation.getConversationTargetId(), null);
                ImUtils.removeConversation(Conversation.ConversationType.PRIVATE, conversation.getConversationTargetId(), null);
                sAdapterMsg.remove(conversation);
                // 重新取会话列表，底栏角标随 IM 未读总数更新
                mPresenter.getConversationList(0);
            }
        });

        mSystemBinding = RongImHeardLayoutBinding.inflate(getLayoutInflater());
        mSystemBinding.tvItemChatConversationName.setText(R.string.system_message_title);
        mSystemBinding.flSystemNotice.setOnClickListener(v -> SystemMessageActivity.start(mContext));
        sAdapterMsg.addHeaderView(mSystemBinding.getRoot());

        mCircleBinding = RongImHeardLayoutBinding.inflate(getLayoutInflater());
        mCircleBinding.tvItemChatConversationName.setText(R.string.circle_message);
        mCircleBinding.flSystemNotice.setOnClickListener(v -> startActivity(new Intent(mContext, CircleMsgNewActivity.class)));
        sAdapterMsg.addHeaderView(mCircleBinding.getRoot());

        // 好友请求、访客、喜欢我的人的数量提醒，点击“查看全部”滚到对应列表
        WeightFragmentChatCircleNoticeBinding noticeBinding = WeightFragmentChatCircleNoticeBinding.inflate(getLayoutInflater());
        LinearLayoutManager noticeLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        noticeBinding.rcvCircleNotice.setLayoutManager(noticeLayoutManager);
        mNoticeAdapter = new ChatNoticeAdapter(new ArrayList<>(), noticeLayoutManager, sAdapterMsg, noticeBinding.getRoot(), mBinding.rcvMsg);
        noticeBinding.rcvCircleNotice.setAdapter(mNoticeAdapter);
        addSubscribe(mNoticeAdapter.getSubject().subscribe(info -> {
            RecyclerView list = mNoticeLists[info.type - 1];
            mBinding.nestedMsg.smoothScrollTo(0, list.getTop());
        }));
    }

    private void initExposure() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mBinding.exposure.rcvExposure.setLayoutManager(layoutManager);
        mExposureAdapter = new ChatExposureAdapter(layoutManager);
        mBinding.exposure.rcvExposure.setAdapter(mExposureAdapter);
        mBinding.exposure.imgExposure.setOnClickListener(v ->
                startActivityForResult(new Intent(mContext, ChatExposureActivity.class), REQUEST_CODE_EXPOSURE));
    }

    private void initNoticeLists() {
        mFriendRequestAdapter = new MyFriendsRequestChatAdapter();
        mFriendRequestAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            VisitorUserInfo item = mFriendRequestAdapter.getItem(position);
            if (v.getId() == R.id.view_container) {
                NewPersonalInfoActivity.start(mContext, item, 5);
            } else if (v.getId() == R.id.tv_item_chat_conversation_time) {
                mPresenter.processFriendRequest(item.getTalkId(), MyFriendsRequestChatAdapter.OnProcessRequestListener.STATE_AGREE);
            } else if (v.getId() == R.id.img_delete) {
                mPresenter.processFriendRequest(item.getTalkId(), MyFriendsRequestChatAdapter.OnProcessRequestListener.STATE_DELETE);
            }
        });

        mVisitorAdapter = new VisitorAdapter(mContext);
        mVisitorAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            VisitorUserInfo item = mVisitorAdapter.getItem(position);
            if (v.getId() == R.id.view_container) {
                NewPersonalInfoActivity.start(mContext, item, 5);
            } else if (v.getId() == R.id.img_delete) {
                mPresenter.deleteVisitor(item.id);
            }
        });

        mLikeAdapter = new LikeListChatAdapter(mContext);
        mLikeAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            VisitorUserInfo item = mLikeAdapter.getItem(position);
            if (v.getId() == R.id.img_delete) {
                mPresenter.deleteLikeRecord(item.getTalkId(), item.getSearchEdgeId());
            } else if (isLocked(item)) {
                // 非会员看不到喜欢我的人，引导开通会员
                MyVipActivity.start(mContext);
            } else if (v.getId() == R.id.view_container) {
                NewPersonalInfoActivity.start(mContext, item, 5);
            } else if (v.getId() == R.id.tv_item_chat_conversation_time) {
                // 回喜欢
                mPresenter.matchUser(item.getTalkId());
            }
        });

        mSayHiAdapter = new SayHiAdapter(mContext);
        mSayHiAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            SayHiUserInfo item = mSayHiAdapter.getItem(position);
            if (v.getId() == R.id.view_container) {
                ChatActivity.navToChat(mContext, item.getTargetTalkId(), item.getName(), item.getSex(), item.getHeadPortrait(),
                        item.getLanguage(), item.getCountry(), null, 1, Conversation.ConversationType.PRIVATE, false, 5);
            }
        });

        BaseQuickAdapter<?, ?>[] adapters = {mFriendRequestAdapter, mVisitorAdapter, mLikeAdapter, mSayHiAdapter};
        mNoticeLists = new RecyclerView[adapters.length];
        for (int i = 0; i < adapters.length; i++) {
            RecyclerView list = new RecyclerView(mContext);
            list.setLayoutManager(new LinearLayoutManager(mContext));
            list.setNestedScrollingEnabled(false);
            list.setAdapter(adapters[i]);
            mBinding.lytMsg.addView(list);
            mNoticeLists[i] = list;
        }
    }

    private boolean isLocked(VisitorUserInfo item) {
        return MyApp.getInstance().getUserInfo().getVip() <= 0 && !item.isUnLock();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getConversationList(0);
        mPresenter.queryUnreadCount();
        mPresenter.getLastSystemMsg();
        mPresenter.queryCircleMsgNum();
        mPresenter.queryChatExposure(1, 0);
        mPresenter.queryChatExposureLastTime();
        mPresenter.queryMyFriendsRequest(1, mTalkId);
        mPresenter.getVisitorList(true, 1);
        mPresenter.getLikeMeList(true, 1);
        mPresenter.getSayHiList(true, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EXPOSURE && resultCode == Activity.RESULT_OK && data != null) {
            ChatExposureActivity.showExposureBoughtAnim(data, mBinding.exposure.imgExposure, () -> {
                mPresenter.queryChatExposure(1, 0);
                mPresenter.queryChatExposureLastTime();
            });
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        mPresenter.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        mPresenter.getConversationList(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSayHiListUpdateEvent(SayHiListUpdateEvent event) {
        mPresenter.getSayHiList(true, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(io.rong.imlib.model.UserInfo userInfo) {
        List<UIConversation> data = sAdapterMsg.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getConversationTargetId(), userInfo.getUserId())) {
                ImUtils.updateConversation(data.get(i), userInfo);
                sAdapterMsg.notifyItemChanged(i + sAdapterMsg.getHeaderLayoutCount());
            }
        }
    }

    // ---- 会话与曝光 ----

    @Override
    public void fillConversationList(boolean isRefresh, List<UIConversation> list) {
        if (isRefresh) {
            sAdapterMsg.setNewData(list);
        } else {
            sAdapterMsg.addData(list);
        }
        mBinding.swipeLoadMsg.endSwipeLoadWithPageSize(list.size(), RongIMConversationPresenter.CONVERSATION_PAGE_COUNT, isRefresh);
    }

    @Override
    public void loadError(boolean isRefresh) {
        mBinding.swipeLoadMsg.endSwipeLoadFailed(isRefresh);
    }

    @Override
    public void fillChatExposure(List<ChatExposureInfo> list, int skip, boolean isRefresh) {
        mExposureAdapter.fillData(list, this, isRefresh);
    }

    @Override
    public void fillChatExposureLastTime(int fetchNum) {
        // 剩余曝光时长（千分比）
        mBinding.exposure.exposureProgressView.setStartProcess(fetchNum);
    }

    @Override
    public void fillUnreadCount(int unreadFriendNum, int unreadVisitorNum, int unreadTalkerNum, int unreadLikeNum) {
        // 依次为好友请求、访客、喜欢我的人、系统消息的未读数
        mNoticeAdapter.fillCount(unreadFriendNum, unreadVisitorNum, unreadTalkerNum, 0);
        showUnread(mSystemBinding, unreadLikeNum);
    }

    @Override
    public void getLastSystemMsgSucced(SystemMessageInfo systemMessageInfo) {
        mSystemBinding.tvItemChatConversationDesc.setText(systemMessageInfo == null ? "" : systemMessageInfo.title);
    }

    private void showUnread(RongImHeardLayoutBinding binding, int count) {
        binding.tvItemChatConversationUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tvItemChatConversationUnread.setText(String.valueOf(count));
    }

    // ---- 未读数 ----

    @Override
    public void fillUnreadMessage(int type, int unreadNum) {
        // IM 未读总数显示在首页底栏的消息角标上
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setMsgUnread(unreadNum);
        }
    }

    @Override
    public void fillCircleMsgNum(CircleMsgNumInfo info) {
        showUnread(mCircleBinding, info.rewardNum + info.commentNum + info.laudNum);
    }

    // ---- 好友请求 ----

    @Override
    public void fillFriends(List<UserInfo> datas, int pageSize, boolean noEndLoading) {
    }

    @Override
    public void fillFriendRequests(List<UserInfo> datas, int pageSize) {
        mFriendRequestAdapter.setNewData(JSON.parseArray(JSON.toJSONString(datas), VisitorUserInfo.class));
    }

    @Override
    public void fillFriendRequestsError() {
    }

    @Override
    public void processFriendRequestSuccess(String talkID, int state) {
        if (state == MyFriendsRequestChatAdapter.OnProcessRequestListener.STATE_AGREE) {
            mFriendRequestAdapter.agreeItem(talkID);
        } else {
            mFriendRequestAdapter.removeItem(talkID);
        }
        mNoticeAdapter.removeItem(NOTICE_FRIEND);
    }

    @Override
    public void deleteFriendSuccess(String friendTalkID) {
    }

    @Override
    public void deleteFriendFail(String friendTalkID) {
    }

    // ---- 喜欢我的人 ----

    @Override
    public void fillLikeMeList(List<VisitorUserInfo> list, boolean isRefresh) {
        mLikeAdapter.addData(list, isRefresh);
    }

    @Override
    public void fillLikeMeListError() {
    }

    @Override
    public void matchSuccess(String otherTalkID, int status) {
        // 回喜欢后这条喜欢记录处理完毕
        for (VisitorUserInfo item : mLikeAdapter.getData()) {
            if (TextUtils.equals(item.getTalkId(), otherTalkID)) {
                mPresenter.deleteLikeRecord(otherTalkID, item.getSearchEdgeId());
                return;
            }
        }
    }

    @Override
    public void deleteLikeRecordSuccess(String talkID, Long id) {
        List<VisitorUserInfo> data = mLikeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getTalkId(), talkID)) {
                mLikeAdapter.remove(i);
                return;
            }
        }
    }

    // ---- 访客 ----

    @Override
    public void fillVisitorList(List<VisitorUserInfo> list, int nextPage, boolean isRefresh) {
        mVisitorAdapter.addData(list, isRefresh);
    }

    @Override
    public void fillVisitorListError() {
    }

    @Override
    public void deleteVisitorSuccess(String recordID) {
        List<VisitorUserInfo> data = mVisitorAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).id, recordID)) {
                mVisitorAdapter.remove(i);
                mNoticeAdapter.removeItem(NOTICE_VISITOR);
                return;
            }
        }
    }

    // ---- 打招呼 ----

    @Override
    public void fillSayHiList(List<SayHiUserInfo> list, int page, boolean isRefresh) {
        mSayHiAdapter.addData(list, isRefresh);
    }

    // ---- 系统消息（本页只显示入口）----

    @Override
    public void fillSystemMessageData(List<SystemMessageInfo> hasRead, int pageSize, boolean isReaded) {
    }

    @Override
    public void fillSystemMessageDataError() {
    }

    @Override
    public void readSystemMessageSuccess(Long messageID) {
    }

    @Override
    public void deleteAllSystemMessageSuccess() {
    }

    @Override
    public void deleteSystemMessageSuccess(Long messageID) {
    }

    // ---- BaseView ----

    @Override
    public void showDataError() {
        ToastUtil.showShortMessage(R.string.error_data);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShortMessage(message);
    }

    @Override
    public void showProgressView() {
    }

    @Override
    public void hideProgressView() {
    }
}
