/*
 * Carries one public isReaded flag, which the constructor sets.
 */
package com.melnetro.zenvevel.eventbus;

public class UnreadInfoStateEvent {
    public boolean isReaded;

    public UnreadInfoStateEvent(boolean isReaded) {
        this.isReaded = isReaded;
    }
}
