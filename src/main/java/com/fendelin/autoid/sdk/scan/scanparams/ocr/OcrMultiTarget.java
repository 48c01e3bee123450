/*
 * Holds how several recognised strings are arranged and joined; the separator is kept while
 * joining is off, and setDefault makes it a comma.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * 複数文字列の読み取り
 */
public class OcrMultiTarget {

	/** 読み取り文字列の並び */
	public Ocr.SubstringArrangement substringArrangement;

	/** 出力時に区切り文字を入れる */
	public boolean separatorEnable;

	/** 区切り文字 */
	public String separator;

	/**
	 * デフォルト値設定
	 */
	public void setDefault() {
		substringArrangement = Ocr.SubstringArrangement.AUTO;
		separatorEnable = false;
		separator = ",";
	}
}
