/*
 * Drives the moments feed screen. Each loader asks CircleModel for one page of moments, drops
 * moments whose author is shielded, sets like state and image order, then hands the list to the
 * view through viewAddData, or calls viewAddDataError on failure. Paging state lives in fields
 * that several loaders share: mNextPage and mCurrentPage feed canPreLoad. Each feed also keeps its
 * own id cursor, taken from the last item received and reset on refresh. The recommended feed
 * first fetches anchor recommendations on refresh and parses them into positioned groups before
 * loading moments, while the hot feed loads hot moments and then always chains to the world feed.
 * Translation requests either toggle a cached translation or fetch a new one and report it through
 * the view.
 */
package com.melnetro.zenvevel.ui.circle;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.apollo.ApolloManager;
import com.melnetro.zenvevel.apollo.FuncSwitchConfig;
import com.melnetro.zenvevel.apollo.ShieldModel;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.data.AnchorRecomendInfo;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.eventbus.CircleTransEvent;
import com.melnetro.zenvevel.eventbus.DeleteCircleEvent;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.utils.MomentsLikeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CirclePresenter extends CircleContract.Presenter {

    /**
     * Page that the next non-refresh call will request; shared by the recommended, world, friend
     * and per-user loaders, and set on each success to the page just loaded plus one.
     */
    private int mNextPage = 1;
    /**
     * Last page loaded successfully by any loader; together with mNextPage it drives canPreLoad.
     */
    private int mCurrentPage = 1;
    /**
     * World-feed cursor: id of the last moment received, sent with the next page request and put
     * back to this starting value on refresh.
     */
    private long mLastDynamicId = 9999999999999L;
    /**
     * Friend-feed cursor, kept and reset in the same way as mLastDynamicId.
     */
    private long mFriendDynamicId = 9999999999999L;

    /**
     * Recommendation groups from the last parse, each paired with the list position it belongs at;
     * passed to the view with every recommended-feed page.
     */
    private ArrayList<AnchorRecomendInfo> anchorRecomendInfos = new ArrayList<>();
    /**
     * Weight of the last recommended anchor from the previous parse, sent back on the next
     * recommendation request.
     */
    private Long statisticalWeight = 0L;

    /**
     * Hot-list page to request; replaced by the next-page value of each successful hot response.
     */
    private int mCurrentPageHot = 1;

    private CircleModel mModel;

    /**
     * Hot moments from the last successful hot fetch, put in front of the world list on refresh.
     */
    private List<MomentInfo> mHotMomentInfos;
    private TranslateModel mTranslateModel;
    private List<String> mLikeIDs;

    //首页热门推荐动态
    private long mDynamicId = 0;
    /**
     * Id of the first moment of the last refresh when that moment was not hot; a refresh restarts
     * the mDynamicId cursor from it, or from 0 before any refresh has saved one.
     */
    private long mHotDynamicId = 0;

    //精选动态
    private int mPopularNextPage = 1;
    /**
     * Choiceness-feed cursor: id of the last moment shown from the previous page.
     */
    private long mPopularDynamicId = 0;
    /**
     * First non-hot moment id from the last choiceness refresh; a refresh restarts
     * mPopularDynamicId from it.
     */
    private long mPopularHotDynamicId = 0;
    private List<String> mPopularLikeIDs;

    /**
     * Event types understood by translate; the address type is written as the literal 3 where it
     * is handled.
     */
    public static final int TRANSLATE_MOMENT = 1;
    public static final int TRANSLATE_COMMENT = 2;

    public CirclePresenter(CircleContract.View view) {
        super(view);
        mModel = new CircleModel();
        mTranslateModel = new TranslateModel();
        // Each like list is loaded once here from MomentsLikeUtils; the choiceness feed uses the
        // second list and every other loader uses the first.
        mLikeIDs = MomentsLikeUtils.getAllLikeID();
        mPopularLikeIDs = MomentsLikeUtils.getAllLikeID();
    }

    @Override
    void getHotCircleList() {
        // The world feed is loaded with isRefresh true whether this call succeeds or fails, so the
        // hot moments, if any, lead the list; on failure mHotMomentInfos keeps whatever it held
        // before.
        addSubscribe(mModel.getHotCircleList(mCurrentPageHot, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject result) {
                mHotMomentInfos = RespUtil.getList(result, "dynamicStates", MomentInfo.class);
                mCurrentPageHot = RespUtil.getNextPage(result);
                //拉取世界动态
                getWorldCircleList(true,false);
            }

            @Override
            public void onFailed(int code, String msg) {
                //拉取世界动态
                getWorldCircleList(true,false);
            }
        }));
    }

    @Override
    void queryDynamicList(final boolean isRefresh, final boolean preLoad) {

        if (isRefresh){
            // Recommendations are fetched only on refresh, with the remote switch open,
            // shouldShowRecommend true and a user type other than 2; otherwise moments load with
            // no new recommendation data.
            if (FuncSwitchConfig.isRecommendAnchorSwitchOpen() && ApolloManager.shouldShowRecommend()
                    && MyApp.getInstance().getUserInfo().getUserType()!=2){

                //显示推荐
                addSubscribe(mModel.queryAnchorsRecommend(1, statisticalWeight, new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject result) {
                        super.onSucceed(result);
                        queryOnlyDynamicList(isRefresh, preLoad, result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error still loads the moments, passing null so the recommendation
                        // parse is skipped.
                        queryOnlyDynamicList(isRefresh, preLoad, null);
                    }
                }));

            }else{
                //不显示推荐，直接查询动态
                queryOnlyDynamicList(isRefresh, preLoad,null);
            }


        }else{

            queryOnlyDynamicList(isRefresh, preLoad,null);
        }


    }



    //查询精选动态
    @Override
    void queryChoicenessDynamicStates(final boolean isRefresh, final boolean preLoad) {
        // Choiceness paging keeps its own page counter in mPopularNextPage but still writes the
        // shared mCurrentPage.
        final int page = isRefresh ? 1 : mPopularNextPage;

        // On later pages the view's last widget value goes with the request; a refresh or a null
        // widget sends 9999999999999 instead.
        Long currentLastWidget = !isRefresh && mView.getLastWidget()!=null ? mView.getLastWidget().longValue() : 9999999999999L;

        if (isRefresh){
            mPopularDynamicId = mPopularHotDynamicId;
        }

        addSubscribe(mModel.queryChoicenessDynamicStates(page, mPopularDynamicId, currentLastWidget, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject result) {
                mCurrentPage = page;
                mPopularNextPage = page + 1;
                Set<String> shieldList = ShieldModel.getShieldList();
                List<MomentInfo>list=RespUtil.getList(result, "dynamicStates", MomentInfo.class);
                List<MomentInfo>newList=new ArrayList<>();
                // Moments whose talkId is in the shield set are dropped before the cursor is
                // taken, so the cursor is the last moment actually shown.
                for (MomentInfo info: list){
                    if (!shieldList.contains(info.getTalkId()))
                        newList.add(info);
                }

                if(newList.size()>0){
                    mPopularDynamicId=newList.get(newList.size()-1).getId();
                }

                sortCircleImageFillLikeState(newList, mPopularLikeIDs);
                mView.viewAddData(newList, mPopularNextPage, isRefresh, preLoad, false, null);

                //只刷新第一页的时候 取第一条数据的id
                if (isRefresh && newList.size()>0 && newList.get(0).getHotDynamic() == 0){
                    // A first moment whose hotDynamic is not 0 leaves the saved id unchanged.
                    mPopularHotDynamicId = newList.get(0).getId();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                mView.viewAddDataError(isRefresh);
            }
        }));
    }


    //解析推荐动态数据
    private void parseAnchorRecommendData(JSONObject obj){
        // Null input leaves anchorRecomendInfos and statisticalWeight untouched, so non-refresh
        // pages reuse the groups parsed on the last refresh.
        if(obj==null){
            return;
        }
        //解析所有推荐数据，直接存储在本地
        List<Integer> keys = new ArrayList<>();
        try {
            JSONArray jsonkeys=obj.getJSONArray("keys");
            if (jsonkeys!=null){
                // keys[k] gives the number of moments placed before group k, counted from the
                // previous group, and users[k] holds that group's anchors, so the two arrays are
                // read in step by index.
                keys =jsonkeys.toJavaList(Integer.class);
            }
            JSONArray jsonArray = obj.getJSONArray("users");
            if (jsonArray == null)
                return;
            // Old groups are cleared only once a users array is present; a response with no users
            // keeps the previous groups.
            anchorRecomendInfos.clear();
            int tempPosition = -1;//标识中间的实际动态数（还未重新设置过）
            for (int k = 0; k < keys.size(); k++) {
                int position = keys.get(k);
                JSONArray jsonArray1 = jsonArray.getJSONArray(k);
                if (jsonArray1==null) continue;
                List<AnchorInfo> anchorInfos = jsonArray1.toJavaList(AnchorInfo.class);
                if (anchorInfos!=null){
                    // Gaps become absolute positions: with keys [3, 2], tempPosition goes from -1
                    // to 3, then to 3 + 2 + 1 = 6.
                    tempPosition = (tempPosition + position + 1 );
                    anchorRecomendInfos.add(new AnchorRecomendInfo(tempPosition,anchorInfos));

                }
            }
            if (anchorRecomendInfos.size()>0){
                // The weight sent on the next request comes from the last anchor of the last
                // group.
                List<AnchorInfo> aninfo = anchorRecomendInfos.get(anchorRecomendInfos.size()-1).getUserInfos();
                statisticalWeight =  aninfo.get(aninfo.size()-1).getStatisticalWeight();

            }

        }catch (Exception e) {
            // Any parse error is printed and swallowed, keeping whatever groups were added before
            // it.
            e.printStackTrace();
        }

    }



    //查询动态
    private void queryOnlyDynamicList(final boolean isRefresh, final boolean preLoad,JSONObject obj) {

        //解析推荐动态数据
        parseAnchorRecommendData(obj);

        // A refresh always asks for page 1; other calls continue from mNextPage.
        final int nextPage = isRefresh ? 1 : mNextPage;

        Long currentLastWidget = !isRefresh && mView.getLastWidget()!=null ? mView.getLastWidget().longValue() : 9999999999999L;

        if (isRefresh){
            // A refresh restarts the cursor from the first non-hot id saved by the previous
            // refresh, or from 0 before any refresh has saved one.
            mDynamicId = mHotDynamicId;
        }

        addSubscribe(mModel.queryDynamicList(nextPage, mDynamicId, currentLastWidget, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject result) {
                mCurrentPage = nextPage;
                mNextPage = nextPage + 1;
                Set<String> shieldList = ShieldModel.getShieldList();
                List<MomentInfo>list=RespUtil.getList(result, "dynamicStates", MomentInfo.class);
                List<MomentInfo>newList=new ArrayList<>();
                for (MomentInfo info: list){
                    if (!shieldList.contains(info.getTalkId()))
                        newList.add(info);
                }

                if(newList.size()>0){
                    // The cursor advances to the last unshielded moment, so the next page
                    // continues after what the user saw.
                    mDynamicId=newList.get(newList.size()-1).getId();
                }


                sortCircleImageFillLikeState(newList, mLikeIDs);
                // The current recommendation groups are sent with every page, not only the first.
                mView.viewAddData(newList, mNextPage, isRefresh, preLoad, false, anchorRecomendInfos);
                //只刷新第一页的时候 取第一条数据的id
                if (isRefresh && newList.size()>0 && newList.get(0).getHotDynamic() == 0){
                    mHotDynamicId = newList.get(0).getId();
                }



            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                mView.viewAddDataError(isRefresh);
            }
        }));
    }




    @Override
    void getWorldCircleList(final boolean isRefresh, final boolean preLoad) {
        final int nextPage = isRefresh ? 1 : mNextPage;

        if (!isRefresh) {
            mView.getLastWidget();
        }
        if (isRefresh) {
            mLastDynamicId = 9999999999999L;
        }

        // The world feed sends only the id cursor, with no widget value.
        addSubscribe(mModel.getWorldCircleList(nextPage, mLastDynamicId, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject result) {
                mCurrentPage = nextPage;
                mNextPage = nextPage + 1;

                RespUtil.getTotal(result);

                final List<MomentInfo> newList = new ArrayList<>();
                if (mHotMomentInfos != null) {
                    if(isRefresh){
                        // Hot moments are prepended only on refresh, so later pages hold world
                        // moments alone.
                        newList.addAll(mHotMomentInfos);
                    }
                }

                // World moments are not shield-filtered, unlike the recommended, choiceness and
                // friend feeds.
                List<MomentInfo> list = RespUtil.getList(result, "dynamicStates", MomentInfo.class);

                if (list.size() != 0) {
                    // The cursor is taken from the raw server list, before the hot moments are
                    // joined to it.
                    mLastDynamicId = list.get(list.size() - 1).getId();
                }

                newList.addAll(list);

                sortCircleImageFillLikeState(newList,mLikeIDs);

                // The next page given to the view comes from the response, not from mNextPage.
                mView.viewAddData(newList, RespUtil.getNextPage(result), isRefresh, preLoad, false);

            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                mView.viewAddDataError(isRefresh);
            }
        }));
    }



    @Override
    void getFriendCircleList(final boolean isRefresh, final boolean preLoad) {
        final int nextPage = isRefresh ? 1 : mNextPage;

        if (!isRefresh) {
            mView.getLastWidget();
        }
        if (isRefresh){
            // A refresh drops the friend cursor back to its starting value before page 1 is
            // requested.
            mFriendDynamicId = 9999999999999L;
        }

        addSubscribe(mModel.getFriendCircleList(nextPage,mFriendDynamicId,new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject result) {
                mCurrentPage = nextPage;
                mNextPage = nextPage + 1;

                RespUtil.getTotal(result);

                List<MomentInfo> newList = RespUtil.getList(result, "dynamicStates", MomentInfo.class);

                List<MomentInfo>newListTwo=new ArrayList<>();
                Set<String> shieldList = ShieldModel.getShieldList();
                for (MomentInfo info: newList){
                    if (shieldList.contains(info.getTalkId()))
                        continue;
                    newListTwo.add(info);
                }

                newList=newListTwo;

                if (newList.size() != 0) {
                    // The cursor is the last friend moment left after shield filtering.
                    mFriendDynamicId = newList.get(newList.size() - 1).getId();
                }

                sortCircleImageFillLikeState(newList,mLikeIDs);

                mView.viewAddData(newList,RespUtil.getNextPage(result),isRefresh,preLoad,false);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                mView.viewAddDataError(isRefresh);
            }
        }));
    }



    @Override
    public void translate(MomentInfo itemData, CircleTransEvent event) {
        // 翻译话题消息、评论、地址
        String lan = MyApp.getInstance().getUserInfo().getLanguage();
        switch (event.getType()) {
            case TRANSLATE_MOMENT:
                // A server call is made only for non-empty content with no cached translation;
                // otherwise the visibility of the cached translation is toggled and the row is
                // redrawn.
                if (!TextUtils.isEmpty(itemData.getContent()) && TextUtils.isEmpty(itemData.getTransContent())) {
                    String content = itemData.getContent();
                    translate(event.getType(), itemData.getId(), content, lan, event);


                } else {
                    itemData.setShowTransContent(!itemData.isShowTransContent());
                    mView.viewUpdateAdapter(event.getMomentPosition());
                }
                break;
            case TRANSLATE_COMMENT:
                // The comment index in the event must be valid for getDynamicComments, or get
                // throws.
                CommentInfo commentInfo = itemData.getDynamicComments().get(event.getCommentPosition());
                if (TextUtils.isEmpty(commentInfo.getTransContent())) {
                    translate(event.getType(), commentInfo.getId(), commentInfo.getContent(), lan, event);
                } else {
                    commentInfo.setShowTrans(!commentInfo.isShowTrans());
                    mView.viewUpdateAdapter(event.getMomentPosition());
                }
                break;
            // Type 3 is the address; its toggle flips the same show flag as the moment content.
            case 3:
                // 地址
                if (!TextUtils.isEmpty(itemData.getAddress()) && TextUtils.isEmpty(itemData.getTransAddress())) {
                    translate(event.getType(), itemData.getId(), itemData.getAddress(), lan, event);
                } else {
                    itemData.setShowTransContent(!itemData.isShowTransContent());
                    mView.viewUpdateAdapter(event.getMomentPosition());
                }
                break;
        }
    }

    @Override
    public void queryDynamicInfoListByUser(final boolean isRefresh, String userId, final boolean preload) {
        // Per-user paging shares mNextPage with the feed loaders and sends no cursor, only the
        // user id and page.
        final int nextPage = isRefresh ? 1 : mNextPage;

        addSubscribe(mModel.queryDynamicInfoListByUser(userId, nextPage, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject result) {
                // As in the other loaders, mCurrentPage takes the page just requested.
                mCurrentPage = nextPage;
                mNextPage = nextPage + 1;

                RespUtil.getTotal(result);

                List<MomentInfo> newList = RespUtil.getList(result, "dynamicStates", MomentInfo.class);

                sortCircleImageFillLikeState(newList, mLikeIDs);
                // The view is checked for null before use here, and the list is passed unfiltered
                // by the shield set.
                if (mView != null) {
                    mView.viewAddData(newList, RespUtil.getNextPage(result), isRefresh, preload, false);
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                if (mView != null) {
                    mView.viewAddDataError(isRefresh);
                }
            }
        }));
    }

    @Override
    public void deleteMoments(Long momentsID) {
        addSubscribe(mModel.deleteMoments(momentsID, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void result) {
                super.onSucceed(result);
                // Other screens learn of the deletion through the event bus; only a success posts
                // the event.
                EventBus.getDefault().post(new DeleteCircleEvent(momentsID));
            }
        }));
    }

    @Override
    public boolean canPreLoad() {
        // True when the last success loaded the page just before mNextPage; for example, after
        // page 2 loads, mCurrentPage is 2 and mNextPage is 3, so this returns true.
        return mCurrentPage == mNextPage - 1;
    }

    private void translate(int type, long id, String text, String lan,CircleTransEvent transEvent) {
        // With no target language, the source text is shown as its own translation and no network
        // call is made.
        if (lan == null) {
            // 无目标语言时直接显示原文

            switch (transEvent.getType()) {
                case TRANSLATE_MOMENT:
                    transEvent.setTranslation(text);
                    break;
                case TRANSLATE_COMMENT:
                    transEvent.setTranslation(text);
                    break;
                case 3:
                    transEvent.setTransAddress(text);
                    break;
            }
            mView.viewShowTranslation(transEvent);


        } else {
            mView.showProgressView();
            // Characters are counted before the request, whether or not it then succeeds.
            TranslateManager.getInstance().addTransCharCount(text);
            addSubscribe(mTranslateModel.translate(type, id, text, lan, null, new TranslateModel.OnTranslateListener() {
                @Override
                public void onTranslateSuccess(String result) {
                    mView.hideProgressView();
                    // An empty result hides the progress view but shows no translation.
                    if (!TextUtils.isEmpty(result)) {
                        if (transEvent.getType() == 3) {
                            transEvent.setTransAddress(result);
                        } else {
                            transEvent.setTranslation(result);
                        }

                        mView.viewShowTranslation(transEvent);
                    }
                }

                @Override
                public void onTranslateFailed(int code, Throwable error) {
                    mView.hideProgressView();
                    // A failure hides the progress view and shows the error's localized message as
                    // a toast.
                    mView.showToast(error.getLocalizedMessage());
                }
            }));

        }
    }

    /**
     * Sets isLaud to 1 when the moment id, as a string, is absent from likeIDList and to 0 when it
     * is present, then sorts images by ascending getSort; a null list returns at once, and
     * likeIDList must not be null.
     */
    public static void sortCircleImageFillLikeState(List<MomentInfo> list, List<String> likeIDList) {
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            MomentInfo moment = list.get(i);
            boolean result = !likeIDList.contains(String.valueOf(moment.getId()));
            moment.setIsLaud(result ? 1 : 0);
            List<ImageInfo> images = list.get(i).getImages();
            if (images != null && images.size() > 1) {
                // Collections.sort is stable, so images with equal sort values keep their received
                // order.
                Collections.sort(images, new Comparator<ImageInfo>() {
                    @Override
                    public int compare(ImageInfo lhs, ImageInfo rhs) {
                        if (lhs.getSort() > rhs.getSort()) {
                            return 1;
                        } else if (lhs.getSort() < rhs.getSort()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        }
    }


    /**
     * Single-moment form with the same like and image-order rules; a null moment returns at once.
     */
    public static void sortCircleImageFillLikeState(MomentInfo moment, List<String> likeIDList) {
        if (moment == null) {
            return;
        }
        boolean result = !likeIDList.contains(String.valueOf(moment.getId()));
        moment.setIsLaud(result ? 1 : 0);
        List<ImageInfo> images = moment.getImages();
        if (images != null && images.size() > 1) {
            Collections.sort(images, new Comparator<ImageInfo>() {
                @Override
                public int compare(ImageInfo lhs, ImageInfo rhs) {
                    if (lhs.getSort() > rhs.getSort()) {
                        return 1;
                    } else if (lhs.getSort() < rhs.getSort()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        }
    }

    /**
     * Page of the last successful load from whichever loader ran last.
     */
    public int getCurrentPage() {
        return mCurrentPage;
    }
}
