/*
 * Holds how many OCR substrings are matched and the type of each of four slots; all four types are
 * kept and must be non-null even when substringCounts is lower.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * OCR照合対象
 */
public class OcrTarget {

	/** 照合対象文字列の数 */
	public int substringCounts;

	/** 1番目の照合対象文字列 */
	public Ocr.SubstringType substring1Type;

	/** 2番目の照合対象文字列 */
	public Ocr.SubstringType substring2Type;

	/** 3番目の照合対象文字列 */
	public Ocr.SubstringType substring3Type;

	/** 4番目の照合対象文字列 */
	public Ocr.SubstringType substring4Type;

	/**
	 * デフォルト値設定
	 */
	public void setDefault() {
		substringCounts = 1;
		substring1Type = Ocr.SubstringType.DATE;
		substring2Type = Ocr.SubstringType.GENERAL_STRING;
		substring3Type = Ocr.SubstringType.GENERAL_STRING;
		substring4Type = Ocr.SubstringType.GENERAL_STRING;
	}
}
