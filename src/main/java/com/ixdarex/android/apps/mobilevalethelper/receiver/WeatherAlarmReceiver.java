/*
 * Alarm receiver that uses the same gate as content sync, the isGV check or the app in the
 * foreground, and when it passes starts GeneralApiIntentService with the ACTION extra set to
 * getForecast.
 */
package com.ixdarex.android.apps.mobilevalethelper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.service.GeneralApiIntentService;
import com.ixdarex.android.apps.mobilevalethelper.utils.MyLifecycleHandler;

public class WeatherAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Exceptions are dropped unlogged and Errors are printed.
        try{
            /*
             * Restricted if the guest is in the InActive mode (i.e. the app is closed)
             */
            if(GuestManager.isGV() || MyLifecycleHandler.isApplicationInForeground()){
                Intent weatherForecastIntent = new Intent(context, GeneralApiIntentService.class);
                weatherForecastIntent.putExtra("ACTION", "getForecast");
                // Started with plain startService, so unlike the content-sync receiver the service
                // is not bound by the foreground-service start rules.
                context.startService(weatherForecastIntent);
            }
        }  catch (Exception e) {

        } catch (Error e) {
            e.printStackTrace();
        }
    }
}
