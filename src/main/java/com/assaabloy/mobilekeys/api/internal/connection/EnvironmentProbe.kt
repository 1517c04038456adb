/*
 * Supplies a function object that creates a new Handler on each call.
 */
package com.assaabloy.mobilekeys.api.internal.connection

import android.os.Handler

internal object EnvironmentProbe {

    object MainHandlerProvider : () -> Handler {
        override fun invoke() = Handler()
    }
}
