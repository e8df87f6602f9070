// Stand-in for Huawei HMS account's com.huawei.hms.support.account.result.AuthAccount: a signed-in Huawei ID.
package com.huawei.hms.support.account.result;

import android.net.Uri;

public class AuthAccount {
    private String openId;
    private String displayName;
    private Uri avatarUri;

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getAvatarUri() {
        return avatarUri;
    }
}
