/*
 * Event that wraps one loading flag, set by the constructor.
 */
package com.melnetro.zenvevel.eventbus;

public class JourneyEvent {
    public boolean isAnchorIsLoading;

    public JourneyEvent(boolean isAnchorIsLoading) {
        this.isAnchorIsLoading = isAnchorIsLoading;
    }
}
