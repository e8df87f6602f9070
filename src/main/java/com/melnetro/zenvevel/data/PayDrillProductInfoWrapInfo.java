package com.melnetro.zenvevel.data;

public class PayDrillProductInfoWrapInfo {

    public PayDrillProductInfo translateProduct;
    public PayDrillProductInfo photoProduct;
    public PayDrillProductInfo sayHiProduct;
    public PayDrillProductInfo exposureProduct;

    public PayDrillProductInfo getTranslateProduct() {
        return translateProduct;
    }

    public PayDrillProductInfo getPhotoProduct() {
        return photoProduct;
    }

    public PayDrillProductInfo getSayHiProduct() {
        return sayHiProduct;
    }

    public PayDrillProductInfo getExposureProduct() {
        return exposureProduct;
    }
}
