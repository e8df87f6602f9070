package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.DeleteMediaInfo;

import java.util.List;

/**
 * 只保留列表中的相册内容
 */
public class DeleteMediaWithOutEvent {

    public List<DeleteMediaInfo> ids;

    public DeleteMediaWithOutEvent(List<DeleteMediaInfo> ids) {
        this.ids = ids;
    }
}
