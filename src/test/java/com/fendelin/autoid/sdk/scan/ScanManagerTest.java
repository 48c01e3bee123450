/*
 * Each test registers a fresh TriggerService and creates a ScanManager over it. The tests cover
 * release, setConfig and getConfig round trips through every overload, data listeners delivered on
 * the main looper, and read, lock, send and illumination calls, which the service records in
 * public fields. They also check rules that refuse an object, name its failed fields and write
 * nothing, and the answers given when no service is reachable.
 */
package com.fendelin.autoid.sdk.scan;

import static com.fendelin.autoid.sdk.Fields.assertSameFields;
import static com.fendelin.autoid.sdk.Fields.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Trigger;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.FeedbackPattern;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.OcrAlert;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;
import com.fendelin.autoid.stubs.TriggerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class ScanManagerTest {
    private TriggerService service;
    private ScanManager manager;

    @Before
    public void setUp() {
        service = new TriggerService("SN", "IMEI", "WIFI", "BT", "MODEL", 0);
        // Registration comes before createScanManager, because the lookup happens at creation.
        ShadowServiceManager.addBinderService(ScanManagerServiceConnection.SERVICE_NAME, IScanManagerService.class, service);
        manager = ScanManager.createScanManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void createAndReleaseUnlockingTheTrigger() {
        assertTrue(manager.isEnabled());
        // A null context gives a null manager rather than an exception.
        assertNull(ScanManager.createScanManager(null));

        assertTrue(manager.lockScanner());
        // Releasing unlocks the trigger locked just before. Afterwards the manager acts as if no
        // service were reached: not enabled, and startRead answers NOT_PERMIT.
        manager.releaseScanManager();
        assertFalse(service.triggerLocked);
        assertFalse(manager.isEnabled());
        assertEquals(SdkStatus.NOT_PERMIT, manager.startRead());
    }

    /**
     * setConfig, then getConfig into a new object, through the overloads for the object's class.
     */
    private void assertRoundTrip(Object sent) throws ReflectiveOperationException {
        Class<?> type = sent.getClass();
        // getMethod with the exact runtime class picks that class's own overload. A class without
        // one fails with NoSuchMethodException.
        assertEquals(SdkStatus.SUCCESS, ScanManager.class.getMethod("setConfig", type).invoke(manager, sent));
        // assertSameFields also reads the nested groups of this object, so its no-argument
        // constructor must create them.
        Object read = type.getDeclaredConstructor().newInstance();
        assertEquals(SdkStatus.SUCCESS, ScanManager.class.getMethod("getConfig", type).invoke(manager, read));
        assertSameFields(sent, read);
    }

    @Test
    public void scanParamsRoundTrip() throws ReflectiveOperationException {
        // fill gives every int a different number, so a value stored under the wrong key comes
        // back wrong.
        assertRoundTrip(fill(new ScanParams()));
    }

    @Test
    public void codeTypeRoundTrip() throws ReflectiveOperationException {
        assertRoundTrip(fill(new CodeType()));
    }

    @Test
    public void codeParamsRoundTrip() throws ReflectiveOperationException {
        // Each symbology's own setConfig and getConfig overload, gs1type's numbers among them.
        for (Class<?> type : Arrays.asList(UpcEanJan.class, Code128.class, Code39.class, Itf.class, Gs1Databar.class,
                Datamatrix.class, QrCode.class, Pdf417.class, Industrial2Of5.class, CodabarNw7.class, Coop2Of5.class,
                Code93.class, CompositeGs1_128.class, Postal.class)) {
            // Each symbology is filled separately, its numbering starting again from 1.
            assertRoundTrip(fill(type.getDeclaredConstructor().newInstance()));
        }
    }

    @Test
    public void ocrRoundTrip() throws ReflectiveOperationException {
        Ocr defaults = new Ocr();
        defaults.setDefault();
        assertEquals(SdkStatus.SUCCESS, manager.setConfig(defaults));

        Ocr sent = fill(new Ocr());
        // The camera is not among the keys that setConfig sends.
        sent.ocrDetection.validCamera = null;
        // Passing requires getConfig to leave validCamera as a new Ocr has it, null.
        assertRoundTrip(sent);
    }

    @Test
    public void dataFormatRoundTrip() throws ReflectiveOperationException {
        assertRoundTrip(fill(new DataFormat()));
    }

    @Test
    public void dataOutputRoundTrip() throws ReflectiveOperationException {
        assertRoundTrip(fill(new DataOutput()));
    }

    @Test
    public void userFeedbackRoundTrip() throws ReflectiveOperationException {
        // Defaults are the starting point instead of fill, because fill's rising numbers would
        // pass 16, and a soundTone of 17 is refused below; 5 and 4000 stay within the accepted
        // ranges.
        UserFeedback sent = new UserFeedback();
        sent.setDefault();
        sent.success.soundTone = 5;
        sent.error.pattern.offPeriod = 4000;
        sent.ocrAlert.resultMode = OcrAlert.ResultMode.MODE2;
        assertRoundTrip(sent);
    }

    @Test
    public void dataListenersReceiveOnTheAddingThread() {
        List<DecodeResult> received = new ArrayList<>();
        ScanManager.DataListener listener = received::add;
        assertEquals(SdkStatus.SUCCESS, manager.addDataListener(listener));
        // Adding the same listener again answers ALREADY_EXIST; a null listener answers FAIL.
        assertEquals(SdkStatus.ALREADY_EXIST, manager.addDataListener(listener));
        assertEquals(SdkStatus.FAIL, manager.addDataListener(null));

        // The queued barcode is handed out by the service on the next startRead.
        service.putBarcode("ABC-123", "CODE128");
        assertEquals(SdkStatus.SUCCESS, manager.startRead());
        // Delivery is posted to the looper of the thread that added the listener, so nothing
        // arrives until that looper is idled.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("ABC-123", received.get(0).getData());
        assertEquals("CODE128", received.get(0).getCodeType());

        assertEquals(SdkStatus.SUCCESS, manager.removeDataListener(listener));
        // A listener not registered gives INVALID_PARAM.
        assertEquals(SdkStatus.INVALID_PARAM, manager.removeDataListener(listener));
        // With no listener left, the read delivers nothing and the count stays at 1.
        manager.startRead();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    @Test
    public void startAndStopRead() {
        assertFalse(manager.isReading());
        assertEquals(SdkStatus.SUCCESS, manager.startRead());
        assertTrue(manager.isReading());
        manager.stopRead();
        assertFalse(manager.isReading());
    }

    @Test
    public void lockAndUnlockTrigger() {
        assertTrue(manager.lockScanner());
        assertTrue(service.triggerLocked);
        assertTrue(manager.unlockScanner());
        assertFalse(service.triggerLocked);
    }

    @Test
    public void sendDataAsKeyInput() {
        assertEquals(SdkStatus.SUCCESS, manager.sendData("123", 66, 1));
        assertEquals(SdkStatus.SUCCESS, manager.sendDataWithEditorAction("456"));
        // The service records plain sends as text, key number and last argument joined by bars,
        // and editor-action sends with "editorAction" in place of the numbers.
        assertEquals(Arrays.asList("123|66|1", "456|editorAction"), service.sentData);
    }

    @Test
    public void illuminationOnAndOff() {
        assertEquals(SdkStatus.SUCCESS, manager.startIllumination());
        assertTrue(service.illuminating);
        manager.stopIllumination();
        assertFalse(service.illuminating);
    }

    /**
     * A refused setConfig answers INVALID_PARAM, names the fields and sends nothing; the mended
     * object is then sent.
     */
    private void assertRefusedThenMended(Supplier<SdkStatus> setConfig, Runnable mend, String... names) {
        // An unchanged beginEdit count proves the refused object never opened an edit, so no key
        // was written.
        int edits = service.beginEditCount;
        assertEquals(SdkStatus.INVALID_PARAM, setConfig.get());
        // Names in nested groups carry dotted paths, listed in the order the checks found them.
        assertEquals(Arrays.asList(names), manager.getLastSetParamFailedList());
        assertEquals(edits, service.beginEditCount);
        mend.run();
        assertEquals(SdkStatus.SUCCESS, setConfig.get());
        // A successful setConfig clears the list left by the refusal.
        assertTrue(manager.getLastSetParamFailedList().isEmpty());
    }

    @Test
    public void checkRulesRefuseAndNameTheField() {
        // A null object is refused under the name "params".
        assertEquals(SdkStatus.INVALID_PARAM, manager.setConfig((Code39) null));
        assertEquals(Arrays.asList("params"), manager.getLastSetParamFailedList());

        Code128 code128 = fill(new Code128());
        // A minLength of 20 is refused and 1 is accepted.
        code128.minLength = 20;
        assertRefusedThenMended(() -> manager.setConfig(code128), () -> code128.minLength = 1, "minLength");

        Gs1Databar gs1Databar = fill(new Gs1Databar());
        gs1Databar.gs1DatabarExpandStackedMinNumberOfRows = 20;
        assertRefusedThenMended(() -> manager.setConfig(gs1Databar),
                () -> gs1Databar.gs1DatabarExpandStackedMinNumberOfRows = 1, "gs1DatabarExpandStackedMinNumberOfRows");

        Datamatrix datamatrix = fill(new Datamatrix());
        // A null enum is refused under its field's name.
        datamatrix.gs1type = null;
        assertRefusedThenMended(() -> manager.setConfig(datamatrix),
                () -> datamatrix.gs1type = Datamatrix.Gs1Type.BOTH, "gs1type");

        // The aimer's fields may stay null; the trigger mode may not.
        ScanParams scanParams = new ScanParams();
        scanParams.setDefault();
        scanParams.aimer.centerPointReading = null;
        scanParams.trigger.triggerMode = null;
        assertRefusedThenMended(() -> manager.setConfig(scanParams),
                () -> scanParams.trigger.triggerMode = Trigger.TriggerMode.NORMAL,
                "trigger.triggerMode");

        UserFeedback feedback = new UserFeedback();
        feedback.setDefault();
        // All four bad values come back from one call, not just the first; setDefault then mends
        // all of them.
        feedback.success.soundTone = 17;
        feedback.error.pattern.onPeriod = 5001;
        feedback.error.pattern.offPeriod = -1;
        feedback.ocrAlert.pattern.repeatCount = 0;
        assertRefusedThenMended(() -> manager.setConfig(feedback), feedback::setDefault,
                "success.soundTone", "error.pattern.onPeriod", "error.pattern.offPeriod", "ocrAlert.pattern.repeatCount");
        FeedbackPattern pattern = feedback.ocrAlert.pattern;
        // A null nested pattern is refused under its own path rather than its fields' paths.
        feedback.ocrAlert.pattern = null;
        assertRefusedThenMended(() -> manager.setConfig(feedback), () -> feedback.ocrAlert.pattern = pattern, "ocrAlert.pattern");
    }

    @Test
    public void keyEventConversionRefusedByTheService() {
        // The stub now refuses the key-event conversion key when it is set to true.
        service.refuse("data_output_keystroke_key_event_convert", true);
        DataOutput output = fill(new DataOutput());
        output.keyStrokeOutput.keyEventConversion = true;
        assertEquals(SdkStatus.INVALID_PARAM, manager.setConfig(output));
        // The service's refusal keeps the whole object out: the intent action, another field of
        // the same object, is never stored.
        assertNull(service.getStringParam("data_output_intent_action"));
        output.keyStrokeOutput.keyEventConversion = false;
        assertEquals(SdkStatus.SUCCESS, manager.setConfig(output));
        // fill sets String fields to their own names, so the intent action field, named action,
        // arrives as "action".
        assertEquals("action", service.getStringParam("data_output_intent_action"));
    }

    @Test
    public void numberWithNoEnumConstantIsNotRead() {
        service.beginEdit();
        // One past the last Code128.Type constant, so no constant matches.
        service.setIntParam("code_params_code128_type", Code128.Type.values().length);
        // gs1type is read by its own number, which starts at 1.
        service.setIntParam("code_params_datamatrix_gs1_type", 0);
        // Writing straight to the service, inside its own edit, stores values that getConfig
        // cannot map to constants.
        service.setIntParam("user_feedback_error_led", -1);
        service.endEdit();
        assertEquals(SdkStatus.INVALID_PARAM, manager.getConfig(new Code128()));
        assertEquals(SdkStatus.INVALID_PARAM, manager.getConfig(new Datamatrix()));
        // The bad LED number makes UserFeedback answer NOT_PERMIT, while the two symbologies
        // answer INVALID_PARAM.
        assertEquals(SdkStatus.NOT_PERMIT, manager.getConfig(new UserFeedback()));
        assertEquals(SdkStatus.INVALID_PARAM, manager.getConfig((Code128) null));
    }

    @Test
    public void nothingBeforeTheServiceIsReached() {
        // With the service unavailable, every call below answers NOT_PERMIT or false, and
        // releasing still completes without an exception.
        ShadowServiceManager.setServiceAvailability(ScanManagerServiceConnection.SERVICE_NAME, false);
        ScanManager unreached = ScanManager.createScanManager(RuntimeEnvironment.getApplication());
        assertFalse(unreached.isEnabled());
        assertEquals(SdkStatus.NOT_PERMIT, unreached.getConfig(new CodeType()));
        assertEquals(SdkStatus.NOT_PERMIT, unreached.setConfig(new ScanParams()));
        assertEquals(SdkStatus.NOT_PERMIT, unreached.addDataListener(result -> { }));
        assertEquals(SdkStatus.NOT_PERMIT, unreached.startRead());
        assertFalse(unreached.isReading());
        assertFalse(unreached.lockScanner());
        assertEquals(SdkStatus.NOT_PERMIT, unreached.sendData("1", 0, 0));
        assertEquals(SdkStatus.NOT_PERMIT, unreached.startIllumination());
        unreached.releaseScanManager();
    }
}
