package com.melnetro.zenvevel.data;

/**
 * 倾诉聊天价格
 */
public class ChatPriceInfo {

    public int price;
    public int duration;  // 分钟
    public int sort;
    public String code;

    public int getPrice() {
        return price;
    }

    public int getDuration() {
        return duration;
    }

    public String getCode() {
        return code;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
