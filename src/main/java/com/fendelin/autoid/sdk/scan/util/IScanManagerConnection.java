/*
 * Wraps the trigger service's lifecycle: initialize looks it up and releaseService drops it, each
 * then calling the single listener, whose onStateChange carries nothing, so it must ask getService
 * which state it is in.
 */
package com.fendelin.autoid.sdk.scan.util;

import com.fendelin.autoid.sdk.scan.IScanManagerService;

/**
 * Connection to the device's trigger service. The listener hears each change of the service that
 * getService returns.
 */
public interface IScanManagerConnection {
    /**
     * Sets the listener that hears state changes, or null to stop hearing them.
     */
    void setListener(OnStateChangeListener listener);

    /**
     * Looks the trigger service up and tells the listener.
     */
    void initialize();

    /**
     * @return the trigger service, null while it is not reached
     */
    IScanManagerService getService();

    /**
     * Drops the trigger service and tells the listener.
     */
    void releaseService();

    interface OnStateChangeListener {
        void onStateChange();
    }
}
