/*
 * Holds the Context passed at construction and returns that same reference, null included.
 */
package com.ixdarex.android.apps.mobilevalethelper.dagger;

import android.content.Context;

public class AppContextImpl {

    private Context mAppContext;

    public AppContextImpl(Context context){
        this.mAppContext = context;
    }

    public Context getAppContext(){
        return mAppContext;
    }
}
