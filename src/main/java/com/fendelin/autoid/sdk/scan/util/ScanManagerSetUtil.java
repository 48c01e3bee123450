/*
 * Pushes scanner configuration objects to a remote IScanManagerService as flat key/value writes.
 * Each configuration setter uses the same protocol: it opens an edit session with beginEdit,
 * writes every field under a fixed string key through one of the private setParam overloads, and
 * then commits with endEdit, turning the outcome into an SdkStatus. Java picks the overload, and
 * with it setIntParam, setBooleanParam or setStringParam, from the declared type of each field,
 * and enums are sent as their ordinal. setService must run before any setter, because every path
 * dereferences the shared mService field.
 */
package com.fendelin.autoid.sdk.scan.util;

import android.os.RemoteException;
import android.util.Log;

import com.fendelin.autoid.sdk.SdkStatus;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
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

/**
 * The utility class provides API for setting ScanParams.
 *
 */
public class ScanManagerSetUtil {
    /**
     * Log tag for the begin/end setConfig debug lines and for the rejection warning in
     * setDataOutput.
     */
    private static final String TAG = "ScanManagerSetUtil";
    /**
     * Every write goes through this remote service. It stays null until setService is called, and
     * the setters and setParam overloads dereference it without a null check, so calling them
     * first throws NullPointerException.
     */
    private IScanManagerService mService;

    /**
     * Stores the service that all later setters and setParam overloads read from mService; a later
     * call replaces it for every following write.
     */
    public void setService(IScanManagerService service){
        mService = service;
    }

    /**
     * Writes an int and returns the service's status code. A RemoteException is printed and
     * swallowed, which leaves the result at 0, so a transport failure looks the same as a 0
     * status; setDataOutput is the only caller here that reads the result.
     */
    private int setParam(String key ,int val) {
        int status = 0;
        try {
            status = mService.setIntParam(key, val);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Sends the enum constant's ordinal, its zero-based position in the declaration, through
     * setIntParam. For constants declared A, B, C, passing C writes 2, so reordering or inserting
     * constants changes the integer the service receives. A null val throws NullPointerException
     * from ordinal(), which the RemoteException catch does not cover.
     */
    private <E extends Enum<E>> int setParam(String key, E val) {
        int status = 0;
        try {
            status = mService.setIntParam(key, val.ordinal());
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Sends booleans through setBooleanParam and handles a transport failure like the int
     * overload, returning 0.
     */
    private int setParam(String key ,boolean val) {
        int status = 0;
        try {
            status = mService.setBooleanParam(key, val);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Sends the string as given to setStringParam, with no null or empty check here; a
     * RemoteException again yields 0.
     */
    private int setParam(String key, String val) {

        int status = 0;
        try {
            status = mService.setStringParam(key, val);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Writes trigger, target, aimer and decoder settings in one edit session. p and its nested
     * trigger, target, aimer and decoder objects are not null-checked, so a null among them throws
     * NullPointerException after beginEdit has succeeded and before endEdit runs, and the caller
     * gets no SdkStatus.
     */
    public SdkStatus setScanParams(ScanParams p) {
        // Every path that returns normally overwrites this value: NOT_PERMIT when beginEdit
        // refuses, the endEdit outcome otherwise, or FAIL from the catch.
        SdkStatus status = SdkStatus.INVALID_PARAM;
        try {
            // beginEdit gates the whole session. A false return means the service refused editing,
            // and then no setParam or endEdit call is made.
            if(!mService.beginEdit()){
                status = SdkStatus.NOT_PERMIT;
            }
            else {
                Log.d(TAG , "begin setConfig");

                // Keys are written in this fixed order and each call's own status is discarded, so
                // a value the service rejects does not stop the remaining writes or change the
                // result unless endEdit reports it.
                setParam("scan_params_trigger_trigger_mode", p.trigger.triggerMode);
                setParam("scan_params_trigger_continuous_mode_redundancy_timeout", p.trigger.continuousMode.redundancyTimeout);
                setParam("scan_params_trigger_continuous_mode_success_codes_counter_enable", p.trigger.continuousMode.successCodesCounter.enable);
                setParam("scan_params_trigger_continuous_mode_success_codes_counter_count", p.trigger.continuousMode.successCodesCounter.count);
                setParam("scan_params_trigger_scanning_timeout", p.trigger.scannerTimeout);
                setParam("scan_params_target_aimer_target", p.target.aimerTarget);
                // The two aimer fields are optional: when either is null its key is skipped during
                // this session instead of being handed to setParam.
                if (p.aimer.centerPointReading != null) {
                    setParam("scan_params_aimer_center_point_reading", p.aimer.centerPointReading);
                }
                setParam("scan_params_target_decode_area", p.target.decodeArea);
                setParam("scan_params_target_scanning_format", p.target.scanningFormat);
                if (p.aimer.scanningFormat != null) {
                    setParam("scan_params_aimer_scanning_format", p.aimer.scanningFormat);
                }
                setParam("scan_params_decoder_color_inversion", p.decoder.colorInversion);
                setParam("scan_params_decoder_mirror", p.decoder.mirrorInversion);
                setParam("scan_params_decoder_illumination_led", p.decoder.illuminationLed);
                setParam("scan_params_decoder_scanning_level", p.decoder.scanningLevel);
                setParam("scan_params_decoder_filter_setting", p.decoder.filterSetting);
                setParam("scan_params_decoder_check_count", p.decoder.checkCount);

                Log.d(TAG, "end setConfig");

                // endEdit alone decides the outcome: true becomes SUCCESS and false becomes
                // INVALID_PARAM.
                status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
            }
        } catch (RemoteException e) {
            // setParam catches its own RemoteExceptions, so only failures from beginEdit or
            // endEdit reach this handler, and they become FAIL.
            e.printStackTrace();
            status = SdkStatus.FAIL;
        }
        return status;
    }

    /**
     * Writes one code_type_* entry for each symbology family in a single begin/write/end session.
     * p is not checked for null here, unlike the setCodeParams* methods below, so a null argument
     * throws NullPointerException once the session is open.
     */
    public SdkStatus setCodeType(CodeType p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;
        try {
            if(!mService.beginEdit()){
                status = SdkStatus.NOT_PERMIT;
            }
            else {
                Log.d(TAG , "begin setConfig");

                setParam("code_type_upc_ean_jan", p.upcEanJan);
                setParam("code_type_code128", p.code128);
                setParam("code_type_code39", p.code39);
                setParam("code_type_itf", p.itf);
                setParam("code_type_gs1_databar", p.gs1DataBar);
                setParam("code_type_datamatrix", p.datamatrix);
                setParam("code_type_qrcode", p.qrCode);
                setParam("code_type_pdf417", p.pdf417);
                setParam("code_type_industrial_2of5", p.industrial2Of5);
                setParam("code_type_codabar_nw7", p.codabarNw7);
                setParam("code_type_coop2of5", p.coop2Of5);
                setParam("code_type_code93", p.code93);
                setParam("code_type_composite_ab_gs1_databar", p.compositeAb_Gs1Databar);
                setParam("code_type_composite_ab_ean_upc", p.compositeAb_EanUpc);
                setParam("code_type_composite_gs1_128", p.composite_Gs1_128);
                setParam("code_type_postal", p.postal);
                setParam("code_type_ocr", p.ocr);

                Log.d(TAG, "end setConfig");

                status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            status = SdkStatus.FAIL;
        }
        return status;
    }

    /**
     * Checks p for null before touching the service, so a null argument returns INVALID_PARAM
     * without opening an edit session. The other setCodeParams* methods have the same structure:
     * null check, beginEdit, field writes, endEdit.
     */
    public SdkStatus setCodeParamsUpcEanJan(UpcEanJan p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if(!mService.beginEdit()){
                    status = SdkStatus.NOT_PERMIT;
                }
                else {
                    // Keys and fields pair up by hand rather than by naming rule. For example,
                    // upc_e1_support is fed from enableUpcE1 and the two_digit/five_digit keys
                    // from supplemental2/supplemental5, so renaming either side must keep each
                    // pairing intact.
                    setParam("code_params_upc_ean_jan_ean_jan_13_support", p.eanJan13Support);
                    setParam("code_params_upc_ean_jan_ean_jan_8_support", p.eanJan8Support);
                    setParam("code_params_upc_ean_jan_upc_e0_support", p.upcE0Support);
                    setParam("code_params_upc_ean_jan_upc_e1_support", p.enableUpcE1);
                    setParam("code_params_upc_ean_jan_add_number_system_to_upc_e", p.addNumberSystemToUpcE);
                    setParam("code_params_upc_ean_jan_two_digit_supplemental", p.supplemental2);
                    setParam("code_params_upc_ean_jan_five_digit_supplemental", p.supplemental5);
                    setParam("code_params_upc_ean_jan_ignore_upc_without_supplemental", p.ignoreUpcWithoutSupplemental);
                    setParam("code_params_upc_ean_jan_gtin_14_digits_output", p.gtin14DigitsOutput);
                    setParam("code_params_upc_ean_jan_convert_upc_a_to_ean13", p.convertUpcAToEan13);
                    setParam("code_params_upc_ean_jan_convert_upc_e_to_upc_a", p.convertUpcEToUpcA);
                    setParam("code_params_upc_ean_jan_convert_ean8_to_ean13", p.convertEan8ToEan13);
                    // marginCheck and decodeMatchCount are written last, the same order used by
                    // most one-dimensional symbologies below.
                    setParam("code_params_upc_ean_jan_margin_check", p.marginCheck);
                    setParam("code_params_upc_ean_jan_decode_match_count", p.decodeMatchCount);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    public SdkStatus setCodeParamsCode128(Code128 p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    // Min and max lengths go out as separate keys with no ordering check here, so
                    // a min above max reaches the service exactly as given.
                    setParam("code_params_code128_min_length", p.minLength);
                    setParam("code_params_code128_max_length", p.maxLength);
                    setParam("code_params_code128_separator_code", p.separatorCode);
                    setParam("code_params_code128_type", p.type);
                    setParam("code_params_code128_margin_check", p.marginCheck);
                    setParam("code_params_code128_decode_match_count", p.decodeMatchCount);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Check-digit verification and check-digit reporting are two independent keys, and start/stop
     * reporting and full ASCII conversion are written alongside them, all within one session.
     */
    public SdkStatus setCodeParamsCode39(Code39 p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_code39_min_length", p.minLength);
                    setParam("code_params_code39_max_length", p.maxLength);
                    // verifyCheckDigit and reportCheckDigit are sent regardless of each other's
                    // value; no combination is rejected on this side.
                    setParam("code_params_code39_verify_check_digit", p.verifyCheckDigit);
                    setParam("code_params_code39_report_check_digit", p.reportCheckDigit);
                    setParam("code_params_code39_report_start_stop_code", p.reportStartStopCode);
                    setParam("code_params_code39_full_ascii_conversion", p.fullAsciiConversion);
                    setParam("code_params_code39_margin_check", p.marginCheck);
                    setParam("code_params_code39_decode_match_count", p.decodeMatchCount);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Writes the same six-key set as Industrial2Of5: length bounds, check-digit verify and report,
     * margin check and decode match count.
     */
    public SdkStatus setCodeParamsItf(Itf p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_itf_min_length", p.minLength);
                    setParam("code_params_itf_max_length", p.maxLength);
                    setParam("code_params_itf_verify_check_digit", p.verifyCheckDigit);
                    setParam("code_params_itf_report_check_digit", p.reportCheckDigit);
                    setParam("code_params_itf_margin_check", p.marginCheck);
                    setParam("code_params_itf_decode_match_count", p.decodeMatchCount);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Covers each GS1 DataBar variant switch plus length bounds. There is no margin-check key for
     * this symbology here, only decodeMatchCount.
     */
    public SdkStatus setCodeParamsGs1Databar(Gs1Databar p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_gs1_databar_min_length", p.minLength);
                    setParam("code_params_gs1_databar_max_length", p.maxLength);
                    setParam("code_params_gs1_databar_gs1_databar_expanded", p.gs1DatabarExpanded);
                    setParam("code_params_gs1_databar_gs1_databar_expand_stacked", p.gs1DatabarExpandStacked);
                    // The expanded stacked row limits are two independent keys and, like the
                    // length bounds, are not compared before sending.
                    setParam("code_params_gs1_databar_gs1_databar_expand_stacked_min_number_of_rows", p.gs1DatabarExpandStackedMinNumberOfRows);
                    setParam("code_params_gs1_databar_gs1_databar_expand_stacked_max_number_of_rows", p.gs1DatabarExpandStackedMaxNumberOfRows);
                    setParam("code_params_gs1_databar_gs1_databar_limited", p.gs1DatabarLimited);
                    setParam("code_params_gs1_databar_gs1_databar", p.gs1Databar);
                    setParam("code_params_gs1_databar_gs1_databar_stacked", p.gs1DatabarStacked);
                    setParam("code_params_gs1_databar_decode_match_count", p.decodeMatchCount);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Datamatrix sends length bounds, the rectangular switch, the GS1 type and ECI; there is no
     * margin check or decode match count key for it here.
     */
    public SdkStatus setCodeParamsDatamatrix(Datamatrix p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_datamatrix_min_length", p.minLength);
                    setParam("code_params_datamatrix_max_length", p.maxLength);
                    setParam("code_params_datamatrix_rectangular", p.rectangular);
                    // The key gets gs1type.getValue() instead of gs1type itself, so gs1type must
                    // be non-null or NullPointerException escapes with the session still open.
                    setParam("code_params_datamatrix_gs1_type", p.gs1type.getValue());
                    setParam("code_params_datamatrix_eci", p.eci);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * QR settings mirror the Datamatrix layout, with the micro QR switch in place of rectangular.
     */
    public SdkStatus setCodeParamsQrCode(QrCode p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_qrcode_min_length", p.minLength);
                    setParam("code_params_qrcode_max_length", p.maxLength);
                    // As with Datamatrix, gs1type is read through getValue() and must be non-null.
                    setParam("code_params_qrcode_gs1_type", p.gs1type.getValue());
                    setParam("code_params_qrcode_micro_qr", p.microQr);
                    setParam("code_params_qrcode_eci", p.eci);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Only length bounds and type are sent for PDF417; no margin check or decode match count key
     * is written.
     */
    public SdkStatus setCodeParamsPdf417(Pdf417 p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_pdf417_min_length", p.minLength);
                    setParam("code_params_pdf417_max_length", p.maxLength);
                    setParam("code_params_pdf417_type", p.type);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Per-symbology keys here use the prefix code_params_industrial2of5, while the enable key in
     * setCodeType is code_type_industrial_2of5. Neither string is derived from the other, so each
     * must be kept exact on its own.
     */
    public SdkStatus setCodeParamsIndustrial2Of5(Industrial2Of5 p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_industrial2of5_min_length", p.minLength);
                    setParam("code_params_industrial2of5_max_length", p.maxLength);
                    setParam("code_params_industrial2of5_verify_check_digit", p.verifyCheckDigit);
                    setParam("code_params_industrial2of5_report_check_digit", p.reportCheckDigit);
                    setParam("code_params_industrial2of5_margin_check", p.marginCheck);
                    setParam("code_params_industrial2of5_decode_match_count", p.decodeMatchCount);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Check-digit handling is a single checkDigitType value instead of the verify boolean used by
     * Code39, ITF and Industrial2Of5. Alongside it come start/stop reporting and CLSI conversion.
     */
    public SdkStatus setCodeParamsCodabarNw7(CodabarNw7 p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_codabar_nw7_min_length", p.minLength);
                    setParam("code_params_codabar_nw7_max_length", p.maxLength);
                    setParam("code_params_codabar_nw7_check_digit_type", p.checkDigitType);
                    setParam("code_params_codabar_nw7_report_check_digit", p.reportCheckDigit);
                    setParam("code_params_codabar_nw7_report_start_stop_code", p.reportStartStopCode);
                    setParam("code_params_codabar_nw7_clsi_conversion", p.clsiConversion);
                    setParam("code_params_codabar_nw7_margin_check", p.marginCheck);
                    setParam("code_params_codabar_nw7_decode_match_count", p.decodeMatchCount);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Sends only length bounds, margin check and decode match count.
     */
    public SdkStatus setCodeParamsCoop2Of5(Coop2Of5 p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_coop2of5_min_length", p.minLength);
                    setParam("code_params_coop2of5_max_length", p.maxLength);
                    setParam("code_params_coop2of5_margin_check", p.marginCheck);
                    setParam("code_params_coop2of5_decode_match_count", p.decodeMatchCount);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Same four-key set as Coop2Of5, under the code_params_code93 prefix.
     */
    public SdkStatus setCodeParamsCode93(Code93 p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_code93_min_length", p.minLength);
                    setParam("code_params_code93_max_length", p.maxLength);
                    setParam("code_params_code93_margin_check", p.marginCheck);
                    setParam("code_params_code93_decode_match_count", p.decodeMatchCount);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Writes a single key, code_params_cc_abc_gs1_128_comp_type, which does not follow the
     * code_params_<symbology> prefix used by the other setters.
     */
    public SdkStatus setCodeParamsCompositeGs1_128(CompositeGs1_128 p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_cc_abc_gs1_128_comp_type", p.type);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Sends length bounds plus the Intelligent Mail and Japan Post switches.
     */
    public SdkStatus setCodeParamsPostal(Postal p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if(p == null){
            status = SdkStatus.INVALID_PARAM;
        }
        else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    setParam("code_params_postal_min_length", p.minLength);
                    setParam("code_params_postal_max_length", p.maxLength);
                    setParam("code_params_postal_intelligent_mail_barcodes", p.intelligentMailBarcodes);
                    setParam("code_params_postal_japan_post_codes", p.japanPostCodes);

                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Sends the OCR configuration, the largest group, in one session. Only p is checked for null.
     * Every nested object (ocrTarget, ocrMultiTarget, ocrStringFormat, ocrDateInput with
     * separator, year, jpnCalendar1/2, month and date.jochuge, ocrStringOutput, ocrDateOutput,
     * ocrDetection and its confidenceLevel) must be non-null, or NullPointerException escapes
     * mid-session before endEdit is called.
     */
    public SdkStatus setCodeParamsOcr(Ocr p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        if (p == null) {
            status = SdkStatus.INVALID_PARAM;
        } else {
            try {
                if (!mService.beginEdit()) {
                    status = SdkStatus.NOT_PERMIT;
                } else {
                    // --- Code Params Ocr Target ---
                    setParam("code_params_ocr_substring_counts", p.ocrTarget.substringCounts);
                    // All four substring type slots are written whatever substringCounts holds;
                    // the count does not limit which keys are sent.
                    setParam("code_params_ocr_substring_string_1_type", p.ocrTarget.substring1Type);
                    setParam("code_params_ocr_substring_string_2_type", p.ocrTarget.substring2Type);
                    setParam("code_params_ocr_substring_string_3_type", p.ocrTarget.substring3Type);
                    setParam("code_params_ocr_substring_string_4_type", p.ocrTarget.substring4Type);

                    // --- Code Params Multi Target ---
                    setParam("code_params_ocr_multitarget_arrangement", p.ocrMultiTarget.substringArrangement);
                    // The separator value is sent even when separatorEnable is false, because the
                    // two are independent keys.
                    setParam("code_params_ocr_multitarget_output_format_separator_enable", p.ocrMultiTarget.separatorEnable);
                    setParam("code_params_ocr_multitarget_output_format_separator", p.ocrMultiTarget.separator);

                    // --- Code Params String Format ---
                    setParam("code_params_ocr_string_format", p.ocrStringFormat.format);

                    // --- Code Params Date Input ---
                    setParam("code_params_ocr_date_input_date_from", p.ocrDateInput.dateFrom);
                    // dateFrom and dateTo are not compared here, so an inverted range is passed on
                    // unchanged.
                    setParam("code_params_ocr_date_input_date_to", p.ocrDateInput.dateTo);
                    setParam("code_params_ocr_date_input_year_month_date_order", p.ocrDateInput.yearMonthDateOrder);
                    // --- Code Params Date Input Separator ---
                    setParam("code_params_ocr_date_input_separator_slash", p.ocrDateInput.separator.slash);
                    setParam("code_params_ocr_date_input_separator_period", p.ocrDateInput.separator.period);
                    setParam("code_params_ocr_date_input_separator_hyphen", p.ocrDateInput.separator.hyphen);
                    setParam("code_params_ocr_date_input_separator_space", p.ocrDateInput.separator.space);
                    setParam("code_params_ocr_date_input_separator_no_separator", p.ocrDateInput.separator.no_separator);
                    setParam("code_params_ocr_date_input_separator_nen_getsu", p.ocrDateInput.separator.nen_getsu);
                    setParam("code_params_ocr_date_input_1_digit_month_date", p.ocrDateInput.one_digit_month_date);
                    setParam("code_params_ocr_date_input_year_format", p.ocrDateInput.year.format);
                    setParam("code_params_ocr_date_input_treat_yy_as_jpn_calendar", p.ocrDateInput.year.treatYYasJPNCalendar);
                    // --- Code Params Date Input Year JPN Calendar 1 ---
                    setParam("code_params_ocr_date_input_jpn_calendar_1_range_from", p.ocrDateInput.year.jpnCalendar1.rangeFrom);
                    setParam("code_params_ocr_date_input_jpn_calendar_1_range_to", p.ocrDateInput.year.jpnCalendar1.rangeTo);
                    setParam("code_params_ocr_date_input_jpn_calendar_1_start_year", p.ocrDateInput.year.jpnCalendar1.startYear);
                    // --- Code Params Date Input Year JPN Calendar 2 ---
                    setParam("code_params_ocr_date_input_jpn_calendar_2_range_from", p.ocrDateInput.year.jpnCalendar2.rangeFrom);
                    setParam("code_params_ocr_date_input_jpn_calendar_2_range_to", p.ocrDateInput.year.jpnCalendar2.rangeTo);
                    setParam("code_params_ocr_date_input_jpn_calendar_2_start_year", p.ocrDateInput.year.jpnCalendar2.startYear);
                    setParam("code_params_ocr_date_input_month_in_english", p.ocrDateInput.month.monthInEnglish);
                    setParam("code_params_ocr_date_input_date_format", p.ocrDateInput.date.format);
                    // --- Code Params Date Input Date Jochuge ---
                    setParam("code_params_ocr_date_input_date_jochuge_enable", p.ocrDateInput.date.jochuge.enable);
                    // The three dates are written even when jochuge.enable is false.
                    setParam("code_params_ocr_date_input_date_jo_date", p.ocrDateInput.date.jochuge.jo_date);
                    setParam("code_params_ocr_date_input_date_chu_date", p.ocrDateInput.date.jochuge.chu_date);
                    setParam("code_params_ocr_date_input_date_ge_date", p.ocrDateInput.date.jochuge.ge_date);

                    // --- Code Params String Output ---
                    setParam("code_params_ocr_string_output_remove_spaces", p.ocrStringOutput.removeSpaces);
                    setParam("code_params_ocr_string_output_remove_marks", p.ocrStringOutput.removeMarks);
                    setParam("code_params_ocr_string_output_trimming_word_lists", p.ocrStringOutput.trimmingWordLists);

                    // --- Code Params Date Output ---
                    setParam("code_params_ocr_date_output_year_month_date_order", p.ocrDateOutput.yearMonthDateOutputOrder);
                    setParam("code_params_ocr_date_output_separator", p.ocrDateOutput.separator);

                    // --- Code Params Detection Confidence Level ---
                    setParam("code_params_ocr_detection_success_alert_boundary", p.ocrDetection.confidenceLevel.successAlertBoundary);
                    setParam("code_params_ocr_detection_alert_failure_boundary", p.ocrDetection.confidenceLevel.alertFailureBoundary);
                    // --- Code Params Detection Detection Environment ---
                    setParam("code_params_ocr_detection_color_inversion", p.ocrDetection.colorInversion);
                    setParam("code_params_ocr_detection_string_rotation", p.ocrDetection.stringRotation);
                    setParam("code_params_ocr_detection_height_variation", p.ocrDetection.heightVariation);
                    setParam("code_params_ocr_detection_background_irregular_level", p.ocrDetection.backgroundIrregularLevel);
                    setParam("code_params_ocr_detection_no_margin_at_top_or_bottom", p.ocrDetection.noMarginAtTopOrBottom);
                    setParam("code_params_ocr_detection_characters_crossing_over_lines", p.ocrDetection.charactersCrossingOverLines);
                    setParam("code_params_ocr_detection_horizontally_contacting_characters", p.ocrDetection.horizontallyContactingCharacters);
                    setParam("code_params_ocr_detection_vertically_contacting_characters", p.ocrDetection.verticallyContactingCharacters);

                    // Only reached after every OCR key has been written; endEdit's boolean decides
                    // SUCCESS or INVALID_PARAM.
                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                status = SdkStatus.FAIL;
            }
        }
        return status;
    }

    /**
     * Writes trim, hex conversion, AIM ID prefix, prefix and suffix strings and the character set
     * in one session. Neither p nor p.trim is null-checked before being dereferenced.
     */
    public SdkStatus setDataFormat(DataFormat p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;
        try {
            if(!mService.beginEdit()){
                status = SdkStatus.NOT_PERMIT;
            }
            else {
                Log.d(TAG , "begin setConfig");

                // trimMode, startPosition and length are written as three separate keys, with no
                // range check on position or length here.
                setParam("data_format_trim_mode", p.trim.trimMode);
                setParam("data_format_trim_start_position", p.trim.startPosition);
                setParam("data_format_trim_length", p.trim.length);
                setParam("data_format_hex_conversion", p.hexConversion);
                setParam("data_format_prefix_aim_id", p.prefixAimId);
                // Prefix and suffix are passed to the service as given, with no length or content
                // check here.
                setParam("data_format_prefix", p.prefix);
                setParam("data_format_suffix", p.suffix);
                setParam("data_format_character_set_encoding", p.characterSetEncoding);

                Log.d(TAG, "end setConfig");

                status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            status = SdkStatus.FAIL;
        }
        return status;
    }

    /**
     * The one setter that checks a single value through the service. keyEventConversion is written
     * first; if setParam returns a negative status, the session is closed and INVALID_PARAM
     * returned without writing any other key. A RemoteException during that first write makes
     * setParam return 0, so the method carries on with the remaining keys.
     */
    public SdkStatus setDataOutput(DataOutput p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;

        try {
            if(!mService.beginEdit()){
                status = SdkStatus.NOT_PERMIT;
            }
            else {
                Log.d(TAG , "begin setConfig");

                // a negative result means the service rejected the value
                int ret = setParam("data_output_keystroke_key_event_convert", p.keyStrokeOutput.keyEventConversion);

                if (ret < 0) {
                    // endEdit still runs to close the session opened by beginEdit; its result is
                    // ignored and does not change the INVALID_PARAM outcome.
                    mService.endEdit();
                    Log.w(TAG, "invalid param keyStrokeOutput.keyEventConversion:" + p.keyStrokeOutput.keyEventConversion);

                    status = SdkStatus.INVALID_PARAM;

                } else {
                    // The remaining keystroke settings are written only after the first key
                    // passes, and their own return codes are not checked.
                    setParam("data_output_keystroke_enabled", p.keyStrokeOutput.enabled);
                    setParam("data_output_keystroke_terminator", p.keyStrokeOutput.terminator);
                    setParam("data_output_keystroke_key_event_delay", p.keyStrokeOutput.keyEventDelay);
                    setParam("data_output_keystroke_delivery_type", p.keyStrokeOutput.deliveryType);

                    // Intent delivery settings are written as given; nothing here checks that
                    // action, category, component and className fit together.
                    setParam("data_output_intent_enabled", p.intentOutput.enabled);
                    setParam("data_output_intent_action", p.intentOutput.action);
                    setParam("data_output_intent_category", p.intentOutput.category);
                    setParam("data_output_intent_component", p.intentOutput.component);
                    setParam("data_output_intent_class", p.intentOutput.className);
                    setParam("data_output_intent_delivery_type", p.intentOutput.deliveryType);
                    setParam("data_output_intent_key_code_type", p.intentOutput.keyCodeType);
                    setParam("data_output_intent_key_raw_data", p.intentOutput.keyRawData);
                    setParam("data_output_intent_key_data", p.intentOutput.keyData);

                    Log.d(TAG, "end setConfig");

                    // Only this branch reports SUCCESS, and only when endEdit returns true.
                    status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            status = SdkStatus.FAIL;
        }
        return status;
    }

    /**
     * Writes feedback for three outcomes, success, OCR alert and error, each with sound, tone,
     * vibrator, LED and an on/off/repeat pattern. p and its nested groups are dereferenced without
     * a null check.
     */
    public SdkStatus setUserFeedback(UserFeedback p) {
        SdkStatus status = SdkStatus.INVALID_PARAM;
        try {
            if(!mService.beginEdit()){
                status = SdkStatus.NOT_PERMIT;
            }
            else {
                Log.d(TAG , "begin setConfig");

                setParam("user_feedback_success_sound", p.success.sound);
                setParam("user_feedback_success_sound_tone", p.success.soundTone);
                setParam("user_feedback_success_vibrator", p.success.vibrator);
                setParam("user_feedback_success_led", p.success.led);
                setParam("user_feedback_success_on_period", p.success.pattern.onPeriod);
                setParam("user_feedback_success_off_period", p.success.pattern.offPeriod);
                setParam("user_feedback_success_repeat_count", p.success.pattern.repeatCount);
                // Image capture settings are read from p.success.image but written to
                // data_output_image_* keys, so they sit in the data output key space even though
                // they are configured through UserFeedback.
                setParam("data_output_image_save", p.success.image.save);
                setParam("data_output_image_quality", p.success.image.saveSize);
                setParam("data_output_image_capture_distance", p.success.image.distance);

                // The alert group also carries resultMode under the ocr_result_check_display key,
                // which the success and error groups lack.
                setParam("user_feedback_alert_sound" , p.ocrAlert.sound);
                setParam("user_feedback_alert_sound_tone" , p.ocrAlert.soundTone);
                setParam("user_feedback_alert_vibrator" , p.ocrAlert.vibrator);
                setParam("user_feedback_alert_led" , p.ocrAlert.led);
                setParam("user_feedback_alert_on_period" , p.ocrAlert.pattern.onPeriod);
                setParam("user_feedback_alert_off_period" , p.ocrAlert.pattern.offPeriod);
                setParam("user_feedback_alert_repeat_count" , p.ocrAlert.pattern.repeatCount);
                setParam("user_feedback_alert_ocr_result_check_display" , p.ocrAlert.resultMode);

                // The error group mirrors the success group's sound, LED and pattern keys but has
                // no image settings.
                setParam("user_feedback_error_sound" , p.error.sound);
                setParam("user_feedback_error_sound_tone" , p.error.soundTone);
                setParam("user_feedback_error_vibrator" , p.error.vibrator);
                setParam("user_feedback_error_led" , p.error.led);
                setParam("user_feedback_error_on_period" , p.error.pattern.onPeriod);
                setParam("user_feedback_error_off_period" , p.error.pattern.offPeriod);
                setParam("user_feedback_error_repeat_count" , p.error.pattern.repeatCount);

                Log.d(TAG, "end setConfig");

                // Once the three feedback groups are written, endEdit's boolean decides between
                // SUCCESS and INVALID_PARAM.
                status = mService.endEdit() ? SdkStatus.SUCCESS : SdkStatus.INVALID_PARAM;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            status = SdkStatus.FAIL;
        }
        return status;
    }
}
