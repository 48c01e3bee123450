package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

/**
 * GS1 DataBar パラメータ
 */
public class Gs1Databar {

	/** 最小桁数 */
	public int minLength;

	/** 最大桁数 */
	public int maxLength;

	/** GS1 DataBar Expanded を読み取る */
	public boolean gs1DatabarExpanded;

	/** GS1 DataBar Expanded Stacked を読み取る */
	public boolean gs1DatabarExpandStacked;

	/** GS1 DataBar Expanded Stacked の最小段数 */
	public int gs1DatabarExpandStackedMinNumberOfRows;

	/** GS1 DataBar Expanded Stacked の最大段数 */
	public int gs1DatabarExpandStackedMaxNumberOfRows;

	/** GS1 DataBar Limited を読み取る */
	public boolean gs1DatabarLimited;

	/** GS1 DataBar(標準型)を読み取る */
	public boolean gs1Databar;

	/** GS1 DataBar Stacked を読み取る */
	public boolean gs1DatabarStacked;

	/** 照合回数 */
	public int decodeMatchCount;
}
