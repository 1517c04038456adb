/*
 * Routes RxJava callbacks to the check-out handler objects. Each interface method casts target to
 * the type it expects, so an adapter used in a role other than the one it was built for throws
 * ClassCastException.
 */
package com.obvavan.mobile.features.checkOut

import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Adapts the check-out callbacks to RxJava interfaces; action selects the wrapped callback
class CheckOutRxCallbackAdapter(
    private val target: Any,
    private val action: Int,
) : Consumer<Any?>, Action, Function<Any?, Any>, BiFunction<Any?, Any?, Any> {
    /**
     * Action 3 maps through the result function; every other action, 8 included, goes to the
     * payload function.
     */
    override fun apply(response: Any): Any? {
        return when (action) {
            3 -> (target as CheckOutResultFunction).invoke(response)
            8 -> (target as CheckOutPayloadFunction).invoke(response)
            else -> (target as CheckOutPayloadFunction).invoke(response)
        }
    }

    override fun apply(response: Any, fallback: Any): Any {
        return (target as CheckOutDataCombiner).invoke(response, fallback)
    }

    /**
     * Actions 0 and 2 feed the result function, 5 and 6 the reservation callback, and all others
     * the dispatch function.
     */
    override fun accept(response: Any?) {
        when (action) {
            0 -> (target as CheckOutResultFunction).invoke(response)
            2 -> (target as CheckOutResultFunction).invoke(response)
            5 -> (target as CheckOutReservationCallback).invoke(response)
            6 -> (target as CheckOutReservationCallback).invoke(response)
            else -> (target as ActionDispatchFunction).invoke(response)
        }
    }

    /**
     * Only logs success; the target must be the view model.
     */
    override fun run() {
        (target as CheckOutConfirmationViewModel).logger.logDebug(target, "send web checkout request success")
    }
}
