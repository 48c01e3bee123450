package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * UPC/EAN/JAN パラメータ
 */
public class UpcEanJan {

	/** EAN-13/JAN-13 を読み取る */
	public boolean eanJan13Support;

	/** EAN-8/JAN-8 を読み取る */
	public boolean eanJan8Support;

	/** UPC-E0 を読み取る */
	public boolean upcE0Support;

	/** UPC-E1 を読み取る */
	public boolean enableUpcE1;

	/** UPC-E にナンバーシステムを付加 */
	public boolean addNumberSystemToUpcE;

	/** 2桁サプリメンタル */
	public boolean supplemental2;

	/** 5桁サプリメンタル */
	public boolean supplemental5;

	/** サプリメンタルのない UPC を読み取らない */
	public boolean ignoreUpcWithoutSupplemental;

	/** GTIN 14桁で出力 */
	public boolean gtin14DigitsOutput;

	/** UPC-A を EAN-13 に変換 */
	public boolean convertUpcAToEan13;

	/** UPC-E を UPC-A に変換 */
	public boolean convertUpcEToUpcA;

	/** EAN-8 を EAN-13 に変換 */
	public boolean convertEan8ToEan13;

	/** マージンチェック */
	public boolean marginCheck;

	/** 照合回数 */
	public int decodeMatchCount;
}
