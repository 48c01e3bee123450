package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * PDF417 パラメータ
 */
public class Pdf417 {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** 読み取る種類 */
	public Type type;

	/**
	 * 読み取る種類
	 */
	public enum Type {
		/** PDF417 と MicroPDF417 */
		BOTH,
		/** PDF417 のみ */
		PDF417_ONLY,
		/** MicroPDF417 のみ */
		MICRO_PDF417_ONLY
	}
}
