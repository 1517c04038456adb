package com.obvavan.mobile.features.profile.membership

import com.obvavan.mobile.datamodule.domain.usecase.AppEnterForegroundUseCase
import io.reactivex.Observable

class MembershipAccessibilityUseCase(
    val appEnterForegroundUseCase: AppEnterForegroundUseCase,
) {
    /**
     * Stays zero until execute() first runs, so a foreground event before that yields the full
     * epoch time in milliseconds.
     */
    var stopTimestamp = 0L

    // Emits the milliseconds passed since the last stop each time the app comes back to the foreground
    fun appEnterForegroundEvent() : Observable<Long> {
        return appEnterForegroundUseCase.execute().map {
            System.currentTimeMillis() - stopTimestamp
        }
    }

    fun execute() {
        stopTimestamp = System.currentTimeMillis()
    }
}
