package com.obvavan.mobile.features.offers.presentation

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Lets a Kotlin function serve as an RxJava Function, Consumer or Predicate
class OffersRxAdapter<T : Any, R>(private val function: (T) -> R) : Function<T, R>, Consumer<T>, Predicate<T> {
    /**
     * When this is used as a Consumer, the function's result is discarded.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }

    override fun apply(t: T) = function.invoke(t)

    /**
     * This only works when R is Boolean. Any other result fails the cast.
     */
    override fun test(t: T) = function.invoke(t) as Boolean
}
