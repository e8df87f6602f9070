/*
 * Drives the circle detail screen: it loads one moment, then pages through its comments or the
 * replies under one comment. It also translates moment text, addresses and comments, and sends
 * delete, report, block, follow and moment-delete requests. getCircleDetail is the entry point; on
 * success it sorts the images, shows the moment, resets paging to page 1 and loads the first
 * comment page. mNextPage is state shared by those loads, setNextPage and getSecondCommentList,
 * which reads it to choose the page and whether the result replaces or extends the list. Results
 * reach the view through mView callbacks and reach other listeners through EventBus events.
 */
package com.melnetro.zenvevel.ui.circle;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.eventbus.BlockOneCircleListEvent;
import com.melnetro.zenvevel.eventbus.CircleChangeEvent;
import com.melnetro.zenvevel.eventbus.CircleTransEvent;
import com.melnetro.zenvevel.eventbus.DeleteCircleEvent;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public class CircleDetailPresenter extends CircleDetailContract.Presenter {

    /**
     * Page to request next; a value of 1 makes the next comment load a refresh. It advances by one
     * after each successful load and is reset by getCircleDetail or setNextPage.
     */
    private int mNextPage = 1;
    /**
     * These hide the base class's mModel and mTranslateModel: methods declared here use these
     * instances, while inherited ones such as addComment use the base ones.
     */
    private CircleModel mModel;
    private TranslateModel mTranslateModel;

    public CircleDetailPresenter(CircleDetailContract.View view) {
        super(view);
        mModel = new CircleModel();
        mTranslateModel = new TranslateModel();
    }

    @Override
    void getCircleDetail(long id) {
        addSubscribe(mModel.getCircleDetail(id,new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                // The moment sits under the "dynamic" key; a missing key gives null, and the view
                // is told the refresh failed.
                MomentInfo moment = jsonObject.getObject("dynamic", MomentInfo.class);
                if (moment != null) {
                    sortCircleImage(moment);
                    mView.viewRefreshSucceed(moment);
                    // Paging is reset before comments are loaded, so the first page is treated as
                    // a refresh.
                    mNextPage = 1;
                    getCommentList(moment.getId());
                } else {
                    mView.viewRefreshError();
                }
            }

            @Override
            public void onFailed(int code, String error) {
                // Codes 99 and 122 skip the default failure handling and only pass the RespCode
                // message to showBanResult; viewRefreshError is not called for them.
                if(code == 99){
                    mView.showBanResult(RespCode.getErrorMessage(code));
                }else if(code == 122){
                    mView.showBanResult(RespCode.getErrorMessage(code));
                }else{
                    super.onFailed(code, error);
                    mView.viewRefreshError();
                }
            }
        }));
    }

    @Override
    void getSecondCommentList(long id, Long commentId) {
        // Refresh mode is fixed when the request is made, not when it returns. For example, with
        // mNextPage at 1 the call asks for page 1 with isRefresh true, and success moves mNextPage
        // to 2; the next call asks for page 2 with isRefresh false.
        final boolean isRefresh = mNextPage == 1;
        RespObserver<JSONObject> observer = new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                List<CommentInfo> commentInfoList = RespUtil.getList(jsonObject,"comments",CommentInfo.class);

                //此处是获取回复者的列表
                try {
                    // Any parse error ends the loop without notice: comments already processed
                    // keep their reply lists, the rest get none, and the list is still delivered.
                    if(commentInfoList != null){
                        for (CommentInfo commentInfo : commentInfoList) {
                            // Each comment's replies arrive as a JSON string in receiveContent and
                            // are parsed with the app's Gson into a list; every reply is tagged
                            // with the parent comment's talk id.
                            if(!TextUtils.isEmpty(commentInfo.getReceiveContent())){
                                List<CommentInfo> temp = MyApp.getInstance().getGson().fromJson(commentInfo.getReceiveContent(), new TypeToken<List<CommentInfo>>() {
                                }.getType());
                                if(temp != null){
                                    for (CommentInfo info : temp) {
                                        info.setOneLevelCommendTalkId(commentInfo.getTalkId());
                                    }
                                    commentInfo.setReceiveContentList(temp);
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                int nextPage = RespUtil.getNextPage(jsonObject);
                mView.viewAddCommentList(commentInfoList, nextPage, isRefresh);
                // The counter grows by one whatever nextPage value came back; that value is only
                // passed to the view. A failed load leaves the counter unchanged, so a retry asks
                // for the same page.
                mNextPage = mNextPage + 1;
            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
                mView.viewAddCommentListError(isRefresh);
            }
        };
        // A null commentId loads the moment's top-level comments; otherwise the replies under that
        // comment are paged, and the moment id is not sent.
        addSubscribe(commentId == null ? mModel.getCommentList(mNextPage, id, null, observer) : mModel.getCommentSubList(mNextPage, commentId, observer));
    }

    @Override
    void getCommentList(long id) {
        // Top-level loading is the null-commentId case of getSecondCommentList and shares its
        // paging counter.
        getSecondCommentList(id,null);
    }



    @Override
    void translate(MomentInfo momentInfo, CommentInfo commentInfo, CircleTransEvent circleTransEvent) {
        // Type 1 translates moment content, type 2 a comment's content and type 3 the moment
        // address. A request is made only when there is source text and no cached translation (for
        // type 2 only the cached translation is checked); otherwise the show flag is toggled and
        // the row at the event's position is redrawn.
        String transLanguage = MyApp.getInstance().getUserInfo().getLanguage();
        switch (circleTransEvent.getType()) {
            case 1:
                if (!TextUtils.isEmpty(momentInfo.getContent()) && TextUtils.isEmpty(momentInfo.getTransContent())) {
                    String content = momentInfo.getContent();
                    translate(circleTransEvent.getType(), momentInfo.getId(), content, transLanguage, circleTransEvent);
                } else {
                    momentInfo.setShowTransContent(!momentInfo.isShowTransContent());
                    mView.viewUpdateAdapter(circleTransEvent.getMomentPosition());
                }
                break;
            case 2:
                if (TextUtils.isEmpty(commentInfo.getTransContent())) {
                    translate(circleTransEvent.getType(), commentInfo.getId(), commentInfo.getContent(), transLanguage, circleTransEvent);
                } else {
                    commentInfo.setShowTrans(!commentInfo.isShowTrans());
                    mView.viewUpdateAdapter(circleTransEvent.getCommentPosition());
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(momentInfo.getAddress()) && TextUtils.isEmpty(momentInfo.getTransAddress())) {
                    translate(circleTransEvent.getType(), momentInfo.getId(), momentInfo.getAddress(), transLanguage, circleTransEvent);
                } else {
                    // The address case toggles the same showTransContent flag as the content case.
                    momentInfo.setShowTransContent(!momentInfo.isShowTransContent());
                    mView.viewUpdateAdapter(circleTransEvent.getMomentPosition());
                }
                break;
        }
    }

    @Override
    void deleteComment(Long dynamicID, Long commentID) {
        // The result is not passed to the view; onSucceed only runs the default RespObserver
        // handling.
        addSubscribe(mModel.deleteComment(dynamicID, commentID, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                super.onSucceed(aVoid);
            }
        }));
    }

    @Override
    void reportComment(Long dynamicID, Long commentID) {
        // As with deletion, the view is not notified of the report's result.
        addSubscribe(mModel.reportComment(dynamicID, commentID, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                super.onSucceed(aVoid);
            }
        }));
    }

    @Override
    void blockOneCircleList(String blockTalkId) {
        // Same behaviour as the base version: the event is posted only after the server accepts
        // the block.
        addSubscribe(mModel.blockOneCircleList(blockTalkId, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                    BlockOneCircleListEvent blockOneCircleListEvent = new BlockOneCircleListEvent(blockTalkId);
                    EventBus.getDefault().post(blockOneCircleListEvent);
            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
            }
        }));
    }

    public void concern(final MomentInfo momentInfo){
        mView.showProgressView();
        // Like the base toggleConcern, the flag is flipped only after success, but OfficeConfig is
        // not updated and no toast is shown.
        addSubscribe(mModel.concern(momentInfo.getTalkId(), new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                super.onSucceed(aVoid);
                mView.hideProgressView();
                momentInfo.setIsConcern(momentInfo.getIsConcern() == 0 ? 1 : 0);
                EventBus.getDefault().post(new CircleChangeEvent(momentInfo,true));
            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
                mView.hideProgressView();
            }
        }));
    }

    public void deleteMoments(final long circleId) {
        addSubscribe(mModel.deleteMoments(circleId, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                super.onSucceed(aVoid);
                // The deletion is announced with the circle id for EventBus subscribers; a failure
                // gets only the default handling.
                EventBus.getDefault().post(new DeleteCircleEvent(circleId));
            }
        }));

    }

    /**
     * Lets the caller restart or move paging; setting 1 makes the next comment load a refresh.
     */
    public void setNextPage(int mNextPage) {
        this.mNextPage = mNextPage;
    }

    private void translate(final int type, long id, String content, String transLanguage, final CircleTransEvent circleTransEvent) {
        // With no target language nothing is requested: the source text is copied into the event's
        // address field for type 3, or its translation field for types 1 and 2, and shown at once.
        if (transLanguage == null) {
            // 没有目标语言时直接显示原文
            switch (circleTransEvent.getType()){
                case 3:
                    circleTransEvent.setTransAddress(content);
                    break;
                case 2:
                case 1:
                    circleTransEvent.setTranslation(content);
                    break;

            }
            mView.viewShowTranslation(circleTransEvent);
            return;
        } else {
            mView.showProgressView();
            // Characters are counted before the request, so they count even if the translation
            // fails.
            TranslateManager.getInstance().addTransCharCount(content);
            addSubscribe(mTranslateModel.translate(type, id, content, transLanguage, null, new TranslateModel.OnTranslateListener() {
                @Override
                public void onTranslateSuccess(String success) {
                    mView.hideProgressView();
                    // An empty result only hides progress and nothing is shown. The result goes
                    // into the address field for type 3, the translation field for the others.
                    if (!TextUtils.isEmpty(success)) {
                        LogUtil.d("圈子详情后台翻译："+success);
                        if (type == 3) {
                            circleTransEvent.setTransAddress(success);
                        } else {
                            circleTransEvent.setTranslation(success);
                        }
                        mView.viewShowTranslation(circleTransEvent);
                    }
                }

                @Override
                public void onTranslateFailed(int code, Throwable error) {
                    mView.hideProgressView();
                    // A failure hides progress and shows the error's localized message; the event
                    // is left unchanged.
                    mView.showToast(error.getLocalizedMessage());
                }
            }));
        }
    }

    /**
     * Sorts the image list in place by ascending sort value; for example, values 3, 1, 2 become 1,
     * 2, 3, and equal values keep their order because Collections.sort is stable. A null list or a
     * single image is left as is.
     */
    private void sortCircleImage(MomentInfo baseCircleInfo) {
        List<ImageInfo> imageList = baseCircleInfo.getImages();
        if (imageList != null && imageList.size() > 1) {
            Collections.sort(imageList, new Comparator<ImageInfo>() {
                @Override
                public int compare(ImageInfo pre, ImageInfo next) {
                    if (pre.getSort() > next.getSort()) {
                        return 1;
                    }
                    if (pre.getSort() < next.getSort()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
    }
}
