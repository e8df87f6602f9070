/*
 * Describes one purchasable product option as public fields: names, type codes, prices, discount
 * and selection flags. The three price getters turn the float prices into text through
 * PriceUtils.removePointZero.
 */
package com.melnetro.zenvevel.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.melnetro.zenvevel.widget.PriceUtils;

public class RechargeSortInfo {

    public String productName;

    /**
     * 商品类型
     */
    public int productType;
    public int orderType;//商品类型（1：会员充值 2：皇冠充值 3：会员 VIP 4：王冠特权 5：蓝钻抢聊特权 6: 黄钻 , 7: 蓝钻）

    public String unit;
    public String label;
    /**
     * fastjson reads and writes this field under the key productCode.
     */
    @JSONField(name = "productCode")
    public String code;
    public float usPrice;
    public float price;
    public float originPrice;
    public int discounts; // 折扣（百分比）

    public int type;
    public int number;

    /**
     * 通道标识：1-本地
     */
    public int channelLocal;
    public boolean selected = false;
    public boolean localBuyVip = false;

    /**
     * Returns a String even though price is a float, so callers who need the number read the
     * public field.
     */
    public  String getPrice(){
        return PriceUtils.removePointZero(price);
    }

    public  String getPrePrice(){
        return PriceUtils.removePointZero(originPrice);
    }

    public  String getUsPrice(){
        return PriceUtils.removePointZero(usPrice);
    }
}
