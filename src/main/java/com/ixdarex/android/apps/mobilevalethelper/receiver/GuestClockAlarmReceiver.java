/*
 * Alarm receiver that calls GuestManager.updateGuestClock on each broadcast. A thrown Exception is
 * dropped without logging and an Error is printed; neither leaves onReceive.
 */
package com.ixdarex.android.apps.mobilevalethelper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdarex.android.apps.mobilevalethelper.GuestManager;

public class GuestClockAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            GuestManager.updateGuestClock();
        }  catch (Exception e) {

        } catch (Error e) {
            e.printStackTrace();
        }
    }
}
