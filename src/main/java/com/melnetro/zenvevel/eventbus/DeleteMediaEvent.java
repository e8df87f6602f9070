package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.DeleteMediaInfo;

import java.util.List;

/**
 * 删除选中的相册内容
 */
public class DeleteMediaEvent {

    public List<DeleteMediaInfo> ids;

    public DeleteMediaEvent(List<DeleteMediaInfo> ids) {
        this.ids = ids;
    }
}
