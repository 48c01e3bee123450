package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * Code39 パラメータ
 */
public class Code39 {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** チェックデジットを検査 */
	public boolean verifyCheckDigit;

	/** チェックデジットを出力 */
	public boolean reportCheckDigit;

	/** スタート/ストップコードを出力 */
	public boolean reportStartStopCode;

	/** Full ASCII に変換 */
	public boolean fullAsciiConversion;

	/** マージンチェック */
	public boolean marginCheck;

	/** 照合回数 */
	public int decodeMatchCount;
}
