/*
 * Builds a device identifier by fallback: the Android ID when available, otherwise the OAID when
 * that feature is supported and the value is usable, otherwise a GUID, all read through the
 * DeviceIdentifier library.
 */
package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;

public class DeviceIdUtils {
    /**
     * 获取唯一标识
     */
    public static String createUUID(Context context) {
        String oaid = "";
        if (TextUtils.isEmpty(oaid)) {
            // 获取AndroidID
            String androidId = DeviceIdentifier.getAndroidID(context);
            if (TextUtils.isEmpty(androidId)) {
                if (DeviceID.supportedOAID(context)) {// 判断OAID功能是否可用
                    // 获取OAID
                    String oaId = DeviceIdentifier.getOAID(context);
                    // An empty OAID, or one containing "0000", is rejected and the GUID is used
                    // instead.
                    if (!TextUtils.isEmpty(oaId) && !oaId.contains("0000")) {
                        oaid = oaId;
                    } else {
                        // 获取GUID
                        String guid = DeviceIdentifier.getGUID(context);
                        oaid = guid;                    }
                } else {
                    // 获取GUID
                    String guid = DeviceIdentifier.getGUID(context);
                    oaid = guid;
                }
            } else {
                // A non-empty Android ID is returned directly, without consulting the OAID.
                oaid = androidId;
            }

        }
        return oaid;
    }
}
