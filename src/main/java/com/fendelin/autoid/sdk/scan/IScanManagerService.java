/*
 * Defines the binder calls between the SDK and the device's trigger service, together with both
 * ends of their transport. Stub is the service end: onTransact checks the interface token, reads
 * the arguments for each transaction code, calls the matching abstract method and writes the
 * result after a no-exception marker. Proxy is the caller end: each method starts a parcel with
 * the token, writes its arguments in the order onTransact reads them, sends the parcel and decodes
 * one int, one string or one int-coded boolean. asInterface chooses between the local object and a
 * Proxy. The two ends share only the descriptor, the transaction codes and the argument order, so
 * a change to any of these must be made on both sides.
 */
package com.fendelin.autoid.sdk.scan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device's trigger service: reading, trigger lock, key input,
 * illumination, scan settings, buzzer/LED actions and device information.
 */
public interface IScanManagerService extends IInterface {
    /**
     * The listener crosses the binder as a binder object, which lets the service call back into
     * the caller's process.
     */
    int addDataListener(IScanManagerServiceDataListener listener) throws RemoteException;

    int removeDataListener(IScanManagerServiceDataListener listener) throws RemoteException;

    int read() throws RemoteException;

    int cancelRead() throws RemoteException;

    boolean isReading() throws RemoteException;

    int lockTrigger() throws RemoteException;

    int unlockTrigger() throws RemoteException;

    int sendData(String text, int keyCode, int metaState) throws RemoteException;

    int sendDataWithEditorAction(String text) throws RemoteException;

    int startIllumination() throws RemoteException;

    int stopIllumination() throws RemoteException;

    /**
     * Opens an edit; the set calls are accepted only between beginEdit and endEdit.
     */
    boolean beginEdit() throws RemoteException;

    /**
     * Ends the edit begun by beginEdit; like beginEdit, it reports success as a boolean rather
     * than an int.
     */
    boolean endEdit() throws RemoteException;

    /**
     * Settings are addressed by a string key. Each value type has its own call and its own
     * transaction code, and every set call replies with an int.
     */
    int setIntParam(String key, int value) throws RemoteException;

    int setBooleanParam(String key, boolean value) throws RemoteException;

    int setStringParam(String key, String value) throws RemoteException;

    int getIntParam(String key) throws RemoteException;

    boolean getBooleanParam(String key) throws RemoteException;

    String getStringParam(String key) throws RemoteException;

    /**
     * One-way: the caller does not wait for the action.
     */
    void executeActionAsync(int actionId, String params) throws RemoteException;

    String getSerial() throws RemoteException;

    String getIMEI() throws RemoteException;

    String getWiFiMACAddress() throws RemoteException;

    String getBluetoothMACAddress() throws RemoteException;

    String getModel() throws RemoteException;

    boolean isEnabledOcrLicence() throws RemoteException;

    int getUnitType() throws RemoteException;

    /**
     * Subclassed by the service implementation. The constructor attaches the object under
     * DESCRIPTOR, so asInterface hands same-process callers the object itself, unwrapped. Remote
     * callers reach it through onTransact.
     */
    public abstract static class Stub extends Binder implements IScanManagerService {
        /**
         * Must be identical in the Proxy's interface token and in onTransact's enforceInterface.
         */
        private static final String DESCRIPTOR = "com.fendelin.autoid.sdk.scan.IScanManagerService";
        /**
         * Codes run without gaps from 1, which is IBinder.FIRST_CALL_TRANSACTION, up to 27. Proxy
         * and onTransact must agree on every number. The token check in onTransact covers exactly
         * the range from addDataListener to getUnitType. A new call therefore needs a code inside
         * that range, or the range widened; otherwise its arguments would be read starting at the
         * token that was never consumed.
         */
        static final int TRANSACTION_addDataListener = 1;
        static final int TRANSACTION_removeDataListener = 2;
        static final int TRANSACTION_read = 3;
        static final int TRANSACTION_cancelRead = 4;
        static final int TRANSACTION_isReading = 5;
        static final int TRANSACTION_lockTrigger = 6;
        static final int TRANSACTION_unlockTrigger = 7;
        static final int TRANSACTION_sendData = 8;
        static final int TRANSACTION_sendDataWithEditorAction = 9;
        static final int TRANSACTION_startIllumination = 10;
        static final int TRANSACTION_stopIllumination = 11;
        static final int TRANSACTION_beginEdit = 12;
        static final int TRANSACTION_endEdit = 13;
        static final int TRANSACTION_setIntParam = 14;
        static final int TRANSACTION_setBooleanParam = 15;
        static final int TRANSACTION_setStringParam = 16;
        static final int TRANSACTION_getIntParam = 17;
        static final int TRANSACTION_getBooleanParam = 18;
        static final int TRANSACTION_getStringParam = 19;
        static final int TRANSACTION_executeActionAsync = 20;
        static final int TRANSACTION_getSerial = 21;
        static final int TRANSACTION_getIMEI = 22;
        static final int TRANSACTION_getWiFiMACAddress = 23;
        static final int TRANSACTION_getBluetoothMACAddress = 24;
        static final int TRANSACTION_getModel = 25;
        static final int TRANSACTION_isEnabledOcrLicence = 26;
        static final int TRANSACTION_getUnitType = 27;

        public Stub() {
            // Lets queryLocalInterface return this object to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IScanManagerService asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers of asInterface must handle
            // null themselves.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the local object is used directly. A remote binder is wrapped
            // in a Proxy.
            return iin instanceof IScanManagerService ? (IScanManagerService) iin : new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so the object is its own transport.
            return this;
        }

        /**
         * The call runs before writeNoException, so an exception it throws reaches the caller
         * instead of a result.
         */
        private static boolean reply(Parcel reply, int result) {
            // The no-exception marker goes first. Proxy.transact reads it with readException
            // before callInt or callString reads the value.
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }

        private static boolean reply(Parcel reply, boolean result) {
            // Booleans travel as ints, with true as 1 and false as 0. Proxy.callBoolean turns any
            // nonzero int back into true.
            return reply(reply, result ? 1 : 0);
        }

        private static boolean reply(Parcel reply, String result) {
            reply.writeNoException();
            // writeString also carries null, and readString on the Proxy side returns it as null.
            reply.writeString(result);
            return true;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor query is answered without reading or checking an interface token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code >= TRANSACTION_addDataListener && code <= TRANSACTION_getUnitType) {
                // enforceInterface both checks and consumes the token written by Proxy.data(). It
                // throws SecurityException on a mismatch, and after it the parcel is positioned at
                // the first argument. Codes outside the range skip this step and go to Binder's
                // own handling in the default branch.
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_addDataListener:
                    // readStrongBinder reads the binder written by Proxy.data(listener); it is
                    // null when a null listener was passed on the calling side.
                    return reply(reply, addDataListener(IScanManagerServiceDataListener.Stub.asInterface(data.readStrongBinder())));
                case TRANSACTION_removeDataListener:
                    return reply(reply, removeDataListener(IScanManagerServiceDataListener.Stub.asInterface(data.readStrongBinder())));
                case TRANSACTION_read:
                    return reply(reply, read());
                case TRANSACTION_cancelRead:
                    return reply(reply, cancelRead());
                case TRANSACTION_isReading:
                    return reply(reply, isReading());
                case TRANSACTION_lockTrigger:
                    return reply(reply, lockTrigger());
                case TRANSACTION_unlockTrigger:
                    return reply(reply, unlockTrigger());
                case TRANSACTION_sendData:
                    // Arguments are read in the order Proxy.sendData writes them: text, then
                    // keyCode, then metaState. Both ints share a type, so swapping them on one
                    // side would not fail, only mix up the two values.
                    return reply(reply, sendData(data.readString(), data.readInt(), data.readInt()));
                case TRANSACTION_sendDataWithEditorAction:
                    return reply(reply, sendDataWithEditorAction(data.readString()));
                case TRANSACTION_startIllumination:
                    return reply(reply, startIllumination());
                case TRANSACTION_stopIllumination:
                    return reply(reply, stopIllumination());
                case TRANSACTION_beginEdit:
                    return reply(reply, beginEdit());
                case TRANSACTION_endEdit:
                    return reply(reply, endEdit());
                case TRANSACTION_setIntParam:
                    return reply(reply, setIntParam(data.readString(), data.readInt()));
                case TRANSACTION_setBooleanParam:
                    // The boolean arrives as the int that Proxy.setBooleanParam wrote, and any
                    // nonzero value counts as true.
                    return reply(reply, setBooleanParam(data.readString(), data.readInt() != 0));
                case TRANSACTION_setStringParam:
                    return reply(reply, setStringParam(data.readString(), data.readString()));
                case TRANSACTION_getIntParam:
                    return reply(reply, getIntParam(data.readString()));
                case TRANSACTION_getBooleanParam:
                    return reply(reply, getBooleanParam(data.readString()));
                case TRANSACTION_getStringParam:
                    return reply(reply, getStringParam(data.readString()));
                case TRANSACTION_executeActionAsync:
                    // One-way: there is no reply to write.
                    executeActionAsync(data.readInt(), data.readString());
                    // Returning true marks the code as handled even though nothing is written to
                    // reply; a one-way call never reads a reply.
                    return true;
                case TRANSACTION_getSerial:
                    return reply(reply, getSerial());
                case TRANSACTION_getIMEI:
                    return reply(reply, getIMEI());
                case TRANSACTION_getWiFiMACAddress:
                    return reply(reply, getWiFiMACAddress());
                case TRANSACTION_getBluetoothMACAddress:
                    return reply(reply, getBluetoothMACAddress());
                case TRANSACTION_getModel:
                    return reply(reply, getModel());
                case TRANSACTION_isEnabledOcrLicence:
                    return reply(reply, isEnabledOcrLicence());
                case TRANSACTION_getUnitType:
                    return reply(reply, getUnitType());
                default:
                    // Unknown codes, such as 28, go to Binder.onTransact, which handles the
                    // platform's own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sending end for a binder that has no local interface. Every method builds a parcel with
         * data(), writes its arguments and goes through transact. The one exception is
         * executeActionAsync, which sends one-way without a reply parcel.
         */
        private static class Proxy implements IScanManagerService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not the Proxy, so callers get the real
                // transport object.
                return mRemote;
            }

            /**
             * Every call's data starts with the interface token that onTransact enforces.
             */
            private static Parcel data() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Sends the call and waits for the reply, rethrowing any exception the service wrote
             * into it. The data parcel is always recycled; the reply is the caller's to recycle.
             */
            private Parcel transact(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // Flags of 0 make this a blocking call: the thread waits until the service has
                    // handled the transaction and filled the reply.
                    mRemote.transact(code, data, reply, 0);
                    // readException reads the marker the service wrote first and rethrows any
                    // exception recorded there. A service-side failure therefore surfaces here
                    // rather than as a wrong value.
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    // On failure the reply is recycled here, because no caller will receive it. On
                    // success it is returned still open, and callInt or callString recycles it.
                    reply.recycle();
                    throw e;
                } finally {
                    // The data parcel is recycled on every path, so a caller must not touch the
                    // parcel it passed in once this call has run.
                    data.recycle();
                }
                return reply;
            }

            private int callInt(int code, Parcel data) throws RemoteException {
                // transact has already checked for a service exception, so only the value remains
                // to be read before the reply is recycled.
                Parcel reply = transact(code, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            private boolean callBoolean(int code, Parcel data) throws RemoteException {
                // Any nonzero reply counts as true, matching the 1 or 0 that Stub.reply writes.
                return callInt(code, data) != 0;
            }

            private String callString(int code, Parcel data) throws RemoteException {
                Parcel reply = transact(code, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            /**
             * Writes the token and then one string. It serves both for keys and for sendData's
             * text, since each is the first argument of its call.
             */
            private static Parcel data(String key) {
                Parcel data = data();
                data.writeString(key);
                return data;
            }

            private static Parcel data(IScanManagerServiceDataListener listener) {
                Parcel data = data();
                // A null listener is sent as a null binder, instead of failing here on asBinder().
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                return data;
            }

            @Override
            public int addDataListener(IScanManagerServiceDataListener listener) throws RemoteException {
                return callInt(TRANSACTION_addDataListener, data(listener));
            }

            @Override
            public int removeDataListener(IScanManagerServiceDataListener listener) throws RemoteException {
                return callInt(TRANSACTION_removeDataListener, data(listener));
            }

            @Override
            public int read() throws RemoteException {
                return callInt(TRANSACTION_read, data());
            }

            @Override
            public int cancelRead() throws RemoteException {
                return callInt(TRANSACTION_cancelRead, data());
            }

            @Override
            public boolean isReading() throws RemoteException {
                return callBoolean(TRANSACTION_isReading, data());
            }

            @Override
            public int lockTrigger() throws RemoteException {
                return callInt(TRANSACTION_lockTrigger, data());
            }

            @Override
            public int unlockTrigger() throws RemoteException {
                return callInt(TRANSACTION_unlockTrigger, data());
            }

            @Override
            public int sendData(String text, int keyCode, int metaState) throws RemoteException {
                // The order must match onTransact's reads: text, keyCode, metaState.
                Parcel data = data(text);
                data.writeInt(keyCode);
                data.writeInt(metaState);
                return callInt(TRANSACTION_sendData, data);
            }

            @Override
            public int sendDataWithEditorAction(String text) throws RemoteException {
                return callInt(TRANSACTION_sendDataWithEditorAction, data(text));
            }

            @Override
            public int startIllumination() throws RemoteException {
                return callInt(TRANSACTION_startIllumination, data());
            }

            @Override
            public int stopIllumination() throws RemoteException {
                return callInt(TRANSACTION_stopIllumination, data());
            }

            @Override
            public boolean beginEdit() throws RemoteException {
                return callBoolean(TRANSACTION_beginEdit, data());
            }

            @Override
            public boolean endEdit() throws RemoteException {
                return callBoolean(TRANSACTION_endEdit, data());
            }

            @Override
            public int setIntParam(String key, int value) throws RemoteException {
                Parcel data = data(key);
                data.writeInt(value);
                return callInt(TRANSACTION_setIntParam, data);
            }

            @Override
            public int setBooleanParam(String key, boolean value) throws RemoteException {
                Parcel data = data(key);
                // Booleans are sent as 1 or 0 and read back on the Stub side with != 0.
                data.writeInt(value ? 1 : 0);
                return callInt(TRANSACTION_setBooleanParam, data);
            }

            @Override
            public int setStringParam(String key, String value) throws RemoteException {
                Parcel data = data(key);
                data.writeString(value);
                return callInt(TRANSACTION_setStringParam, data);
            }

            @Override
            public int getIntParam(String key) throws RemoteException {
                return callInt(TRANSACTION_getIntParam, data(key));
            }

            @Override
            public boolean getBooleanParam(String key) throws RemoteException {
                return callBoolean(TRANSACTION_getBooleanParam, data(key));
            }

            @Override
            public String getStringParam(String key) throws RemoteException {
                return callString(TRANSACTION_getStringParam, data(key));
            }

            @Override
            public void executeActionAsync(int actionId, String params) throws RemoteException {
                Parcel data = data();
                try {
                    data.writeInt(actionId);
                    data.writeString(params);
                    // FLAG_ONEWAY with a null reply returns as soon as the call is sent, without
                    // waiting for the service. No result and no service-side exception can come
                    // back, so a RemoteException here only reflects the send itself.
                    mRemote.transact(TRANSACTION_executeActionAsync, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // This call has no reply parcel, so only the data parcel needs recycling.
                    data.recycle();
                }
            }

            @Override
            public String getSerial() throws RemoteException {
                return callString(TRANSACTION_getSerial, data());
            }

            @Override
            public String getIMEI() throws RemoteException {
                return callString(TRANSACTION_getIMEI, data());
            }

            @Override
            public String getWiFiMACAddress() throws RemoteException {
                return callString(TRANSACTION_getWiFiMACAddress, data());
            }

            @Override
            public String getBluetoothMACAddress() throws RemoteException {
                return callString(TRANSACTION_getBluetoothMACAddress, data());
            }

            @Override
            public String getModel() throws RemoteException {
                return callString(TRANSACTION_getModel, data());
            }

            @Override
            public boolean isEnabledOcrLicence() throws RemoteException {
                return callBoolean(TRANSACTION_isEnabledOcrLicence, data());
            }

            @Override
            public int getUnitType() throws RemoteException {
                return callInt(TRANSACTION_getUnitType, data());
            }
        }
    }
}
