// Stand-in for Huawei HMS account's com.huawei.hms.support.account.AccountAuthManager. No HMS Core runs here: a sign-in
// result is always a failure with status 2012 (cancelled by the user), so the app takes another way to log in.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    private static final int SIGN_IN_CANCELLED = 2012;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService() {
            @Override
            public Intent getSignInIntent() {
                return new Intent("com.huawei.hms.account.signIn");
            }

            @Override
            public Task<Void> cancelAuthorization() {
                return Tasks.fromResult(null);
            }
        };
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return Tasks.fromException(new ApiException(SIGN_IN_CANCELLED, "sign in cancelled"));
    }
}
