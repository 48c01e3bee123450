package com.fendelin.autoid.sdk.notification;

import android.content.Context;
import android.util.Log;

import com.fendelin.autoid.sdk.SdkStatus;
import com.fendelin.autoid.sdk.scan.IScanManagerService;
import com.fendelin.autoid.sdk.scan.util.ExecuteActionUtil;
import com.fendelin.autoid.sdk.scan.util.IScanManagerConnection;
import com.fendelin.autoid.sdk.scan.util.ScanManagerServiceConnection;

/**
 * Notification class to perform the notification of buzzer/LED.<br/>
 *
 */
public class Notification {
    private static final String TAG ="Notification";
    private final ExecuteActionUtil mExecUtil=new ExecuteActionUtil();
    private IScanManagerConnection mConnect;
    /**
     * Null until the connection listener fires. isEnabled, and with it every buzzer and LED call,
     * depends on it.
     */
    private IScanManagerService mService;

    private Notification(){
    }
    private void notifyStateChanged(IScanManagerService service){
        mExecUtil.setService(service);
    }

    /**
     * Get the notification object.<br/>
     * After completion of the use, enforce to call the release method.
     * @param context Set the Context
     * @return  notification object successful in acquisition, null in the failure<br/>
     */
    public static Notification createNotification(Context context){
        // Success only means the context was non-null. Until the service connects, start calls
        // return false and stop calls do nothing.
        Notification ret = new Notification();
        SdkStatus status = ret.initialize(context);
        if(status!=SdkStatus.SUCCESS) {
            ret=null;
        }
        return ret;
    }

    /**
     * The context is only checked for null and is not otherwise used.
     */
    private SdkStatus initialize(Context context){
        SdkStatus ret = SdkStatus.SUCCESS;
        if(context == null) {
            ret=SdkStatus.FAIL;
        }else {
            mConnect = new ScanManagerServiceConnection();
            mConnect.setListener(new ServiceConnectionHandler());
            mConnect.initialize();
        }
        return ret;
    }

    /**
     * After completion of the use, enforce to call the release method.
     */
    public synchronized void releaseNotification(){
        // Releases the connection whether or not a service was obtained. The listener is cleared
        // after releaseService.
        if(!isEnabled()){
            Log.d(TAG,"ScanManager is not available.");
        }
        mConnect.releaseService();
        mConnect.setListener(null);
    }

    private boolean isEnabled(){
        return mService != null;
    }

    /**
     * Perform the notification using buzzer.
     * @param tone Tone of buzzer
     * @param onPeriod Time of outputting the sound
     * @param offPeriod Time of stopping the sound
     * @param repeatCount Number of notification execution
     * @return Status of buzzer ON execution.  True in the case of succeeding, false in the case of failure.
     */
    public synchronized boolean startBuzzer(int tone,int onPeriod,int offPeriod,int repeatCount){
        // Returns false without touching mExecUtil while no service is connected. Otherwise the
        // util's own result is returned.
        return !isEnabled() ? false : mExecUtil.startBuzzer(tone,onPeriod,offPeriod,repeatCount);
    }

    /**
     * Stop the notification using buzzer.
     */
    public synchronized void stopBuzzer(){
        // When no service is connected, the stop request is skipped silently.
        if(isEnabled()){
            mExecUtil.stopBuzzer();
        }
    }

    /**
     * Perform the notification using LED.
     * @param color Color of LED
     * @param onPeriod Time of lighting the LED
     * @param offPeriod Time of turning off the LED
     * @param repeatCount Number of notification execution
     * @return Status of LED ON execution. True in the case of succeeding, false in the case of failure.
     */
    public synchronized boolean startLed(Led color,int onPeriod,int offPeriod,int repeatCount){
        return !isEnabled() ? false :  mExecUtil.startLed(color,onPeriod,offPeriod,repeatCount);
    }

    /**
     * Stop the notification using LED.
     */
    public synchronized void stopLed() {
        if(isEnabled()){
            mExecUtil.stopLed();
        }
    }

    private class ServiceConnectionHandler implements IScanManagerConnection.OnStateChangeListener {
        @Override
        public void onStateChange() {
            // Keeps mService and the util's service reference in step, under the same lock as the
            // synchronized methods.
            synchronized (Notification.this) {
                mService = mConnect.getService();
                notifyStateChanged(mService);
            }
        }
    }

    /**
     * LED color
     *
     */
    public enum Led{
        DISABLE,
        GREEN,
        RED,
        ORANGE,
        BLUE
    }
}
