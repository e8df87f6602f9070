/*
 * Wraps a list of system messages under the single field messageList.
 */
package com.melnetro.zenvevel.data;

import java.util.List;

public class SystemMessageWrapInfo {

    public List<SystemMessageInfo> messageList;
}
