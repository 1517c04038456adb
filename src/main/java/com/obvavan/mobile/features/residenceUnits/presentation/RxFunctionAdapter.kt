package com.obvavan.mobile.features.residenceUnits.presentation

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Reusable function to be able to call Kotlin function inline syntax in Rx flows
 */
class RxFunctionAdapter<T1, T2>(private val function: Function1<T1, T2>) : Function<T1, T2>, Consumer<T1> {
    override fun apply(p1: T1 & Any): T2 {
        return function.invoke(p1)
    }
    /**
     * The function's result is discarded, so the same wrapper also serves as a Consumer.
     */
    override fun accept(p1: T1) {
        function.invoke(p1)
    }
}
