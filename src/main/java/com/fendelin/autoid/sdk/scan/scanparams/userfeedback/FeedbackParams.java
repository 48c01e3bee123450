package com.fendelin.autoid.sdk.scan.scanparams.userfeedback;

/**
 * Base for feedback settings. Subclasses must set sound, vibrator, led and soundTone in
 * setDefault, or they stay null, false and 0.
 */
public abstract class FeedbackParams {

	/**
	 * 操作音
	 */
	public SoundType sound;

	/**
	 * バイブレータ(操作音の設定に関係なく動作します)
	 */
	public boolean vibrator;

	/**
	 * 表示灯
	 */
	public Led led;

	/**
	 * 音の種類
	 */
	public int soundTone;

	/**
	 * LED点灯色
	 */
	public enum Led {
		/**
		 * 無効(点灯しない)
		 */
		DISABLE,

		/**
		 *  緑
		 */
		GREEN,

		/**
		 * 赤
		 */
		RED,

		/**
		 * 橙
		 */
		ORANGE,

		/**
		 * 青
		 */
		BLUE
	}

	/**
	 * 操作音
	 */
	public enum SoundType{
		/**
		 * 無効(鳴らない)
		 */
		DISABLE,

		/**
		 * 鳴る
		 */
		BUZZER
	}

	/**
	 * デフォルト値設定
	 */
	public abstract void setDefault();
 }
