package com.melnetro.zenvevel.utils;

import melnetro.basecode.utils.LogUtil;

/**
 * 同 melnetro.basecode.utils.LogUtil
 */
public class LogUtils extends LogUtil {
}
