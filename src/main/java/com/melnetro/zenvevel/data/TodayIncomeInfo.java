package com.melnetro.zenvevel.data;

/**
 * 今日收益
 */
public class TodayIncomeInfo {

    public String incomePrivatePhoto;
    public String incomePrivatePhotoConvertible;
    public String incomeMomentsCircle;
    public String incomeMomentsCircleConvertible;
    public String incomePresent;
    public String incomePresentConvertible;

    public TodayIncomeInfo() {
    }

    public TodayIncomeInfo(String incomePrivatePhoto, String incomePrivatePhotoConvertible, String incomeMomentsCircle,
                           String incomeMomentsCircleConvertible, String incomePresent, String incomePresentConvertible) {
        this.incomePrivatePhoto = incomePrivatePhoto;
        this.incomePrivatePhotoConvertible = incomePrivatePhotoConvertible;
        this.incomeMomentsCircle = incomeMomentsCircle;
        this.incomeMomentsCircleConvertible = incomeMomentsCircleConvertible;
        this.incomePresent = incomePresent;
        this.incomePresentConvertible = incomePresentConvertible;
    }
}
