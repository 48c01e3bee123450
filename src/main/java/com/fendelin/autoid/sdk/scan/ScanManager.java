package com.fendelin.autoid.sdk.scan;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.fendelin.autoid.sdk.SdkStatus;
import com.fendelin.autoid.sdk.scan.scanparams.CodeType;
import com.fendelin.autoid.sdk.scan.scanparams.DataFormat;
import com.fendelin.autoid.sdk.scan.scanparams.DataOutput;
import com.fendelin.autoid.sdk.scan.scanparams.ScanParams;
import com.fendelin.autoid.sdk.scan.scanparams.UserFeedback;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.CodabarNw7;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code128;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code39;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Code93;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.CompositeGs1_128;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Coop2Of5;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Datamatrix;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Gs1Databar;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Industrial2Of5;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Itf;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Pdf417;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Postal;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.QrCode;
import com.fendelin.autoid.sdk.scan.scanparams.codeParams.UpcEanJan;
import com.fendelin.autoid.sdk.scan.util.IScanManagerConnection;
import com.fendelin.autoid.sdk.scan.util.ScanManagerCheckUtil;
import com.fendelin.autoid.sdk.scan.util.ScanManagerGetUtil;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;
import com.fendelin.autoid.sdk.scan.util.ScanManagerSetUtil;

import java.util.ArrayList;

/**
 * This class is for communicating with trigger service.
 */
public class ScanManager {
    private static final String TAG = "ScanManager";

    private IScanManagerConnection mConnect;
    private IScanManagerService mService;
    /**
     * Holds one stub per registered listener, in registration order. It is read and changed only
     * inside the synchronized add and remove methods.
     */
    private final ArrayList<ScanManagerServiceListenerStub> mServiceListenerArray = new ArrayList<ScanManagerServiceListenerStub>();
    /**
     * This list is replaced, not cleared, by each setConfig that runs a check. A NOT_PERMIT result
     * or setConfig(CodeType) leaves the previous list in place.
     */
    private ArrayList<String> mSettingErrorParam = new ArrayList<String>();

    private final ScanManagerGetUtil mGetUtil = new ScanManagerGetUtil();
    private final ScanManagerSetUtil mSetUtil = new ScanManagerSetUtil();
    private final ScanManagerCheckUtil mCheckUtil = new ScanManagerCheckUtil();

    /**
     * Checks available or not for the SDK.
     *
     * @return true if trigger service can be used<br>
     * false if trigger service cannot be used
     */
    public boolean isEnabled() {
        return mService != null;
    }

    /**
     * Passes the trigger service to the get, set and check utilities.
     *
     * @param service the trigger service
     */
    private void notifyStateChanged(IScanManagerService service) {
        // All three utilities receive the same service as mService. They are called only after
        // isEnabled has passed.
        mGetUtil.setService(service);
        mSetUtil.setService(service);
        mCheckUtil.setService(service);
    }

    /**
     * Private so that instances come only from createScanManager, which always runs initialize.
     */
    private ScanManager() {
    }

    /**
     * Creates the ScanManager instance.
     *
     * @param context Context ex : a main activity
     * @return This object if the ScanManager instance is created successfully
     * null if the instance is not created
     */
    public static ScanManager createScanManager(Context context) {
        // The instance is returned as soon as the connection is started. The service arrives later
        // through onStateChange, so isEnabled can still be false right after creation, and calls
        // return NOT_PERMIT until then.
        ScanManager instance = new ScanManager();
        SdkStatus status = instance.initialize(context);
        // Only a null context makes initialize return something other than SUCCESS, so a null
        // result here means the context was null.
        if (status != SdkStatus.SUCCESS) {
            instance = null;
        }
        return instance;
    }

    private SdkStatus initialize(Context context) {
        SdkStatus status;
        // A null context fails without creating a connection, leaving mConnect null.
        if (context == null) {
            status = SdkStatus.FAIL;
        } else {
            mConnect = new ScanManagerServiceConnection();
            // The listener is attached before initialize so that a state change raised during
            // initialization is delivered to this instance.
            mConnect.setListener(new ServiceConnectionHandler());
            mConnect.initialize();
            status = SdkStatus.SUCCESS;
        }
        return status;
    }

    /**
     * Releases the ScanManager instance.
     */
    public synchronized void releaseScanManager() {
        // Without a service, nothing is unlocked, but the connection is released all the same.
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
        } else {
            // Unlocking comes before releaseService, so the request goes out over the still-bound
            // service.
            unlockScanner();
        }
        // mService is not cleared here. It changes only when the connection reports a state
        // change, so isEnabled follows that callback rather than this call.
        mConnect.releaseService();
        mConnect.setListener(null);
    }

    /**
     * Gets information about scan parameters from the trigger service designated by the ScanParams.
     *
     * @param params Scan parameters
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(ScanParams params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            // The utility's boolean result is mapped to SUCCESS or INVALID_PARAM. The getConfig
            // overloads below follow the same pattern, each calling the matching utility method.
            status = mGetUtil.getScanParams(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Returns the list object from the latest check. A later setConfig swaps in a new list rather
     * than changing this one, so a held reference keeps the older result.
     */
    protected synchronized ArrayList<String> getLastSetParamFailedList() {
        return mSettingErrorParam;
    }

    /**
     * Sets information about scan parameters to the trigger service designated by the ScanParams.
     *
     * @param params Scan parameters
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(ScanParams params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            // The check runs first, and the service is written only when the check returns an
            // empty list. Otherwise nothing is sent and the failing entries stay available through
            // getLastSetParamFailedList.
            mSettingErrorParam = mCheckUtil.checkScanParams(params);
            // The same check-then-set rule is repeated by every setConfig overload that has a
            // matching check method.
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setScanParams(params);
        }
        return status;
    }

    /**
     * Gets information about barcode parameters from the trigger service designated by the CodeType.
     *
     * @param params Barcode type
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(CodeType params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeType(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Sets information about barcode parameters to the trigger service designated by the CodeType.
     *
     * @param params Barcode type
     * @return the result of setting
     */
    public synchronized SdkStatus setConfig(CodeType params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            // CodeType has no check step, so mSettingErrorParam still holds whatever the previous
            // checked setConfig left, and a failure here is reported only through the returned
            // status.
            status = mSetUtil.setCodeType(params);
        }
        return status;
    }

    /**
     * Gets information about 'UPC-EAN/JAN' barcode parameters from the trigger service designated by the UpcEanJan.
     *
     * @param params Barcode parameters for UPC-EAN/JAN
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(UpcEanJan params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsUpcEanJan(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'Code128' barcode parameters from the trigger service designated by the Code128.
     *
     * @param params Barcode parameters for Code128
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Code128 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsCode128(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'Code39' barcode parameters from the trigger service designated by the Code39.
     *
     * @param params Barcode parameters for Code39
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Code39 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsCode39(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'ITF' barcode parameters from the trigger service designated by the Itf.
     *
     * @param params Barcode parameters for ITF
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Itf params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsItf(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'GS1 Databar' barcode parameters from the trigger service designated by the Gs1Databar.
     *
     * @param params Barcode parameters for GS1 Databar
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Gs1Databar params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsGs1Databar(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'Datamatrix' barcode parameters from the trigger service designated by the Datamatrix.
     *
     * @param params Barcode parameters for Datamatrix
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Datamatrix params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsDatamatrix(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'QR Code' barcode parameters from the trigger service designated by the QrCode.
     *
     * @param params Barcode parameters for QR Code
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(QrCode params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsQrCode(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'PDF417' barcode parameters from the trigger service designated by the Pdf417.
     *
     * @param params Barcode parameters for PDF417
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Pdf417 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsPdf417(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'Industrial 2 of 5' barcode parameters from the trigger service designated by the Industrial2Of5.
     *
     * @param params Barcode parameters for Industrial 2 of 5
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Industrial2Of5 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsIndustrial2Of5(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'CODABAR/NW-7' barcode parameters from the trigger service designated by the CodabarNw7.
     *
     * @param params Barcode parameters for CODABAR/NW-7
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(CodabarNw7 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsCodabarNw7(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'COOP 2 of 5' barcode parameters from the trigger service designated by the Coop2Of5.
     *
     * @param params Barcode parameters for COOP 2 of 5
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Coop2Of5 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsCoop2Of5(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'CODE 93' barcode parameters from the trigger service designated by the Code93.
     *
     * @param params Barcode parameters for CODE 93
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Code93 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsCode93(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'Composite+GS1-128' barcode parameters from the trigger service designated by the CompositeGs1_128.
     *
     * @param params Barcode parameters for Composite+GS1-128
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(CompositeGs1_128 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsCompositeGs1_128(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about 'POSTAL' barcode parameters from the trigger service designated by the Postal.
     *
     * @param params Barcode parameters for Postal
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Postal params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsPostal(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Gets information about OCR parameters from the trigger service designated by the Ocr.
     *
     * @param params OCR parameters
     * @return SdkStatus.SUCCESS if the parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(Ocr params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getCodeParamsOcr(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Sets information about 'UPC-EAN/JAN' barcode parameters to the trigger service designated by the UpcEanJan.
     *
     * @param params Barcode parameters for UPC-EAN/JAN
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(UpcEanJan params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsUpcEanJan(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsUpcEanJan(params);
        }
        return status;
    }

    /**
     * Sets information about 'Code128' barcode parameters to the trigger service designated by the Code128.
     *
     * @param params Barcode parameters for Code128
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Code128 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsCode128(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsCode128(params);
        }
        return status;
    }

    /**
     * Sets information about 'Code39' barcode parameters to the trigger service designated by the Code39.
     *
     * @param params Barcode parameters for Code39
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Code39 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsCode39(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsCode39(params);
        }
        return status;
    }

    /**
     * Sets information about 'ITF' barcode parameters to the trigger service designated by the Itf.
     *
     * @param params Barcode parameters for ITF
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Itf params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsItf(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsItf(params);
        }
        return status;
    }

    /**
     * Sets information about 'GS1 Databar' barcode parameters to the trigger service designated by the Gs1Databar.
     *
     * @param params Barcode parameters for GS1 Databar
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Gs1Databar params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsGs1Databar(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsGs1Databar(params);
        }
        return status;
    }

    /**
     * Sets information about 'Datamatrix' barcode parameters to the trigger service designated by the Datamatrix.
     *
     * @param params Barcode parameters for Datamatrix
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Datamatrix params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsDatamatrix(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsDatamatrix(params);
        }
        return status;
    }

    /**
     * Sets information about 'QR Code' barcode parameters to the trigger service designated by the QrCode.
     *
     * @param params Barcode parameters for QR Code
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(QrCode params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsQrCode(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsQrCode(params);
        }
        return status;
    }

    /**
     * Sets information about 'PDF417' barcode parameters to the trigger service designated by the Pdf417.
     *
     * @param params Barcode parameters for PDF417
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Pdf417 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsPdf417(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsPdf417(params);
        }
        return status;
    }

    /**
     * Sets information about 'Industrial 2 of 5' barcode parameters to the trigger service designated by the Industrial2Of5.
     *
     * @param params Barcode parameters for Industrial 2 of 5
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Industrial2Of5 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsIndustrial2Of5(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsIndustrial2Of5(params);
        }
        return status;
    }

    /**
     * Sets information about 'CODABAR/NW-7' barcode parameters to the trigger service designated by the CodabarNw7.
     *
     * @param params Barcode parameters for CODABAR/NW-7
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(CodabarNw7 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsCodabarNw7(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsCodabarNw7(params);
        }
        return status;
    }

    /**
     * Sets information about 'COOP 2 of 5' barcode parameters to the trigger service designated by the Coop2Of5.
     *
     * @param params Barcode parameters for COOP 2 of 5
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Coop2Of5 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsCoop2Of5(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsCoop2Of5(params);
        }
        return status;
    }

    /**
     * Sets information about 'CODE 93' barcode parameters to the trigger service designated by the Code93.
     *
     * @param params Barcode parameters for CODE 93
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Code93 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsCode93(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsCode93(params);
        }
        return status;
    }

    /**
     * Sets information about 'Composite+GS1-128' barcode parameters to the trigger service designated by the CompositeGs1_128.
     *
     * @param params Barcode parameters for Composite+GS1-128
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(CompositeGs1_128 params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsCompositeGs1_128(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsCompositeGs1_128(params);
        }
        return status;
    }

    /**
     * Sets information about 'POSTAL' barcode parameters to the trigger service designated by the Postal.
     *
     * @param params Barcode parameters for Postal
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Postal params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsPostal(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsPostal(params);
        }
        return status;
    }

    /**
     * Sets information about OCR parameters to the trigger service designated by the Ocr.
     *
     * @param params OCR parameters
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(Ocr params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkCodeParamsOcr(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setCodeParamsOcr(params);
        }
        return status;
    }

    /**
     * Gets information about barcode data format from the trigger service designated by the DataFormat.
     *
     * @param params Barcode data format
     * @return SdkStatus.SUCCESS if the data format is obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(DataFormat params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getDataFormat(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Sets information about barcode data format to the trigger service designated by the DataFormat.
     *
     * @param params Barcode data format
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(DataFormat params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkDataFormat(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setDataFormat(params);
        }
        return status;
    }

    /**
     * Gets information about data output parameters from the trigger service designated by the DataOutput.
     *
     * @param params Barcode data output parameter
     * @return SdkStatus.SUCCESS if the data output parameters are obtained, SdkStatus.INVALID_PARAM otherwise
     */
    public synchronized SdkStatus getConfig(DataOutput params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            status = mGetUtil.getDataOutput(params) ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
        }
        return status;
    }

    /**
     * Sets information about data output parameters to the trigger service designated by the DataOutput.
     *
     * @param params Data output parameter
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(DataOutput params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkDataOutput(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setDataOutput(params);
        }
        return status;
    }

    /**
     * Gets information about user feedback parameters from the trigger service designated by the UserFeedback.
     *
     * @param params User feedback
     * @return SdkStatus.SUCCESS if the user feedback is obtained, SdkStatus.NOT_PERMIT otherwise
     */
    public synchronized SdkStatus getConfig(UserFeedback params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            // Unlike the other getConfig overloads, a false result here maps to NOT_PERMIT rather
            // than INVALID_PARAM.
            status = mGetUtil.getUserFeedback(params) ? SdkStatus.SUCCESS : SdkStatus.NOT_PERMIT;
        }
        return status;
    }

    /**
     * Sets information about user feedback parameters to the trigger service designated by the UserFeedback.
     *
     * @param params User feedback
     * @return SdkStatus.INVALID_PARAM if a parameter fails the check, otherwise the result of setting
     */
    public synchronized SdkStatus setConfig(UserFeedback params) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            mSettingErrorParam = mCheckUtil.checkUserFeedback(params);
            status = (mSettingErrorParam.size() > 0) ? SdkStatus.INVALID_PARAM : mSetUtil.setUserFeedback(params);
        }
        return status;
    }

    private int getListenerIndex(DataListener listener) {
        // -1 means the listener is not registered. Callers test for a negative index.
        int returnValue = -1;
        for (int i = 0; i < mServiceListenerArray.size(); i++) {
            // Matching is by reference through isContain, so two distinct listener objects that
            // are equal() still count as separate registrations.
            if (mServiceListenerArray.get(i).isContain(listener)) {
                returnValue = i;
                break;
            }
        }
        return returnValue;
    }

    /**
     * Adds a Data Listener to the trigger service.
     *
     * @param listener The Data Listener
     */
    public synchronized SdkStatus addDataListener(DataListener listener) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else if (listener == null) {
            Log.d(TAG, "DataListener is null.");
            status = SdkStatus.FAIL;
        } else if (getListenerIndex(listener) >= 0) {
            // A listener already registered is rejected here without contacting the service, so
            // this instance never hands the service two stubs for the same listener object.
            status = SdkStatus.ALREADY_EXIST;
        } else {
            final ScanManagerServiceListenerStub serviceListener = new ScanManagerServiceListenerStub(listener);
            try {
                status = SdkStatus.fromInt(mService.addDataListener(serviceListener));
                // The stub is recorded locally only when the service accepts it, so a failed
                // registration can be retried.
                if (status == SdkStatus.SUCCESS) {
                    mServiceListenerArray.add(serviceListener);
                }
                Log.d(TAG, "addDataListener listener num = " + mServiceListenerArray.size());
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Removes a Data Listener from the trigger service.
     *
     * @param listener The Data Listener
     */
    public synchronized SdkStatus removeDataListener(DataListener listener) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else if (listener == null) {
            Log.d(TAG, "DataListener is null.");
            status = SdkStatus.FAIL;
        } else {
            final int index = getListenerIndex(listener);
            if (index < 0) {
                Log.d(TAG, "Invalid param in removeDataListener.");
                status = SdkStatus.INVALID_PARAM;
            } else {
                final ScanManagerServiceListenerStub serviceListener = mServiceListenerArray.get(index);
                try {
                    status = SdkStatus.fromInt(mService.removeDataListener(serviceListener));
                    // The local entry is dropped whenever the remote call returns, whatever the
                    // status. After a RemoteException it stays, so a later removeDataListener can
                    // still find it.
                    mServiceListenerArray.remove(index);
                    Log.d(TAG, "removeDataListener listener num = " + mServiceListenerArray.size());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    status = SdkStatus.FAIL;
                }
            }
        }
        return status;
    }

    /**
     * Runs scanning process through the trigger service.
     *
     * @return SdkStatus
     */
    public synchronized SdkStatus startRead() {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            try {
                // The service's integer result is translated by SdkStatus.fromInt, and the calls
                // below that return SdkStatus do the same.
                status = SdkStatus.fromInt(mService.read());
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Cancels the barcode scanning done by the trigger service.
     */
    public synchronized void stopRead() {
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
        } else {
            try {
                // The service result is not examined and a RemoteException is only logged. The
                // caller gets no indication of whether the read was cancelled.
                mService.cancelRead();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets information whether the trigger service is in scanning operation or not.
     *
     * @return true if the service is in scanning operation
     * false if the service is not in scanning operation
     */
    public synchronized boolean isReading() {
        // false is returned both when the service is unavailable and when the remote call throws,
        // so callers cannot tell either case apart from an idle scanner.
        boolean result = false;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
        } else {
            try {
                result = mService.isReading();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Locks trigger that control by the trigger service.
     *
     * @return true if trigger service locks trigger
     * false if trigger service fails to lock trigger
     */
    public synchronized boolean lockScanner() {
        boolean result = false;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
        } else {
            try {
                // Any non-negative return counts as locked. Only a negative value is treated as
                // failure.
                if (mService.lockTrigger() >= 0) {
                    result = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Unlocks trigger that control by the trigger service.
     *
     * @return true if trigger service unlocks trigger
     * false if trigger service fails to unlock trigger
     */
    public synchronized boolean unlockScanner() {
        boolean result = false;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
        } else {
            try {
                // As with lockTrigger, any non-negative return counts as success.
                if (mService.unlockTrigger() >= 0) {
                    result = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Sends data through the trigger service.
     *
     * @param text      Data to send
     * @param keyCode   Key code
     * @param metaState Meta state
     * @return SdkStatus
     */
    public synchronized SdkStatus sendData(String text, int keyCode, int metaState) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            try {
                status = SdkStatus.fromInt(mService.sendData(text, keyCode, metaState));
            } catch (Exception e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Sends data through the trigger service together with an editor action.
     *
     * @param text Data to send
     * @return SdkStatus
     */
    public synchronized SdkStatus sendDataWithEditorAction(String text) {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            try {
                status = SdkStatus.fromInt(mService.sendDataWithEditorAction(text));
            } catch (Exception e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Turns LED illumination ON
     *
     * @return SdkStatus
     */
    public synchronized SdkStatus startIllumination() {
        SdkStatus status;
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
            status = SdkStatus.NOT_PERMIT;
        } else {
            try {
                status = SdkStatus.fromInt(mService.startIllumination());
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Turns LED illumination OFF
     */
    public synchronized void stopIllumination() {
        if (!isEnabled()) {
            Log.d(TAG, "ScanManager is not available.");
        } else {
            try {
                // As with stopRead, neither the result nor a RemoteException reaches the caller.
                mService.stopIllumination();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * DataListener that should be implemented to run the process when barcode data is decoded. DataListener should be added to ScanManager using ScanManager#addDataListener before starting scanning. If DataListener is not added to ScanManager, the application will not be able to receive data.
     */
    public interface DataListener {
        /**
         * Called when barcode data is decoded.
         *
         * @param decodeResult a result of decode
         */
        void onDataReceived(DecodeResult decodeResult);
    }

    /**
     * Wraps one client DataListener so it can be registered with the service. One stub per
     * listener is kept in mServiceListenerArray and is the object later passed to
     * removeDataListener.
     */
    private class ScanManagerServiceListenerStub extends IScanManagerServiceDataListener.Stub {
        private final DataListener mClientListener;
        private final Handler mHandler;

        ScanManagerServiceListenerStub(DataListener listener) {
            mClientListener = listener;
            // new Handler() binds to the Looper of the thread that calls addDataListener. That
            // thread must have a Looper or construction throws. Every decode result for this
            // listener is then delivered on that thread.
            mHandler = new Handler();
        }

        /**
         * Reference comparison, which getListenerIndex relies on for duplicate detection.
         */
        boolean isContain(DataListener listener) {
            return (mClientListener == listener);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onDataReceived(final DecodeResult decodeResult) {
            if (mClientListener != null) {
                // The service callback arrives on a binder thread. Posting hands the result to the
                // registering thread, so onDataReceived returns to the service before the client's
                // code runs, and the same DecodeResult object is passed on.
                mHandler.post(new Runnable() {
                    public void run() {
                        mClientListener.onDataReceived(decodeResult);
                    }
                });
            }
        }
    }

    /**
     * mService is assigned only here. A callback from the connection is the only way the manager
     * becomes enabled or disabled.
     */
    private class ServiceConnectionHandler implements IScanManagerConnection.OnStateChangeListener {
        public void onStateChange() {
            // Every connection state change replaces mService with whatever the connection reports
            // and passes the same reference to the three utilities. If that reference is null,
            // isEnabled turns false and the public calls fall back to NOT_PERMIT, false or no
            // action.
            synchronized (ScanManager.this) {
                mService = mConnect.getService();
                notifyStateChanged(mService);
            }
        }
    }
}
