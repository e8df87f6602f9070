package com.melnetro.zenvevel.ui.chat.rongim.visitor;

import com.melnetro.zenvevel.data.VisitorUserInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 访客
 */
public interface VisitorContract {

    interface IVisitor {
        void getVisitorList(boolean isRefresh, int page);

        void deleteVisitor(String recordID);
    }

    interface VisitorView extends IBaseView {
        void fillVisitorList(List<VisitorUserInfo> list, int nextPage, boolean isRefresh);

        void fillVisitorListError();

        void deleteVisitorSuccess(String recordID);
    }
}
