/*
 * Reads device identity values (serial number, IMEI, Wi-Fi and Bluetooth MAC addresses, and model)
 * from the scan manager service supplied through setService. Each getter makes one remote call and
 * returns an empty string when that call throws RemoteException.
 */
package com.fendelin.autoid.sdk.scan.util;

import android.os.RemoteException;

import com.fendelin.autoid.sdk.scan.IScanManagerService;

public class DeviceInfoUtil {

	private static final String TAG ="DeviceInfoUtil";
	/**
	 * This must be set through setService before any getter runs, because every getter
	 * dereferences it.
	 */
	private IScanManagerService mService;

	/**
	 * Service設定用関数
	 *
	 * @param service
	 */
	public void setService(IScanManagerService service) {
		mService = service;
	}

	/**
	 * シリアル番号
	 */
	public String getSerial() {
		// The value starts empty, so a failed remote call returns "" rather than null; every
		// getter below follows the same pattern.
		String val ="";
		try {
			val = mService.getSerial();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return val;
	}

	/**
	 * IMEI
	 */
	public String getIMEI() {
		String val ="";
		try {
			val = mService.getIMEI();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return val;
	}

	/**
	 * Wi-Fi MACアドレス
	 */
	public String getWiFiMACAddress() {
		String val ="";
		try {
			val = mService.getWiFiMACAddress();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return val;
	}

	/**
	 * Bluetooth MACアドレス
	 */
	public String getBluetoothMACAddress() {
		String val ="";
		try {
			val = mService.getBluetoothMACAddress();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return val;
	}

	/**
	 * モデル名
	 */
	public String getModel() {
		String val ="";
		try {
			val = mService.getModel();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return val;
	}
}
