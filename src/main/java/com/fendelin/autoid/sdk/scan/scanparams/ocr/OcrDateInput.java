/*
 * Holds the settings for reading dates with OCR: the accepted date range, the field order, which
 * separators count, how years are read (including two Japanese-era tables), English month names
 * and the replacement of 上旬/中旬/下旬 by a day. The nested groups are final and built with the object,
 * so ScanManagerGetUtil and setDefault write into them in place rather than replacing them.
 * checkCodeParamsOcr requires every enum here to be non-null, while the int ranges pass without a
 * rule.
 */
package com.fendelin.autoid.sdk.scan.scanparams.ocr;

import com.fendelin.autoid.sdk.scan.scanparams.codeParams.Ocr;

/**
 * 日付の入力
 */
public class OcrDateInput {

	/** 認識する日付範囲の開始(yyyyMMdd) */
	public int dateFrom;

	/** 認識する日付範囲の終了(yyyyMMdd) */
	public int dateTo;

	/** 年月日の入力順 */
	public Ocr.YearMonthDateInputOrder yearMonthDateOrder;

	/** 1桁月/日の入力 */
	public Ocr.OneDigitMonthDate one_digit_month_date;

	/**
	 * 入力区切り文字
	 */
	public final Separator separator = new Separator();

	/**
	 * 年
	 */
	public final Year year = new Year();

	/**
	 * 月
	 */
	public final Month month = new Month();

	/**
	 * 日
	 */
	public final Date date = new Date();

	/**
	 * 入力区切り文字。認識する区切りを有効にする
	 */
	public static class Separator {

		/** "/" */
		public boolean slash;

		/** "." */
		public boolean period;

		/** "-" */
		public boolean hyphen;

		/** " " */
		public boolean space;

		/** 区切りなし */
		public boolean no_separator;

		/** 年/月(漢字) */
		public boolean nen_getsu;
	}

	/**
	 * 年
	 */
	public static class Year {

		/** 年の桁数 */
		public Ocr.YearFormat format;

		/** 2桁の年を和暦とみなす */
		public Ocr.YearJPN_Calendar treatYYasJPNCalendar;

		/** 和暦1 */
		public final JpnCalendar jpnCalendar1 = new JpnCalendar();

		/** 和暦2 */
		public final JpnCalendar jpnCalendar2 = new JpnCalendar();
	}

	/**
	 * 和暦。rangeFrom～rangeTo の年を startYear を元年とする西暦に変換する
	 */
	public static class JpnCalendar {

		/** 和暦年の範囲の開始 */
		public int rangeFrom;

		/** 和暦年の範囲の終了 */
		public int rangeTo;

		/** 元年の西暦 */
		public int startYear;
	}

	/**
	 * 月
	 */
	public static class Month {

		/** 英語月の入力 */
		public Ocr.MonthInEnglish monthInEnglish;
	}

	/**
	 * 日
	 */
	public static class Date {

		/** 日の入力形式 */
		public Ocr.DateFormat format;

		/**
		 * 上旬/中旬/下旬
		 */
		public final Jochuge jochuge = new Jochuge();
	}

	/**
	 * 上旬/中旬/下旬を日に置き換える。日付は enable に関係なく送られる
	 */
	public static class Jochuge {

		/** 有効 */
		public boolean enable;

		/** 上旬の日 */
		public int jo_date;

		/** 中旬の日 */
		public int chu_date;

		/** 下旬の日 */
		public int ge_date;
	}

	/**
	 * デフォルト値設定。入れ子のグループはそのまま再設定する
	 */
	public void setDefault() {
		// The bounds are yyyyMMdd integers, so 20000101 and 20991231 cover the first day of 2000
		// to the last day of 2099, and two such dates compare correctly as plain ints because the
		// digits run from year down to day.
		dateFrom = 20000101;
		dateTo = 20991231;
		yearMonthDateOrder = Ocr.YearMonthDateInputOrder.YEAR_MONTH_DATE;
		one_digit_month_date = Ocr.OneDigitMonthDate.ENABLE;

		separator.slash = true;
		separator.period = true;
		separator.hyphen = true;
		separator.space = true;
		separator.no_separator = true;
		separator.nen_getsu = true;

		year.format = Ocr.YearFormat.YYYY_OR_YY;
		// Two-digit years are not taken as era years by default, yet both era tables below are
		// still filled.
		year.treatYYasJPNCalendar = Ocr.YearJPN_Calendar.DISABLE;
		// 令和(2019年～)
		year.jpnCalendar1.rangeFrom = 1;
		year.jpnCalendar1.rangeTo = 30;
		year.jpnCalendar1.startYear = 2019;
		// 平成(1989年～2019年)
		year.jpnCalendar2.rangeFrom = 1;
		year.jpnCalendar2.rangeTo = 31;
		year.jpnCalendar2.startYear = 1989;

		month.monthInEnglish = Ocr.MonthInEnglish.DISABLE;

		date.format = Ocr.DateFormat.DATE_ON;
		// The days 1, 11 and 21 are the first days of the three ten-day parts of a month.
		date.jochuge.enable = false;
		date.jochuge.jo_date = 1;
		date.jochuge.chu_date = 11;
		date.jochuge.ge_date = 21;
	}
}
