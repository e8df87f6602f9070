// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.TransferConfig: transfer settings (the defaults are used).
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
