/*
 * Holds three decode-target enums read back by ordinal, so declaration order is the stored number,
 * e.g. a stored 2 for decodeArea is NARROW; checkScanParams requires all three non-null.
 */
package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * デコード対象関連
 */
public class Target {

	/** エイマー照準 */
	public AimerTarget aimerTarget;

	/** デコード範囲 */
	public DecodeArea decodeArea;

	/** 読み取り形式 */
	public ScanningFormat scanningFormat;

	/**
	 * デフォルト値設定
	 */
	public void setDefault() {
		aimerTarget = AimerTarget.ENABLE;
		decodeArea = DecodeArea.FULL;
		scanningFormat = ScanningFormat.SINGLE;
	}

	/**
	 * エイマー照準
	 */
	public enum AimerTarget {
		/** 照射しない */
		DISABLE,
		/** 照射する */
		ENABLE
	}

	/**
	 * デコード範囲
	 */
	public enum DecodeArea {
		/** 全域 */
		FULL,
		/** 中央部(中) */
		MIDDLE,
		/** 中央部(小) */
		NARROW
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
