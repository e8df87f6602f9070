/*
 * Holds one paid offer: button and popup images, gifts text, product code, talkId and two prices,
 * with one getter and setter per field and no other logic. The block comment below lists the same
 * seven keys with their value kinds.
 */
package com.melnetro.zenvevel.data;

public class PayactivitysInfo {

    /**
     * buttonImage : string
     * gifts : string
     * popupImage : string
     * price : 0
     * productCode : string
     * talkId : string
     * usPrice : 0
     */

    private String buttonImage;//按钮（立即购买）图片
    private String gifts;//赠送的礼物
    private String popupImage;//弹窗图标
    /**
     * price and usPrice are separate float amounts; nothing here converts one into the other, so
     * each must be filled on its own.
     */
    private float price;
    private String productCode;
    private String talkId;
    private float usPrice;

    public String getButtonImage() {
        return buttonImage;
    }

    public String getGifts() {
        return gifts;
    }

    public String getPopupImage() {
        return popupImage;
    }

    public float getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTalkId() {
        return talkId;
    }

    public float getUsPrice() {
        return usPrice;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public void setGifts(String gifts) {
        this.gifts = gifts;
    }

    public void setPopupImage(String popupImage) {
        this.popupImage = popupImage;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setUsPrice(float usPrice) {
        this.usPrice = usPrice;
    }

}
