/*
 * Alarm receiver that fetches the stored asset registration from ContentManager and runs
 * GuestManager.runRoomCheckIn with it.
 */
package com.ixdarex.android.apps.mobilevalethelper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.GuestManager;
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.RegisterAssetResponseDetailsAssetContent;

public class RoomCheckInAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Exceptions are dropped unlogged and Errors are printed, so neither leaves onReceive.
        try{
            RegisterAssetResponseDetailsAssetContent assetRegistration = ContentManager.getAssetRegistration();
            // With a null registration, this alarm does nothing.
            if(assetRegistration!=null){
                GuestManager.runRoomCheckIn(assetRegistration);
            }
        }  catch (Exception e) {

        } catch (Error e) {
            e.printStackTrace();
        }
    }
}
