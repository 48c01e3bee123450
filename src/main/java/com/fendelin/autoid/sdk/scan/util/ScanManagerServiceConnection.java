/*
 * Looks up the trigger service by name, wraps its binder as an IScanManagerService and holds it
 * until it is released. Both initialize and releaseService end by telling the listener, which then
 * reads getService to learn whether the service is now held or gone.
 */
package com.fendelin.autoid.sdk.scan.util;

import android.os.ServiceManager;

import com.fendelin.autoid.sdk.scan.IScanManagerService;

/**
 * Reaches the trigger service, a system service registered with the ServiceManager, so no
 * Context is needed.
 */
public class ScanManagerServiceConnection implements IScanManagerConnection {
    /**
     * Name under which the trigger service is registered.
     */
    public static final String SERVICE_NAME = "scanmanager";

    private OnStateChangeListener mListener;
    private IScanManagerService mService;

    @Override
    public void setListener(OnStateChangeListener listener) {
        mListener = listener;
    }

    /**
     * The service stays null when nothing is registered under SERVICE_NAME; the listener is told
     * either way.
     */
    @Override
    public void initialize() {
        mService = IScanManagerService.Stub.asInterface(ServiceManager.getService(SERVICE_NAME));
        notifyStateChange();
    }

    @Override
    public IScanManagerService getService() {
        return mService;
    }

    @Override
    public void releaseService() {
        // Dropping the reference makes getService answer null from here on, the same state as when
        // nothing was registered under SERVICE_NAME.
        mService = null;
        notifyStateChange();
    }

    private void notifyStateChange() {
        if (mListener != null) {
            mListener.onStateChange();
        }
    }
}
