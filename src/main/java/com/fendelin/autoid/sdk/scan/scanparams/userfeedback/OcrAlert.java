/*
 * Feedback settings for the end of an OCR scan, adding an on/off repeat pattern and a result mode
 * to the common sound, vibrator, LED and tone fields.
 */
package com.fendelin.autoid.sdk.scan.scanparams.userfeedback;

/**
 * OCRスキャン終了(アラート)
 */
public class OcrAlert extends FeedbackParams{


	/**
	 * 動作パターン
	 */
	public FeedbackPattern pattern = new FeedbackPattern();

	/**
	 * OCR認識の結果モード
	 */
	public ResultMode resultMode;

	/**
	 * OCR認識の結果モード
	 */
	public enum ResultMode {
		/**
		 * MODE1
		 */
		MODE1,

		/**
		 * MODE2
		 */
		MODE2
	}

	@Override
	public void setDefault() {
		sound = SoundType.BUZZER;
		vibrator = true;
		led = Led.ORANGE;
		soundTone = 10;

		// Only the pattern's three values are written here; the pattern object itself is created
		// once, with the field.
		pattern.onPeriod = 100;
		pattern.offPeriod = 100;
		pattern.repeatCount = 2;

		resultMode = ResultMode.MODE1;
	}
}
