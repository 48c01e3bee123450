/*
 * Holds trigger behaviour as a trigger mode, a scan timeout and a final continuous-mode
 * sub-object; setDefault sets NORMAL mode, resets the sub-object and sets the timeout to 25.
 */
package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * トリガー関連
 */
public class Trigger {


	public final ContinuousMode continuousMode = new ContinuousMode();

	/**
	 * トリガーボタン押下とスキャナー用照準の照射／消灯の動作を設定
	 */
	public TriggerMode triggerMode;

	/**
	 * スキャンタイムアウト指定
	 */
	public int scannerTimeout;

	/**
	 * トリガーモードパラメータ
	 */
	public enum TriggerMode {
		/**
		 * 通常照準
		 */
		NORMAL,

		/**
		 * 自動照準OFF
		 */
		AUTO_OFF,

		/**
		 *  放した時にトリガー
		 */
		TRIGGER_AT_RELEASE,

		/**
		 * 継続読取
		 */
		CONTINUOUS
	}

	/**
	 * デフォルト値設定
	 */
	public void setDefault() {
		triggerMode = TriggerMode.NORMAL;
		continuousMode.setDefault();
		scannerTimeout = 25;
	}
}
