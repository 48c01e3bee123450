/*
 * Sets success feedback defaults: buzzer at tone 1, no vibration, green LED, one 100 ms pulse with
 * zero off time, and image defaults through its own setDefault.
 */
package com.fendelin.autoid.sdk.scan.scanparams.userfeedback;

/**
 * 読み取り成功
 */
public class Success extends FeedbackParams {

	/**
	 * 動作パターン
	 */
	public final FeedbackPattern pattern = new FeedbackPattern();

	/**
	 * 画像保存設定
	 */
	public final ImageOutput image = new ImageOutput();

	/**
	 * デフォルト値設定。pattern と image はそのまま再設定する
	 */
	@Override
	public void setDefault() {
		sound = SoundType.BUZZER;
		vibrator = false;
		led = Led.GREEN;
		soundTone = 1;

		pattern.onPeriod = 100;
		pattern.offPeriod = 0;
		pattern.repeatCount = 1;

		image.setDefault();
	}
}
