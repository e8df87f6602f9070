/*
 * Declares the view callback that receives a blacklist result and the presenter call that asks for
 * it by another user's talk id.
 */
package com.melnetro.zenvevel.ui.circle.shield;

import com.melnetro.zenvevel.data.BlackListInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

public interface QueryShieldContract {

    interface QueryShieldView extends IBaseView {
        void queryShieldSuccess(List<BlackListInfo> blackList);
    }

    interface IQueryShield {
        void queryShield(String blackTalkID);
    }

}
