/*
 * Holds clean-up steps for OCR strings; setDefault turns both removals off and leaves an empty
 * word list.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

/**
 * 一般文字列の出力
 */
public class OcrStringOutput {

	/** 空白を除去 */
	public boolean removeSpaces;

	/** 記号を除去 */
	public boolean removeMarks;

	/** 除去する単語の一覧 */
	public String trimmingWordLists;

	/**
	 * デフォルト値設定
	 */
	public void setDefault() {
		removeSpaces = false;
		removeMarks = false;
		trimmingWordLists = "";
	}
}
