package com.melnetro.zenvevel.data;

/**
 * 发布动态的草稿
 */
public class PublishInfo {

    private int permission;
    private String content;
    private String address;

    public int getPermission() {
        return permission;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
