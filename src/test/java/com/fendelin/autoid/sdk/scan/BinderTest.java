/*
 * Checks that the AIDL interfaces marshal their calls. remote() hides a local Stub behind a plain
 * Binder, so asInterface builds a Proxy, and every call is written into a Parcel, transacted, and
 * unpacked by the stub's onTransact. One test sends a DecodeResult to a data listener; the other
 * drives TriggerService through its edit calls.
 */
package com.fendelin.autoid.sdk.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.fendelin.autoid.stubs.TriggerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * Calls that cross the binder: through each interface's Proxy, a Parcel and its Stub's onTransact.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderTest {

    /**
     * A binder with no local interface, so asInterface wraps it in a Proxy; its transactions go
     * to the target's onTransact.
     */
    private static IBinder remote(final Binder target) {
        // This Binder never attaches an interface, so queryLocalInterface finds none and
        // asInterface cannot hand back the stub itself.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return target.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void decodeResultCrossesTheDataListener() throws RemoteException {
        final DecodeResult[] received = new DecodeResult[1];
        IScanManagerServiceDataListener.Stub listener = new IScanManagerServiceDataListener.Stub() {
            @Override
            public void onDataReceived(DecodeResult decodeResult) {
                received[0] = decodeResult;
            }
        };
        DecodeResult sent = new DecodeResult("A1".getBytes(StandardCharsets.UTF_8), "A1", "QR");
        IScanManagerServiceDataListener.Stub.asInterface(remote(listener)).onDataReceived(sent);

        // A different object proves the result was rebuilt from the Parcel, so its fields are
        // compared by value.
        assertNotSame(sent, received[0]);
        assertArrayEquals(sent.getRawData(), received[0].getRawData());
        assertEquals("A1", received[0].getData());
        assertEquals("QR", received[0].getCodeType());
    }

    @Test
    public void serviceCallCrossesTheBinder() throws RemoteException {
        // Only the serial is read here, so the other identifiers are empty and the unit type is 0.
        TriggerService service = new TriggerService("SN-7", "", "", "", "", 0);
        IScanManagerService proxy = IScanManagerService.Stub.asInterface(remote(service));
        assertNotSame(service, proxy);

        // Outside beginEdit and endEdit the set answers -2. Inside it answers 0, and the value can
        // be read back after endEdit.
        assertEquals(-2, proxy.setStringParam("data_format_prefix", "P"));
        assertEquals(true, proxy.beginEdit());
        assertEquals(0, proxy.setStringParam("data_format_prefix", "P"));
        assertEquals(true, proxy.endEdit());
        assertEquals("P", proxy.getStringParam("data_format_prefix"));
        assertEquals("SN-7", proxy.getSerial());
    }
}
