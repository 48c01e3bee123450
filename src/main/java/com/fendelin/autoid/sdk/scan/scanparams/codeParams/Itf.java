package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * ITF パラメータ
 */
public class Itf {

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
