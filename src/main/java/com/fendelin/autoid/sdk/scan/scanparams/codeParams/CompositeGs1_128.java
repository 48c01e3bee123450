package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * コンポジット GS1-128 パラメータ
 */
public class CompositeGs1_128 {

	/** 読み取る合成部の種類 */
	public Type type;

	/**
	 * 読み取る合成部の種類
	 */
	public enum Type {
		/** CC-A/B/C すべて */
		CC_ABC,
		/** CC-A/B のみ */
		CC_AB,
		/** CC-C のみ */
		CC_C
	}
}
