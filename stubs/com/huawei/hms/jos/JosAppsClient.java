// Stand-in for Huawei HMS JOS's com.huawei.hms.jos.JosAppsClient.
package com.huawei.hms.jos;

public interface JosAppsClient {
    void init(AppParams appParams);
}
