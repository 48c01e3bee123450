/*
 * Groups the trigger, aimer, decoder and target settings of a scan as four final sub-objects, and
 * setDefault resets all four through their own setDefault; aimer is transient, so default Java
 * serialization skips it.
 */
package com.fendelin.autoid.sdk.scan.scanparams;

import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Aimer;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Decoder;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Target;
import com.fendelin.autoid.sdk.scan.scanparams.scanParams.Trigger;

/**
 * スキャン関連
 */
public class ScanParams {


	/**
	 * トリガー関連
	 */
	public final Trigger trigger = new Trigger();

	/**
	 * エイマー関連
	 */
	public final transient Aimer aimer = new Aimer();

	/**
	 * デコード関連
	 */
	public final Decoder decoder = new Decoder();

	/**
	 * デコード対象のエンコード関連
	 */
	public final Target target = new Target();


	/**
	 * デフォルト値設定
	 */
	public void setDefault() {
		// Trigger's own reset also covers its nested continuous-mode settings.
		trigger.setDefault();
		aimer.setDefault();
		decoder.setDefault();
		target.setDefault();
	}
}
