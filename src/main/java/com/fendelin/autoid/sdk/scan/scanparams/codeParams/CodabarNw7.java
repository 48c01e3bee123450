package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * Codabar(NW-7) パラメータ
 */
public class CodabarNw7 {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** チェックデジットの検査方式 */
	public CheckDigitType checkDigitType;

	/** チェックデジットを出力 */
	public boolean reportCheckDigit;

	/** スタート/ストップコードを出力 */
	public boolean reportStartStopCode;

	/** CLSI 形式に変換 */
	public boolean clsiConversion;

	/** マージンチェック */
	public boolean marginCheck;

	/** 照合回数 */
	public int decodeMatchCount;

	/**
	 * チェックデジットの検査方式
	 */
	public enum CheckDigitType {
		/** 検査しない */
		DISABLE,
		/** モジュラス16 */
		MODULUS_16,
		/** モジュラス11 */
		MODULUS_11,
		/** モジュラス10 */
		MODULUS_10
	}
}
