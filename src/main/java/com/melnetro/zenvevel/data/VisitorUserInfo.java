/*
 * Extends UserInfo with per-visitor state: an unread flag, an unlock flag, a paging id, a string
 * id and a red-point display counter. Because it extends UserInfo, it inherits that class's
 * Serializable support.
 */
package com.melnetro.zenvevel.data;

public class VisitorUserInfo extends UserInfo{

    public boolean unread;

    private boolean isUnLock;

    /**
     * Public field as well as having a getter and setter, so callers can change it by either
     * route.
     */
    public long searchEdgeId;

    public String id;

    public int lastRedPointShowCount;

    public int getLastRedPointShowCount() {
        return lastRedPointShowCount;
    }

    public long getSearchEdgeId() {
        return searchEdgeId;
    }

    public boolean isUnLock() {
        return isUnLock;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setLastRedPointShowCount(int lastRedPointShowCount) {
        this.lastRedPointShowCount = lastRedPointShowCount;
    }

    public void setSearchEdgeId(long searchEdgeId) {
        this.searchEdgeId = searchEdgeId;
    }

    public void setUnLock(boolean unLock) {
        isUnLock = unLock;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
