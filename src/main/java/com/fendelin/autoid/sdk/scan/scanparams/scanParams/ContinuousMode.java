/*
 * Holds continuous-trigger settings: a repeat-suppression time in milliseconds and an optional
 * counter of successful reads; setDefault gives 1000 ms and a disabled counter of 1.
 */
package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * 継続読取モード関連
 */
public class ContinuousMode {

	/** 同一コードを再読み取りしない時間(ms) */
	public int redundancyTimeout;

	/**
	 * 読み取り成功数カウンター
	 */
	public final SuccessCodesCounter successCodesCounter = new SuccessCodesCounter();

	/**
	 * 読み取り成功数カウンター
	 */
	public static class SuccessCodesCounter {

		/** 有効 */
		public boolean enable;

		/** 読み取りを終える成功数 */
		public int count;
	}

	/**
	 * デフォルト値設定。successCodesCounter はそのまま再設定する
	 */
	public void setDefault() {
		redundancyTimeout = 1000;
		successCodesCounter.enable = false;
		successCodesCounter.count = 1;
	}
}
