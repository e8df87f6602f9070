/*
 * Defines both sides of the block-list screen: view callbacks for a loaded page, a failed load and
 * a finished unblock, and presenter calls that start a page query or an unblock.
 */
package com.melnetro.zenvevel.ui.set.blacklist;

import com.melnetro.zenvevel.data.BlackListInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

public interface BlackListContract {

    interface BlackListView extends IBaseView {

        void fillBlackListSucceed(List<BlackListInfo> blackLists, boolean isRefresh);

        void fillBlackListFailed(boolean isRefresh);

        void removeSuccess(String blackTalkId);
    }

    interface IBlackList {
        void queryBlackList(boolean isRefresh);

        void removeFromList(String talkId);
    }
}
