// Stand-in for Android_CN_OAID (not served): end of the OAID registration.
package com.github.gzuliyujiang.oaid;

public interface IRegisterCallback {
    void onComplete(String oaid, Exception error);
}
