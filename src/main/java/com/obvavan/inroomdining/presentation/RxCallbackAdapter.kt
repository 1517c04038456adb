/*
 * Lets one untyped target serve as an RxJava Consumer, Predicate, Function or Action, with
 * caseIndex choosing which handler type target is cast to. Each interface method casts target and
 * forwards the value to its invoke, so an instance works only through the interface its caseIndex
 * was chosen for. run() ignores caseIndex and expects a ConfirmOrderViewModel.
 */
package com.obvavan.inroomdining.presentation

import com.ixdarex.android.apps.mobilevalethelper.CartManager
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class RxCallbackAdapter(
    val target: Any,
    val caseIndex: Int,
) : Consumer<Any>, Predicate<Any>, Function<Any, Any>, Action {
    override fun accept(t: Any) {
        when (caseIndex) {
            0, 7, 9 -> (target as ConfirmOrderStepHandler)
                .invoke(t)

            1, 6, 8, 10, 14 -> (target as ErrorLogHandler)
                .invoke(t)

            20, 25, 26 -> (target as ViewModelErrorHandler)
                .invoke(t)

            19, 23, 28 -> (target as DetailedItemEventForwarder)
                .invoke(t)

            else -> (target as DetailedItemEventForwarder)
                .invoke(t)
        }
    }

    /**
     * The lambda-backed cases assert non-null with !!, so a null result throws
     * NullPointerException; cases 13 and 18 return the handler's result unchanged.
     */
    override fun apply(t: Any): Any = when (caseIndex) {
        3 -> (target as InRoomDiningDispatchLambda)
            .invoke(t)!!

        4 -> (target as InRoomDiningDispatchLambda)
            .invoke(t)!!

        5 -> (target as OutletLookupFunction)
            .invoke(t)!!

        13 -> (target as ConfirmOrderStepHandler)
            .invoke(t)

        18 -> (target as LoadStaysHandler)
            .invoke(t)

        21 -> (target as InRoomDiningDispatchLambda)
            .invoke(t)!!

        22 -> (target as (Any?) -> Any?)
            .invoke(t)!!

        else -> (target as (Any?) -> Any?)
            .invoke(t)!!
    }

    /**
     * With no shopping cart nothing is cleared, and the Action still completes normally.
     */
    override fun run() {
        (target as ConfirmOrderViewModel).shoppingCart?.let { shoppingCart ->
            CartManager
                .clearCart(shoppingCart.outletCode)
        }
    }

    /**
     * Every index calls InRoomDiningDispatchLambda, and a result that is not a Boolean throws
     * ClassCastException.
     */
    override fun test(t: Any): Boolean = when (caseIndex) {
        2, 11, 15, 16, 17 -> (target as InRoomDiningDispatchLambda)
            .invoke(t) as Boolean

        else -> (target as InRoomDiningDispatchLambda)
            .invoke(t) as Boolean
    }
}
