package com.melnetro.zenvevel.data;

/**
 * 语音转文字配置，type 1 不需要 agent
 */
public class SpeechBean {

    public int type;
    public Agent json;

    public static class Agent {
        public String agent_id;
    }
}
