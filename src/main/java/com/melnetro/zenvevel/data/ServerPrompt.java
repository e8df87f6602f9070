package com.melnetro.zenvevel.data;

/**
 * 服务端提示
 */
public class ServerPrompt {
}
