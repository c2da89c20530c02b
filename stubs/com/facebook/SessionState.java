// Stands in for the Facebook SDK 3.x com.facebook.SessionState.
package com.facebook;

public enum SessionState {
    /**
     * Three of the SDK's seven states.
     */
    CREATED, OPENED, CLOSED;

    public boolean isOpened() {
        return this == OPENED;
    }
}
