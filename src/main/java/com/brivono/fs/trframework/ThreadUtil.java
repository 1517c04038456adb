/*
 * Static helpers that move Runnables between the main thread and other threads, swallowing any
 * Exception from dispatch or from the Runnable itself.
 */
package com.brivono.fs.trframework;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

abstract class ThreadUtil {
    public static void sleepQuietly(long ms) {
        try {
            Objects.toString(Thread.currentThread().getState());
            Looper.myLooper();
            Looper.getMainLooper();
            // An interrupted sleep ends early without notice; the calls above only discard their
            // results.
            Thread.sleep(ms);
        }
        catch (Exception e) {}
    }
    
    /**
     * Called from the main thread, r goes to an AsyncTask; from any other thread it runs
     * synchronously.
     */
    public static void runInBackground(Runnable r) {
        try {
            if (Looper.myLooper()==Looper.getMainLooper())
                new BackgroundRunnableTask(r).execute();
            else
                ThreadUtil.runSafely(r);
        } catch (Exception e) {}
    }
    
    public static void runOnMainThread(Runnable r) {
        try {
            if (Looper.myLooper()!=Looper.getMainLooper()) {
                // The posted MainThreadPoster calls runOnMainThread again on the main thread,
                // which then takes the direct branch.
                new Handler(Looper.getMainLooper()).post(new MainThreadPoster(r));
            } else {
                ThreadUtil.runSafely(r);
            }
        } catch (Exception e) {}
    }
    
    public static void runSafely(Runnable r) {
        try {
            // Only Exception is caught; an Error thrown by r still propagates.
            r.run();
        } catch (Exception e) {}
    }
}
