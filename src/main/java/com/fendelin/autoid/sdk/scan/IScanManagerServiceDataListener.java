/*
 * Defines a Binder callback interface that carries one decode result per call, in the Stub and
 * Proxy pattern. asInterface turns an IBinder into the interface, using the local object in the
 * same process or wrapping it in a Proxy otherwise. Proxy.onDataReceived writes the interface
 * token, a presence flag and the parcelled DecodeResult, and Stub.onTransact reads them back in
 * that order before calling the implementation. A static default implementation, which can be set
 * once, takes the call when the remote transact returns false.
 */
package com.fendelin.autoid.sdk.scan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IScanManagerServiceDataListener extends IInterface {
    void onDataReceived(DecodeResult decodeResult) throws RemoteException;

    public abstract static class Stub extends Binder implements IScanManagerServiceDataListener {
        /**
         * Written by Proxy and checked in onTransact; enforceInterface rejects a call whose token differs.
         */
        private static final String DESCRIPTOR = "com.fendelin.autoid.sdk.scan.IScanManagerServiceDataListener";
        /**
         * Sent by Proxy.transact and matched by the onTransact case.
         */
        static final int TRANSACTION_onDataReceived = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IScanManagerServiceDataListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // queryLocalInterface returns an object only when the binder lives in this
                // process, so that object is called directly without parcelling; any other binder
                // goes through a Proxy.
                return iin != null && iin instanceof IScanManagerServiceDataListener ? (IScanManagerServiceDataListener)iin : new Stub.Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_onDataReceived:
                    // enforceInterface must come before the reads, because it consumes the token
                    // the proxy wrote first.
                    data.enforceInterface(DESCRIPTOR);
                    DecodeResult _arg0;
                    // Reads the 1 or 0 presence flag the proxy wrote; 0 means a null result, so
                    // createFromParcel is skipped.
                    if (0 != data.readInt()) {
                        _arg0 = DecodeResult.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.onDataReceived(_arg0);
                    reply.writeNoException();
                    return true;
                // Answers descriptor queries with the same token the proxy writes.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static boolean setDefaultImpl(IScanManagerServiceDataListener impl) {
            // Only the first non-null impl is kept; later calls return false and leave it
            // unchanged.
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IScanManagerServiceDataListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements IScanManagerServiceDataListener {
            public static IScanManagerServiceDataListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onDataReceived(DecodeResult decodeResult) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (decodeResult != null) {
                        _data.writeInt(1);
                        decodeResult.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Flag 0 makes this a two-way call, so the reply carries any exception for
                    // readException to rethrow.
                    boolean _status = this.mRemote.transact(TRANSACTION_onDataReceived, _data, _reply, 0);
                    // When the remote does not handle the code and a default impl exists, that
                    // impl receives the same result instead.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDataReceived(decodeResult);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Both parcels are recycled in finally, so they are released even if transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Default ignores every result and returns no binder.
     */
    class Default implements IScanManagerServiceDataListener {
        Default() {
        }

        @Override
        public void onDataReceived(DecodeResult decodeResult) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
