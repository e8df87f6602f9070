package com.melnetro.zenvevel.ui.chat.rongim;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.FragmentChatRongImBinding;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.ui.BaseFragment;
import com.melnetro.zenvevel.ui.chat.flyhistory.FlyHistoryActivity;
import com.melnetro.zenvevel.utils.ImUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页“消息”页：IM 中的单聊会话列表，点击进入聊天
 */
public class RongIMConversationChatFragment extends BaseFragment {

    /**
     * 当前的会话列表，好友页搜索本地会话时读取
     */
    public static RongIMConversationAdapter sAdapterMsg;

    private FragmentChatRongImBinding mBinding;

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
        sAdapterMsg = new RongIMConversationAdapter(new ArrayList<>(), isVisible -> {
        });
        mBinding.rcvMsg.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rcvMsg.setAdapter(sAdapterMsg);
        sAdapterMsg.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.cyt_container) {
                ImUtils.startPrivateChat(mContext, sAdapterMsg.getItem(position));
            }
        });
        mBinding.ivGoToFlyHistory.setOnClickListener(v -> FlyHistoryActivity.start(mContext));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void loadConversations() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<UIConversation> list = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    UIConversation uiConversation = new UIConversation(conversation);
                    // 没有缓存时会去请求，结果由 onUserInfoEvent 更新
                    UserInfo userInfo = ImUtils.getUserInfoFromCache(conversation.getTargetId());
                    if (userInfo != null) {
                        ImUtils.updateConversation(uiConversation, userInfo);
                    }
                    list.add(uiConversation);
                }
                sAdapterMsg.setNewData(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        loadConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfo userInfo) {
        List<UIConversation> data = sAdapterMsg.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getConversationTargetId(), userInfo.getUserId())) {
                ImUtils.updateConversation(data.get(i), userInfo);
                sAdapterMsg.notifyItemChanged(i);
            }
        }
    }
}
