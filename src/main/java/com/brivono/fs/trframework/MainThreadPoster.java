/*
 * When run, hands the wrapped Runnable to ThreadUtil.runOnMainThread so that it executes on the
 * main thread.
 */
package com.brivono.fs.trframework;

class MainThreadPoster implements Runnable {
    
    public final Runnable runnable;
    
    public MainThreadPoster(Runnable r) {
        this.runnable = r;
    }
    
    @Override
    public final void run() {
        ThreadUtil.runOnMainThread(this.runnable);
    }
}
