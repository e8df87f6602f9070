// Stand-in for RongCloud IMLib's io.rong.imlib.IRongCoreEnum: result codes of the core client.
package io.rong.imlib;

public interface IRongCoreEnum {

    enum CoreErrorCode {
        SUCCESS(0), APP_NOT_CONNECT(33001);

        public final int code;

        CoreErrorCode(int code) {
            this.code = code;
        }
    }
}
