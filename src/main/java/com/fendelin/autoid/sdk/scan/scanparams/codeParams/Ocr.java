/*
 * Collects the seven OCR sub-setting objects (target, date input and output, detection, string
 * format and output, and multi-target) and defines the enums for OCR options. Each sub-object is
 * created once in a final field, so callers change settings in place instead of replacing objects.
 * setDefault resets the whole group by delegating to each sub-object's setDefault. The enums are
 * nested here, so classes such as OcrDetection refer to them as Ocr.ColorInversion,
 * Ocr.StringRotation and Ocr.BackgroundIrregularLevel. Ocr.ColorInversion is a separate type from
 * Decoder.ColorInversion even though both list the same three constants, so a value of one cannot
 * be assigned to a field of the other.
 */
package com.fendelin.autoid.sdk.scan.scanparams.codeParams;

import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrDateInput;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrDateOutput;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrDetection;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrMultiTarget;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrStringFormat;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrStringOutput;
import com.fendelin.autoid.sdk.scan.scanparams.ocr.OcrTarget;

/**
 * <pre>
 * OCRパラメータ値が定義されている
 * </pre>
 */
public class Ocr {

	/**
	 * These references are final and never change after construction, so anyone holding this Ocr
	 * sees later edits made through them.
	 */
	public final OcrTarget ocrTarget = new OcrTarget();

	public final OcrDateInput ocrDateInput = new OcrDateInput();

	public final OcrDateOutput ocrDateOutput = new OcrDateOutput();

	public final OcrDetection ocrDetection = new OcrDetection();

	public final OcrStringFormat ocrStringFormat = new OcrStringFormat();

	public final OcrStringOutput ocrStringOutput = new OcrStringOutput();

	public final OcrMultiTarget ocrMultiTarget = new OcrMultiTarget();

	/**
	 * One call restores every OCR sub-setting. An Ocr that is never reset keeps whatever its
	 * sub-objects start with, which for OcrDetection means null enums and false flags.
	 */
	public void setDefault(){
		ocrTarget.setDefault();
		ocrDateInput.setDefault();
		ocrDateOutput.setDefault();
		// Detection defaults include AUTO colour inversion, no rotation, no background
		// irregularity, and confidence boundaries of 1 and 4.
		ocrDetection.setDefault();
		ocrStringFormat.setDefault();
		ocrStringOutput.setDefault();
		ocrMultiTarget.setDefault();
	}

	/**
	 * 照合対象文字列
	 */
	public enum SubstringType {
		/**
		 * 一般文字列
		 */
		GENERAL_STRING,
		/**
		 * 日付
		 */
		DATE,
		/**
		 * パスポート
		 */
		PASSPORT
	}

	/**
	 * 読み取り文字列の並び
	 */
	public enum SubstringArrangement {
		/**
		 * 自動判定
		 */
		AUTO,
		/**
		 * 垂直方向（縦並び）
		 */
		VERTICALLY_ALIGNED,
		/**
		 * 水平方向（横並び）
		 */
		HORIZONTALLY_ALIGNED
	}

	/**
	 * システム日付に基づく年の入力順
	 */
	public enum YearMonthDateInputOrder {
		/**
		 * 年月日
		 */
		YEAR_MONTH_DATE,
		/**
		 * 日月年
		 */
		DATE_MONTH_YEAR,
		/**
		 * 月日年
		 */
		MONTH_DATE_YEAR,
		/**
		 * 予約
		 */
		RESERVED
	}

	/**
	 * 1桁月/日の入力
	 */
	public enum OneDigitMonthDate {
		/**
		 * 無効
		 */
		DISABLE,
		/**
		 * 有効
		 */
		ENABLE
	}

	/**
	 * 年の桁数
	 */
	public enum YearFormat {
		/**
		 * 西暦4桁
		 */
		YYYY,
		/**
		 * 西暦4桁または2桁
		 */
		YYYY_OR_YY
	}

	/**
	 * 和暦の年判定
	 */
	public enum YearJPN_Calendar {
		/**
		 * 無効
		 */
		DISABLE,
		/**
		 * 有効(直前の年を通常年とする）
		 */
		ENABLE_JPN_CALENDER_1,
		/**
		 * 有効(直近の過去の年を通常年とする）
		 */
		ENABLE_JPN_CALENDER_2
	}

	/**
	 * 年/月/日の入力形式
	 */
	public enum DateFormat {
		/**
		 * 日付認識する
		 */
		DATE_ON,
		/**
		 * 日付認識しない
		 */
		DATE_OFF,
		/**
		 * DATE_ONの時は日付台紙のみ認識する
		 */
		DATE_ON_OFF
	}

	/**
	 * 年月日出力区切り文字
	 */
	public enum DateOutputSeparator {
		/**
		 * 無効
		 */
		NONE,
		/**
		 * スラッシュ("/")
		 */
		SLASH,
		/**
		 * ピリオド(".")
		 */
		PERIOD,
		/**
		 * ハイフン("-")
		 */
		HYPHEN,
		/**
		 * スペース(" ")
		 */
		SPACE
	}

	/**
	 * データ出力順
	 */
	public enum YearMonthDateOutputOrder {
		/**
		 * 西暦4桁＞月＞日
		 */
		YYYYMMDD,
		/**
		 * 西暦4桁＞月
		 */
		YYYYMM,
		/**
		 * 西暦2桁＞月＞日
		 */
		YYMMDD,
		/**
		 * 西暦2桁＞月
		 */
		YYMM,
		/**
		 * 月＞日＞西暦4桁
		 */
		MMDDYYYY,
		/**
		 * 月＞西暦4桁
		 */
		MMYYYY,
		/**
		 * 月＞日＞西暦2桁
		 */
		MMDDYY,
		/**
		 * 月＞西暦2桁
		 */
		MMYY,
		/**
		 * 日＞月＞西暦4桁
		 */
		DDMMYYYY,
		/**
		 * 日＞月＞西暦2桁
		 */
		DDMMYY
	}

	/**
	 * 英語月の出力モード
	 */
	public enum MonthInEnglish {
		/**
		 * 無効（数字）
		 */
		DISABLE,
		/**
		 * 大文字のみ（"AUG"）
		 */
		CAPITAL_ONLY,
		/**
		 * 大小文字混在（"Aug"）
		 */
		CAPITAL_AND_SMALL
	}

	/**
	 * 文字列回転
	 */
	public enum StringRotation {
		/**
		 * 0°回転
		 */
		ZERO_DEGREES,
		/**
		 * 180°回転
		 */
		ONE_HUNDRED_EIGHTY_DEGREES,
		/**
		 * 両方（処理時間が遅くなる）
		 */
		BOTH
	}

	/**
	 * 色反転
	 */
	public enum ColorInversion {
		/**
		 * いいえ（白背景に黒文字）
		 */
		BLACK_ON_WHITE,
		/**
		 * はい（黒背景に白文字）
		 */
		WHITE_ON_BLACK,
		/**
		 * 自動
		 */
		AUTO
	}

	/**
	 * 背景/文字の不規則パターン
	 */
	public enum BackgroundIrregularLevel {
		/**
		 * なし（均一）
		 */
		NONE,
		/**
		 * 小さい凹凸
		 */
		LIGHT,
		/**
		 * 大きい凹凸
		 */
		DARK
	}
}
