// Stand-in for Huawei HMS account's com.huawei.hms.support.account.service.AccountAuthService.
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;

public interface AccountAuthService {
    Intent getSignInIntent();

    Task<Void> cancelAuthorization();
}
