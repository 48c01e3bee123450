/*
 * Holds QR code decoding settings; Gs1Type carries its own numbers 1 to 3, and the getter matches
 * a stored value by getValue, not by ordinal.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * QRコード パラメータ
 */
public class QrCode {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** GS1 の種類。getValue() の値で送られる */
	public Gs1Type gs1type;

	/** マイクロQR を読み取る */
	public boolean microQr;

	/** ECI を処理する */
	public boolean eci;

	/**
	 * GS1 の種類。値 1～3 は序数 0～2 と異なるので数値には getValue を使う
	 */
	public enum Gs1Type {
		/** GS1 以外のみ */
		NON_GS1(1),
		/** GS1 のみ */
		GS1_ONLY(2),
		/** 両方 */
		BOTH(3);

		private final int value;

		Gs1Type(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
