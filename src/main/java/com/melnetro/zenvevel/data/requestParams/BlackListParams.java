/*
 * Request body for one block-list action. It names the acting session, the target session and an
 * operation type whose values are not defined in this class.
 */
package com.melnetro.zenvevel.data.requestParams;

public class BlackListParams {

    private String talkId; //会话 id
    private String blackTalkId; //拉黑用户的会话 id
    /**
     * Any int is passed through unchecked; this class gives no meaning to particular values.
     */
    private int type; // 操作类型

    public BlackListParams(String talkId, String blackTalkId, int type) {
        this.talkId = talkId;
        this.blackTalkId = blackTalkId;
        this.type = type;
    }

    public String getBlackTalkId() {
        return blackTalkId;
    }

    public String getTalkId() {
        return talkId;
    }

    public int getType() {
        return type;
    }

    public void setBlackTalkId(String blackTalkId) {
        this.blackTalkId = blackTalkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
