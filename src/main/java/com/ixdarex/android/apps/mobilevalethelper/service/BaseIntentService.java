/*
 * Shared base for the app's IntentServices. It sets the logging tag to the concrete subclass's
 * name, checks connectivity and sends local broadcasts.
 */
package com.ixdarex.android.apps.mobilevalethelper.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BaseIntentService extends IntentService {

    /**
     * Holds the runtime subclass's simple name once onCreate has run, and is null before that.
     */
    protected String TAG = null;

    protected Context mContext;

    public BaseIntentService(){
        super(BaseIntentService.class.getSimpleName());
    }

    @SuppressWarnings("unused")
    public BaseIntentService(String name){
        super(name);
    }

    @Override
    public void onHandleIntent(Intent intent){

    }

    @Override
    public void onCreate() {
        super.onCreate();
        TAG = getClass().getSimpleName();
    }

    /**
     * The broadcast stays inside this app's process. It carries the action and data type as int
     * extras under ACTION and DATA_TYPE_ID.
     */
    public void broadcastIntent(BaseIntentService intentService,
                                String intentName,
                                int intentAction,
                                int dataTypeID){

        Intent broadCastIntent = new Intent(intentName);
        broadCastIntent.putExtra("ACTION", intentAction);
        broadCastIntent.putExtra("DATA_TYPE_ID", dataTypeID);
        LocalBroadcastManager.getInstance(intentService).sendBroadcast(broadCastIntent);
    }

    /**
     * Returns true only when a connectivity service exists and reports an active, connected
     * network. Any exception while asking gives false.
     */
    public boolean isOnline() {
        try
        {
            ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr != null) {
                NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
                return (netInfo != null && netInfo.isConnected());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
