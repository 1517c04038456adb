package com.obvavan.mobile.viewmodels.dining

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// One adapter for several callback interfaces; kind selects the behaviour where an interface is shared
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) :
    Consumer<Any?>,
    Function<Any, Any?> {
    /**
     * Every kind calls target as a function with the emitted value.
     */
    override fun accept(t: Any?) {
        (target as (Any?) -> Any?).invoke(t)
    }

    /**
     * A null result passes the cast; any other non-SingleSource value throws ClassCastException.
     */
    override fun apply(t: Any): Any? {
        val feature = target as (Any?) -> Any?
        return feature.invoke(t) as SingleSource<*>?
    }
}
