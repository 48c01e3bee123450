/*
 * Chooses which character classes a general OCR string accepts; it is read back by ordinal, so
 * constant order matters.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

/**
 * 一般文字列の書式
 */
public class OcrStringFormat {

	/** 認識する文字の種類 */
	public Format format;

	/**
	 * デフォルト値設定
	 */
	public void setDefault() {
		format = Format.ALL;
	}

	/**
	 * 認識する文字の種類
	 */
	public enum Format {
		/** 英数字と記号 */
		ALL,
		/** 英数字 */
		ALPHANUMERIC,
		/** 数字のみ */
		NUMERIC,
		/** 英字のみ */
		ALPHABET
	}
}
