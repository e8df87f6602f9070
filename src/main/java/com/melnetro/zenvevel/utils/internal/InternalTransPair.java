package com.melnetro.zenvevel.utils.internal;

/**
 * 一条消息的两半翻译结果：发送方语言（source）和接收方语言（target），两半都有了（可为空串）才算完成
 */
public class InternalTransPair {

    private String mSource;
    private String mTarget;

    public void clear() {
        mSource = null;
        mTarget = null;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public void setTarget(String target) {
        mTarget = target;
    }

    public boolean isReady() {
        return mSource != null && mTarget != null;
    }

    public String getSource() {
        return mSource;
    }

    public String getTarget() {
        return mTarget;
    }
}
