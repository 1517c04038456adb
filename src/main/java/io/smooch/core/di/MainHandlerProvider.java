/*
 * Builds a new Handler on each call, bound to the main thread's Looper.
 */
package io.smooch.core.di;

import android.os.Handler;
import android.os.Looper;

abstract class MainHandlerProvider {

    public static Handler provideMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

}
