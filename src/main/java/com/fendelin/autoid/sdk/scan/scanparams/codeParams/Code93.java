package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * Code93 パラメータ
 */
public class Code93 {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** マージンチェック */
	public boolean marginCheck;

	/** 照合回数 */
	public int decodeMatchCount;
}
