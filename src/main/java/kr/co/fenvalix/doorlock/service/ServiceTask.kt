/*
 * Base class for background service tasks. Subclasses implement execute, and isRunning reports
 * whether the shared latch still has counts left.
 */
package kr.co.fenvalix.doorlock.service

import android.os.Bundle
import java.util.concurrent.CountDownLatch
import kr.co.fenvalix.doorlock.Logger2
import kr.co.fenvalix.doorlock.Logger2.LogLevel2

abstract class ServiceTask() {

    var defaultDelay: Long = 1000
    var currentDelay: Long = 1000
    /**
     * Must be assigned before isRunning is called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countDownLatch: CountDownLatch

    abstract fun execute(bundle: Bundle): Boolean
    /**
     * Under the object's lock, this resets currentDelay to defaultDelay as a side effect before
     * reading the latch.
     */
    open fun isRunning(bundle: Bundle): Boolean {
        synchronized(this) {
            currentDelay = defaultDelay

            val running = countDownLatch.count > 0

            Logger2.debug(LogLevel2.B, "stopped() - running = $running")

            return running
        }
    }
}
