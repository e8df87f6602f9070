package com.melnetro.zenvevel.data;

/**
 * 远程配置已更新
 */
public class UpdateApolloConfigEvent {
}
