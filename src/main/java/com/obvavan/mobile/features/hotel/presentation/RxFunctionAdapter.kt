/*
 * Wraps one stored callback so it can serve as an RxJava Predicate, Function or Consumer, with the
 * numeric kind choosing which cast and which return conversion each interface method applies. A
 * kind not listed in a method falls to that method's else branch. A callback or result of the
 * wrong class fails its cast with ClassCastException.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.mobile.features.findReservation.presentation.PresentationLambdaRouter
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.single.SingleNever

// Adapts a presentation callback to RxJava's Predicate, Function and Consumer; kind selects which callback type is expected.
class RxFunctionAdapter(
    val kind: Int,
    val callback: Function1<Any?, Any?>,
) : Predicate<Any>, Function<Any, Any>, Consumer<Any> {
    override fun accept(t: Any) {
        when (this.kind) {
            0x00000004, 0x00000007, 0x0000000c -> (this.callback as AboutHotelInputHandler).invoke(t)
            0x00000006, 0x00000008 -> (this.callback as AboutHotelErrorLogger).invoke(t as Throwable)
            else -> (this.callback as AboutHotelErrorLogger).invoke(t as Throwable)
        }
    }
    override fun apply(t: Any): Any {
        return when (this.kind) {
            0x00000002 -> (this.callback as PresentationLambdaRouter).invoke(t) as LoadPropertyGalleryViewModelAction
            0x00000005 -> (this.callback as PresentationLambdaRouter).invoke(t) as AboutHotelUiModel
            0x00000003 -> (this.callback as ActionLambda).invoke(t) as SingleSource<*>
            0x0000000a -> {
                (this.callback as PresentationSwitchFunction).invoke(t)
                // The callback runs only for its side effect, and then a Single that never emits
                // is returned, so nothing flows downstream for that item.
                SingleNever.INSTANCE
            }
            else -> (this.callback as AboutHotelModelHandler).invoke(t) as SingleSource<*>
        }
    }
    override fun test(t: Any): Boolean {
        return when (this.kind) {
            // The callback's result must be a Boolean, or the cast throws.
            0x00000000 -> (this.callback as PresentationSwitchFunction).invoke(t) as Boolean
            0x00000001 -> (this.callback as PresentationLambdaRouter).invoke(t) as Boolean
            else -> (this.callback as PresentationLambdaRouter).invoke(t) as Boolean
        }
    }
}
