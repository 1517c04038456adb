/*
 * Returns the injected foreground trigger stream unchanged, adding no subscription, filtering or
 * scheduling.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.core.Trigger
import io.reactivex.Observable

class AppEnterForegroundUseCase(
    private val trigger: Observable<Trigger.NoData>,
) {
    fun execute() = trigger
}
