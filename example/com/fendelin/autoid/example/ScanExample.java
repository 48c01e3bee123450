/*
 * Drives the SDK from an app's side inside a Robolectric test. A TriggerService object is first
 * registered with Robolectric's service manager under ScanManagerServiceConnection.SERVICE_NAME.
 * Then a ScanManager, a DeviceInfo and a Notification are created from the application context.
 * Scan settings are read and written, a barcode is given to the device and a read is started,
 * device details are printed, the buzzer runs, and all three SDK objects are released. Results
 * only go to standard output; nothing is asserted.
 */
package com.fendelin.autoid.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fendelin.autoid.sdk.deviceinfo.DeviceInfo;
import com.fendelin.autoid.sdk.deviceinfo.UnitInfo;
import com.fendelin.autoid.sdk.notification.Notification;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.ScanManager;
import com.fendelin.autoid.sdk.scan.scanparams.CodeType;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;
import com.fendelin.autoid.stubs.TriggerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * An app's use of the SDK, hosted by Robolectric with the stand-in trigger service from stubs/.
 * Run it with: mvn -q test -Dtest=ScanExample
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExample {

    @Test
    public void run() {
        // The host's part: the device registers its trigger service.
        TriggerService device = new TriggerService("SN-0001", "490154203237518", "00:11:22:33:44:55",
                "66:77:88:99:AA:BB", "EXAMPLE-1", UnitInfo.UnitType.DX_RH1.getType());
        // Registration comes first, so the service is already in the service manager when
        // createScanManager and the other create calls run.
        ShadowServiceManager.addBinderService(ScanManagerServiceConnection.SERVICE_NAME, IScanManagerService.class, device);

        // The app's part.
        Context context = RuntimeEnvironment.getApplication();
        ScanManager scanManager = ScanManager.createScanManager(context);
        System.out.println("ScanManager enabled: " + scanManager.isEnabled());
        scanManager.addDataListener(result ->
                System.out.println("Received: " + result.getData() + " (" + result.getCodeType() + ")"));

        CodeType codeType = new CodeType();
        System.out.println("getConfig(CodeType): " + scanManager.getConfig(codeType));
        codeType.qrCode = true;
        codeType.code128 = true;
        System.out.println("setConfig(CodeType): " + scanManager.setConfig(codeType));

        // The barcode is handed to the device object before startRead, so it is in place when the
        // read begins.
        device.putBarcode("4901234567894", "UPC/EAN/JAN");
        System.out.println("startRead: " + scanManager.startRead());
        // Robolectric runs main-looper tasks only when the looper is idled. Any listener callback
        // posted to the main thread therefore prints from this point, not from inside startRead.
        shadowOf(Looper.getMainLooper()).idle();

        DeviceInfo deviceInfo = DeviceInfo.createDeviceInfo(context);
        UnitInfo unitInfo = new UnitInfo();
        deviceInfo.getUnitInfo(unitInfo);
        System.out.println("Model: " + deviceInfo.getModel() + ", serial: " + deviceInfo.getSerial()
                + ", unit: " + unitInfo.getUnitType());

        Notification notification = Notification.createNotification(context);
        System.out.println("Buzzer started: " + notification.startBuzzer(10, 100, 100, 2));
        notification.stopBuzzer();

        // isEnabled is read again after releaseScanManager, so the last line shows the manager's
        // state once it has been released.
        scanManager.releaseScanManager();
        deviceInfo.releaseDeviceInfo();
        notification.releaseNotification();
        System.out.println("Released; ScanManager enabled: " + scanManager.isEnabled());
    }
}
