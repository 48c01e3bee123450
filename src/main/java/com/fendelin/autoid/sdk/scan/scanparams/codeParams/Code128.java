package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * Code128 パラメータ
 */
public class Code128 {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** FNC1 の代わりに出力する区切り文字 */
	public String separatorCode;

	/** 読み取る種類 */
	public Type type;

	/** マージンチェック */
	public boolean marginCheck;

	/** 照合回数 */
	public int decodeMatchCount;

	/**
	 * 読み取る種類
	 */
	public enum Type {
		/** Code128 と GS1-128 */
		BOTH,
		/** Code128 のみ */
		CODE128_ONLY,
		/** GS1-128 のみ */
		GS1_128_ONLY
	}
}
