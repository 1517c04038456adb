/*
 * Stops a scanner's work thread by posting closeWorker onto that same worker, then clearing
 * BleScanner2's shared running flag. The scanner may have no worker, in which case nothing is
 * posted.
 */
package com.assaabloy.mobilekeys.api.ble.session

import com.assaabloy.mobilekeys.api.internal.handler.HandlerExecutor

internal class ShutdownWorkTask(private val scanner: BleScanner2) : () -> Unit {

    override fun invoke() {
        scanner.workThread?.let { worker -> worker.post { closeWorker(worker) } }
        // This runs right after the post, so the flag is already false before the worker has
        // toggled.
        BleScanner2.running.set(false)
    }

    companion object {
        @JvmStatic
        fun closeWorker(worker: HandlerExecutor) {
            worker.toggle()
        }
    }
}
