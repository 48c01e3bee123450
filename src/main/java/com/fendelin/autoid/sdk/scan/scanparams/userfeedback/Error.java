/*
 * Sets failure feedback defaults: buzzer at tone 16, vibration, red LED, and three pulses of 100
 * ms on and 100 ms off.
 */
package com.fendelin.autoid.sdk.scan.scanparams.userfeedback;

/**
 * 読み取り失敗
 */
public class Error extends FeedbackParams {

	/**
	 * 動作パターン
	 */
	public final FeedbackPattern pattern = new FeedbackPattern();

	/**
	 * デフォルト値設定。pattern はそのまま再設定する
	 */
	@Override
	public void setDefault() {
		sound = SoundType.BUZZER;
		vibrator = true;
		led = Led.RED;
		soundTone = 16;

		pattern.onPeriod = 100;
		pattern.offPeriod = 100;
		pattern.repeatCount = 3;
	}
}
