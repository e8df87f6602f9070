package com.melnetro.zenvevel.data;

public class IMUserInfoWrapResultInfo {

    public IMUserInfo userIm;
}
