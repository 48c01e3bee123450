package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * COOP 2of5 パラメータ
 */
public class Coop2Of5 {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** マージンチェック */
	public boolean marginCheck;

	/** 照合回数 */
	public int decodeMatchCount;
}
