/*
 * Request body for a paged account-detail query: a session id plus page number and page size, set
 * once in the constructor and read through public fields.
 */
package com.melnetro.zenvevel.data.requestParams;

public class AccountDetailQueryParams {
    public String talkId;  //会话 id
    public int pageNum;   //页码
    public int pageSize;   //每页的数量

    public AccountDetailQueryParams(String talkId, int pageNum, int pageSize) {
        this.talkId = talkId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
