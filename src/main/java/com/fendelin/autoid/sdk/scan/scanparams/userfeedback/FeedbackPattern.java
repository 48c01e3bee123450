package com.fendelin.autoid.sdk.scan.scanparams.userfeedback;

/**
 * 動作パターン
 */
public class FeedbackPattern {

	/** 点灯/鳴動時間(ms) 0～5000 */
	public int onPeriod;

	/** 消灯/停止時間(ms) 0～5000 */
	public int offPeriod;

	/** 繰り返し回数 1～10 */
	public int repeatCount;
}
