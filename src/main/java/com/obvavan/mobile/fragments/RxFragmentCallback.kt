/*
 * Adapts a wrapped target to RxJava's Function, Action and Consumer, and [kind] decides how the
 * target is cast. As Function, kind 0 runs a ResidenceFeatureLambda and returns SingleNever, while
 * other kinds return the Single built by a MakeReservationFragmentHandler. As Consumer, kind 5
 * runs a ResidenceFeatureLambda and every other kind passes the value to a handler. As Action it
 * ignores [kind] and logs a successful guest sign out, so the target must be a
 * MakeReservationFragment.
 */
package com.obvavan.mobile.fragments

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.features.residence.myfinance.presentation.ResidenceFeatureLambda
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleNever

// Rx callback; [kind] selects how the wrapped [target] is used.
class RxFragmentCallback(
    val target: Any,
    val kind: Int
): Function<Any, SingleSource<Any>>, Action, Consumer<Any> {
    override fun apply(t: Any): SingleSource<Any> {
        return when(kind) {
            0 -> {
                (target as ResidenceFeatureLambda).invoke(t)
                SingleNever.INSTANCE
            }
            else -> {
                (target as MakeReservationFragmentHandler).invoke(t) as SingleSource<Any>
            }
        }
    }

    override fun run() {
        ((target as MakeReservationFragment).logger as AndroidLogger).logDebug(target, "auto sign out the guest successfully")
    }

    override fun accept(t: Any) {
        when(kind) {
            5 -> {
                (target as ResidenceFeatureLambda).invoke(t)
            }
            2,4 -> {
                (target as MakeReservationFragmentHandler).invoke(t)
            }
            else -> {
                (target as MakeReservationFragmentHandler).invoke(t)
            }
        }
    }
}
