package com.fendelin.autoid.stubs;

import com.fendelin.autoid.sdk.scan.DecodeResult;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.IScanManagerServiceDataListener;

import android.os.RemoteException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the scanner terminal's trigger service, a system service of the device that is not
 * rebuilt here. It keeps what the SDK sends, hands the barcode put in front of it to the data
 * listeners on read(), and reports the device facts it was given. Answers are the service's
 * numbers: 0 for success, -2 for not permitted, -4 for an invalid parameter.
 */
public class TriggerService extends IScanManagerService.Stub {
    private final Map<String, Object> mParams = new HashMap<>();
    private final Map<String, Object> mRefused = new HashMap<>();
    private final List<IScanManagerServiceDataListener> mListeners = new ArrayList<>();
    private boolean mEditing;
    private String mBarcode;
    private String mCodeType;
    private boolean mOcrLicence;
    private final String mSerial, mImei, mWifiMac, mBluetoothMac, mModel;
    private final int mUnitType;

    /** Times an edit was opened: stays the same when the SDK sends nothing. */
    public int beginEditCount;
    public boolean reading, triggerLocked, illuminating;
    /** Each sendData as "text|keyCode|metaState", each sendDataWithEditorAction as "text|editorAction". */
    public final List<String> sentData = new ArrayList<>();
    /** Each executeActionAsync as "actionId:params". */
    public final List<String> actions = new ArrayList<>();

    public TriggerService(String serial, String imei, String wifiMac, String bluetoothMac, String model, int unitType) {
        mSerial = serial;
        mImei = imei;
        mWifiMac = wifiMac;
        mBluetoothMac = bluetoothMac;
        mModel = model;
        mUnitType = unitType;
    }

    /** Puts a barcode in front of the scanner; the next read() decodes it. */
    public void putBarcode(String data, String codeType) {
        mBarcode = data;
        mCodeType = codeType;
    }

    /** The service refuses this value of this key from now on. */
    public void refuse(String key, Object value) {
        mRefused.put(key, value);
    }

    /** Only a test's own call turns the OCR licence on. */
    public void setOcrLicence(boolean enabled) {
        mOcrLicence = enabled;
    }

    @Override
    public int addDataListener(IScanManagerServiceDataListener listener) {
        mListeners.add(listener);
        return 0;
    }

    @Override
    public int removeDataListener(IScanManagerServiceDataListener listener) {
        return mListeners.remove(listener) ? 0 : -4;
    }

    /**
     * With no barcode in front, the read goes on until cancelRead.
     */
    @Override
    public int read() throws RemoteException {
        reading = true;
        if (mBarcode != null) {
            for (IScanManagerServiceDataListener listener : new ArrayList<>(mListeners)) {
                listener.onDataReceived(new DecodeResult(mBarcode.getBytes(StandardCharsets.UTF_8), mBarcode, mCodeType));
            }
            reading = false;
        }
        return 0;
    }

    @Override
    public int cancelRead() {
        reading = false;
        return 0;
    }

    @Override
    public boolean isReading() {
        return reading;
    }

    @Override
    public int lockTrigger() {
        triggerLocked = true;
        return 0;
    }

    @Override
    public int unlockTrigger() {
        triggerLocked = false;
        return 0;
    }

    @Override
    public int sendData(String text, int keyCode, int metaState) {
        sentData.add(text + "|" + keyCode + "|" + metaState);
        return 0;
    }

    @Override
    public int sendDataWithEditorAction(String text) {
        sentData.add(text + "|editorAction");
        return 0;
    }

    @Override
    public int startIllumination() {
        illuminating = true;
        return 0;
    }

    @Override
    public int stopIllumination() {
        illuminating = false;
        return 0;
    }

    @Override
    public boolean beginEdit() {
        beginEditCount++;
        mEditing = true;
        return true;
    }

    @Override
    public boolean endEdit() {
        boolean wasEditing = mEditing;
        mEditing = false;
        return wasEditing;
    }

    private int set(String key, Object value) {
        if (!mEditing) {
            return -2;
        }
        if (value != null && value.equals(mRefused.get(key))) {
            return -4;
        }
        mParams.put(key, value);
        return 0;
    }

    @Override
    public int setIntParam(String key, int value) {
        return set(key, value);
    }

    @Override
    public int setBooleanParam(String key, boolean value) {
        return set(key, value);
    }

    @Override
    public int setStringParam(String key, String value) {
        return set(key, value);
    }

    /** A key never written reads as 0, false or null. */
    @Override
    public int getIntParam(String key) {
        Object value = mParams.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    @Override
    public boolean getBooleanParam(String key) {
        return Boolean.TRUE.equals(mParams.get(key));
    }

    @Override
    public String getStringParam(String key) {
        Object value = mParams.get(key);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public void executeActionAsync(int actionId, String params) {
        actions.add(actionId + ":" + params);
    }

    @Override
    public String getSerial() {
        return mSerial;
    }

    @Override
    public String getIMEI() {
        return mImei;
    }

    @Override
    public String getWiFiMACAddress() {
        return mWifiMac;
    }

    @Override
    public String getBluetoothMACAddress() {
        return mBluetoothMac;
    }

    @Override
    public String getModel() {
        return mModel;
    }

    @Override
    public boolean isEnabledOcrLicence() {
        return mOcrLicence;
    }

    @Override
    public int getUnitType() {
        return mUnitType;
    }
}
