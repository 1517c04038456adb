/*
 * Alarm receiver that starts ContentIntentService with the ACTION extra set to SessionInitialise,
 * but only while the isGV check passes or the app is in the foreground; otherwise the alarm does
 * nothing.
 */
package com.ixdarex.android.apps.mobilevalethelper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.service.ContentIntentService;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;
import com.ixdarex.android.apps.mobilevalethelper.utils.MyLifecycleHandler;

public class ContentSyncAlarmReceiver extends BroadcastReceiver {

    private String TAG = "ContentSync";

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.d(TAG, "onReceive");
        // Any Exception or Error is printed and then swallowed, so a failed start does not leave
        // onReceive.
        try{
            /*
             * Restricted if the guest is in the InActive mode (i.e. the app is closed)
             */
            if(GuestManager.isGV() || MyLifecycleHandler.isApplicationInForeground()){
                Intent sessionInitializeIntent = new Intent(context, ContentIntentService.class);
                sessionInitializeIntent.putExtra("ACTION", "SessionInitialise");
                // Started as a foreground service, which Android expects to call startForeground
                // soon after it starts.
                context.startForegroundService(sessionInitializeIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }
}
