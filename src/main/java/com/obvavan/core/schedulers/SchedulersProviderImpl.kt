package com.obvavan.core.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersProviderImpl : SchedulersProvider {

    /**
     * Use for blocking work.
     */
    fun ioScheduler(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Use for view updates.
     */
    fun mainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }


}
