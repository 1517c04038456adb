/*
 * Wraps one function so that it can serve as an RxJava Consumer or Function, and kind only picks
 * the cast applied before the function is called.
 */
package com.obvavan.mobile.features.folioRequest

import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.findReservation.presentation.PresentationLambdaRouter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class FolioRequestFunctionAdapter(
    val kind: Int,
    val function: Function1<*, *>
) : Consumer<Any>, Function<Any, Any> {
    override fun accept(t: Any?) {
        when (kind) {
            1 -> (function as ActionDispatchFunction)(t)
            2 -> (function as PresentationLambdaRouter)(t)
            3 -> (function as ActionDispatchFunction)(t)
            else -> (function as PresentationLambdaRouter)(t)
        }
    }

    /**
     * The function is cast to PresentationLambdaRouter whatever kind is set, and a result that is
     * not a List throws ClassCastException.
     */
    override fun apply(t: Any): Any {
        return (function as PresentationLambdaRouter)(t) as List<*>
    }
}
