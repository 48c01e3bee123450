/*
 * Holds how a recognised date is written out; setDefault picks YYYYMMDD order with a slash, and
 * both enums must be non-null.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * 日付の出力
 */
public class OcrDateOutput {

	/** データ出力順 */
	public Ocr.YearMonthDateOutputOrder yearMonthDateOutputOrder;

	/** 年月日出力区切り文字 */
	public Ocr.DateOutputSeparator separator;

	/**
	 * デフォルト値設定
	 */
	public void setDefault() {
		yearMonthDateOutputOrder = Ocr.YearMonthDateOutputOrder.YYYYMMDD;
		separator = Ocr.DateOutputSeparator.SLASH;
	}
}
