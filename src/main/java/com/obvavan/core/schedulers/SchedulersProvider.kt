package com.obvavan.core.schedulers

import io.reactivex.Scheduler

/**
 * The schedulers SchedulersProviderImpl gives: io for blocking work, main thread for view updates.
 */
interface SchedulersProvider {
    fun ioScheduler(): Scheduler

    fun mainThreadScheduler(): Scheduler
}
