package com.fendelin.autoid.sdk.scan.scanparams;

/**
 * データ出力関連
 */
public class DataOutput {

	/**
	 * キーストローク出力
	 */
	public final KeyStrokeOutput keyStrokeOutput = new KeyStrokeOutput();

	/**
	 * インテント出力
	 */
	public final IntentOutput intentOutput = new IntentOutput();

	/**
	 * キーストローク出力
	 */
	public static class KeyStrokeOutput {

		/** 制御文字をキーイベントに変換 */
		public boolean keyEventConversion;

		/** キーストローク出力を使う */
		public boolean enabled;

		/** 終端キー */
		public Terminator terminator;

		/** キーイベント間の待ち時間(ms) */
		public int keyEventDelay;

		/** 出力方法 */
		public KeyStrokeDeliveryType deliveryType;
	}

	/**
	 * インテント出力。各 key は Extra のキー名
	 */
	public static class IntentOutput {

		/** インテント出力を使う */
		public boolean enabled;

		/** アクション */
		public String action;

		/** カテゴリー */
		public String category;

		/** 送信先パッケージ */
		public String component;

		/** 送信先クラス */
		public String className;

		/** 送信方法 */
		public IntentDeliveryType deliveryType;

		/** コード種別のキー名 */
		public String keyCodeType;

		/** 生データ(byte[])のキー名 */
		public String keyRawData;

		/** 文字列データのキー名 */
		public String keyData;
	}

	/**
	 * 終端キー
	 */
	public enum Terminator {
		/** なし */
		NONE,
		/** Enter */
		ENTER,
		/** Tab */
		TAB,
		/** エディターアクション */
		EDITOR_ACTION
	}

	/**
	 * キーストロークの出力方法
	 */
	public enum KeyStrokeDeliveryType {
		/** 1文字ずつキーイベントで出力 */
		KEY_EVENT,
		/** 文字列を一括で入力 */
		STRING,
		/** クリップボード経由で貼り付け */
		CLIPBOARD
	}

	/**
	 * インテントの送信方法
	 */
	public enum IntentDeliveryType {
		/** ブロードキャスト */
		BROADCAST,
		/** startActivity */
		START_ACTIVITY,
		/** startService */
		START_SERVICE
	}
}
