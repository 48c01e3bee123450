/*
 * Reads the scanner's stored settings back into the SDK's parameter objects through the service
 * given to setService. Each public getter hands its object and a lambda to read, which runs the
 * lambda only for a non-null object and turns a RemoteException or an unknown enum number into
 * false. Inside the lambdas, getInt, getBoolean and getString fetch one key each, and getEnum maps
 * a stored number to a constant, by ordinal unless a numbering function is given, as for the two
 * gs1type fields. Values are assigned in call order straight into the caller's object and its
 * nested groups; nothing is staged first.
 */
package com.fendelin.autoid.sdk.scan.util;

import android.os.RemoteException;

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
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrStringFormat;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Aimer;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Decoder;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Target;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Trigger;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.FeedbackParams;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.ImageOutput;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.OcrAlert;

import java.util.function.ToIntFunction;

/**
 * The utility class provides API for getting ScanParams: each getter reads back, under the same
 * keys, every value that the matching setter of ScanManagerSetUtil writes.
 */
public class ScanManagerGetUtil {
    private static final String TAG = "ScanManagerGetUtil";
    /**
     * Shared by every getter; until setService is called it is null, and a getter then throws a
     * NullPointerException that read does not catch.
     */
    private IScanManagerService mService;

    /**
     * Can be called again to switch services; every key fetch reads mService afresh, so the switch
     * takes effect at the next key.
     */
    public void setService(IScanManagerService service) {
        mService = service;
    }

    /**
     * Whether the device's OCR licence is enabled, as the service answers it.
     */
    public boolean isEnabledOcrLicence() throws RemoteException {
        // Unlike the boolean getters below, this lets a RemoteException reach the caller instead
        // of turning it into false.
        return mService.isEnabledOcrLicence();
    }

    /**
     * The unit's code, which UnitInfo.UnitType.getByValue maps.
     */
    public int getUnitType() throws RemoteException {
        // Returns the raw number, and a RemoteException reaches the caller here as well.
        return mService.getUnitType();
    }

    /**
     * Reads the keys of one parameter class into its object.
     */
    private interface Reader {
        /**
         * Lets each getter's lambda throw the checked RemoteException, which a plain Runnable
         * could not declare.
         */
        void read() throws RemoteException;
    }

    /**
     * Returns false for a null object, a RemoteException, or a number that no constant of the
     * field's enum has; the fields read before the failure keep their new values.
     */
    private static boolean read(Object p, Reader reader) {
        // The null test comes before the lambda runs, so each lambda may dereference p without its
        // own check.
        if (p == null) {
            return false;
        }
        try {
            // Unchecked exceptions other than IllegalArgumentException, such as a
            // NullPointerException, pass through to the caller.
            reader.read();
            return true;
        } catch (RemoteException | IllegalArgumentException e) {
            // The trace is printed and false returned, so the caller learns only that the read
            // failed, not at which key; for an unknown enum number the message from getEnum names
            // the key.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * These typed wrappers add only the service call; a RemoteException from any of them ends the
     * whole lambda at that key.
     */
    private int getInt(String key) throws RemoteException {
        return mService.getIntParam(key);
    }

    private boolean getBoolean(String key) throws RemoteException {
        return mService.getBooleanParam(key);
    }

    private String getString(String key) throws RemoteException {
        return mService.getStringParam(key);
    }

    /**
     * Reads an enum sent by ordinal.
     */
    private <E extends Enum<E>> E getEnum(String key, E[] values) throws RemoteException {
        // With ordinal numbering the declaration order is the stored number: for
        // Target.DecodeArea, 0 is FULL, 1 is MIDDLE and 2 is NARROW, and 3 throws.
        return getEnum(key, values, Enum::ordinal);
    }

    /**
     * Reads an enum sent under the number that the given function gives each constant, as
     * gs1type is sent by getValue().
     */
    private <E extends Enum<E>> E getEnum(String key, E[] values, ToIntFunction<E> number) throws RemoteException {
        // Scans the constants in declaration order and returns the first whose number equals the
        // stored value; with getValue numbering a stored 3 for QrCode.Gs1Type gives BOTH, while 0,
        // which no constant carries, falls through.
        int value = mService.getIntParam(key);
        for (E constant : values) {
            if (number.applyAsInt(constant) == value) {
                return constant;
            }
        }
        // The message carries the key and the number, e.g. "no constant for
        // code_params_qrcode_gs1_type = 0", and is all that read prints about the failure.
        throw new IllegalArgumentException("no constant for " + key + " = " + value);
    }

    /**
     * Target and aimer keys are interleaved, so a failure at decodeArea leaves aimerTarget and
     * centerPointReading already replaced but both scanning formats and all decoder fields as they
     * were.
     */
    public boolean getScanParams(ScanParams p) {
        return read(p, () -> {
            p.trigger.triggerMode = getEnum("scan_params_trigger_trigger_mode", Trigger.TriggerMode.values());
            // The continuous-mode values go into the objects already held by p.trigger;
            // successCodesCounter is final in ContinuousMode, so it is filled in place.
            p.trigger.continuousMode.redundancyTimeout = getInt("scan_params_trigger_continuous_mode_redundancy_timeout");
            p.trigger.continuousMode.successCodesCounter.enable = getBoolean("scan_params_trigger_continuous_mode_success_codes_counter_enable");
            p.trigger.continuousMode.successCodesCounter.count = getInt("scan_params_trigger_continuous_mode_success_codes_counter_count");
            // The key says scanning_timeout while the field is scannerTimeout; it is the key that
            // has to match what the setter writes.
            p.trigger.scannerTimeout = getInt("scan_params_trigger_scanning_timeout");
            p.target.aimerTarget = getEnum("scan_params_target_aimer_target", Target.AimerTarget.values());
            p.aimer.centerPointReading = getEnum("scan_params_aimer_center_point_reading", Aimer.CenterPointReading.values());
            p.target.decodeArea = getEnum("scan_params_target_decode_area", Target.DecodeArea.values());
            p.target.scanningFormat = getEnum("scan_params_target_scanning_format", Target.ScanningFormat.values());
            // Target and Aimer each have their own ScanningFormat enum and key, so the two formats
            // are stored and read separately although both list SINGLE and MULTI in the same
            // order.
            p.aimer.scanningFormat = getEnum("scan_params_aimer_scanning_format", Aimer.ScanningFormat.values());
            p.decoder.colorInversion = getEnum("scan_params_decoder_color_inversion", Decoder.ColorInversion.values());
            // mirrorInversion is stored under the shorter key scan_params_decoder_mirror.
            p.decoder.mirrorInversion = getEnum("scan_params_decoder_mirror", Decoder.MirrorInversion.values());
            p.decoder.illuminationLed = getBoolean("scan_params_decoder_illumination_led");
            p.decoder.scanningLevel = getEnum("scan_params_decoder_scanning_level", Decoder.ScanningLevel.values());
            p.decoder.filterSetting = getEnum("scan_params_decoder_filter_setting", Decoder.FilterSetting.values());
            // checkCount is read as a plain int, with no range applied here or by checkScanParams.
            p.decoder.checkCount = getInt("scan_params_decoder_check_count");
        });
    }

    /**
     * Every code-type value is a boolean, so only a null object or a RemoteException makes this
     * return false; seventeen keys are read, one switch per code type.
     */
    public boolean getCodeType(CodeType p) {
        return read(p, () -> {
            p.upcEanJan = getBoolean("code_type_upc_ean_jan");
            p.code128 = getBoolean("code_type_code128");
            p.code39 = getBoolean("code_type_code39");
            p.itf = getBoolean("code_type_itf");
            p.gs1DataBar = getBoolean("code_type_gs1_databar");
            p.datamatrix = getBoolean("code_type_datamatrix");
            p.qrCode = getBoolean("code_type_qrcode");
            p.pdf417 = getBoolean("code_type_pdf417");
            p.industrial2Of5 = getBoolean("code_type_industrial_2of5");
            p.codabarNw7 = getBoolean("code_type_codabar_nw7");
            p.coop2Of5 = getBoolean("code_type_coop2of5");
            p.code93 = getBoolean("code_type_code93");
            p.compositeAb_Gs1Databar = getBoolean("code_type_composite_ab_gs1_databar");
            p.compositeAb_EanUpc = getBoolean("code_type_composite_ab_ean_upc");
            p.composite_Gs1_128 = getBoolean("code_type_composite_gs1_128");
            p.postal = getBoolean("code_type_postal");
            p.ocr = getBoolean("code_type_ocr");
        });
    }

    /**
     * decodeMatchCount is the only number here, and checkCodeParamsUpcEanJan has no rule for it,
     * so whatever the service stores comes back as it is.
     */
    public boolean getCodeParamsUpcEanJan(UpcEanJan p) {
        return read(p, () -> {
            p.eanJan13Support = getBoolean("code_params_upc_ean_jan_ean_jan_13_support");
            p.eanJan8Support = getBoolean("code_params_upc_ean_jan_ean_jan_8_support");
            p.upcE0Support = getBoolean("code_params_upc_ean_jan_upc_e0_support");
            // The field enableUpcE1 is read from the key ending upc_e1_support, named like its
            // neighbours rather than like the field.
            p.enableUpcE1 = getBoolean("code_params_upc_ean_jan_upc_e1_support");
            p.addNumberSystemToUpcE = getBoolean("code_params_upc_ean_jan_add_number_system_to_upc_e");
            // supplemental2 and supplemental5 use the spelled-out keys two_digit_supplemental and
            // five_digit_supplemental.
            p.supplemental2 = getBoolean("code_params_upc_ean_jan_two_digit_supplemental");
            p.supplemental5 = getBoolean("code_params_upc_ean_jan_five_digit_supplemental");
            p.ignoreUpcWithoutSupplemental = getBoolean("code_params_upc_ean_jan_ignore_upc_without_supplemental");
            p.gtin14DigitsOutput = getBoolean("code_params_upc_ean_jan_gtin_14_digits_output");
            p.convertUpcAToEan13 = getBoolean("code_params_upc_ean_jan_convert_upc_a_to_ean13");
            p.convertUpcEToUpcA = getBoolean("code_params_upc_ean_jan_convert_upc_e_to_upc_a");
            p.convertEan8ToEan13 = getBoolean("code_params_upc_ean_jan_convert_ean8_to_ean13");
            p.marginCheck = getBoolean("code_params_upc_ean_jan_margin_check");
            p.decodeMatchCount = getInt("code_params_upc_ean_jan_decode_match_count");
        });
    }

    /**
     * No ordering is checked on read, so minLength may come back above maxLength if that is what
     * is stored.
     */
    public boolean getCodeParamsCode128(Code128 p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_code128_min_length");
            p.maxLength = getInt("code_params_code128_max_length");
            // separatorCode is taken as the service's string, unchanged.
            p.separatorCode = getString("code_params_code128_separator_code");
            // Code128.Type is matched by ordinal, so its declaration order is the stored number.
            p.type = getEnum("code_params_code128_type", Code128.Type.values());
            p.marginCheck = getBoolean("code_params_code128_margin_check");
            p.decodeMatchCount = getInt("code_params_code128_decode_match_count");
        });
    }

    /**
     * Code 39 has no enum, so only a null object or a RemoteException makes this return false; Itf
     * below is the same.
     */
    public boolean getCodeParamsCode39(Code39 p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_code39_min_length");
            p.maxLength = getInt("code_params_code39_max_length");
            p.verifyCheckDigit = getBoolean("code_params_code39_verify_check_digit");
            p.reportCheckDigit = getBoolean("code_params_code39_report_check_digit");
            p.reportStartStopCode = getBoolean("code_params_code39_report_start_stop_code");
            p.fullAsciiConversion = getBoolean("code_params_code39_full_ascii_conversion");
            p.marginCheck = getBoolean("code_params_code39_margin_check");
            p.decodeMatchCount = getInt("code_params_code39_decode_match_count");
        });
    }

    public boolean getCodeParamsItf(Itf p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_itf_min_length");
            p.maxLength = getInt("code_params_itf_max_length");
            p.verifyCheckDigit = getBoolean("code_params_itf_verify_check_digit");
            p.reportCheckDigit = getBoolean("code_params_itf_report_check_digit");
            p.marginCheck = getBoolean("code_params_itf_margin_check");
            p.decodeMatchCount = getInt("code_params_itf_decode_match_count");
        });
    }

    /**
     * Besides the length bounds, the Expanded Stacked row limits form a second min/max pair, which
     * checkCodeParamsGs1Databar orders; here both are read raw.
     */
    public boolean getCodeParamsGs1Databar(Gs1Databar p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_gs1_databar_min_length");
            p.maxLength = getInt("code_params_gs1_databar_max_length");
            p.gs1DatabarExpanded = getBoolean("code_params_gs1_databar_gs1_databar_expanded");
            p.gs1DatabarExpandStacked = getBoolean("code_params_gs1_databar_gs1_databar_expand_stacked");
            p.gs1DatabarExpandStackedMinNumberOfRows = getInt("code_params_gs1_databar_gs1_databar_expand_stacked_min_number_of_rows");
            p.gs1DatabarExpandStackedMaxNumberOfRows = getInt("code_params_gs1_databar_gs1_databar_expand_stacked_max_number_of_rows");
            p.gs1DatabarLimited = getBoolean("code_params_gs1_databar_gs1_databar_limited");
            p.gs1Databar = getBoolean("code_params_gs1_databar_gs1_databar");
            p.gs1DatabarStacked = getBoolean("code_params_gs1_databar_gs1_databar_stacked");
            p.decodeMatchCount = getInt("code_params_gs1_databar_decode_match_count");
        });
    }

    /**
     * gs1type is the one field of this group matched through the numbering overload of getEnum, by
     * getValue instead of ordinal.
     */
    public boolean getCodeParamsDatamatrix(Datamatrix p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_datamatrix_min_length");
            p.maxLength = getInt("code_params_datamatrix_max_length");
            p.rectangular = getBoolean("code_params_datamatrix_rectangular");
            p.gs1type = getEnum("code_params_datamatrix_gs1_type", Datamatrix.Gs1Type.values(), Datamatrix.Gs1Type::getValue);
            p.eci = getBoolean("code_params_datamatrix_eci");
        });
    }

    public boolean getCodeParamsQrCode(QrCode p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_qrcode_min_length");
            p.maxLength = getInt("code_params_qrcode_max_length");
            // QrCode.Gs1Type numbers run 1 to 3, so a stored 2 gives GS1_ONLY; ordinal matching
            // would have picked BOTH for that 2.
            p.gs1type = getEnum("code_params_qrcode_gs1_type", QrCode.Gs1Type.values(), QrCode.Gs1Type::getValue);
            p.microQr = getBoolean("code_params_qrcode_micro_qr");
            p.eci = getBoolean("code_params_qrcode_eci");
        });
    }

    public boolean getCodeParamsPdf417(Pdf417 p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_pdf417_min_length");
            p.maxLength = getInt("code_params_pdf417_max_length");
            // Pdf417.Type is matched by ordinal.
            p.type = getEnum("code_params_pdf417_type", Pdf417.Type.values());
        });
    }

    public boolean getCodeParamsIndustrial2Of5(Industrial2Of5 p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_industrial2of5_min_length");
            p.maxLength = getInt("code_params_industrial2of5_max_length");
            p.verifyCheckDigit = getBoolean("code_params_industrial2of5_verify_check_digit");
            p.reportCheckDigit = getBoolean("code_params_industrial2of5_report_check_digit");
            p.marginCheck = getBoolean("code_params_industrial2of5_margin_check");
            p.decodeMatchCount = getInt("code_params_industrial2of5_decode_match_count");
        });
    }

    public boolean getCodeParamsCodabarNw7(CodabarNw7 p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_codabar_nw7_min_length");
            p.maxLength = getInt("code_params_codabar_nw7_max_length");
            // checkDigitType is the only enum of the Codabar/NW7 group and is matched by ordinal.
            p.checkDigitType = getEnum("code_params_codabar_nw7_check_digit_type", CodabarNw7.CheckDigitType.values());
            p.reportCheckDigit = getBoolean("code_params_codabar_nw7_report_check_digit");
            p.reportStartStopCode = getBoolean("code_params_codabar_nw7_report_start_stop_code");
            p.clsiConversion = getBoolean("code_params_codabar_nw7_clsi_conversion");
            p.marginCheck = getBoolean("code_params_codabar_nw7_margin_check");
            p.decodeMatchCount = getInt("code_params_codabar_nw7_decode_match_count");
        });
    }

    public boolean getCodeParamsCoop2Of5(Coop2Of5 p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_coop2of5_min_length");
            p.maxLength = getInt("code_params_coop2of5_max_length");
            p.marginCheck = getBoolean("code_params_coop2of5_margin_check");
            p.decodeMatchCount = getInt("code_params_coop2of5_decode_match_count");
        });
    }

    public boolean getCodeParamsCode93(Code93 p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_code93_min_length");
            p.maxLength = getInt("code_params_code93_max_length");
            p.marginCheck = getBoolean("code_params_code93_margin_check");
            p.decodeMatchCount = getInt("code_params_code93_decode_match_count");
        });
    }

    public boolean getCodeParamsCompositeGs1_128(CompositeGs1_128 p) {
        return read(p, () -> {
            // The single composite setting is stored under code_params_cc_abc_gs1_128_comp_type
            // and matched by ordinal.
            p.type = getEnum("code_params_cc_abc_gs1_128_comp_type", CompositeGs1_128.Type.values());
        });
    }

    public boolean getCodeParamsPostal(Postal p) {
        return read(p, () -> {
            p.minLength = getInt("code_params_postal_min_length");
            p.maxLength = getInt("code_params_postal_max_length");
            p.intelligentMailBarcodes = getBoolean("code_params_postal_intelligent_mail_barcodes");
            p.japanPostCodes = getBoolean("code_params_postal_japan_post_codes");
        });
    }

    /**
     * Fills the OCR object's nested groups in the order target, multi-target, string format, date
     * input, string output, date output and detection, so a failure part way leaves the earlier
     * groups replaced and the later ones as they were.
     */
    public boolean getCodeParamsOcr(Ocr p) {
        return read(p, () -> {
            // substringCounts does not limit what follows: all four substring types are read, just
            // as checkCodeParamsOcr requires all four to be non-null.
            p.ocrTarget.substringCounts = getInt("code_params_ocr_substring_counts");
            p.ocrTarget.substring1Type = getEnum("code_params_ocr_substring_string_1_type", Ocr.SubstringType.values());
            p.ocrTarget.substring2Type = getEnum("code_params_ocr_substring_string_2_type", Ocr.SubstringType.values());
            p.ocrTarget.substring3Type = getEnum("code_params_ocr_substring_string_3_type", Ocr.SubstringType.values());
            p.ocrTarget.substring4Type = getEnum("code_params_ocr_substring_string_4_type", Ocr.SubstringType.values());
            p.ocrMultiTarget.substringArrangement = getEnum("code_params_ocr_multitarget_arrangement", Ocr.SubstringArrangement.values());
            p.ocrMultiTarget.separatorEnable = getBoolean("code_params_ocr_multitarget_output_format_separator_enable");
            // The separator string is read even while separatorEnable is false, so the object
            // holds the stored value either way.
            p.ocrMultiTarget.separator = getString("code_params_ocr_multitarget_output_format_separator");
            // This enum lives in OcrStringFormat rather than Ocr; by ordinal a stored 2 is NUMERIC
            // and 3 is ALPHABET.
            p.ocrStringFormat.format = getEnum("code_params_ocr_string_format", OcrStringFormat.Format.values());
            // The date bounds are yyyyMMdd integers, e.g. 20000101 for the first day of 2000, read
            // without any date validation.
            p.ocrDateInput.dateFrom = getInt("code_params_ocr_date_input_date_from");
            p.ocrDateInput.dateTo = getInt("code_params_ocr_date_input_date_to");
            p.ocrDateInput.yearMonthDateOrder = getEnum("code_params_ocr_date_input_year_month_date_order", Ocr.YearMonthDateInputOrder.values());
            p.ocrDateInput.separator.slash = getBoolean("code_params_ocr_date_input_separator_slash");
            p.ocrDateInput.separator.period = getBoolean("code_params_ocr_date_input_separator_period");
            p.ocrDateInput.separator.hyphen = getBoolean("code_params_ocr_date_input_separator_hyphen");
            p.ocrDateInput.separator.space = getBoolean("code_params_ocr_date_input_separator_space");
            p.ocrDateInput.separator.no_separator = getBoolean("code_params_ocr_date_input_separator_no_separator");
            p.ocrDateInput.separator.nen_getsu = getBoolean("code_params_ocr_date_input_separator_nen_getsu");
            // one_digit_month_date is read after the separator flags although OcrDateInput
            // declares it before them; only the key ties a value to its field.
            p.ocrDateInput.one_digit_month_date = getEnum("code_params_ocr_date_input_1_digit_month_date", Ocr.OneDigitMonthDate.values());
            p.ocrDateInput.year.format = getEnum("code_params_ocr_date_input_year_format", Ocr.YearFormat.values());
            p.ocrDateInput.year.treatYYasJPNCalendar = getEnum("code_params_ocr_date_input_treat_yy_as_jpn_calendar", Ocr.YearJPN_Calendar.values());
            // Each era table is three plain ints read in the order rangeFrom, rangeTo, startYear,
            // table 1 before table 2.
            p.ocrDateInput.year.jpnCalendar1.rangeFrom = getInt("code_params_ocr_date_input_jpn_calendar_1_range_from");
            p.ocrDateInput.year.jpnCalendar1.rangeTo = getInt("code_params_ocr_date_input_jpn_calendar_1_range_to");
            p.ocrDateInput.year.jpnCalendar1.startYear = getInt("code_params_ocr_date_input_jpn_calendar_1_start_year");
            p.ocrDateInput.year.jpnCalendar2.rangeFrom = getInt("code_params_ocr_date_input_jpn_calendar_2_range_from");
            p.ocrDateInput.year.jpnCalendar2.rangeTo = getInt("code_params_ocr_date_input_jpn_calendar_2_range_to");
            p.ocrDateInput.year.jpnCalendar2.startYear = getInt("code_params_ocr_date_input_jpn_calendar_2_start_year");
            p.ocrDateInput.month.monthInEnglish = getEnum("code_params_ocr_date_input_month_in_english", Ocr.MonthInEnglish.values());
            p.ocrDateInput.date.format = getEnum("code_params_ocr_date_input_date_format", Ocr.DateFormat.values());
            // All three jochuge days are read whatever enable holds.
            p.ocrDateInput.date.jochuge.enable = getBoolean("code_params_ocr_date_input_date_jochuge_enable");
            p.ocrDateInput.date.jochuge.jo_date = getInt("code_params_ocr_date_input_date_jo_date");
            p.ocrDateInput.date.jochuge.chu_date = getInt("code_params_ocr_date_input_date_chu_date");
            p.ocrDateInput.date.jochuge.ge_date = getInt("code_params_ocr_date_input_date_ge_date");
            p.ocrStringOutput.removeSpaces = getBoolean("code_params_ocr_string_output_remove_spaces");
            p.ocrStringOutput.removeMarks = getBoolean("code_params_ocr_string_output_remove_marks");
            // The trimming word list is one string, passed through as the service returns it and
            // not split here.
            p.ocrStringOutput.trimmingWordLists = getString("code_params_ocr_string_output_trimming_word_lists");
            p.ocrDateOutput.yearMonthDateOutputOrder = getEnum("code_params_ocr_date_output_year_month_date_order", Ocr.YearMonthDateOutputOrder.values());
            p.ocrDateOutput.separator = getEnum("code_params_ocr_date_output_separator", Ocr.DateOutputSeparator.values());
            // confidenceLevel is a group of two boundaries, both read as ints into the existing
            // object.
            p.ocrDetection.confidenceLevel.successAlertBoundary = getInt("code_params_ocr_detection_success_alert_boundary");
            p.ocrDetection.confidenceLevel.alertFailureBoundary = getInt("code_params_ocr_detection_alert_failure_boundary");
            // Ocr.ColorInversion is a different enum from Decoder.ColorInversion in getScanParams,
            // with its own key.
            p.ocrDetection.colorInversion = getEnum("code_params_ocr_detection_color_inversion", Ocr.ColorInversion.values());
            p.ocrDetection.stringRotation = getEnum("code_params_ocr_detection_string_rotation", Ocr.StringRotation.values());
            p.ocrDetection.heightVariation = getBoolean("code_params_ocr_detection_height_variation");
            p.ocrDetection.backgroundIrregularLevel = getEnum("code_params_ocr_detection_background_irregular_level", Ocr.BackgroundIrregularLevel.values());
            p.ocrDetection.noMarginAtTopOrBottom = getBoolean("code_params_ocr_detection_no_margin_at_top_or_bottom");
            p.ocrDetection.charactersCrossingOverLines = getBoolean("code_params_ocr_detection_characters_crossing_over_lines");
            p.ocrDetection.horizontallyContactingCharacters = getBoolean("code_params_ocr_detection_horizontally_contacting_characters");
            p.ocrDetection.verticallyContactingCharacters = getBoolean("code_params_ocr_detection_vertically_contacting_characters");
        });
    }

    /**
     * trimMode and characterSetEncoding are the two enums here, so an unknown number in either is
     * the only way besides a RemoteException for this read to fail.
     */
    public boolean getDataFormat(DataFormat p) {
        return read(p, () -> {
            p.trim.trimMode = getEnum("data_format_trim_mode", DataFormat.TrimMode.values());
            // startPosition and length are read raw, with no range check against the data.
            p.trim.startPosition = getInt("data_format_trim_start_position");
            p.trim.length = getInt("data_format_trim_length");
            p.hexConversion = getBoolean("data_format_hex_conversion");
            p.prefixAimId = getBoolean("data_format_prefix_aim_id");
            p.prefix = getString("data_format_prefix");
            p.suffix = getString("data_format_suffix");
            // The encoding enum is matched by ordinal, so its declaration order is the stored
            // number.
            p.characterSetEncoding = getEnum("data_format_character_set_encoding", DataFormat.CharacterSetEncoding.values());
        });
    }

    /**
     * Reads the keystroke group, then the intent group; terminator and the two delivery types are
     * the enums that can fail the read.
     */
    public boolean getDataOutput(DataOutput p) {
        return read(p, () -> {
            // keyEventConversion is read from the key ending key_event_convert, and before
            // enabled.
            p.keyStrokeOutput.keyEventConversion = getBoolean("data_output_keystroke_key_event_convert");
            p.keyStrokeOutput.enabled = getBoolean("data_output_keystroke_enabled");
            p.keyStrokeOutput.terminator = getEnum("data_output_keystroke_terminator", DataOutput.Terminator.values());
            p.keyStrokeOutput.keyEventDelay = getInt("data_output_keystroke_key_event_delay");
            p.keyStrokeOutput.deliveryType = getEnum("data_output_keystroke_delivery_type", DataOutput.KeyStrokeDeliveryType.values());
            p.intentOutput.enabled = getBoolean("data_output_intent_enabled");
            p.intentOutput.action = getString("data_output_intent_action");
            p.intentOutput.category = getString("data_output_intent_category");
            p.intentOutput.component = getString("data_output_intent_component");
            // className is stored under data_output_intent_class.
            p.intentOutput.className = getString("data_output_intent_class");
            p.intentOutput.deliveryType = getEnum("data_output_intent_delivery_type", DataOutput.IntentDeliveryType.values());
            p.intentOutput.keyCodeType = getString("data_output_intent_key_code_type");
            p.intentOutput.keyRawData = getString("data_output_intent_key_raw_data");
            p.intentOutput.keyData = getString("data_output_intent_key_data");
        });
    }

    /**
     * Reads the success, OCR alert and error groups in that order, unlike the checker's order; a
     * failure in the alert group leaves the whole error group as it was.
     */
    public boolean getUserFeedback(UserFeedback p) {
        return read(p, () -> {
            p.success.sound = getEnum("user_feedback_success_sound", FeedbackParams.SoundType.values());
            p.success.soundTone = getInt("user_feedback_success_sound_tone");
            p.success.vibrator = getBoolean("user_feedback_success_vibrator");
            p.success.led = getEnum("user_feedback_success_led", FeedbackParams.Led.values());
            p.success.pattern.onPeriod = getInt("user_feedback_success_on_period");
            p.success.pattern.offPeriod = getInt("user_feedback_success_off_period");
            p.success.pattern.repeatCount = getInt("user_feedback_success_repeat_count");
            // The success image settings use data_output_image keys, not user_feedback ones, and
            // all three are matched by ordinal.
            p.success.image.save = getEnum("data_output_image_save", ImageOutput.Save.values());
            p.success.image.saveSize = getEnum("data_output_image_quality", ImageOutput.SaveSize.values());
            p.success.image.distance = getEnum("data_output_image_capture_distance", ImageOutput.Distance.values());
            // The OCR alert group is stored under user_feedback_alert keys, with no ocr in the
            // name.
            p.ocrAlert.sound = getEnum("user_feedback_alert_sound", FeedbackParams.SoundType.values());
            p.ocrAlert.soundTone = getInt("user_feedback_alert_sound_tone");
            p.ocrAlert.vibrator = getBoolean("user_feedback_alert_vibrator");
            p.ocrAlert.led = getEnum("user_feedback_alert_led", FeedbackParams.Led.values());
            p.ocrAlert.pattern.onPeriod = getInt("user_feedback_alert_on_period");
            p.ocrAlert.pattern.offPeriod = getInt("user_feedback_alert_off_period");
            p.ocrAlert.pattern.repeatCount = getInt("user_feedback_alert_repeat_count");
            // resultMode is the only alert field beyond the shared sound, tone, vibrator, LED and
            // pattern set.
            p.ocrAlert.resultMode = getEnum("user_feedback_alert_ocr_result_check_display", OcrAlert.ResultMode.values());
            // The error group has only the shared set of fields.
            p.error.sound = getEnum("user_feedback_error_sound", FeedbackParams.SoundType.values());
            p.error.soundTone = getInt("user_feedback_error_sound_tone");
            p.error.vibrator = getBoolean("user_feedback_error_vibrator");
            p.error.led = getEnum("user_feedback_error_led", FeedbackParams.Led.values());
            p.error.pattern.onPeriod = getInt("user_feedback_error_on_period");
            p.error.pattern.offPeriod = getInt("user_feedback_error_off_period");
            p.error.pattern.repeatCount = getInt("user_feedback_error_repeat_count");
        });
    }
}
