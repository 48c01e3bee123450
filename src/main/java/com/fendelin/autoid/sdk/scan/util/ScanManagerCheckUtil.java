/*
 * Validates the SDK's parameter objects and reports failures by path instead of throwing. Each
 * public check hands its object and a lambda of rules to check, which runs the rules only for a
 * non-null object; the rules append to one shared list through checkNotNull, checkOrder,
 * checkRange and checkFeedback, in call order. Three kinds of fault are found: a null enum or
 * group, a min above its max, and feedback numbers outside ExecuteActionUtil's limits. Strings,
 * flags and other numbers pass without a rule.
 */
package com.fendelin.autoid.sdk.scan.util;

import com.fendelin.autoid.sdk.scan.IScanManagerService;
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
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.FeedbackParams;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.FeedbackPattern;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * The utility class checks parameters before ScanManagerSetUtil sends them. Each check returns
 * the paths of the fields that fail, e.g. "minLength" or "success.soundTone", and an empty list
 * when all pass. A null argument is named "params".
 */
public class ScanManagerCheckUtil {
    private static final String TAG = "ScanManagerCheckUtil";
    private IScanManagerService mService;

    /**
     * Kept as the other utilities keep it; no check asks the service.
     */
    public void setService(IScanManagerService service) {
        mService = service;
    }

    /**
     * The list is made here and handed to the rules, so every rule appends to the same list and
     * entries follow the order of the calls; for a null p no rule runs and the list holds one
     * entry.
     */
    private static ArrayList<String> check(Object p, Consumer<ArrayList<String>> rules) {
        ArrayList<String> failed = new ArrayList<String>();
        if (p == null) {
            failed.add("params");
        } else {
            rules.accept(failed);
        }
        return failed;
    }

    /**
     * A null group or enum that the setter would dereference or send by ordinal.
     */
    private static void checkNotNull(ArrayList<String> failed, String name, Object value) {
        // Only null is tested; any enum constant that is set is taken as valid.
        if (value == null) {
            failed.add(name);
        }
    }

    /**
     * The setter sends both bounds as they are, so their order is checked here.
     */
    private static void checkOrder(ArrayList<String> failed, String name, int min, int max) {
        // Equal bounds pass and only a strict min > max fails, e.g. 10 and 5 add the name while 5
        // and 5 do not; the entry uses the one name passed in, such as minLength, even when
        // maxLength is the value out of place.
        if (min > max) {
            failed.add(name);
        }
    }

    private static void checkRange(ArrayList<String> failed, String name, int value, int min, int max) {
        // Both limits are inclusive: with limits 1 and 10, the values 1 and 10 pass while 0 and 11
        // fail.
        if (value < min || value > max) {
            failed.add(name);
        }
    }

    /**
     * The ranges that ExecuteActionUtil applies to a buzzer or LED pattern.
     */
    private static void checkFeedback(ArrayList<String> failed, String group, FeedbackParams params, FeedbackPattern pattern) {
        // Each path is the group name joined to the field, e.g. success.sound, so the three
        // feedback groups yield distinct entries from the same code.
        checkNotNull(failed, group + ".sound", params.sound);
        checkNotNull(failed, group + ".led", params.led);
        // The tone limits come from ExecuteActionUtil's constants, so the accepted range follows
        // those constants and nothing here.
        checkRange(failed, group + ".soundTone", params.soundTone, ExecuteActionUtil.MinTone, ExecuteActionUtil.MaxTone);
        // A null pattern adds only the .pattern path and skips its three range checks, so the list
        // never holds both that path and one of its subpaths.
        if (pattern == null) {
            failed.add(group + ".pattern");
        } else {
            // onPeriod and offPeriod share the range 0 to MaxPeriod, so a zero off time such as
            // the success default of 0 passes.
            checkRange(failed, group + ".pattern.onPeriod", pattern.onPeriod, 0, ExecuteActionUtil.MaxPeriod);
            checkRange(failed, group + ".pattern.offPeriod", pattern.offPeriod, 0, ExecuteActionUtil.MaxPeriod);
            // repeatCount has its own lower bound, MinRepeat, rather than 0.
            checkRange(failed, group + ".pattern.repeatCount", pattern.repeatCount, ExecuteActionUtil.MinRepeat, ExecuteActionUtil.MaxRepeat);
        }
    }

    /**
     * Only enum fields are checked; numbers such as redundancyTimeout, scannerTimeout and
     * checkCount, and the illumination flag, have no rule.
     */
    public ArrayList<String> checkScanParams(ScanParams p) {
        // The aimer's two fields may be null: setScanParams skips them then.
        return check(p, failed -> {
            // Nested groups such as p.trigger are dereferenced inside the lambda, so they are
            // reached only after check has ruled out a null p.
            checkNotNull(failed, "trigger.triggerMode", p.trigger.triggerMode);
            checkNotNull(failed, "target.aimerTarget", p.target.aimerTarget);
            checkNotNull(failed, "target.decodeArea", p.target.decodeArea);
            checkNotNull(failed, "target.scanningFormat", p.target.scanningFormat);
            checkNotNull(failed, "decoder.colorInversion", p.decoder.colorInversion);
            checkNotNull(failed, "decoder.mirrorInversion", p.decoder.mirrorInversion);
            checkNotNull(failed, "decoder.scanningLevel", p.decoder.scanningLevel);
            checkNotNull(failed, "decoder.filterSetting", p.decoder.filterSetting);
        });
    }

    /**
     * The UPC/EAN/JAN class has only flags and one int, so the rule set is empty and only a null
     * object can fail.
     */
    public ArrayList<String> checkCodeParamsUpcEanJan(UpcEanJan p) {
        return check(p, failed -> { });
    }

    /**
     * The length order is tested before the enum, so a Code 128 object failing both gives the list
     * [minLength, type].
     */
    public ArrayList<String> checkCodeParamsCode128(Code128 p) {
        return check(p, failed -> {
            checkOrder(failed, "minLength", p.minLength, p.maxLength);
            checkNotNull(failed, "type", p.type);
        });
    }

    public ArrayList<String> checkCodeParamsCode39(Code39 p) {
        // Classes with lengths but no enum use this one-rule form; Itf, Industrial 2 of 5, Coop 2
        // of 5, Code 93 and Postal repeat it.
        return check(p, failed -> checkOrder(failed, "minLength", p.minLength, p.maxLength));
    }

    public ArrayList<String> checkCodeParamsItf(Itf p) {
        return check(p, failed -> checkOrder(failed, "minLength", p.minLength, p.maxLength));
    }

    public ArrayList<String> checkCodeParamsGs1Databar(Gs1Databar p) {
        return check(p, failed -> {
            checkOrder(failed, "minLength", p.minLength, p.maxLength);
            // The Expanded Stacked row limits are a second min/max pair, reported under the min
            // field's name like the lengths.
            checkOrder(failed, "gs1DatabarExpandStackedMinNumberOfRows",
                    p.gs1DatabarExpandStackedMinNumberOfRows, p.gs1DatabarExpandStackedMaxNumberOfRows);
        });
    }

    public ArrayList<String> checkCodeParamsDatamatrix(Datamatrix p) {
        return check(p, failed -> {
            checkOrder(failed, "minLength", p.minLength, p.maxLength);
            checkNotNull(failed, "gs1type", p.gs1type);
        });
    }

    /**
     * gs1type is tested only for null; its getValue numbering matters to the getter, not to this
     * check.
     */
    public ArrayList<String> checkCodeParamsQrCode(QrCode p) {
        return check(p, failed -> {
            checkOrder(failed, "minLength", p.minLength, p.maxLength);
            checkNotNull(failed, "gs1type", p.gs1type);
        });
    }

    public ArrayList<String> checkCodeParamsPdf417(Pdf417 p) {
        return check(p, failed -> {
            checkOrder(failed, "minLength", p.minLength, p.maxLength);
            checkNotNull(failed, "type", p.type);
        });
    }

    public ArrayList<String> checkCodeParamsIndustrial2Of5(Industrial2Of5 p) {
        return check(p, failed -> checkOrder(failed, "minLength", p.minLength, p.maxLength));
    }

    public ArrayList<String> checkCodeParamsCodabarNw7(CodabarNw7 p) {
        return check(p, failed -> {
            checkOrder(failed, "minLength", p.minLength, p.maxLength);
            checkNotNull(failed, "checkDigitType", p.checkDigitType);
        });
    }

    public ArrayList<String> checkCodeParamsCoop2Of5(Coop2Of5 p) {
        return check(p, failed -> checkOrder(failed, "minLength", p.minLength, p.maxLength));
    }

    public ArrayList<String> checkCodeParamsCode93(Code93 p) {
        return check(p, failed -> checkOrder(failed, "minLength", p.minLength, p.maxLength));
    }

    /**
     * The composite class has no length pair, only its type enum.
     */
    public ArrayList<String> checkCodeParamsCompositeGs1_128(CompositeGs1_128 p) {
        return check(p, failed -> checkNotNull(failed, "type", p.type));
    }

    public ArrayList<String> checkCodeParamsPostal(Postal p) {
        return check(p, failed -> checkOrder(failed, "minLength", p.minLength, p.maxLength));
    }

    /**
     * All eighteen rules are null tests of enums or of the confidenceLevel group; int values such
     * as dateFrom, dateTo and the era tables pass without a range check.
     */
    public ArrayList<String> checkCodeParamsOcr(Ocr p) {
        return check(p, failed -> {
            checkNotNull(failed, "ocrTarget.substring1Type", p.ocrTarget.substring1Type);
            checkNotNull(failed, "ocrTarget.substring2Type", p.ocrTarget.substring2Type);
            checkNotNull(failed, "ocrTarget.substring3Type", p.ocrTarget.substring3Type);
            checkNotNull(failed, "ocrTarget.substring4Type", p.ocrTarget.substring4Type);
            checkNotNull(failed, "ocrMultiTarget.substringArrangement", p.ocrMultiTarget.substringArrangement);
            checkNotNull(failed, "ocrStringFormat.format", p.ocrStringFormat.format);
            checkNotNull(failed, "ocrDateInput.yearMonthDateOrder", p.ocrDateInput.yearMonthDateOrder);
            checkNotNull(failed, "ocrDateInput.one_digit_month_date", p.ocrDateInput.one_digit_month_date);
            checkNotNull(failed, "ocrDateInput.year.format", p.ocrDateInput.year.format);
            checkNotNull(failed, "ocrDateInput.year.treatYYasJPNCalendar", p.ocrDateInput.year.treatYYasJPNCalendar);
            checkNotNull(failed, "ocrDateInput.month.monthInEnglish", p.ocrDateInput.month.monthInEnglish);
            checkNotNull(failed, "ocrDateInput.date.format", p.ocrDateInput.date.format);
            checkNotNull(failed, "ocrDateOutput.yearMonthDateOutputOrder", p.ocrDateOutput.yearMonthDateOutputOrder);
            checkNotNull(failed, "ocrDateOutput.separator", p.ocrDateOutput.separator);
            // confidenceLevel is a group, not an enum; the getter writes its two boundaries into
            // it, so it is tested for null like the enums.
            checkNotNull(failed, "ocrDetection.confidenceLevel", p.ocrDetection.confidenceLevel);
            checkNotNull(failed, "ocrDetection.colorInversion", p.ocrDetection.colorInversion);
            checkNotNull(failed, "ocrDetection.stringRotation", p.ocrDetection.stringRotation);
            checkNotNull(failed, "ocrDetection.backgroundIrregularLevel", p.ocrDetection.backgroundIrregularLevel);
        });
    }

    /**
     * Trim position, length, prefix and suffix have no rule; only the trim mode and the encoding
     * are tested.
     */
    public ArrayList<String> checkDataFormat(DataFormat p) {
        return check(p, failed -> {
            checkNotNull(failed, "trim.trimMode", p.trim.trimMode);
            checkNotNull(failed, "characterSetEncoding", p.characterSetEncoding);
        });
    }

    /**
     * Only the three enums are tested; the intent strings such as action pass even when null.
     */
    public ArrayList<String> checkDataOutput(DataOutput p) {
        return check(p, failed -> {
            checkNotNull(failed, "keyStrokeOutput.terminator", p.keyStrokeOutput.terminator);
            checkNotNull(failed, "keyStrokeOutput.deliveryType", p.keyStrokeOutput.deliveryType);
            checkNotNull(failed, "intentOutput.deliveryType", p.intentOutput.deliveryType);
        });
    }

    /**
     * Groups are checked in the order success, error, ocrAlert, so entries appear in that order;
     * the image enums and resultMode are checked outside checkFeedback because only those groups
     * carry them.
     */
    public ArrayList<String> checkUserFeedback(UserFeedback p) {
        return check(p, failed -> {
            // Success and Error declare their own final pattern, set at construction, so for those
            // two groups the pattern handed in is never null.
            checkFeedback(failed, "success", p.success, p.success.pattern);
            checkNotNull(failed, "success.image.save", p.success.image.save);
            checkNotNull(failed, "success.image.saveSize", p.success.image.saveSize);
            checkNotNull(failed, "success.image.distance", p.success.image.distance);
            checkFeedback(failed, "error", p.error, p.error.pattern);
            checkFeedback(failed, "ocrAlert", p.ocrAlert, p.ocrAlert.pattern);
            checkNotNull(failed, "ocrAlert.resultMode", p.ocrAlert.resultMode);
        });
    }
}
