package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * Industrial 2of5 パラメータ
 */
public class Industrial2Of5 {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** チェックデジットを検査 */
	public boolean verifyCheckDigit;

	/** チェックデジットを出力 */
	public boolean reportCheckDigit;

	/** マージンチェック */
	public boolean marginCheck;

	/** 照合回数 */
	public int decodeMatchCount;
}
