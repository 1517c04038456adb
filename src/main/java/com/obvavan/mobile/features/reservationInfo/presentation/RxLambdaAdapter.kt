package com.obvavan.mobile.features.reservationInfo.presentation

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin function to RxJava's Function, Predicate and Consumer.
 * [kind] identifies the call site that created the adapter.
 */
class RxLambdaAdapter(
    private val kind: Int,
    private val handler: (Any?) -> Any?,
) : Function<Any?, Any?>, Predicate<Any?>, Consumer<Any?> {
    override fun apply(input: Any): Any? = handler(input)

    /**
     * A handler that returns anything but a Boolean makes this cast throw.
     */
    override fun test(t: Any): Boolean = handler(t) as Boolean

    /**
     * The handler's result is discarded.
     */
    override fun accept(t: Any?) {
        handler(t)
    }
}
