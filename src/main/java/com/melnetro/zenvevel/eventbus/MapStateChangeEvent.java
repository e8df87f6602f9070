/*
 * Event that carries one isResume flag, set by the constructor.
 */
package com.melnetro.zenvevel.eventbus;

public class MapStateChangeEvent {

    public boolean isResume;

    public MapStateChangeEvent(boolean isResume) {
        this.isResume = isResume;
    }
}
