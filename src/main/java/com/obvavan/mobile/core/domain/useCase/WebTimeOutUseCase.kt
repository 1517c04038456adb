package com.obvavan.mobile.core.domain.useCase

import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * Times out a web session left in the background: when the timer runs out, every screen that
 * listens for RxEvent.FinishActivity closes. Cancelling the timer before then keeps the session.
 */
class WebTimeOutUseCase {

    var timer: Timer? = null

    fun startTimer(timeoutMillis: Long) {
        timer?.cancel()
        timer = Timer().apply { schedule(timeoutMillis) { RxBus.post(RxEvent.FinishActivity()) } }
    }
}
