/*
 * Wraps the circle (moments) REST calls so presenters get back a Disposable they can cancel. Each
 * request method builds an Observable from RetrofitManager.getService(), applies the shared
 * RxCommon.rxCommon() transformer, and subscribes the caller's RespObserver. The current user's
 * talk id and profile are read from MyApp once, in the constructor, and reused by most requests; a
 * few methods read MyApp again at call time instead. The comment-posting methods write into the
 * caller's bean before sending it, and the static sortPhotos helpers reorder image lists in place.
 */
package com.melnetro.zenvevel.ui.circle;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.CommentSubInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.requestParams.BlackListParams;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.BeanUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Description：数据获取层
 */
public class CircleModel extends BaseModel<String> {
    /**
     * Page size sent as the first argument of the paged list queries; getCommentList and
     * getCommentSubList use their own local 10 instead of this constant.
     */
    private static final int MAX_PAGE_SIZE = 10;
    /**
     * Assigned only in the constructor, so a model built before the app's talk id changes keeps
     * sending the old id on every call that uses this field.
     */
    private String mTalkId;
    /**
     * Snapshot used for the name, avatar and country sent with likes and sub-comments; like
     * mTalkId, it is never refreshed after construction.
     */
    private UserInfo mUserInfo;

    public CircleModel() {
        // MyApp must already hold the logged-in user when the model is created, or these fields
        // are fixed at whatever MyApp returns at that moment.
        mTalkId = MyApp.getInstance().getTalkId();
        mUserInfo = MyApp.getInstance().getUserInfo();
    }

    //--------------------------------------- 查询类 ---------------------------------------------------------------------

    /**
     * 查询动态列表
     */
    public Disposable queryDynamicList(int position, long dynamicId, Long statisticalWeight, RespObserver<JSONObject> subscriber) {
        // Paging state goes straight through: position plus the last dynamicId and
        // statisticalWeight from the previous page; the boxed Long lets callers pass null.
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().queryDynamicList(MAX_PAGE_SIZE, position, mTalkId, dynamicId, statisticalWeight);
        // Same pattern in every request method: compose the shared transformer, then subscribeWith
        // returns the observer itself as the Disposable, so disposing it cancels this request.
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 获取精选的数据
     */
    public Disposable queryChoicenessDynamicStates(int position, long dynamicId, Long statisticalWeight, RespObserver<JSONObject> subscriber) {
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().queryChoicenessDynamicStates(MAX_PAGE_SIZE, position, mTalkId, dynamicId, statisticalWeight);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 查询推荐主播
     * @param type
     * @param statisticalWeight
     */
    public Disposable queryAnchorsRecommend(int type, Long statisticalWeight, RespObserver<JSONObject> subscriber){
        // Not paged: only type and statisticalWeight are sent, with no page size or position.
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().queryAnchorsRecommend(type, statisticalWeight);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 获取世界圈列表
     */
    public Disposable getWorldCircleList(int position, Long statisticalWeight, RespObserver<JSONObject> subscriber) {      //posototion   分页参数
        //观察类型
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().getWorldCircleList(MAX_PAGE_SIZE, position, mTalkId, statisticalWeight);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 获取朋友圈列表
     */
    public Disposable getFriendCircleList(int position, Long dynamicId, RespObserver<JSONObject> subscriber) {      //posototion   分页参数
        //观察类型
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().getFriendCircleList(MAX_PAGE_SIZE, position, mTalkId, dynamicId, MyApp.getInstance().getUserInfo().getCountry());
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 根据用户查询用户动态信息
     */
    public Disposable queryDynamicInfoListByUser( String talkId , int position, RespObserver<JSONObject> subscriber) {
        // mTalkId identifies the viewer and the talkId parameter identifies whose moments are
        // listed; both are sent.
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().queryDynamicInfoListByUser(MAX_PAGE_SIZE,position, mTalkId , talkId , MyApp.getInstance().getUserInfo().getCountry());
        return  data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 加黑朋友圈
     */
    public Disposable blockOneCircleList(String blackTalkID, RespObserver<Void> subscriber) {
        // Reads the talk id from MyApp at call time rather than using mTalkId; the literal 1 is
        // passed as the third BlackListParams argument.
        Observable<BaseResponse<Void>> data = RetrofitManager.getService().saveBlackList(new BlackListParams(MyApp.getInstance().getTalkId(), blackTalkID, 1));
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 删除朋友圈
     */
    public Disposable deleteMoments(Long dynamicId, RespObserver<Void> subscriber) {
        Observable<BaseResponse<Void>> data = RetrofitManager.getService().deleteDynamicState(dynamicId);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 获取动态详情
     */
    public Disposable getCircleDetail(long dynamicId, RespObserver<JSONObject> subscriber) {
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().getCircleDetail(mTalkId, dynamicId);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }


    /**
     * 获取热帖
     */
    public Disposable getHotCircleList(int pageNum, RespObserver<JSONObject> subscriber) {
        // Paged by pageNum rather than position, with a fixed 1 as the last argument and no page
        // size.
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().getHotCircleList(mTalkId, pageNum, 1);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);

    }

    /**
     * 查询评论列表
     */
    public Disposable getCommentList(int position, long dynamicId, Long statisticalWeight, RespObserver<JSONObject> subscriber) {
        // Local page size of 10, the same value as MAX_PAGE_SIZE.
        int maxPage = 10;
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().getCommentList(maxPage,position, mTalkId, dynamicId, statisticalWeight);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 查询评论二级列表
     */
    public Disposable getCommentSubList(int position, long commentId, RespObserver<JSONObject> subscriber) {
        int maxPage = 10;
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().getCommentSubList(maxPage,position, mTalkId, commentId);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    //--------------------------------------- 新增类 ---------------------------------------------------------------------

    /**
     * 圈子点赞  dynamicId当前点击那条朋友圈的dynamicID ,receiverTalkId 接收人talkID
     */
    public Disposable circleLike(long dynamicId, String receiverTalkId, String url, RespObserver<String> subscriber) {

        // Sends the liker's name, avatar and country from the constructor-time snapshot along with
        // the receiver's talk id and url.
        Observable<BaseResponse<String>> data = RetrofitManager.getService().addCircleLikeNum(dynamicId, mTalkId, mUserInfo.getName(), mUserInfo.getHeadPortrait(), receiverTalkId, url, mUserInfo.getCountry());
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 圈子评论
     */
    public Disposable circleComment2(CommentInfo commentInfo, RespObserver<JSONObject> subscriber) {
        // Overwrites any createTime the caller set with the current epoch milliseconds, and
        // mutates the caller's object, before the bean is turned into a request map.
        commentInfo.setCreateTime(System.currentTimeMillis());                          //创建时间赋值为miles
        Map<String, Object> map = BeanUtil.object2Map(commentInfo);
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().addCircleComment2(map);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 圈子二次评论
     */
    public Disposable circleSecondLevleComment(CommentInfo commentInfo, RespObserver<JSONObject> subscriber) {
        // Same stamping as circleComment2; only the service method differs.
        commentInfo.setCreateTime(System.currentTimeMillis());                          //创建时间赋值为miles
        Map<String, Object> map = BeanUtil.object2Map(commentInfo);
        Observable<BaseResponse<JSONObject>> data = RetrofitManager.getService().addCircleSecondLevleComment(map);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }





    /**
     * 圈子分享
     */
    public Disposable circleShare(long dynamicId, RespObserver<String> subscriber) {
        // Sends only the moment id and the current talk id.
        Observable<BaseResponse<String>> data = RetrofitManager.getService().addCircleShareNum(dynamicId, mTalkId);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 评论点赞
     */
    public Disposable commentLike(long dynamicId, long commentId, String likeType, String receiverTalkId, String url, RespObserver<String> subscriber) {
        // commentId and dynamicId are both sent; likeType is passed through unchanged as a string.
        Observable<BaseResponse<String>> data = RetrofitManager.getService().addCircleCommentLikeNum(commentId, mTalkId, likeType, dynamicId, mUserInfo.getName(), mUserInfo.getHeadPortrait(), receiverTalkId, url);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 评论二级评论
     */
    public Disposable commentComment(CommentSubInfo commentSubInfo, String url, RespObserver<String> subscriber) {
        // These setters change the caller's object only; the request below passes the same values
        // explicitly, so they matter to a caller that keeps using commentSubInfo afterwards.
        commentSubInfo.setTalkId(mTalkId);
        commentSubInfo.setName(mUserInfo.getName());
        commentSubInfo.setHeadPortrait(mUserInfo.getHeadPortrait());

        // Every field is read from commentSubInfo except sender identity and url, so
        // dynamicCommentId, dynamicId and the receive fields must be filled in by the caller.
        Observable<BaseResponse<String>> data = RetrofitManager.getService().addCircleCommentSub(commentSubInfo.getDynamicCommentId(), mTalkId, mUserInfo.getName(), mUserInfo.getHeadPortrait(), commentSubInfo.getContent(), commentSubInfo.getReceiveTalkId(), commentSubInfo.getReceiveName(), commentSubInfo.getReplyLevel(), url, commentSubInfo.getDynamicId(), commentSubInfo.getReceiveCommentId());

        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    /**
     * 关注(加粉)
     */
    public Disposable concern(String concernTalkId, RespObserver<Void> subscriber) {
        // mTalkId is the follower and concernTalkId the account being followed.
        Observable<BaseResponse<Void>> data = RetrofitManager.getService().saveConcern(mTalkId, concernTalkId);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }

    //--------------------------------------- 删除类 ---------------------------------------------------------------------

    /**
     * 删除粉丝
     */
    public Disposable deleteFans(String concernTalkId, RespObserver<Void> subscriber) {
        Observable<BaseResponse<Void>> data = RetrofitManager.getService().deleteFans(mTalkId,concernTalkId);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }
//--------------------------------------- 举报 ---------------------------------------------------------------------

    /**
     * 删除某个回复
     */
    public Disposable deleteComment(Long dynamicId, Long commentId, RespObserver<Void> subscriber){
       // Delete is a status update with value 3, not a separate endpoint.
       return updateDynamicComment(dynamicId, commentId,3, subscriber);
    }
    /**
     * 举报某个回复
     */
    public Disposable reportComment(Long dynamicId, Long commentId, RespObserver<Void> subscriber){
        // Report uses the same endpoint with status 2.
        return updateDynamicComment(dynamicId, commentId,2, subscriber);
    }

    /**
     * Public, so any other status value a caller passes goes straight to the server; the talk id
     * is read from MyApp at call time.
     */
    public Disposable updateDynamicComment(Long dynamicId, Long commentId,int status, RespObserver<Void> subscriber){
        Observable<BaseResponse<Void>> data = RetrofitManager.getService().updateDynamicComment(dynamicId, commentId, MyApp.getInstance().getTalkId(),status);
        return data.compose(RxCommon.rxCommon()).subscribeWith(subscriber);
    }
//--------------------------------------- 其他 ---------------------------------------------------------------------

    public static void sortPhotos(List<MomentInfo> records) {
        // Throws on a null list; each element is handled by the single-item overload.
        for (MomentInfo info : records) {
            sortPhotos(info);
            //对图片进行排序
        }
    }
    public static void sortPhotos(MomentInfo info) {
        // Only moments of type 2, which the code marks as pictures, are sorted; other types keep
        // their image order.
        if (info.getType() == 2) {//图片
            List images = info.getImages();
            if (images != null && images.size() > 0) {
                // Raw List sorted by natural order in place, so the images must be mutually
                // Comparable or Collections.sort throws ClassCastException; an empty or null list
                // is skipped.
                Collections.sort(images);
            }
        }
    }
}
