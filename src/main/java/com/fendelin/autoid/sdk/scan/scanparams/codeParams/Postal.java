package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * ポスタルコード パラメータ
 */
public class Postal {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** Intelligent Mail Barcode を読み取る */
	public boolean intelligentMailBarcodes;

	/** 日本郵便カスタマバーコードを読み取る */
	public boolean japanPostCodes;
}
