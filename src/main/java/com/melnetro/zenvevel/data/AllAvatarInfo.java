package com.melnetro.zenvevel.data;

import java.util.List;

/**
 * 全部头像
 */
public class AllAvatarInfo {

    public List<AvatarInfo> photoAlbums;
}
