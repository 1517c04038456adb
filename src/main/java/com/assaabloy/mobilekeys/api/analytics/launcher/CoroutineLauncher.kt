package com.assaabloy.mobilekeys.api.analytics.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs work on three supervisor scopes that share one dispatcher (IO through the public
 * constructor) and one ExceptionLogger, so a failing job neither cancels its siblings nor goes
 * unhandled. launch and launchDelayed each ignore a request while their own previous job is still
 * active, including the delay, so overlapping calls are dropped, not queued. launchTask starts a
 * new coroutine on every call.
 */
open class CoroutineLauncher private constructor(dispatcher: CoroutineDispatcher) :
    CoroutineRunner {

    constructor() : this(Dispatchers.IO)

    private val exceptionHandler: CoroutineExceptionHandler = ExceptionLogger(this)
    private val mainScope = CoroutineScope(dispatcher + SupervisorJob() + exceptionHandler)
    private val delayedScope = CoroutineScope(dispatcher + SupervisorJob() + exceptionHandler)
    private val launchScope = CoroutineScope(dispatcher + SupervisorJob() + exceptionHandler)
    private var launchJob: Job? = null
    private var delayedJob: Job? = null

    final override fun launch(func: suspend () -> Unit) {
        if (launchJob?.isActive == true) {
            return  //we are already running.
        }
        launchJob = launchScope.launch {
            func()
        }
    }

    final override fun launchDelayed(delayMs: Int, func: suspend () -> Unit) {
        if (delayedJob?.isActive == true) {
            return //we have a job running
        }

        delayedJob = delayedScope.launch {
            delay(delayMs.toLong())
            func()
        }
    }

    final override fun launchTask(func: () -> Unit) {
        mainScope.launch {
            func()
        }
    }
}
