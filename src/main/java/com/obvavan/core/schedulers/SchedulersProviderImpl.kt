/*
 * Supplies RxJava's shared io scheduler for blocking work and the Android main-thread scheduler
 * for view updates.
 */
package com.obvavan.core.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersProviderImpl : SchedulersProvider {

    override fun ioScheduler(): Scheduler {
        return Schedulers.io()
    }

    override fun mainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }


}
