package com.melnetro.zenvevel.utils;

import android.text.TextUtils;

import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.UserInfo;

import java.util.List;

/**
 * 动态和评论中某个用户的头像、昵称换成该用户的最新资料
 */
public class MomentUtil {

    public static void syncMomentAvatarNickName(List<MomentInfo> moments, UserInfo userInfo) {
        if (moments == null || userInfo == null) {
            return;
        }
        for (MomentInfo moment : moments) {
            if (moment != null && TextUtils.equals(moment.getTalkId(), userInfo.getTalkId())) {
                moment.setHeadPortrait(userInfo.getHeadPortrait());
                moment.setName(userInfo.getName());
            }
        }
    }

    public static void syncCommentAvatarNickName(List<CommentInfo> comments, UserInfo userInfo) {
        if (comments == null || userInfo == null) {
            return;
        }
        for (CommentInfo comment : comments) {
            if (comment == null) {
                continue;
            }
            if (TextUtils.equals(comment.getTalkId(), userInfo.getTalkId())) {
                comment.setHeadPortrait(userInfo.getHeadPortrait());
                comment.setName(userInfo.getName());
            }
            if (TextUtils.equals(comment.getReceiveTalkId(), userInfo.getTalkId())) {
                comment.setReceiveHeadPortrait(userInfo.getHeadPortrait());
                comment.setReceiveName(userInfo.getName());
            }
        }
    }

    /**
     * 动态的封面：视频的缩略图，否则第一张图片；都没有为 ""
     */
    public static String getMomentThumbnailUrl(MomentInfo moment) {
        if (moment.getVideo() != null && !TextUtils.isEmpty(moment.getVideo().getThumbnail())) {
            return moment.getVideo().getThumbnail();
        }
        if (moment.getImages() != null && !moment.getImages().isEmpty()) {
            return moment.getImages().get(0).getUrl();
        }
        return "";
    }
}
