package com.melnetro.zenvevel.data;

public class AllMessageInfoWrapInfo {

    public AllMessageInfo informNum;
}
