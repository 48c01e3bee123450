package com.fendelin.autoid.sdk.scan.scanparams;

/**
 * 出力データの編集
 */
public class DataFormat {

	/**
	 * 切り出し設定
	 */
	public final Trim trim = new Trim();

	/** 16進数に変換して出力 */
	public boolean hexConversion;

	/** AIM IDを先頭に付加 */
	public boolean prefixAimId;

	/** プリフィックス文字列 */
	public String prefix;

	/** サフィックス文字列 */
	public String suffix;

	/** 文字コード */
	public CharacterSetEncoding characterSetEncoding;

	/**
	 * 切り出し設定。startPosition と length は trimMode に関係なく送られる
	 */
	public static class Trim {

		/** 切り出し方法 */
		public TrimMode trimMode;

		/** 切り出し開始位置 */
		public int startPosition;

		/** 切り出す文字数 */
		public int length;
	}

	/**
	 * 切り出し方法
	 */
	public enum TrimMode {
		/** 切り出さない */
		DISABLE,
		/** 先頭から数えた位置で切り出す */
		FROM_HEAD,
		/** 末尾から数えた位置で切り出す */
		FROM_TAIL
	}

	/**
	 * 文字コード
	 */
	public enum CharacterSetEncoding {
		/** UTF-8 */
		UTF_8,
		/** Shift_JIS */
		SHIFT_JIS,
		/** ISO-8859-1 */
		ISO_8859_1
	}
}
