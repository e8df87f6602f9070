/*
 * Presents a paged stack of candidate users for swipe-style matching, keeping a local list whose
 * first element is the card on top. requestUserCardList fetches pages from MatchModel and appends
 * them to both the list and the view. processDismissBegin pops the top card and, by the status it
 * is given, sends a super like, a like or a pass to the server, while it records dismissed talk
 * ids and the last passed user so processUndoPass can put that user back on top. Other methods
 * fetch the exposure time left, super like counts and unread message counts, and pass the results
 * to the view; each request is registered through addSubscribe.
 */
package com.melnetro.zenvevel.ui.match;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ExposureEndInfo;
import com.melnetro.zenvevel.data.LightCountInfo;
import com.melnetro.zenvevel.data.MatchUserInfo;
import com.melnetro.zenvevel.data.UnreadCountResultInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.MatchTimesManager;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.unread.UnreadMessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import melnetro.basecode.utils.LogUtil;

/**
 * 发现
 */
public class MatchPresenter extends MatchContract.Presenter {

    private static final String TAG = "MatchPresenter";

    /**
     * 曝光时长
     */
    public static final long EXPOSURE_DURATION = TimeUnit.MINUTES.toMillis(30);

    /**
     * VIP会员匹配用户最大喜欢(喜欢对方)次数
     */
    public static final int MATCH_VIP_MAX_LIGHT_COUNT = 5;

    private MatchModel mModel;
    private UnreadMessageModel mUnreadMessageModel;

    /**
     * Starts at 1 and is then replaced by the next page the server reports.
     */
    private int mNextPage = 1;
    private boolean mCanLoadMore = true;
    /**
     * Index 0 is always the card currently on top; dismissals remove from and undos insert at the
     * front.
     */
    private List<MatchUserInfo> mUserInfos = new ArrayList<>();
    private MatchUserInfo mLastPassUser; // 记录最后一个pass得用户，可以撤销
    /**
     * Talk ids of dismissed cards, in dismissal order; the whole list is cleared when a super like
     * is refused for lack of count.
     */
    private List<String> mRemovedIds = new ArrayList<>();

    public MatchPresenter(MatchContract.View mView) {
        super(mView);
        mModel = new MatchModel();
        mUnreadMessageModel = new UnreadMessageModel();
    }

    @Override
    void requestUserCardList(long startPageSearchEdge) {
        // The flag is cleared before the request and set again in both callbacks, so a call made
        // while a page is in flight returns at once instead of loading the same page twice.
        if (!mCanLoadMore) return;
        mCanLoadMore = false;
        // The first page always sends 0 as the search edge; later pages send the caller's value.
        addSubscribe(mModel.getMatchUserList(mNextPage, mNextPage == 1 ? 0 : startPageSearchEdge, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject json) {
                List<MatchUserInfo> list = RespUtil.getList(json, "users", MatchUserInfo.class);
                if (!list.isEmpty()) {
                    mUserInfos.addAll(list);
                    mView.appendUserInfoList(list);
                } else {
                    mView.showNoMoreData();
                }
                // The page number advances even when the list is empty, after the view has been
                // told there is no more data.
                mNextPage = RespUtil.getNextPage(json);
                mCanLoadMore = true;
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                mCanLoadMore = true;
                // mNextPage is unchanged on failure, so the view gets the page that failed and a
                // retry asks for the same page.
                mView.appendUserInfoListError(mNextPage);
            }
        }));
    }

    @Override
    public void queryExposureState(int languageId, boolean isVIP) {
        addSubscribe(mModel.queryExposureEndDate(languageId, new RespObserver<ExposureEndInfo>() {
            @Override
            public void onSucceed(ExposureEndInfo info) {
                // Runs only for VIP users with a nonzero end time still in the future; otherwise
                // the view is left untouched.
                if (isVIP && info.endTime != 0) {
                    long count = info.endTime - System.currentTimeMillis();
                    if (count > 0) {
                        // 剩余时间的千分比
                        float percent = count * 1000L / 1f / EXPOSURE_DURATION;
                        // Turns the per-mille remaining into per-mille elapsed: with 12 minutes
                        // left, 720000 * 1000 / 1800000 = 400, so 600 is sent; more than 30
                        // minutes left gives over 1000 and is clamped to 0.
                        int percentInt = 1000 - (int) percent;
                        if (percentInt < 0) {
                            percentInt = 0;
                        }
                        mView.fillExposureLastTime(percentInt);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        }));
    }

    public void fillReadState() {
        addSubscribe(mModel.updateSearchEdgeUser(new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                super.onSucceed(aVoid);
            }
        }));
    }

    @Override
    void superLove(String otherUserTalkId) {
        // On success the count shown is lowered by one locally rather than fetched again; failures
        // are silent.
        addSubscribe(mModel.superLove(otherUserTalkId, new RespObserver<JSONObject>() {
            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onSucceed(JSONObject data) {
                // 更新界面显示
                mView.fillLightCount(mView.getLightCount() - 1);
            }
        }));
    }

    @Override
    void saveMatchStatus(String talkId, int status) {
        addSubscribe(mModel.saveMatchStatus(talkId, status, new RespObserver<JSONObject>() {
            @Override
            public void onFailed(int code, String msg) {
            }

            @Override
            public void onSucceed(JSONObject data) {
            }
        }));
    }

    @Override
    void processDismissBegin(int status) {
        // Also covers a dismiss arriving after the list ran out, which only logs.
        if (mUserInfos == null || mUserInfos.size() <= 0) {
            LogUtil.e(TAG, "processDismissBegin but no userInfo.");
            return;
        }

        // The card is removed before the status is checked, so any status other than 1, 8 or 4
        // still drops it and records its id without telling the server.
        MatchUserInfo removeInfo = mUserInfos.remove(0);
        LogUtil.e(TAG, "remove id list:" + mRemovedIds.size());
        mRemovedIds.add(removeInfo.getTalkId());
        if (status == 1) {
            // 超级喜欢
            if (MyApp.getInstance().getUserInfo().getVip() > 0) {
                if (mView.hasLightCount()) {
                    mView.viewMatched(removeInfo);
                    superLove(removeInfo.getTalkId());
                } else {
                    // Out of count: the card goes back to the top so the stack matches what the
                    // view still shows.
                    mUserInfos.add(0, removeInfo);
                    mRemovedIds.clear();
                    mView.showNoMoreLightCount();
                }
            } else {
                int noVIPLikeTimes = MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Light);
                if (noVIPLikeTimes > 0) {
                    mView.viewMatched(removeInfo);
                    superLove(removeInfo.getTalkId());
                } else {
                    mUserInfos.add(0, removeInfo);
                    mRemovedIds.clear();
                    mView.viewLightDelayed(removeInfo);
                    //弹框处理
                    mView.viewShowVIPDialog();
                }
            }
            return;
        } else if (status == 8) {
            // 喜欢
            if (removeInfo.getStatus() == 1) {
                //彼此喜欢：只是一个操作成功的计数，不是真正的点击喜欢的了。
                AppCountInfoManage.addMatchSidesLikedPairingCount();
                mView.viewMatched(removeInfo);
            }
            //彼此喜欢，仍然走保存流程
            saveMatchStatus(removeInfo.getTalkId(), 1);
            return;
        } else if (status == 4) {
            // 跳过
            mLastPassUser = removeInfo;
            // Local status 4 is sent to the server as 2.
            saveMatchStatus(removeInfo.getTalkId(), 2);
        }
    }

    @Override
    void processUndoPass() {
        // Puts the user back on top and clears the field, so a second undo does nothing; no server
        // call is made here.
        if (mLastPassUser != null) {
            AppCountInfoManage.addMatchUndoSuccessCount();
            mUserInfos.add(0, mLastPassUser);
            mView.viewUndoPass(mLastPassUser);
            mLastPassUser = null;
        }
    }

    @Override
    void queryUnreadMessage(int languageId) {
        addSubscribe(mUnreadMessageModel.queryUnreadMessage(languageId, new RespObserver<UnreadCountResultInfo>() {
            @Override
            public void onSucceed(UnreadCountResultInfo unreadCountResultInfo) {
                super.onSucceed(unreadCountResultInfo);
                mView.fillUnreadMessage(unreadCountResultInfo.number);
            }
        }));
    }

    @Override
    void clearUnreadMessage(int languageId) {
        addSubscribe(mUnreadMessageModel.clearUnreadMessage(languageId, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                super.onSucceed(aVoid);
            }
        }));
    }

    @Override
    void getLightCount() {
        addSubscribe(mModel.getLightCount(new RespObserver<LightCountInfo>() {
            @Override
            public void onSucceed(LightCountInfo lightCountInfo) {
                super.onSucceed(lightCountInfo);
                mView.fillLightCount(lightCountInfo.superLoveNum);
            }
        }));
    }

    @Override
    UserInfo getTopUser() {
        // Returns null on an empty stack rather than throwing.
        if (mUserInfos == null || mUserInfos.size() <= 0) {
            return null;
        }
        return mUserInfos.get(0);
    }

    @Override
    void processRemoveCover(int type, UserInfo userInfo) {
    }

    public static long getExposureDuration() {
        return EXPOSURE_DURATION;
    }

    @Override
    List<String> getRemovedIds() {
        // Returns the live list the presenter changes, not a copy.
        return mRemovedIds;
    }
}
