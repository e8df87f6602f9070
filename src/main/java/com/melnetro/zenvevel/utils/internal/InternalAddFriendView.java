/*
 * A button view that accepts pending friend requests in bulk. A click loads up to 1000 candidates.
 * Each user's request is then accepted on the server and followed by a new-friend IM message, in
 * batches of at most five. Every user that finishes, whether its steps succeed or fail, goes
 * through addSendCount(), which either ends the run or waits once the current batch is done and
 * then starts the next one. The wait grows with the value from
 * InternalHelloTool.printThreadSize().
 */
package com.melnetro.zenvevel.utils.internal;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserinfoWrapInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rong.ISendMessageCallbackAdapter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.ImUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class InternalAddFriendView extends FrameLayout {

    /**
     * Upper bound on requests fired together; the next batch starts only after all of them have
     * reported back.
     */
    private static final int MAX_BATCH_NUM = 5;

    private ImageView ivAdd;
    private ProgressBar progress;
    private RelativeLayout rlInfo;
    private TextView tvProgress;
    private TextView tvThread;
    private TextView tvWait;

    private List<UserInfo> mUserInfos;
    /**
     * Size of the batch in flight, compared with mBatchSendCount to tell when the whole batch has
     * reported.
     */
    private int mBatchMaxSendNum = 0;
    private int mBatchSendCount = 0;
    /**
     * Serves both as the number of users finished and as the index of the next user to send, which
     * holds because batches run in list order.
     */
    private int mSendCount = 0;
    private String mTalkId;
    private OnAddBatchListener mOnAddBatchListener;

    public void setOnAddBatchListener(OnAddBatchListener onAddBatchListener) {
        mOnAddBatchListener = onAddBatchListener;
    }

    public InternalAddFriendView(Context context) {
        this(context, null);
    }

    public InternalAddFriendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InternalAddFriendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mUserInfos = new ArrayList<>();
        mTalkId = MyApp.getInstance().getTalkId();
        LayoutInflater.from(context).inflate(R.layout.layout_internal_add_friend, this, true);
        ivAdd = findViewById(R.id.iv_internal_add_friend);
        progress = findViewById(R.id.pb_internal_add_friend);
        rlInfo = findViewById(R.id.rl_internal_add_friend);
        tvProgress = findViewById(R.id.tv_internal_add_friend_progress);
        tvThread = findViewById(R.id.tv_internal_add_friend_thread);
        tvWait = findViewById(R.id.tv_internal_add_friend_wait);

        // The button is hidden while loading and during a run, so a click normally starts a fresh
        // run.
        ivAdd.setOnClickListener(view -> queryFriendBatch());
    }

    private void addFriendBatch() {
        String talkId = MyApp.getInstance().getTalkId();
        RetrofitManager.getService().disposeBatchFriendRequest(3, talkId).compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void vo) {
                        super.onSucceed(vo);
                        if (mOnAddBatchListener != null) {
                            mOnAddBatchListener.onAddBatchSucceed();
                        }
                    }

                    @Override
                    public void onFailed(int apiCode, String errorMsg) {
                        super.onFailed(apiCode, errorMsg);
                    }
                });
    }

    private void queryFriendBatch() {
        // Resetting before the query keeps a repeated run from appending to earlier results.
        mUserInfos.clear();
        mSendCount = 0;
        showProgress(true);
        RetrofitManager.getService().queryAddFriendList(1000, 1, mTalkId)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<UserinfoWrapInfo>() {
                    @Override
                    public void onSucceed(UserinfoWrapInfo result) {
                        super.onSucceed(result);
                        // A null result or user list leaves the list empty, so sendBatchRequest
                        // ends the run at once.
                        if (result != null && result.users != null) {
                            mUserInfos.addAll(result.users);
                        }

                        showProgress(false);
                        showInfo(true);
                        sendBatchRequest(mSendCount);
                    }

                    @Override
                    public void onFailed(int apiCode, String errorMsg) {
                        super.onFailed(apiCode, errorMsg);
                        // On failure only the spinner is hidden; the button shows again and the
                        // listener is not called.
                        showProgress(false);
                    }
                });
    }

    /**
     * The IM message is sent only after the server accepts, while a server failure counts the user
     * as done at once so the batch can still complete.
     */
    private void updateFriendReq(String friendId, String friendName, String friendLangeuage) {
        RetrofitManager.getService().disposeFriendRequest(3, mTalkId, friendId).compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void vo) {
                        super.onSucceed(vo);
                        sendIMMessage(friendId, friendName, friendLangeuage);
                    }

                    @Override
                    public void onFailed(int apiCode, String errorMsg) {
                        super.onFailed(apiCode, errorMsg);
                        addSendCount();
                    }
                });
    }

    /**
     * Example with 12 users: after the fifth report both counters are 5, so a delayed batch starts
     * at index 5; after the twelfth report mSendCount equals the size and the run finishes.
     */
    private void addSendCount() {
        mSendCount += 1;
        mBatchSendCount += 1;
        updateProgress(mSendCount, -1, -1);
        if (mSendCount >= mUserInfos.size()) {
            sendFinish();
        } else {
            // The next batch is scheduled only once every request of the current one has reported,
            // since mBatchSendCount is reset per batch.
            if (mBatchSendCount >= mBatchMaxSendNum) {
                delayBatchSend(InternalHelloTool.printThreadSize());
            }
        }
    }

    private void sendBatchRequest(int startIndex) {
        int num = mUserInfos.size() - startIndex;
        // With 12 users and startIndex 10, num becomes 2, so the last batch sends users 10 and 11.
        num = num > MAX_BATCH_NUM ? MAX_BATCH_NUM : num;
        mBatchMaxSendNum = num;
        // Reached with an empty list, because otherwise addSendCount finishes the run before
        // startIndex reaches the size.
        if (num <= 0 || mBatchMaxSendNum <= 0) {
            sendFinish();
            return;
        }

        mBatchSendCount = 0;
        int len = startIndex + num;
        for (int i = startIndex; i < len; i++) {
            UserInfo user = mUserInfos.get(i);
            updateFriendReq(user.getTalkId(), user.getName(), user.getLanguage());
        }
    }

    /**
     * Maps the value to a wait: below 200 gives 1100 ms, below 300 gives 2000, below 400 gives
     * 5000 and anything else 10000; for example 250 waits 2000 ms.
     */
    private void delayBatchSend(int threadNum) {
        int wait = 1100;
        if (threadNum < 200) {
            wait = 1100;
        } else if (threadNum < 300) {
            wait = 2000;
        } else if (threadNum < 400) {
            wait = 5000;
        } else {
            wait = 10000;
        }

        updateProgress(mSendCount, threadNum, wait);
        System.gc();
        int finalWait = wait;
        // new Handler() binds to the current thread's Looper, so this path must run on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int num = InternalHelloTool.printThreadSize();
                // Above 400 the wait repeats at 10000 ms until the value drops, and the next batch
                // then resumes at mSendCount.
                if (num > 400) {
                    delayBatchSend(num);
                } else {
                    sendBatchRequest(mSendCount);
                }
            }
        }, finalWait);
    }

    private void sendIMMessage(String targetId, String targetName, String targetLanguage) {
        ISendMessageCallbackAdapter callBack = new ISendMessageCallbackAdapter() {
            @Override
            public void onSuccess(Message o) {
                addSendCount();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                addSendCount();
            }
        };
        ImUtils.sendNewFriendMessage(targetName, targetId, targetLanguage, callBack);
    }

    private void sendFinish() {
        showInfo(false);
        if (mOnAddBatchListener != null) {
            mOnAddBatchListener.onAddBatchSucceed();
        }
    }

    private void showProgress(boolean isShow) {
        ivAdd.setVisibility(isShow ? INVISIBLE : VISIBLE);
        progress.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    private void showInfo(boolean isShow) {
        ivAdd.setVisibility(isShow ? INVISIBLE : VISIBLE);
        rlInfo.setVisibility(isShow ? VISIBLE : INVISIBLE);
        updateProgress(0, isShow ? InternalHelloTool.printThreadSize() : 0, 0);
    }

    /**
     * The progress text is the count over the list size, such as 7/12. A negative threadSize or
     * wait leaves that label unchanged. The wait arrives in milliseconds and is shown in whole
     * seconds, so 1100 shows as 1s.
     */
    private void updateProgress(int count, int threadSize, int waitSeconds) {
        tvProgress.setText(count + "/" + mUserInfos.size());
        if (threadSize >= 0) {
            tvThread.setText(threadSize + "");
        }
        if (waitSeconds >= 0) {
            tvWait.setText((waitSeconds / 1000) + "s");
        }
    }

    public interface OnAddBatchListener {
        void onAddBatchSucceed();
    }
}
