/*
 * Each test registers a fresh TriggerService under the connection's service name, then builds
 * DeviceInfo or Notification from the application context so that they reach it. The tests check
 * the SdkStatus each call returns, the values written back into the passed objects, and
 * service.actions, where the service records each buzzer and LED call it receives. The last device
 * tests switch the service off and check that every call refuses and nothing reaches it.
 */
package com.fendelin.autoid.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fendelin.autoid.sdk.deviceinfo.DeviceInfo;
import com.fendelin.autoid.sdk.deviceinfo.LicenceInfo;
import com.fendelin.autoid.sdk.deviceinfo.UnitInfo;
import com.fendelin.autoid.sdk.notification.Notification;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;
import com.fendelin.autoid.stubs.TriggerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.Arrays;

/**
 * DeviceInfo and Notification against the stand-in trigger service.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private TriggerService service;

    @Before
    public void setUp() {
        // The identifiers test shows the order these arguments come back in: serial, IMEI, Wi-Fi
        // MAC, Bluetooth MAC, model, then the unit type's number.
        service = new TriggerService("SN-42", "356938035643809", "00:11:22:33:44:55", "66:77:88:99:AA:BB",
                "MODEL-X", UnitInfo.UnitType.DX_KE1.getType());
        // Registration happens before any create call, because the lookup runs at creation;
        // nothingBeforeTheServiceIsReached relies on the same order.
        ShadowServiceManager.addBinderService(ScanManagerServiceConnection.SERVICE_NAME, IScanManagerService.class, service);
    }

    @Test
    public void ocrLicenceAsTheServiceAnswers() {
        DeviceInfo deviceInfo = DeviceInfo.createDeviceInfo(context);
        LicenceInfo licence = new LicenceInfo(LicenceInfo.FunctionType.OCR);
        assertEquals(SdkStatus.SUCCESS, deviceInfo.getLicenceInfo(licence));
        assertFalse(licence.isEnable());
        // The licence is read from the service on each call: false before this line, true after
        // it, with both calls answering SUCCESS.
        service.setOcrLicence(true);
        assertEquals(SdkStatus.SUCCESS, deviceInfo.getLicenceInfo(licence));
        assertTrue(licence.isEnable());
    }

    @Test
    public void unitType() {
        UnitInfo unit = new UnitInfo();
        assertEquals(SdkStatus.SUCCESS, DeviceInfo.createDeviceInfo(context).getUnitInfo(unit));
        assertEquals(UnitInfo.UnitType.DX_KE1, unit.getUnitType());
    }

    @Test
    public void identifiers() {
        DeviceInfo deviceInfo = DeviceInfo.createDeviceInfo(context);
        assertEquals(Arrays.asList("SN-42", "356938035643809", "00:11:22:33:44:55", "66:77:88:99:AA:BB", "MODEL-X"),
                Arrays.asList(deviceInfo.getSerial(), deviceInfo.getIMEI(), deviceInfo.getWiFiMACAddress(),
                        deviceInfo.getBluetoothMACAddress(), deviceInfo.getModel()));
    }

    @Test
    public void buzzerPattern() {
        Notification notification = Notification.createNotification(context);
        assertTrue(notification.startBuzzer(10, 100, 0, 2));
        // Each refused call breaks one argument: 17 in the first place, 5001 in the second, 0
        // repeats in the last; 10, 100, 0 and 2 together pass.
        assertFalse(notification.startBuzzer(17, 100, 100, 2));
        assertFalse(notification.startBuzzer(1, 5001, 100, 2));
        assertFalse(notification.startBuzzer(1, 100, 100, 0));
        notification.stopBuzzer();
        // Only the accepted start and the stop are recorded, as action number, colon, then
        // arguments, so refused calls never reach the service.
        assertEquals(Arrays.asList("0:10,100,0,2", "1:"), service.actions);
    }

    @Test
    public void ledPattern() {
        Notification notification = Notification.createNotification(context);
        // BLUE reaches the service as 4, and 10 repeats passes while 11 is refused below.
        assertTrue(notification.startLed(Notification.Led.BLUE, 200, 300, 10));
        assertFalse(notification.startLed(null, 200, 300, 1));
        assertFalse(notification.startLed(Notification.Led.RED, 200, -1, 1));
        assertFalse(notification.startLed(Notification.Led.RED, 200, 300, 11));
        notification.stopLed();
        assertEquals(Arrays.asList("2:4,200,300,10", "3:"), service.actions);
    }

    @Test
    public void nothingBeforeTheServiceIsReached() {
        // With the service unavailable the lookup finds nothing, so the connection holds a null
        // service.
        ShadowServiceManager.setServiceAvailability(ScanManagerServiceConnection.SERVICE_NAME, false);
        DeviceInfo deviceInfo = DeviceInfo.createDeviceInfo(context);
        // The licence answers NOT_PERMIT, while unit info answers FAIL and still sets the unit
        // type to DX_ERROR.
        assertEquals(SdkStatus.NOT_PERMIT, deviceInfo.getLicenceInfo(new LicenceInfo(LicenceInfo.FunctionType.OCR)));
        UnitInfo unit = new UnitInfo();
        assertEquals(SdkStatus.FAIL, deviceInfo.getUnitInfo(unit));
        assertEquals(UnitInfo.UnitType.DX_ERROR, unit.getUnitType());
        Notification notification = Notification.createNotification(context);
        assertFalse(notification.startBuzzer(10, 100, 100, 2));
        assertFalse(notification.startLed(Notification.Led.GREEN, 100, 100, 2));
        notification.stopLed();
        // Not even stopLed reached the service.
        assertTrue(service.actions.isEmpty());
    }

    @Test
    public void unknownServiceNumberIsFail() {
        // -5 maps to ALREADY_EXIST; numbers with no status, here -99 and 1, fall back to FAIL.
        assertEquals(SdkStatus.ALREADY_EXIST, SdkStatus.fromInt(-5));
        assertEquals(SdkStatus.FAIL, SdkStatus.fromInt(-99));
        assertEquals(SdkStatus.FAIL, SdkStatus.fromInt(1));
    }
}
