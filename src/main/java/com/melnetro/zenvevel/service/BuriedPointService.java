/*
 * Collects usage counters stored in three greenDAO tables, turns each non-zero counter into a
 * BuriedPointRequestInfo, and posts the results in batches through RetrofitService.
 * checkAndUploadData picks rows by age against three time windows and builds one list through the
 * getX helpers and addItem. Only after the server answers code 0 does it delete the oldest rows
 * and zero the counters of newer ones, then post and delete the NewAppCountInfo rows. Counters are
 * read and reset by reflection on field names, so each name string must match a public field of
 * AppCountInfo. onCreate sets up the DAOs, network service, foreground notification, receiver and
 * timer, and onDestroy tears them down.
 */
package com.melnetro.zenvevel.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BuriedPointRequestInfo;
import com.melnetro.zenvevel.data.BuriedPointRequestWrapData;
import com.melnetro.zenvevel.greendao.gen.AppCountInfoDao;
import com.melnetro.zenvevel.greendao.gen.AppLiveInfoDao;
import com.melnetro.zenvevel.greendao.gen.DaoSession;
import com.melnetro.zenvevel.greendao.gen.NewAppCountInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.AppCountInfo;
import com.melnetro.zenvevel.greendao.gen.data.AppLiveInfo;
import com.melnetro.zenvevel.greendao.gen.data.NewAppCountInfo;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.retrofit.RetrofitService;
import com.melnetro.zenvevel.utils.BuglyUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;
import com.melnetro.zenvevel.utils.kLog.KLog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.greendao.query.QueryBuilder;

import melnetro.basecode.utils.LogUtil;

/**
 * Started (not bound) service whose fields are all assigned in onCreate, so no helper that touches
 * a DAO or mService may run before onCreate.
 */
public class BuriedPointService extends Service {
    /**
     * Intent action MsgReceiver is registered for; a broadcast reaches it only when its action
     * equals this string exactly.
     */
    public final static String RECEIVER_UPLOAD = "com.melnetro.togoo_upload";
    /**
     * 6 * 60 * 1000 = 360,000 ms; rows whose TimeStamp is older than now minus this go to the 24H
     * group and are deleted after a successful upload.
     */
    private static final long DURATION_24H = 6 * 60 * 1000;
    /**
     * 4 * 60 * 1000 = 240,000 ms; splits newer rows, so those aged 240,000 to 360,000 ms go to the
     * 1H group and younger ones to the live group.
     */
    private static final long DURATION_1H = 4 * 60 * 1000;
    /**
     * Timer period of 60,000 ms between runs.
     */
    private static final long DURATION = 60 * 1000;
    private MsgReceiver mMsgReceiver;
    /**
     * Holds upload subscriptions so onDestroy can dispose any pass still in flight.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Stays null if RetrofitManager.getService throws in onCreate.
     */
    private RetrofitService mService;
    private AppCountInfoDao mAppCountInfoDao;
    private AppLiveInfoDao mAppLiveInfoDao;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private NewAppCountInfoDao mNewAppCountInfoDao;

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26. There the channel must be created before a
        // notification that names it is built and shown; re-creating an existing channel id has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("upload_point", "upload_app_data", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, "upload_point")
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.notification_icon_stroke)
                    .setContentText(getString(R.string.back_service))
                    .build();
            // startForeground needs a non-zero notification id; 1001 keeps the service in the
            // foreground with this notification.
            startForeground(1001, notification);
        }

        mCompositeDisposable = new CompositeDisposable();
        // All three DAOs come from the one application-wide session, so they read and write the
        // same database.
        DaoSession mDaoSession = MyApp.getInstance().getDaoSession();
        mAppCountInfoDao = mDaoSession.getAppCountInfoDao();
        mNewAppCountInfoDao = mDaoSession.getNewAppCountInfoDao();
        mAppLiveInfoDao = mDaoSession.getAppLiveInfoDao();
        // A failure is reported through BuglyUtils and onCreate continues, so the receiver and
        // timer are still set up.
        try {
            mService = RetrofitManager.getService();
        } catch (Exception e) {
            BuglyUtils.postCatchedException(e);
        }

        //注册一个广播
        IntentFilter intentFilter = new IntentFilter(RECEIVER_UPLOAD);
        mMsgReceiver = new MsgReceiver();
        // Registered on this service's context; onDestroy unregisters it with the same instance.
        registerReceiver(mMsgReceiver, intentFilter);
        // Started last, after the DAOs and mService are assigned.
        initTimer();
    }

    /**
     * Creates a fresh Timer and task on each call; onDestroy cancels both.
     */
    private void initTimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
            }
        };
        // Timer.schedule with delay 0 runs the task at once on the Timer's own background thread,
        // then every DURATION ms with fixed delay, so a late run pushes the following ones back.
        mTimer.schedule(mTimerTask, 0, DURATION);
    }

    /**
     * One upload pass. On an io thread it queries four row sets against a single timestamp,
     * flattens them into request records and posts them. On success it deletes or resets the
     * source rows, then posts and deletes the NewAppCountInfo rows. A failure or a non-zero code
     * at any step leaves the remaining rows in place for a later pass.
     */
    private void checkAndUploadData() {
        // One timestamp for every query keeps the windows consistent. With t = 1,000,000: 24H rows
        // have TimeStamp < 640,000, 1H rows lie in [640,000, 760,000], and live rows lie in
        // [760,000, 1,000,000].
        long currentTimeMillis = System.currentTimeMillis();
        //        查询所有数据
        Observable<BuriedPointRequestWrapData> dataObservable = Observable.just(currentTimeMillis)
                .subscribeOn(Schedulers.io())
                .map((Long timestamp) -> {
                    //                    拼接params
                    List<BuriedPointRequestInfo> sumParams = new ArrayList<>();
                    //                    24H
                    QueryBuilder<AppCountInfo> qb = mAppCountInfoDao.queryBuilder();
                    // Strictly older than the cutoff; a row stamped exactly at t - 360,000 misses
                    // this query and falls into the 1H query, whose between is inclusive.
                    List<AppCountInfo> appCountInfos24H = qb
                            .where(AppCountInfoDao.Properties.TimeStamp.lt(timestamp - DURATION_24H))
                            .list();
                    // Besides the 24H counters, this also reads each row's 1H-type counters via
                    // get1HData, because these rows are deleted rather than reset.
                    sumParams.addAll(getAppCountInfoData24H(appCountInfos24H));

                    //                    新埋点24H
                    List<NewAppCountInfo> newAppCountInfos = mNewAppCountInfoDao.queryBuilder()
                            .where(NewAppCountInfoDao.Properties.TimeStamp.lt(timestamp - DURATION_24H))
                            .list();
                    // The converted records join the first batch, and the same rows are sent again
                    // as raw entities in the second request.
                    sumParams.addAll(getNewAppCountInfo24H(newAppCountInfos));

                    //                    1H出口
                    List<AppCountInfo> appCountInfos1H = mAppCountInfoDao.queryBuilder()
                            .where(AppCountInfoDao.Properties.TimeStamp
                                    .between(timestamp - DURATION_24H, timestamp - DURATION_1H))
                            .where(AppCountInfoDao.Properties.TimeStamp1H.between(timestamp - DURATION_24H, timestamp - DURATION_1H))
                            .list();
                    // Chained where calls are ANDed, so a row needs both its TimeStamp and its
                    // last reset time TimeStamp1H inside the window. A row reset at 1,000,000
                    // qualifies again only for passes with t from 1,240,000 to 1,360,000.
                    sumParams.addAll(getAppCountInfoData1H(appCountInfos1H));

                    //                    1分钟出口
                    List<AppCountInfo> appLiveData = mAppCountInfoDao.queryBuilder()
                            .where(AppCountInfoDao.Properties.TimeStamp
                                    .between(timestamp - DURATION_1H, timestamp))
                            .where(AppCountInfoDao.Properties.TimeStamp1H.between(timestamp - DURATION_1H, timestamp))
                            .list();
                    // The same two-column test over the last 240,000 ms; from these rows only
                    // appStart, appStartBootPage and setPassWordLogin are reported.
                    sumParams.addAll(getAppCountInfoDataLive(appLiveData));

                    //                    杀活数据
                    List<AppLiveInfo> appLiveInfos = mAppLiveInfoDao.queryBuilder()
                            .where(AppLiveInfoDao.Properties.TimeStamp.lt(timestamp - DURATION_24H))
                            .list();
                    // AppLiveInfo rows use only the 24H cutoff and are deleted after upload, never
                    // reset.
                    sumParams.addAll(getLiveData(appLiveInfos));
                    // The wrapper carries the exact rows that were read, so later steps delete or
                    // update only those and never rows written after the queries.
                    return new BuriedPointRequestWrapData(appCountInfos24H, appCountInfos1H, appLiveInfos, appLiveData, newAppCountInfos, sumParams);
                });

        //        批量上传数据
        Disposable subscribe = dataObservable.filter((BuriedPointRequestWrapData buriedPointRequestWrapData) -> buriedPointRequestWrapData.buriedPointRequestInfos != null && buriedPointRequestWrapData.buriedPointRequestInfos.size() > 0)//                不为空才执行
                .flatMap((BuriedPointRequestWrapData buriedPointRequestWrapData) -> {
                    // Runs only when the combined list is non-empty. An empty list ends the pass
                    // here, so NewAppCountInfo rows are then neither posted nor deleted.
                    LogUtil.e("-->>参数", MyApp.getInstance().getGson().toJson(buriedPointRequestWrapData.buriedPointRequestInfos));
                    // The body is the Gson JSON array of every record, serialized a second time
                    // after the log line above.
                    Observable<BaseResponse> batchBurying2Point = mService.batchBuryingPoint(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(buriedPointRequestWrapData.buriedPointRequestInfos)));
                    // Any code other than 0 is filtered out, so the stream completes empty,
                    // nothing below runs, and the rows are picked up again by the next pass.
                    return batchBurying2Point
                            .filter((BaseResponse baseResponse) -> baseResponse.getCode() == 0)
                            .map(baseResponse -> buriedPointRequestWrapData);
                })
                .map((BuriedPointRequestWrapData buriedPointRequestWrapData) -> {
                    //                    请求成功之后，删除24H数据
                    mAppCountInfoDao.deleteInTx(buriedPointRequestWrapData.appCountInfos24H);
                    // Each delete runs in its own transaction, once the server has accepted the
                    // batch.
                    mAppLiveInfoDao.deleteInTx(buriedPointRequestWrapData.appLiveInfos);
                    //                    并且清空1H 杀活的数据，重置时戳
                    for (AppCountInfo item : buriedPointRequestWrapData.appCountInfos1H) {
                        // Moving TimeStamp1H to now takes the row out of the 1H window for the
                        // next 240,000 ms, so the same counts are not posted twice.
                        item.setTimeStamp1H(System.currentTimeMillis());
                        // Zeroes only the fields listed in clear1HData; other counters on the row
                        // keep accumulating until the row ages into the 24H group.
                        clear1HData(AppCountInfo.class, item);
                    }

                    for (AppCountInfo item : buriedPointRequestWrapData.appLiveData) {
                        // Same reset for live rows; their new TimeStamp1H still lies inside the
                        // live window, so they stay eligible there.
                        item.setTimeStamp1H(System.currentTimeMillis());
                        clearLiveData(AppCountInfo.class, item);
                    }
                    // Until these two updates write both lists back, the resets exist only in
                    // memory.
                    mAppCountInfoDao.updateInTx(buriedPointRequestWrapData.appCountInfos1H);
                    mAppCountInfoDao.updateInTx(buriedPointRequestWrapData.appLiveData);
                    return buriedPointRequestWrapData;
                })
                .filter(buriedPointRequestWrapData -> buriedPointRequestWrapData.newAppCountInfos != null && buriedPointRequestWrapData.newAppCountInfos.size() > 0)
                .flatMap(buriedPointRequestWrapData -> {
                    // Reached only after the first batch succeeded and only when NewAppCountInfo
                    // rows exist; they are serialized as entities, not as BuriedPointRequestInfo.
                    LogUtil.e("-->>新埋点参数", MyApp.getInstance().getGson().toJson(buriedPointRequestWrapData.newAppCountInfos));
                    Observable<BaseResponse> observable = mService.newBatchBuryingPoint(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(buriedPointRequestWrapData.newAppCountInfos)));
                    // As with the first request, only code 0 lets the delete below run.
                    return observable
                            .filter(baseResponse -> baseResponse.getCode() == 0)
                            .map(baseResponse -> buriedPointRequestWrapData);
                })
                .map(buriedPointRequestWrapData -> {
                    // Removes exactly the rows that were posted.
                    mNewAppCountInfoDao.deleteInTx(buriedPointRequestWrapData.newAppCountInfos);
                    return buriedPointRequestWrapData;
                })
                .subscribe(
                        buriedPointRequestWrapData -> {
                        },
                        throwable -> {
                        }
                );
        // Added so onDestroy can dispose the pass if it has not finished.
        mCompositeDisposable.add(subscribe);
    }

    /**
     * Each NewAppCountInfo names its own counter through getFieldString. The public field of that
     * name is read by reflection, and a non-zero value becomes one 24H record. Rows with an empty
     * name, an unknown or inaccessible field, or a zero count add nothing. The value must unbox to
     * int; any other type throws ClassCastException out of this method.
     */
    private List<BuriedPointRequestInfo> getNewAppCountInfo24H(List<NewAppCountInfo> newAppCountInfos) {
        List<BuriedPointRequestInfo> mParams = new ArrayList<>();
        if (newAppCountInfos != null && newAppCountInfos.size() > 0) {
            for (NewAppCountInfo item : newAppCountInfos) {
                if (!TextUtils.isEmpty(item.getFieldString())) {
                    int count = 0;
                    try {
                        Field field = NewAppCountInfo.class.getField(item.getFieldString());
                        count = (int) field.get(item);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }

                    if (count != 0) {
                        // Shorter constructor: the field name, time type 24H, the row's timestamp
                        // and talkId, 1, and the count.
                        BuriedPointRequestInfo info = new BuriedPointRequestInfo(item.getFieldString(), "24H", item.timeStamp, item.talkId, 1, count);
                        mParams.add(info);
                    }
                }
            }
        }
        return mParams;
    }

    /**
     * For each row, every listed counter that is non-zero becomes one 24H record with the given
     * type and level, with operation 1 unless a third number is passed, plus the row's 1H-type
     * counters from get1HData. addItem catches its own reflection errors, so only get1HData can
     * reach these catches. That stops the loop and returns the records built so far.
     */
    public List<BuriedPointRequestInfo> getAppCountInfoData24H(List<AppCountInfo> appCountInfos) {
        List<BuriedPointRequestInfo> mParams = new ArrayList<>();
        if (appCountInfos != null && appCountInfos.size() > 0) {
            try {
                for (AppCountInfo item : appCountInfos) {
                    addItem(mParams, AppCountInfo.class, item, "inviterID", 2, 1);
                    addItem(mParams, AppCountInfo.class, item, "perfectionLogin", 2, 1);
                    addItem(mParams, AppCountInfo.class, item, "homePage", 4, 1);
                    addItem(mParams, AppCountInfo.class, item, "cutHomePage", 4, 1);
                    addItem(mParams, AppCountInfo.class, item, "cutUkraine", 4, 1);
                    addItem(mParams, AppCountInfo.class, item, "cutEA", 4, 1);
                    addItem(mParams, AppCountInfo.class, item, "cutKKC", 4, 1);
                    addItem(mParams, AppCountInfo.class, item, "cutCLS", 4, 1);
                    addItem(mParams, AppCountInfo.class, item, "cutSA", 4, 1);
                    addItem(mParams, AppCountInfo.class, item, "cutRESTS", 4, 1);
                    // Passes level 3 and operation 2 instead of the defaults of level 1 and
                    // operation 1.
                    addItem(mParams, AppCountInfo.class, item, "homePageStay", 4, 3, 2);

                    addItem(mParams, AppCountInfo.class, item, "searchEdgeClick", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "goOnSearchEdge", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "clickTalk", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "searchEdgeStay", 5, 3, 2);
                    addItem(mParams, AppCountInfo.class, item, "doNotLike", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "like", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "exposureClick", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "exposurePay", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "slide", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "undoOk", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "undo", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "likedPairing", 5, 1);
                    addItem(mParams, AppCountInfo.class, item, "sidesLikedPairing", 5, 1);
                    // Inserted between the groups and tagged 1H by get1HData; the surrounding
                    // counters stay 24H.
                    get1HData(mParams, AppCountInfo.class, item);

                    addItem(mParams, AppCountInfo.class, item, "pubDynamicIn", 6, 1);
                    addItem(mParams, AppCountInfo.class, item, "myPubDynamicIn", 6, 1);

                    addItem(mParams, AppCountInfo.class, item, "chatUser", 8, 1);
                    addItem(mParams, AppCountInfo.class, item, "infoText", 8, 1);
                    addItem(mParams, AppCountInfo.class, item, "infoVoice", 8, 1);
                    addItem(mParams, AppCountInfo.class, item, "infoVideo", 8, 1);
                    addItem(mParams, AppCountInfo.class, item, "shareLink", 9, 1);

                    addItem(mParams, AppCountInfo.class, item, "privatePhotosClick", 7, 1);
                    addItem(mParams, AppCountInfo.class, item, "privatePhotosCancel", 7, 1);
                    addItem(mParams, AppCountInfo.class, item, "privatePhotosOk", 7, 1);
                    addItem(mParams, AppCountInfo.class, item, "privatePhotosRelease", 7, 1);
                    addItem(mParams, AppCountInfo.class, item, "privatePhotosLock", 7, 1);

                    addItem(mParams, AppCountInfo.class, item, "likePaid", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "backoutVipPay", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "lightVipPay", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "exposurePaid", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "myVipPaid", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "privatePhotosPaid", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "videoPaid", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "privatePaid", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "dynamicPaid", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "pay", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "cashPay", 10, 1);
                    addItem(mParams, AppCountInfo.class, item, "drillPay", 10, 1);

                    addItem(mParams, AppCountInfo.class, item, "qqLoginCount", 3, 1);
                    addItem(mParams, AppCountInfo.class, item, "weixinLoginCount", 3, 1);
                    addItem(mParams, AppCountInfo.class, item, "googleLoginCount", 3, 1);
                    addItem(mParams, AppCountInfo.class, item, "faceBookLoginCount", 3, 1);
                    addItem(mParams, AppCountInfo.class, item, "weiboLoginCount", 3, 1);
                    addItem(mParams, AppCountInfo.class, item, "twitterLoginClick", 3, 1);

                    // Type 24 group; like the others, it adds a record only for non-zero fields.
                    addItem(mParams, AppCountInfo.class, item, "versionSmall", 24, 1);
                    addItem(mParams, AppCountInfo.class, item, "versionMiddleClose", 24, 1);
                    addItem(mParams, AppCountInfo.class, item, "versionMiddleUpgrade", 24, 1);
                    addItem(mParams, AppCountInfo.class, item, "versionBigUpgrade", 24, 1);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        return mParams;
    }

    //            清除杀活的数据，准备下一次记录
    private void clearLiveData(Class aClass, AppCountInfo item) throws NoSuchFieldException, IllegalAccessException {
        // The same three fields that getLiveData(List, Class, AppCountInfo) reports.
        String[] strings = new String[]{"appStart", "appStartBootPage", "setPassWordLogin"};
        for (String s : strings) {
            Field field = aClass.getField(s);
            field.set(item, 0);
        }
    }

    //            清除每隔一小时的数据，准备记录下一周期的数据
    private void clear1HData(Class aClass, AppCountInfo item) throws NoSuchFieldException, IllegalAccessException {
        // Fields are zeroed in list order; a name that appears twice is simply set to 0 again.
        String[] strings = new String[]{"pushLoading", "appStart", "appStartBootPage", "sendEmailCode", "sendPhoneCode", "sendEmailCodeRegain", "sendPhoneCodeRegain", "setPassWordLogin",
                "sendEmailCode", "uploadHeadPortrait", "qqRegisterCount", "weixinRegisterCount", "googleRegisterCount", "faceBookRegisterCount", "weiboRegisterCount", "twitterRegisterCount", "login",
                "homeCircleClick", "tabCircleClick", "circleStay", "publishImage", "publishCommon", "publishVideo",
                "dynamicStateLike", "dynamicStateOneComment", "dynamicStateRewardSuccessful", "dynamicStateRewardFailure",
                "dynamicShareComment", "dynamicStateSecondComment", "videoPlay", "videoPlayWifi"};
        for (String s : strings) {
            Field field = aClass.getField(s);
            field.set(item, 0);
        }
    }

    /**
     * Reports the three live-window counters tagged 1H: type 1, operation 1, level 2 for
     * appStartBootPage and level 1 for the other two.
     */
    private void getLiveData(List<BuriedPointRequestInfo> mParams, Class<AppCountInfo> aClass, AppCountInfo item) throws NoSuchFieldException, IllegalAccessException {
        String timeType = "1H";
        addItem(mParams, AppCountInfo.class, item, "appStart", 1, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "appStartBootPage", 1, 2, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "setPassWordLogin", 1, 1, 1, timeType);
    }

    /**
     * Reports the 1H-type counters tagged 1H under types 1, 2, 3, 6, 23 and 21, then derives one
     * desktopLoading record. Unlike addItem, the direct getField calls below throw their
     * reflection exceptions to the caller.
     */
    private void get1HData(List<BuriedPointRequestInfo> mParams, Class<AppCountInfo> aClass, AppCountInfo item) throws NoSuchFieldException, IllegalAccessException {
        String timeType = "1H";
        addItem(mParams, AppCountInfo.class, item, "appStart", 1, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "appStartBootPage", 1, 2, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "sendEmailCode", 1, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "sendPhoneCode", 1, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "sendEmailCodeRegain", 1, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "sendPhoneCodeRegain", 1, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "setPassWordLogin", 1, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "uploadHeadPortrait", 2, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "qqRegisterCount", 3, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "weixinRegisterCount", 3, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "googleRegisterCount", 3, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "faceBookRegisterCount", 3, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "weiboRegisterCount", 3, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "twitterRegisterCount", 3, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "login", 3, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "homeCircleClick", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "tabCircleClick", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "circleStay", 6, 3, 2, timeType);
        addItem(mParams, AppCountInfo.class, item, "publishImage", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "publishCommon", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "publishVideo", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "dynamicStateLike", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "dynamicStateOneComment", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "dynamicStateRewardSuccessful", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "dynamicStateRewardFailure", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "dynamicShareComment", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "dynamicStateSecondComment", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "videoPlay", 6, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "videoPlayWifi", 6, 1, 1, timeType);

        addItem(mParams, AppCountInfo.class, item, "activityClick", 23, 1, 1, timeType);
        addItem(mParams, AppCountInfo.class, item, "activityClose", 23, 1, 1, timeType);

        addItem(mParams, AppCountInfo.class, item, "pushLoading", 21, 1, 1, timeType);
        //                    计算 点击计算
        Field pushLoadingField = aClass.getField("pushLoading");
        // Both counters are read again here because addItem does not return the values it read.
        int pushLoadingCount = (int) pushLoadingField.get(item);
        Field appStartField = aClass.getField("appStart");
        int appStartCount = (int) appStartField.get(item);
        // Added only when both counts are non-zero and appStart is larger. For example, appStart 5
        // and pushLoading 2 give desktopLoading 3 with type 21, level 1 and operation 1.
        if (appStartCount != 0 && pushLoadingCount != 0) {
            if (appStartCount > pushLoadingCount) {
                mParams.add(new BuriedPointRequestInfo(21, "desktopLoading", 1, item.imei, item.version, item.channel, timeType, item.timeStamp, item.talkId, 1, appStartCount - pushLoadingCount, item.country));
            }
        }
    }

    /**
     * Defaults operation to 1, then the next overload defaults the time type to 24H.
     */
    private void addItem(List<BuriedPointRequestInfo> mParams, Class<AppCountInfo> aClass, AppCountInfo item, String params, int type, int level) {
        addItem(mParams, aClass, item, params, type, level, 1);
    }

    private void addItem(List<BuriedPointRequestInfo> mParams, Class<AppCountInfo> aClass, AppCountInfo item, String params, int type, int level, int operation) {
        addItem(mParams, aClass, item, params, type, level, operation, "24H");
    }

    /**
     * Reads the public field named params from item and, if non-zero, appends a record with the
     * row's imei, version, channel, timeStamp, talkId and country. A missing or inaccessible field
     * is logged and counted as 0, so a misspelt name adds nothing. A value that does not unbox to
     * int throws ClassCastException to the caller.
     */
    private void addItem(List<BuriedPointRequestInfo> mParams, Class<AppCountInfo> aClass, AppCountInfo item, String params, int type, int level, int operation, String timType) {
        int count = 0;
        try {
            count = (int) aClass.getField(params).get(item);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            KLog.e(e.toString());
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            KLog.e(e.toString());
        }
        // Zero counts are never sent.
        if (count != 0) {
            BuriedPointRequestInfo appStart = new BuriedPointRequestInfo(
                    type, params, level, item.imei, item.version, item.channel, timType, item.timeStamp, item.talkId, operation, count, item.country
            );
            mParams.add(appStart);
        }
    }

    /**
     * Conversion for the 1H window, running only get1HData per row. A reflection failure stops the
     * loop and returns the records of earlier rows plus those already added for the failing row.
     */
    public List<BuriedPointRequestInfo> getAppCountInfoData1H(List<AppCountInfo> appCountInfos) {
        List<BuriedPointRequestInfo> mParams = new ArrayList<>();
        if (appCountInfos != null && appCountInfos.size() > 0) {
            try {
                for (AppCountInfo item : appCountInfos) {
                    get1HData(mParams, AppCountInfo.class, item);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return mParams;
    }

    /**
     * Conversion for the live window, reporting only the three counters of getLiveData(List,
     * Class, AppCountInfo) per row.
     */
    public List<BuriedPointRequestInfo> getAppCountInfoDataLive(List<AppCountInfo> appCountInfos) {
        List<BuriedPointRequestInfo> mParams = new ArrayList<>();
        if (appCountInfos != null && appCountInfos.size() > 0) {
            try {
                for (AppCountInfo item : appCountInfos) {
                    getLiveData(mParams, AppCountInfo.class, item);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return mParams;
    }

    /**
     * Turns each finished AppLiveInfo into one exitApp record (type 22, level 3, operation 2)
     * whose count is the duration in ms. Rows with a zero start or end are skipped.
     */
    public List<BuriedPointRequestInfo> getLiveData(List<AppLiveInfo> appLiveInfos) {
        List<BuriedPointRequestInfo> mParams = new ArrayList<>();
        if (appLiveInfos != null && appLiveInfos.size() > 0) {
            for (AppLiveInfo item : appLiveInfos) {
                if (item.timestampStart != 0 && item.timestampEnd != 0) {
                    // Example: start 1,000 and end 61,000 give a count of 60,000. A difference
                    // above Integer.MAX_VALUE wraps on the int cast.
                    BuriedPointRequestInfo info = new BuriedPointRequestInfo(22, "exitApp", 3, item.imei, item.version, item.channel, "24H", item.timeStamp, item.talkId, 2, (int) (item.timestampEnd - item.timestampStart), item.country);
                    mParams.add(info);
                }
            }
        }
        return mParams;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pass in flight but leaves the container reusable.
        mCompositeDisposable.clear();
        mTimerTask.cancel();
        mTimer.cancel();
        // The guard matters only if onCreate did not get as far as registering.
        if (mMsgReceiver != null) {
            unregisterReceiver(mMsgReceiver);
        }
    }

    /**
     * Inner instance registered in onCreate for RECEIVER_UPLOAD broadcasts and unregistered in
     * onDestroy.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
