package com.melnetro.zenvevel.ui.mine.information.flag;

import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RetrofitManager;

import melnetro.basecode.utils.LogUtil;

/**
 * 资料标签（兴趣）字典，取到后保存在内存中
 */
public class PersonalInformationExtraFlagInfoManager {

    private static PersonalInformationExtraFlagInfoWrapInfo sData;

    /**
     * @return 还没取到时为 null
     */
    public static PersonalInformationExtraFlagInfoWrapInfo getsData() {
        return sData;
    }

    /**
     * 同步请求字典，在请求线程中调用；已取到时不再请求
     */
    public static synchronized void synchronizedGetAll() {
        if (sData != null) {
            return;
        }
        try {
            BaseResponse<PersonalInformationExtraFlagInfoWrapInfo> response = RetrofitManager.getService().queryExtraFlagInfo().blockingFirst();
            if (response.getCode() == 0) {
                sData = response.getData();
            }
        } catch (Exception e) {
            LogUtil.e("PersonalInformationExtraFlagInfoManager", "queryExtraFlagInfo error: " + e);
        }
    }
}
