/*
 * Holds OCR recognition options: colour inversion, rotation, character-layout flags, the camera to
 * use, and a nested pair of confidence boundaries. setDefault fills all of them, including the
 * inner confidence object.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * OCR認識
 */
public class OcrDetection {

	/**
	 * 色反転
	 */
	public Ocr.ColorInversion colorInversion;

	/**
	 * 文字列回転
	 */
	public Ocr.StringRotation stringRotation;

	/**
	 * 認識文字の高さ変動
	 */
	public boolean heightVariation;

	/**
	 * 上下の余白なし
	 */
	public boolean noMarginAtTopOrBottom;

	/**
	 * 線をまたぐ文字
	 */
	public boolean charactersCrossingOverLines;

	/**
	 * 背景/文字の不規則パターン
	 */
	public Ocr.BackgroundIrregularLevel backgroundIrregularLevel;

	/**
	 * 横方向に接触した文字
	 */
	public boolean horizontallyContactingCharacters;

	/**
	 * 縦方向に接触した文字
	 */
	public boolean verticallyContactingCharacters;

	/**
	 * 使用するカメラ
	 */
	public String validCamera;

	/**
	 * 認識の信頼度
	 */
	public OcrConfidenceLevel confidenceLevel = new OcrConfidenceLevel();

	/**
	 * 認識の信頼度
	 */
	public class OcrConfidenceLevel {

		/**
		 * 認識成功判定基準
		 */
		public int successAlertBoundary;
		/**
		 * 認識失敗判定基準
		 */
		public int alertFailureBoundary;

		/**
		 * Resets only the two boundaries; the outer setDefault calls this last, so a single outer
		 * call also restores the confidence settings.
		 */
		public void setDefault() {
			successAlertBoundary = 1;
			alertFailureBoundary = 4;
		}
	}

	/**
	 * Until this runs, the enum fields and validCamera are null and the flags are false, because
	 * they have no initialisers; only confidenceLevel is created at construction.
	 */
	public void setDefault() {
		colorInversion = Ocr.ColorInversion.AUTO;
		stringRotation = Ocr.StringRotation.ZERO_DEGREES;
		heightVariation = false;
		backgroundIrregularLevel = Ocr.BackgroundIrregularLevel.NONE;
		noMarginAtTopOrBottom = true;
		charactersCrossingOverLines = false;
		horizontallyContactingCharacters = true;
		verticallyContactingCharacters = false;
		validCamera = "1234";
		confidenceLevel.setDefault();
	}
}
