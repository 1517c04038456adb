/*
 * Runs the wrapped Runnable on an AsyncTask background thread through ThreadUtil.runSafely, so any
 * Exception it throws is swallowed.
 */
package com.brivono.fs.trframework;

import android.os.AsyncTask;

class BackgroundRunnableTask extends AsyncTask<Void, Void, Void> {
    public final Runnable runnable;
    
    public BackgroundRunnableTask(Runnable r) {
        this.runnable = r;
    }

    @Override
    public final Void doInBackground(Void... _ignore) {
        ThreadUtil.runSafely(this.runnable);
        return null;
    }
}
