/*
 * Builds paged home user queries from filter values, sends them through mApi and hands the parsed
 * users back to the attached view. Both query methods fill the one shared queryMap, so each call
 * clears it first and the map only holds the latest request. Ages are turned into birthday
 * timestamps by getMillsFromAgeStart before sending. On success the progress view is hidden and
 * the list is reported with the requested page and the server's next page; errors report a failure
 * to the view.
 */
package com.melnetro.zenvevel.ui.main.home;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.HomeUserInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import melnetro.basecode.utils.ToastUtil;

public class HomePresenter extends WrapMvpBasePresenter<HomeFragmentContract.HomeContentView>
        implements HomeFragmentContract.IHomeContent {

    /**
     * Request parameter map reused by both queries rather than rebuilt for each call.
     */
    private Map<String, Object> queryMap = new HashMap<>();

    public HomePresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void queryMineWalletInfo() {
    }

    @Override
    public void queryRechargeSort(int pagenum) {
    }

    /**
     * Asks for 25 users per page; the first argument is sent as pageNum and is passed back to the
     * view as the page number.
     */
    @Override
    public void queryRechargeSort(int type, int sex, int beginBirthday, int endBirthdau, String country, String alliance, long count) {
        if (queryMap == null) {
            queryMap = new HashMap<>();
        }
        // Clearing drops an alliance left over from an earlier call when the new call has none.
        queryMap.clear();
        queryMap.put("pageSize", "25");
        queryMap.put("pageNum", type);
        queryMap.put("sex", sex);
        // An age of 12 gives a later timestamp than an age of 72, so beginBirthday carries the
        // more recent birth date, which is the younger bound.
        queryMap.put("beginBirthday", getMillsFromAgeStart(beginBirthday));
        queryMap.put("endBirthday", getMillsFromAgeStart(endBirthdau));
        queryMap.put("statisticalWeight", count);
        // With a null or empty alliance the key is left out instead of being sent empty.
        if (!TextUtils.isEmpty(alliance)) {
            queryMap.put("alliance", alliance);
        }

        mApi.queryHomePages(queryMap).compose(RxCommon.rxCommonWithLifeCycle(mProvider)).subscribe(new RespObserver<JSONObject>() {

            @Override
            public void onSucceed(JSONObject dataObj) {
                super.onSucceed(dataObj);
                ifViewAttached(view -> view.hideProgressView());
                JSONArray jsonArray = dataObj.getJSONArray("users");
                List<HomeUserInfo> list = new ArrayList<>();
                // A missing or empty users array still yields an empty list, so the view never
                // gets null.
                if (jsonArray != null && !jsonArray.isEmpty()) {
                    list.addAll(jsonArray.toJavaList(HomeUserInfo.class));
                }
                // getIntValue gives 0 when nextPage is absent.
                int nextPage = dataObj.getIntValue("nextPage");
                ifViewAttached(view -> view.onQueryAlbumsSuccess(list, type, nextPage));
            }

            @Override
            public void onError(Throwable e) {
                ifViewAttached(view -> view.onQueryAlbumsError());
                ifViewAttached(view -> view.hideProgressView());
            }
        });
    }

    @Override
    public void queryIdentHomePages(int type, int sex, int beginBirthday, int endBirthdau, String country, String alliance, long count) {
        if (queryMap == null) {
            queryMap = new HashMap<>();
        }
        queryMap.clear();
        queryMap.put("pageSize", "15");
        queryMap.put("pageNum", type);
        queryMap.put("sex", sex);
        queryMap.put("beginBirthday", getMillsFromAgeStart(beginBirthday));
        queryMap.put("endBirthday", getMillsFromAgeStart(endBirthdau));
        queryMap.put("statisticalWeight", count);
        if (!TextUtils.isEmpty(alliance)) {
            queryMap.put("alliance", alliance);
        }
        mApi.queryIdentHomePages(queryMap).compose(RxCommon.rxCommonWithLifeCycle(mProvider)).subscribe(new RespObserver<JSONObject>() {

            @Override
            public void onSucceed(JSONObject dataObj) {
                super.onSucceed(dataObj);
                ifViewAttached(view -> view.hideProgressView());
                JSONArray jsonArray = dataObj.getJSONArray("users");
                List<HomeUserInfo> list = new ArrayList<>();
                if (jsonArray != null && jsonArray.size() > 0) {
                    list.addAll(jsonArray.toJavaList(HomeUserInfo.class));
                }
                int nextPage = dataObj.getIntValue("nextPage");
                ifViewAttached(view -> view.onQueryAlbumsSuccess(list, type, nextPage));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ifViewAttached(view -> view.onQueryAlbumsError());
                ifViewAttached(view -> view.hideProgressView());
                ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                ifViewAttached(view -> view.onQueryAlbumsError());
            }
        });
    }

    /**
     * 从上限年龄获取时间戳
     */
    public long getMillsFromAgeStart(int startAge) {
        // Turns an age into midnight on January 1 of the year that many years back, in the default
        // time zone; for age 12 that is January 1, twelve years before the current year. If the
        // subtraction gives a year of 0 or less, the current time is returned unchanged.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR) - startAge;
        if (year > 0) {
            // clear() resets every field, so once only the year is set the rest fall back to their
            // defaults.
            instance.clear();
            instance.set(Calendar.YEAR, year);
        }
        instance.get(Calendar.YEAR);
        return instance.getTimeInMillis();
    }
}
