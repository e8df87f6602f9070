/*
 * Bundles the player's UserInfo, a MineAssetInfo, a state, a coin total, a sex choice and a
 * country into one event with public fields. The two constructors differ only in isMain, which the
 * six-argument form leaves false.
 */
package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.UserInfo;

/**
 * 玩家前往游戏时, 重新选择了国籍
 */
public class JourneyRegionSelectEvent {

    public JourneyRegionSelectEvent(UserInfo myUserInfo ,MineAssetInfo infoGift, int playType, int totalSpendCoin, int type, String country){
        this.userInfo = myUserInfo;
        this.mineAssetInfo = infoGift;
        // The playType argument is stored under the name state.
        this.state = playType;
        this.totalSpendCoin = totalSpendCoin;
        // The type argument becomes selectSex.
        this.selectSex = type;
        this.selectCountry = country;
    }

    /**
     * This is the same as the six-argument form but also sets isMain.
     */
    public JourneyRegionSelectEvent(UserInfo myUserInfo ,MineAssetInfo infoGift, int playType, int totalSpendCoin, int type, String country, boolean isMain){
        this.userInfo = myUserInfo;
        this.mineAssetInfo = infoGift;
        this.state = playType;
        this.totalSpendCoin = totalSpendCoin;
        this.selectSex = type;
        this.selectCountry = country;
        this.isMain = isMain;
    }

    public UserInfo userInfo;

    public int selectSex;

    public boolean isMain;

    public int totalSpendCoin;

    public int state;

    public MineAssetInfo mineAssetInfo;

    public String selectCountry;
}
