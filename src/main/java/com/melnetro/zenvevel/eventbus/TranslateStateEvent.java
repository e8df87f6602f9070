package com.melnetro.zenvevel.eventbus;

/**
 * 翻译开关状态
 */
public class TranslateStateEvent {

    public boolean open;

    public TranslateStateEvent(boolean open) {
        this.open = open;
    }
}
