/*
 * Alarm receiver that asks GuestManager to check guest conversations, but only when the isGV check
 * passes or the app is in the foreground, and only if the guest is signed in.
 */
package com.ixdarex.android.apps.mobilevalethelper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;
import com.ixdarex.android.apps.mobilevalethelper.utils.MyLifecycleHandler;

public class GuestConversationsAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "GuestConversations";

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.d(TAG, "onReceive");
        if(GuestManager.isGV() || MyLifecycleHandler.isApplicationInForeground()) {

            try {
                // Any Exception from the sign-in check or from the conversation check is dropped
                // without logging.
                if(GuestManager.isSignedIn()){
                    GuestManager.checkGuestConversations(context);
                }
            } catch (Exception e) {

            }
        }
    }
}
