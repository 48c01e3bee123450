/*
 * Sends buzzer and LED start and stop requests to the scan manager service as an action id plus a
 * comma-separated parameter string. The start methods check the tone, period and repeat limits
 * locally, and return false without any remote call when a value is out of range. The stop methods
 * send an empty parameter string. setService must be called before any of them.
 */
package com.fendelin.autoid.sdk.scan.util;

import android.os.RemoteException;
import android.text.TextUtils;

import com.fendelin.autoid.sdk.notification.Notification;
import com.fendelin.autoid.sdk.scan.IScanManagerService;

public class ExecuteActionUtil {

	private static final String TAG = "ExecuteActionUtil";

	private IScanManagerService mService;
	/**
	 * Tone must lie in 1..16, repeat count in 1..10 and each on or off period in 0..5000, all
	 * inclusive.
	 */
	static final int MinTone = 1;  /* 音の種類の最小値 */
	static final int MaxTone = 16; /* 音の種類の最大値 */
	static final int MinRepeat = 1;  /* 繰り返し回数の最小値 */
	static final int MaxRepeat = 10; /* 繰り返し回数の最大値 */
	static final int MaxPeriod = 5000; /* 点灯/消灯時間の最大値 */
	/**
	 * 開始 Buzzer
	 */
	public static final int ACTION_ID_BUZZER = 0;

	/**
	 * 停止　Buzzer
	 */
	public static final int ACTION_ID_CANCEL_BUZZER = 1;

	/**
	 * 開始　Led
	 */
	public static final int ACTION_ID_LED = 2;

	/**
	 * 停止　Led
	 */
	public static final int ACTION_ID_CANCEL_LED = 3;

	/**
	 * Service設定用関数
	 *
	 * @param service
	 */
	public void setService(IScanManagerService service) {
		mService = service;
	}


	/**
	 * Joins the values with commas; for example, tone 10, periods 100 and 100 and 2 repeats give
	 * "10,100,100,2", and the service receives them in array order.
	 */
	private static String convertParams(Integer[] params) {
		return TextUtils.join(",", params);
	}

	/* ***************** buzzer ***********************/
	public boolean startBuzzer(int tone, int onPeriod, int offPeriod, int repeatCount) {
		// A return of true means only that the arguments passed validation; a RemoteException from
		// the asynchronous call is printed and not reported to the caller.
		if(isValidTone(tone) == false || isValidPattern(onPeriod,offPeriod, repeatCount) == false){
			return false;
		}
		Integer[] intParams = {tone, onPeriod, offPeriod, repeatCount};
		try {
			mService.executeActionAsync(ACTION_ID_BUZZER, convertParams(intParams));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return true;
	}

	private static boolean isValidPeriod(int period) {
		if (period < 0 || period > MaxPeriod) {
			return false;
		}
		return true;
	}

	private static boolean isValidPattern(int onPeriod, int offPeriod, int repeatCount){
		if(!isValidPeriod(onPeriod) || !isValidPeriod(offPeriod)){
			return false;
		}
		if(!(MinRepeat <= repeatCount && repeatCount <= MaxRepeat)){
			return false;
		}
		return true;
	}

	private static boolean isValidTone(int tone){
		if(!(MinTone <= tone && tone <= MaxTone)){
			return false;
		}
		return true;
	}

	public void stopBuzzer() {

		try {
			mService.executeActionAsync(ACTION_ID_CANCEL_BUZZER, "");
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/* ******************* led *********************** */

	public boolean startLed(Notification.Led color, int onPeriod, int offPeriod, int repeatCount) {
		// The null check follows pattern validation, but short-circuit || still runs it before
		// color.ordinal() is used; the ordinal, not the name, is sent as the first parameter.
		if(isValidPattern(onPeriod,offPeriod, repeatCount) == false || color == null){
			return false;
		}
		Integer[] intParams = {color.ordinal(), onPeriod, offPeriod, repeatCount};
		try {
			mService.executeActionAsync(ACTION_ID_LED, convertParams(intParams));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return true;
	}


	public void stopLed() {
		try {
			mService.executeActionAsync(ACTION_ID_CANCEL_LED, "");
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
