package com.melnetro.zenvevel.greendao.gen.manage;

import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.greendao.gen.FlagAndInterestingInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.FlagAndInterestingInfo;

import java.util.List;

/**
 * 标签与兴趣元数据的本地缓存，每种语言一条
 */
public class FlagAdnInterestingManager {

    /**
     * 取指定语言的元数据，没有缓存时返回 null
     */
    public static PersonalInformationExtraFlagInfoWrapInfo getData(String language) {
        List<FlagAndInterestingInfo> list = MyApp.getInstance().getDaoSession().getFlagAndInterestingInfoDao().queryBuilder()
                .where(FlagAndInterestingInfoDao.Properties.Language.eq(language)).list();
        if (list.isEmpty() || TextUtils.isEmpty(list.get(0).getData())) {
            return null;
        }
        return MyApp.getInstance().getGson().fromJson(list.get(0).getData(), PersonalInformationExtraFlagInfoWrapInfo.class);
    }

    /**
     * 清空全部缓存，系统信息更新后重新获取
     */
    public static void clearData() {
        MyApp.getInstance().getDaoSession().getFlagAndInterestingInfoDao().deleteAll();
    }
}
