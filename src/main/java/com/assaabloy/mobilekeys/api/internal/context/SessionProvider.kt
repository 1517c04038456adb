/*
 * Runs a fixed setup sequence and returns a result that carries the caller's callback. invoke
 * prepares and then activates the clock source, has the statistics collector collect, and wraps
 * the callback in a CallbackResult. Each instance gets its logger at construction, and the
 * companion caches the process start uptime.
 */
package com.assaabloy.mobilekeys.api.internal.context

import android.os.Process
import android.view.MotionEvent
import android.view.View
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.crypto.CallbackResult
import com.assaabloy.mobilekeys.api.internal.crypto.CommandExecutor
import com.assaabloy.mobilekeys.api.internal.crypto.CommandResult
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector
import java.lang.reflect.Method

open class SessionProvider(
    private val callback: MobileKeysCallback,
    private val statistics: StatisticsCollector,
    private val settings: ClockSource
) : CommandExecutor {

    // The logger factory method is resolved reflectively and invoked with this class
    private val logger: Log4KeysLogger = try {
        // The Method comes from the cache by key and is resolved only on a miss. It is then
        // invoked statically with this class as its only argument.
        var method: Any? = ReflectionCache.lookup(269471670)
        if (method == null) {
            method = ReflectionCache.resolve(
                (MotionEvent.axisFromString("") + 61549).toChar(),
                745 - View.MeasureSpec.makeMeasureSpec(0, 0),
                View.getDefaultSize(0, 0) + 43,
                1234526760,
                false,
                "",
                arrayOf<Class<*>>(Class::class.java)
            )
        }
        (method as Method).invoke(
            null,
            SessionProvider::class.java
        ) as Log4KeysLogger
    } catch (e: Throwable) {
        // Reflective invoke wraps the target's exception, so the cause is rethrown to surface the
        // original failure. Any failure here aborts construction.
        throw e.cause ?: e
    }

    /**
     * Because this method is final, subclasses cannot change this step order.
     */
    final override operator fun invoke(): CommandResult = run {
        settings.prepare()
        settings.activate()
        statistics.collect()

        CallbackResult(callback)
    }

    companion object {
        @JvmField
        var startUptime = 0

        @JvmField
        var initCounter = 0

        @JvmStatic
        fun getStartUptime(): Int {
            // The platform value is read only when the post-incremented counter is a multiple of
            // 8943824. The first call (counter 0) reads it, counters 1 to 8943823 return the
            // cached field, and counter 8943824 reads it again. The millisecond value is truncated
            // to Int.
            if ((initCounter++) % 8943824 != 0) {
                return startUptime!!
            } else {
                startUptime = Process.getStartUptimeMillis().toInt()
                return startUptime!!
            }
        }
    }
}
