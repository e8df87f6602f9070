/*
 * Holds one promotion activity as plain fields: the title, the start and end times, the images for
 * the home icon, the popup and the buy button, and the description text. It also holds the product
 * code to buy, the gifts granted, the animated gift entries, and the share title, text, image and
 * link. It has no logic of its own; each field has a matching getter and setter, and the getters
 * return the stored objects themselves, including the loActions list.
 */
package com.melnetro.zenvevel.data;

import java.util.ArrayList;

public class PanInfo {

    private String actityName;//标题
    /**
     * begin_time and end_time are stored as given, with no unit conversion or ordering check in
     * this class.
     */
    private long begin_time;
    private String buttonImage;//按钮（立即购买）图片
    private String describe;//说明文字
    private long end_time;
    /**
     * Kept as one String even though it describes a map of gift codes to counts, so readers parse
     * it themselves.
     */
    private String gifts;//赠送的礼物 Map<String, Integer>
    private String homeImage;//首页图标
    /**
     * Null until setLoActions is called; the setter stores the caller's list and the getter
     * returns that same list, so a change made through either reference shows in both.
     */
    private ArrayList<loActionsInfo> loActions;//动画赠送的礼物
    private String popupImage;//弹窗图标
    private String productCode;//商品Code
    private String shareDescribe;//分享描述
    private String shareImage;//分享图片
    private String shareTitle;//分享标题
    private String shareUrl;//分享地址

    public String getActityName() {
        return actityName;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public String getDescribe() {
        return describe;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getGifts() {
        return gifts;
    }

    public String getHomeImage() {
        return homeImage;
    }

    public ArrayList<loActionsInfo> getLoActions() {
        return loActions;
    }

    public String getPopupImage() {
        return popupImage;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setActityName(String actityName) {
        this.actityName = actityName;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setGifts(String gifts) {
        this.gifts = gifts;
    }

    public void setHomeImage(String homeImage) {
        this.homeImage = homeImage;
    }

    public void setLoActions(ArrayList<loActionsInfo> loActions) {
        this.loActions = loActions;
    }

    public void setPopupImage(String popupImage) {
        this.popupImage = popupImage;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
