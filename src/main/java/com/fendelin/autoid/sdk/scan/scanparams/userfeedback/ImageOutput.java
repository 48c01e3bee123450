/*
 * Describes whether and how a decoded image is saved, using a save switch, a size and a distance;
 * setDefault chooses no saving, VGA size and MIDDLE distance.
 */
package com.fendelin.autoid.sdk.scan.scanparams.userfeedback;

/**
 * 画像保存設定
 */
public class ImageOutput {

	/**
	 * デコード画像を保存
	 */
	public Save save;

	/**
	 * 保存画像サイズ
	 */
	public SaveSize saveSize;

	/**
	 * 距離
	 */
	public Distance distance;

	/**
	 * デコード画像を保存
	 */
	public enum Save {
		/**
		 * しない
		 */
		DISABLE,

		/**
		 * 読み取り成功後に保存
		 */
		SAVE_AFTER_SCAN_SUCCESS
	}

	/**
	 * 保存画像サイズ
	 */
	public enum SaveSize {
		/**
		 * VGA
		 */
		SIZE_VGA,

		/**
		 * 約1メガピクセル
		 */
		SIZE_1_MEGA_PIX,

		/**
		 * 約2メガピクセル
		 */
		SIZE_2_MEGA_PIX,

		/**
		 * 約5メガピクセル
		 */
		SIZE_5_MEGA_PIX,

		/**
		 * 約8メガピクセル
		 */
		SIZE_8_MEGA_PIX
	}

	/**
	 * Each constant carries a fixed number from 1 to 3, read through getValue, so MIDDLE yields 2
	 * even though its ordinal is 1.
	 */
	public enum Distance {
		NEAR(1),
		MIDDLE(2),
		FAR(3);

		int value = 0;

		Distance(int value){
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	};

	public void setDefault() {
		save = Save.DISABLE;
		saveSize = SaveSize.SIZE_VGA;
		distance = Distance.MIDDLE;
	}
}
