// Stand-in for Huawei HMS JOS's com.huawei.hms.jos.AppParams: parameters of the JOS initialisation.
package com.huawei.hms.jos;

public class AppParams {
}
