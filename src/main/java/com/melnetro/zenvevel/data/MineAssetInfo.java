/*
 * Holds asset figures for one talk id: oil amounts, total price, game count, a number, and start
 * and expiration times. Fields are public and also exposed through plain getters and setters, so
 * direct access and the accessors read and write the same storage with no checks.
 */
package com.melnetro.zenvevel.data;

public class MineAssetInfo {

    /**
     * Stored as a raw long; its unit and any comparison with startTime are left to callers.
     */
    public long expirationTime;
    public int oil;
    public int totalPrice;
    public long startTime;
    public int gameCount;
    public int number;
    public String talkId;
    public int totalOilBarrel;

    public long getExpirationTime() {
        return expirationTime;
    }

    public int getGameCount() {
        return gameCount;
    }

    public int getNumber() {
        return number;
    }

    public int getOil() {
        return oil;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTalkId() {
        return talkId;
    }

    public int getTotalOilBarrel() {
        return totalOilBarrel;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOil(int oil) {
        this.oil = oil;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTotalOilBarrel(int totalOilBarrel) {
        this.totalOilBarrel = totalOilBarrel;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

}
