package com.fendelin.autoid.sdk.deviceinfo;

import android.content.Context;
import android.util.Log;

import com.fendelin.autoid.sdk.SdkStatus;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.util.DeviceInfoUtil;
import com.fendelin.autoid.sdk.scan.util.IScanManagerConnection;
import com.fendelin.autoid.sdk.scan.util.ScanManagerGetUtil;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;

/**
 * A class of scanner device information acquisition
 *
 */
public class DeviceInfo {
    private static final String TAG="DeviceInfo";
    /**
     * Stays null until the service connection reports a state change, and every isEnabled check
     * depends on it being non-null.
     */
    private IScanManagerConnection mConnect;
    private IScanManagerService mService;
    private final ScanManagerGetUtil mGetUtil = new ScanManagerGetUtil();
    private final DeviceInfoUtil mDeviceInfoUtil = new DeviceInfoUtil();

    private void notifyStateChanged(IScanManagerService service) {
        mGetUtil.setService(service);
        mDeviceInfoUtil.setService(service);
    }

    private DeviceInfo(){
    }

    /**
     * Get the DeviceInfo object.<br/>
     * After completion of the use, enforce to call the release method.
     * @param context Set the Context
     * @return DeviceInfo object successful in acquisition, null in the failure
     */
    public static DeviceInfo createDeviceInfo(Context context){
        // A non-null result only means the context was non-null. The service may not be connected
        // yet, so calls can still return NOT_PERMIT until onStateChange sets mService.
        DeviceInfo ret = new DeviceInfo();
        SdkStatus status = ret.initialize(context);
        if(status != SdkStatus.SUCCESS){
            ret = null;
        }
        return ret;
    }

    /**
     * The context is only checked for null and is not otherwise used.
     */
    private SdkStatus initialize(Context context){
        SdkStatus ret = SdkStatus.SUCCESS;
        if(context == null) {
            ret = SdkStatus.FAIL;
        }else {
            mConnect = new ScanManagerServiceConnection();
            mConnect.setListener(new ServiceConnectionHandler());
            mConnect.initialize();
        }
        return ret;
    }

    private boolean isEnabled(){
        return mService != null;
    }

    /**
     *  After completion of the use, enforce to call the release method.
     */
    public synchronized void releaseDeviceInfo(){
        // Releases the connection whether or not a service was obtained. The listener is detached
        // after releaseService, not before.
        if(!isEnabled()){
            Log.d(TAG,"ScanManager is not available.");
        }
        mConnect.releaseService();
        mConnect.setListener(null);
    }

    /**
     * Get the license information.
     * @param info Set the LicenceInfo object to get.<br/>
     *             LicenceInfo object has the parameter to set the function information to get<br/>
     * @return Status of getting the license information
     */
    public SdkStatus getLicenceInfo(LicenceInfo info){
        SdkStatus ret = SdkStatus.SUCCESS;
        if(!isEnabled()){
            Log.d(TAG, "ScanManager is not available");
            ret = SdkStatus.NOT_PERMIT;
        }else {
            try {
                boolean result = false;
                // A null info, or a null type, throws inside the try and is reported as NOT_PERMIT
                // rather than propagating.
                switch (info.getType()) {
                    case OCR:
                        result = mGetUtil.isEnabledOcrLicence();
                        info.setEnable(result);
                        ret = SdkStatus.SUCCESS;
                        break;
                    default:
                        Log.d(TAG,"not support type");
                        ret = SdkStatus.NOT_SUPPORT;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ret = SdkStatus.NOT_PERMIT;
            }
        }
        return ret;
    }

    /**
     * Get the Unit information.
     * @param info Designate the UnitInfo that can set the information.
     * @return Status of getting the Unit information
     */
    public SdkStatus getUnitInfo(UnitInfo info){
        // This method does not check isEnabled. If the lookup throws, type stays -1, which matches
        // no UnitType and so becomes DX_ERROR.
        int type = -1;
        try {
            type = mGetUtil.getUnitType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        UnitInfo.UnitType unitType = UnitInfo.UnitType.getByValue(type);
        // The info is written even on failure. DX_UNKNOWN (998) still counts as SUCCESS; only
        // DX_ERROR (999) gives FAIL.
        info.setUnitType(unitType);
        return unitType == UnitInfo.UnitType.DX_ERROR ? SdkStatus.FAIL : SdkStatus.SUCCESS;
    }

    /**
     * Get the serial number.
     * @return Serial number
     */
    public String getSerial(){
        // These getters delegate without an isEnabled check.
        return mDeviceInfoUtil.getSerial();
    }

    /**
     * Get the IMEI.
     * @return IMEI
     */
    public String getIMEI(){
        return mDeviceInfoUtil.getIMEI();
    }

    /**
     * Get the Wi-Fi MAC address.
     * @return Wi-Fi MAC address
     */
    public  String getWiFiMACAddress(){
        return mDeviceInfoUtil.getWiFiMACAddress();
    }

    /**
     * Get the Bluetooth MAC address.
     * @return Bluetooth MAC address
     */
    public String getBluetoothMACAddress(){
        return mDeviceInfoUtil.getBluetoothMACAddress();
    }

    /**
     * Get the model name of scanner device.
     * @return model name of scanner device
     */
    public String getModel(){
        return mDeviceInfoUtil.getModel();
    }

    private class ServiceConnectionHandler implements IScanManagerConnection.OnStateChangeListener {
        @Override
        public void onStateChange() {
            // Stores the service for isEnabled and pushes the same reference to both util objects,
            // so they change together.
            mService = mConnect.getService();
            notifyStateChanged(mService);
        }
    }
}
