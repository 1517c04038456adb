/*
 * Adapts one Kotlin callback to the RxJava Consumer, Predicate and Function interfaces, so a
 * single wrapper type can be handed to any of those operators. Each method uses kind to choose the
 * concrete class the callback is cast to and the type its result is cast to. kind and callback
 * must therefore be created as a matching pair, or the cast throws ClassCastException when the
 * method runs.
 */
package com.obvavan.mobile.features.findReservation.presentation

import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationUiModel

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Wraps a Kotlin callback for RxJava; kind tells which callback type is wrapped and what it returns.
class FindReservationCallbackAdapter(val kind: Int, val callback: (Any?) -> Any?) : Consumer<Any>, Predicate<Any>, Function<Any, Any> {
    override fun accept(value: Any) {
        when (kind) {
            // These kinds expect a ThrowableLogFunction, so the value passed in must be a
            // Throwable.
            0, 3, 5, 6, 8, 12, 16 -> (callback as ThrowableLogFunction).invoke(value)
            // Every kind outside the logging list, whether listed here or not, goes to a
            // ViewModelInputEmitter.
            2, 4, 7, 11, 15 -> (callback as ViewModelInputEmitter).invoke(value)
            else -> (callback as ViewModelInputEmitter).invoke(value)
        }
    }

    override fun apply(t: Any): Any {
        return when (kind) {
            // The result is cast to SingleSource here and to CompletableSource for kinds 17 and
            // 19, so those callbacks must return a source.
            9, 14 -> (callback as FindReservationStateHandler).invoke(t) as SingleSource<*>
            10, 13, 21 -> (callback as CheckInLambdaDispatcher).invoke(t) as FindReservationUiModel
            17, 19 -> (callback as FindReservationStateHandler).invoke(t) as CompletableSource
            else -> (callback as PresentationLambdaRouter).invoke(t) as FindReservationUiModel
        }
    }

    override fun test(t: Any): Boolean {
        return when (kind) {
            // The callback's result must be a non-null Boolean, or the cast fails.
            1, 18, 20, 22 -> (callback as CheckInLambdaDispatcher).invoke(t) as Boolean
            else -> (callback as PresentationLambdaRouter).invoke(t) as Boolean
        }
    }
}
