// Stand-in for Huawei update SDK's com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo: a found update.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
