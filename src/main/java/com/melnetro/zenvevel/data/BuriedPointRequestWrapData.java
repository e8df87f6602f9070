package com.melnetro.zenvevel.data;

import com.melnetro.zenvevel.greendao.gen.data.AppCountInfo;
import com.melnetro.zenvevel.greendao.gen.data.AppLiveInfo;
import com.melnetro.zenvevel.greendao.gen.data.NewAppCountInfo;

import java.util.List;

/**
 * 一次埋点上报：上报的记录和上报成功后要清理的本地数据
 */
public class BuriedPointRequestWrapData {

    public List<AppCountInfo> appCountInfos24H;
    public List<AppCountInfo> appCountInfos1H;
    public List<AppLiveInfo> appLiveInfos;
    public List<AppCountInfo> appLiveData;
    public List<NewAppCountInfo> newAppCountInfos;
    public List<BuriedPointRequestInfo> buriedPointRequestInfos;

    public BuriedPointRequestWrapData(List<AppCountInfo> appCountInfos24H, List<AppCountInfo> appCountInfos1H, List<AppLiveInfo> appLiveInfos,
                                      List<AppCountInfo> appLiveData, List<NewAppCountInfo> newAppCountInfos, List<BuriedPointRequestInfo> buriedPointRequestInfos) {
        this.appCountInfos24H = appCountInfos24H;
        this.appCountInfos1H = appCountInfos1H;
        this.appLiveInfos = appLiveInfos;
        this.appLiveData = appLiveData;
        this.newAppCountInfos = newAppCountInfos;
        this.buriedPointRequestInfos = buriedPointRequestInfos;
    }
}
