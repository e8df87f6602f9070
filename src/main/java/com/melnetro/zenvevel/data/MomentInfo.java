/*
 * Carries one moment record: author details, text, images or video, comment, like, reward and
 * forward counts, location and translated text, mostly as plain getter and setter pairs. Two
 * separate type codes live side by side. The type field says whether the content is text, image or
 * video, and it drives getTypeName. The commemtType field says which kind of list row to build,
 * and it is what getItemType reports through the adapter library's MultiItemEntity contract.
 * updateComment is the one method that changes several fields at once: it puts a new comment at
 * the front of a short preview list and raises commentNum. The class is Serializable, so an
 * instance can be passed whole through Java serialization.
 */
package com.melnetro.zenvevel.data;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MomentInfo implements Serializable, MultiItemEntity {

    /**
     * These are the row-kind values for commemtType, which getItemType returns; a fresh instance
     * reports MOMENTS_NOMAL.
     */
    public static final int MOMENTS_NOMAL = 0;

    public static final int MOMENTS_RECOMMEND_ANCHOR = 1;
    public static final int MOMENTS_AD_BANNER = 2;

    //根据type区分显示内容类型
    public static final int MOMENTS_TYPE_TXT = 1;  //文本
    public static final int MOMENTS_TYPE_IMAGE = 2;  //图片
    public static final int MOMENTS_TYPE_VIDEO = 3;  //视频

    /**
     * This fixed version id is used by Java serialization; changing it makes data serialized under
     * the old id fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8221045641866102366L;


    private String address;
    private int auditStatus;
    /**
     * 认证状态：-1无认证，0：申请中，1：已认证
     */
    private int identStatus;
    /**
     * vip等级（0：非vip, 1:黄钻 2:蓝钻）
     */
    private int vip;
    private int commentNum;
    private String content;
    private String country;
    /**
     * It is boxed, so it stays null when no value was set, and a caller that unboxes it then gets
     * a NullPointerException.
     */
    private Long createTime;
    private String headPortrait;
    private long id;
    private int isLaud;
    private int isReward;
    private int isShow;
    private int isTop;
    /**
     * The content kind is compared against MOMENTS_TYPE_TXT, MOMENTS_TYPE_IMAGE and
     * MOMENTS_TYPE_VIDEO. Those constants reuse the numbers 1 and 2 of the row-kind constants, so
     * type and commemtType must not be swapped.
     */
    private int type;
    private VideoInfo video;
    private String language;
    private String lat;
    private String lng;
    private int forwardNum;//转发数
    private String name;
    private int permission;
    private int rewardNum;
    private int sex;
    private String talkId;
    private List<AnchorInfo> anchors;
    private int headDynamicState;
    private int laudNum;
    /**
     * These are the preview comments, newest first after updateComment; the field is null until it
     * is set or until updateComment creates the list.
     */
    private List<CommentInfo> dynamicComments;
    private List<ImageInfo> images;

    //翻译相关字段
    private String transAddress;
    private String transContent;
    private boolean showTransContent;

    /**
     * 0 普通 1 推荐主播
     */
    private int commemtType = MOMENTS_NOMAL;
    private int laudRealNum;
    /**
     * It is boxed, so getHotDynamic returns null when it was never set; the setter takes only a
     * primitive int, so this class offers no way to clear it back to null.
     */
    private Integer hotDynamic;
    // 勋章  1：爆，2：HOT   3：推荐
    public int medalCode;
    /**
     * medalCode and statisticalWeight are public fields; statisticalWeight has no accessor here
     * and is reached only by direct field access.
     */
    public Long statisticalWeight;

    /**
     * These are boxed so an absent value stays null; isConcern and isFriend treat null as false,
     * while getIsConcern and getIsFriend return the raw Integer, null included.
     */
    private Integer isConcern;
    private Integer isFriend;

    public void setHotDynamic(int hotDynamic) {
        this.hotDynamic = hotDynamic;
    }

    /**
     * Returns true only when a value is present and equal to 0; for example, 1 gives false and
     * null gives false.
     */
    public boolean isConcern() {
        return isConcern != null && isConcern == 0;
    }

    public void setIsConcern(int isConcern) {
        this.isConcern = isConcern;
    }

    /**
     * Returns true only for a present 0, which matches RongUserInfoExtraInfo, where 0 means friend
     * and 1 means not a friend.
     */
    public boolean isFriend() {
        return isFriend != null && isFriend == 0;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * Picks a string resource from type and resolves it with the given Context; any type other
     * than image or video, including 0 when type was never set, falls back to the text label.
     */
    public String getTypeName(Context context) {
        int res = R.string.circle_type_text;
        switch (type) {
            case MOMENTS_TYPE_IMAGE:
                res = R.string.circle_type_image;
                break;
            case MOMENTS_TYPE_VIDEO:
                res = R.string.circle_type_video;
                break;
        }
        return context.getString(res);
    }

    /**
     * Keeps the preview to at most three comments. If the list holds more than two, it is replaced
     * by its first two entries, and then the new comment goes in front. For example, five previews
     * become two and then three with the new one first, while one preview becomes two.
     */
    public void updateComment(CommentInfo responseInfo) {
        if (responseInfo == null) {
            return;
        }
        if (dynamicComments == null) {
            dynamicComments = new ArrayList<>();
        } else if (dynamicComments.size() > 2) {
            // Copying the subList into a new ArrayList detaches it, so the list object given
            // earlier through setDynamicComments is left unchanged; when no trim happens, the new
            // comment is inserted into that same list object.
            dynamicComments = new ArrayList<>(dynamicComments.subList(0, 2));
        }
        dynamicComments.add(0, responseInfo);
        // Every added comment is counted, not only those kept in the preview, so commentNum can
        // exceed the list size; a null comment returns earlier and changes neither.
        ++commentNum;
    }

    public String getAddress() {
        return address;
    }

    public List<AnchorInfo> getAnchors() {
        return anchors;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public List<CommentInfo> getDynamicComments() {
        return dynamicComments;
    }

    public int getForwardNum() {
        return forwardNum;
    }


    public int getHeadDynamicState() {
        return headDynamicState;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public Integer getHotDynamic() {
        return hotDynamic;
    }

    public long getId() {
        return id;
    }

    public int getIdentStatus() {
        return identStatus;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public Integer getIsConcern() {
        return isConcern;
    }

    public Integer getIsFriend() {
        return isFriend;
    }

    public int getIsLaud() {
        return isLaud;
    }

    public int getIsReward() {
        return isReward;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getIsTop() {
        return isTop;
    }

    /**
     * Reports the row kind, not the content type; an image moment still returns MOMENTS_NOMAL
     * unless setItemType changed it.
     */
    @Override
    public int getItemType() {
        return commemtType;
    }

    public String getLanguage() {
        return language;
    }

    public String getLat() {
        return lat;
    }

    public int getLaudNum() {
        return laudNum;
    }

    public int getLaudRealNum() {
        return laudRealNum;
    }

    public String getLng() {
        return lng;
    }

    public int getMedalCode() {
        return medalCode;
    }

    public String getName() {
        return name;
    }

    public int getPermission() {
        return permission;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public int getSex() {
        return sex;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getTransAddress() {
        return transAddress;
    }

    public String getTransContent() {
        return transContent;
    }

    public int getType() {
        return type;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public int getVip() {
        return vip;
    }

    public boolean isShowTransContent() {
        return showTransContent;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnchors(List<AnchorInfo> anchors) {
        this.anchors = anchors;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDynamicComments(List<CommentInfo> dynamicComments) {
        this.dynamicComments = dynamicComments;
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
    }

    public void setHeadDynamicState(int headDynamicState) {
        this.headDynamicState = headDynamicState;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentStatus(int identStatus) {
        this.identStatus = identStatus;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public void setIsLaud(int isLaud) {
        this.isLaud = isLaud;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * This setter is named after the interface method rather than the field, and it is the only
     * way to change commemtType after construction.
     */
    public void setItemType(int commemtType) {
        this.commemtType = commemtType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLaudNum(int laudNum) {
        this.laudNum = laudNum;
    }

    public void setLaudRealNum(int laudRealNum) {
        this.laudRealNum = laudRealNum;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMedalCode(int medalCode) {
        this.medalCode = medalCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShowTransContent(boolean showTransContent) {
        this.showTransContent = showTransContent;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTransAddress(String transAddress) {
        this.transAddress = transAddress;
    }

    public void setTransContent(String transContent) {
        this.transContent = transContent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

}
