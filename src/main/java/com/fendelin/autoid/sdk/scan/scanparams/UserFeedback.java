/*
 * Holds the success, error and OCR-alert feedback settings as three final sub-objects, and
 * setDefault resets each one through its own setDefault.
 */
package com.fendelin.autoid.sdk.scan.scanparams;

import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.OcrAlert;
import com.fendelin.autoid.sdk.scan.scanparams.userfeedback.Success;

/**
 * ユーザーへのフィードバック関連
 */
public class UserFeedback {

	public final Success success = new Success();

	/**
	 * The name is fully qualified because the simple name Error, with no import, would mean
	 * java.lang.Error.
	 */
	public final com.fendelin.autoid.sdk.scan.scanparams.userfeedback.Error error = new com.fendelin.autoid.sdk.scan.scanparams.userfeedback.Error();

	public final OcrAlert ocrAlert = new OcrAlert();

	public void setDefault(){
		success.setDefault();
		error.setDefault();
		ocrAlert.setDefault();
	}
}
