package com.melnetro.zenvevel.data;

import java.util.List;

/**
 * 个人页：用户、动态、相册
 */
public class UserinfoThreeToOneWrapInfo {

    public UserInfo user;
    public List<MomentInfo> dynamicStates;
    public int dynamicNextPage;
    public List<MediaInfo> photos;
    public int total;
}
