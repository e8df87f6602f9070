package com.melnetro.zenvevel.data;

/**
 * 头像昵称审核结果
 */
public class ReviewResultInfo {

    public int status;  // 3 重新上传头像 9/99 封禁
    public BannedInfo banned;
}
