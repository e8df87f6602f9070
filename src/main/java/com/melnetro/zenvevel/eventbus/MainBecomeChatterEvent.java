/*
 * Carries one boolean flag set by the constructor and read through the public field.
 */
package com.melnetro.zenvevel.eventbus;

public class MainBecomeChatterEvent {

    public boolean isBecomeChatter;

    public MainBecomeChatterEvent(boolean isBecomeChatter) {
        this.isBecomeChatter = isBecomeChatter;
    }
}
