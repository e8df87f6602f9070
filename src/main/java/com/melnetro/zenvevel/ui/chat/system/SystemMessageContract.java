package com.melnetro.zenvevel.ui.chat.system;

import com.melnetro.zenvevel.data.SystemMessageInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 系统消息
 */
public interface SystemMessageContract {
    interface SystemMessageView extends IBaseView {

        /**
         * hasRead holds one page of whichever list isReaded names, read or unread. It may be null.
         */
        void fillSystemMessageData(List<SystemMessageInfo> hasRead, int pageSize, boolean isReaded);

        void fillSystemMessageDataError();

        void readSystemMessageSuccess(Long messageID);

        void deleteAllSystemMessageSuccess();

        void deleteSystemMessageSuccess(Long messageID);
    }

    interface ISystemMessage {
        void queryMessage(int page, boolean isReaded);

        void readMessage(Long messageID);

        void deleteMessage(Long messageID);

        /**
         * With no id, deletes all messages.
         */
        void deleteMessage();
    }
}
