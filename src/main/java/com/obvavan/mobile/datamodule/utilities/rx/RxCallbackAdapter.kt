package com.obvavan.mobile.datamodule.utilities.rx

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Hands an Rx callback (consumer, filter, mapper or action) to a function object; the id names the
 * call site. A filter's function must return a Boolean.
 */
class RxCallbackAdapter(
    val id: Int,
    function: Function1<*, *>,
) : Consumer<Any>, Predicate<Any>, Function<Any, Any>, Action {

    @Suppress("UNCHECKED_CAST")
    val function = function as (Any?) -> Any?

    override fun accept(t: Any) {
        function(t)
    }

    override fun test(t: Any): Boolean = function(t) as Boolean

    override fun apply(t: Any): Any = function(t)!!

    override fun run() {
        function(Unit)
    }
}
