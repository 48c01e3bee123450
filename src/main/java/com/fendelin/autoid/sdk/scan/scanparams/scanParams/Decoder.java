package com.fendelin.autoid.sdk.scan.scanparams.scanParams;

/**
 * Decoder settings. Every field stays null, false or 0 until setDefault is called, because no
 * constructor sets them.
 */
public class Decoder {

	/**
	 * 色反転
	 */
	public ColorInversion colorInversion;

	/**
	 * Data Matrix/QR コードのミラー反転
	 */
	public MirrorInversion mirrorInversion;

	/**
	 * 専用照明の使用
	 */
	public boolean illuminationLed;

	/**
	 * デコード処理方法
	 */
	public ScanningLevel scanningLevel;

	/**
	 * 画像フィルター設定
	 */
	public FilterSetting filterSetting;

	/**
	 * 照合回数
	 */
	public int checkCount;

	/**
	 * Assigns all six fields, so no enum field is left null after this call.
	 */
	public void setDefault() {
		colorInversion = ColorInversion.AUTO;
		mirrorInversion = MirrorInversion.DISABLE;
		illuminationLed = true;
		scanningLevel = ScanningLevel.NORMAL;
	    filterSetting = FilterSetting.DISABLE;
		// Defaults to a single check.
		checkCount = 1;
	}

	/**
	 * デコードオプション 色反転
	 */
	public enum ColorInversion{
		/**
		 * 白背景、黒文字
		 */
		BLACK_ON_WHITE,

		/**
		 * 黒背景、白文字
		 */
		WHITE_ON_BLACK,
		/**
		 * 自動
		 */
		AUTO
	}

	/**
	 * ミラー反転
	 */
	public enum MirrorInversion {
		/**
		 * 無効
		 */
		DISABLE,

		/**
		 * 有効
		 */
		INVERSION,
		/**
		 * 予約
		 */
		rsv
	}

	/**
	 * デコード処理方法
	 */
	public enum ScanningLevel {
		/**
		 * 標準
		 */
		NORMAL,

		/**
		 * ハード
		 */
		HARD
	}

	/**
	 * 画像フィルター設定
	 */
	public enum FilterSetting {
		/**
		 *無効
		 */
		DISABLE,

		/**
		 *黒領域拡大(弱め)
		 */
		EXPAND_BLACK_WEAK,

		/**
		 *黒領域縮小(弱め)
		 */
		SHRINK_BLACK_WEAK,

		/**
		 *ノイズ除去(弱め)
		 */
		NOISE_REDUCE_WEAK,

		/**
		 *黒領域拡大(強め)
		 */
		EXPAND_BLACK_STRONG,

		/**
		 *黒領域縮小(強め)
		 */
		SHRINK_BLACK_STRONG,

		/**
		 *ノイズ除去(強め)
		 */
		NOISE_REDUCE_STRONG
	}
}
