package com.melnetro.zenvevel.ui.chat.rongim.sayhi;

import com.melnetro.zenvevel.greendao.gen.data.SayHiUserInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 收到的打招呼
 */
public interface SayHiContract {

    interface ISayHi {
        void getSayHiList(boolean isRefresh, int page);
    }

    interface SayHiView extends IBaseView {
        void fillSayHiList(List<SayHiUserInfo> list, int page, boolean isRefresh);
    }
}
