/*
 * Holds two aimer enums that are read back by ordinal, so their declaration order is their stored
 * number; setDefault disables centre-point reading and picks single-code scanning.
 */
package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * エイマー関連。null のままのフィールドは設定時に送られない
 */
public class Aimer {

	/** 照準中心のコードを読み取る */
	public CenterPointReading centerPointReading;

	/** 読み取り形式 */
	public ScanningFormat scanningFormat;

	/**
	 * デフォルト値設定
	 */
	public void setDefault() {
		centerPointReading = CenterPointReading.DISABLE;
		scanningFormat = ScanningFormat.SINGLE;
	}

	/**
	 * 照準中心読み取り
	 */
	public enum CenterPointReading {
		/** 無効 */
		DISABLE,
		/** 照準中心のコードのみ読み取る */
		ENABLE
	}

	/**
	 * 読み取り形式
	 */
	public enum ScanningFormat {
		/** 1コード */
		SINGLE,
		/** 複数コード */
		MULTI
	}
}
