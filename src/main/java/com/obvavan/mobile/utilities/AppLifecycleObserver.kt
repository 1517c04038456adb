package com.obvavan.mobile.utilities

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Tells its listener each time the app comes back to the foreground.
 */
class AppLifecycleObserver : DefaultLifecycleObserver {
    var eventListener: (() -> Unit)? = null

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        eventListener?.invoke()
    }
}
