/*
 * Wraps a list of AvatarInfo, keeping the caller's list reference rather than a copy.
 */
package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.AvatarInfo;

import java.util.List;

public class AvatarChangeEvent {

    public List<AvatarInfo> mAvatarInfos;

    public AvatarChangeEvent(List<AvatarInfo> avatarInfos) {
        mAvatarInfos = avatarInfos;
    }
}
