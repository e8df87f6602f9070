/*
 * Request body for a block-list page that pages by id and page size rather than by page number.
 * All four fields are public and set in the constructor.
 */
package com.melnetro.zenvevel.data.requestParams;

public class QueryBlackListParams {
    public String talkId; //APP用户talkid
    public int type;  //列表类型
    public long id;  //传入的最小ID
    public int pageSize; //每页显示数量

    public QueryBlackListParams(String talkId, int type, long id, int pageSize) {
        this.talkId = talkId;
        this.type = type;
        this.id = id;
        this.pageSize = pageSize;
    }
}
