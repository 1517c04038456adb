/*
 * Lets a handler object act as an RxJava Function, Predicate or Consumer. The kind decides which
 * class the delegate is cast to and, in apply, what type the result is cast to. If the delegate's
 * class does not match its kind, the call throws a ClassCastException.
 */
package com.obvavan.inroomdining.presentation

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class RxFunctionAdapter(
    val kind: Int,
    val delegate: Function1<*, *>,
) : Function<Any, Any>, Predicate<Any>, Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when (kind) {
        // Kind 2 returns a TimePickerUiModel and kind 24 a CompletableSource. Every other kind
        // must return a SingleSource.
        2 -> (delegate as InRoomDiningDispatchLambda)(t) as TimePickerUiModel
        3 -> (delegate as OrderTimePickerActionHandler)(t) as SingleSource<*>
        10 -> (delegate as (Any?) -> Any?)(t) as SingleSource<*>
        14 -> (delegate as LoadStaysHandler)(t) as SingleSource<*>
        19 -> (delegate as OutletLookupFunction)(t) as SingleSource<*>
        24 -> (delegate as (Any?) -> Any?)(t) as CompletableSource
        else -> (delegate as (Any?) -> Any?)(t) as SingleSource<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any): Boolean = when (kind) {
        1, 9, 13, 18, 23, 25 -> (delegate as InRoomDiningDispatchLambda)(t) as Boolean
        else -> (delegate as InRoomDiningDispatchLambda)(t) as Boolean
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        when (kind) {
            0 -> (delegate as DetailedItemEventForwarder)(t)
            4 -> (delegate as OrderTimePickerActionHandler)(t)
            5 -> (delegate as InRoomDiningDispatchFunction)(t)
            6 -> (delegate as SectionActivityActionHandler)(t)
            // These kinds cast the value to Throwable, so any other value throws a
            // ClassCastException.
            7, 12, 16, 17, 20, 22 -> (delegate as InRoomDiningErrorHandler)(t as Throwable)
            8, 11, 15, 21, 27 -> (delegate as SectionDataHandler)(t)
            else -> (delegate as InRoomDiningErrorHandler)(t as Throwable)
        }
    }
}
