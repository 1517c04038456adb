/*
 * Wraps one Kotlin function so RxJava can call it as a Consumer, a one-argument Function, a
 * Function4 or a Predicate. The integer kind fixed at construction picks the concrete function
 * type that accept and the one-argument apply cast to. It also picks the result type apply
 * expects. Kinds split by entry point: accept lists 0, 1, 3 to 11, 19, 21, 22, 26 and 27; apply
 * lists 12 to 17, 20 and 24; test lists 18 and 23. Every cast is made at call time, so a function
 * or result that doesn't match its kind throws ClassCastException only when RxJava invokes it.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyTokenRequest
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
import com.obvavan.mobile.features.hotel.presentation.PresentationSwitchFunction
import com.obvavan.mobile.features.leadWithCare.findAvailability.FindAvailabilityLambda
import com.obvavan.mobile.features.makeReservation.MakeReservationActivity
import com.obvavan.mobile.features.mobileKey.domain.ReservationListMapper
import com.obvavan.mobile.features.mobileKey.domain.UiMobileKey
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsErrorHandler
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsInputDispatcher
import com.obvavan.mobile.features.offerDetails.presentation.recyclerview.UiOfferDetailsInfoItem
import com.obvavan.mobile.features.offers.presentation.model.LoadOfferDetailsViewModelAction
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function4
import io.reactivex.functions.Predicate

// Adapts Kotlin functions to RxJava callbacks; kind selects the wrapped function's type
class FunctionAdapter2(val function: kotlin.Function<*>, val kind: Int) :
    Consumer<Any?>, Function4<Any, Any, Any, Any, Unit>, Function<Any, Any?>, Predicate<Any> {

    /**
     * This overload ignores kind and always expects the four-argument NavMiscContent function. The
     * call's result must be Unit or the cast throws.
     */
    override fun apply(p0: Any, p1: Any, p2: Any, p3: Any): Unit {
        val navMiscContent = function as (Any, Any, Any, Any) -> Any?
        return navMiscContent.invoke(p0, p1, p2, p3) as Unit
    }

    override fun accept(t: Any?) {
        val kind = this.kind
        val function = this.function
        // Kind 2 and any kind not listed here fall to the else branch, which expects an
        // OffersDetailsInputDispatcher.
        when (kind) {
            // Kind 0 expects a DomainStayLoader. That loader's own kind decides whether t is read
            // as the loaded stays or as a failure.
            0 -> (function as DomainStayLoader).invoke(t)
            // The request flow, event and update callbacks are one-argument functions.
            1 -> (function as (Any?) -> Any?).invoke(t)
            3 -> (function as FindAvailabilityLambda).invoke(t)
            4 -> (function as ActionDispatchFunction).invoke(t)
            5 -> (function as (Any?) -> Any?).invoke(t)
            6 -> (function as ActionDispatchFunction).invoke(t)
            7 -> (function as ActionLambda).invoke(t)
            8 -> (function as (Any?) -> Any?).invoke(t)
            9 -> (function as (Any?) -> Any?).invoke(t)
            10 -> (function as (Any?) -> Any?).invoke(t)
            11 -> {
                val findAvailabilityLambda = function as FindAvailabilityLambda
                // reads the activity's companion before running the callback
                MakeReservationActivity.Companion
                findAvailabilityLambda.invoke(t)
            }
            19 -> (function as OffersDetailsErrorHandler).invoke(t)
            21 -> (function as OffersDetailsInputDispatcher).invoke(t)
            22 -> (function as OffersDetailsInputDispatcher).invoke(t)
            26 -> (function as OffersDetailsErrorHandler).invoke(t)
            27 -> (function as OffersDetailsInputDispatcher).invoke(t)
            else -> (function as OffersDetailsInputDispatcher).invoke(t)
        }
    }

    /**
     * Each branch casts the produced value, so a mismatched result throws here rather than
     * downstream. For example, kind 13 must yield a UiMobileKey and kind 12 a KeyTokenRequest.
     */
    override fun apply(t: Any): Any? {
        val kind = this.kind
        val function = this.function
        return when (kind) {
            12 -> (function as PresentationSwitchFunction).invoke(t) as KeyTokenRequest
            // Generic types are erased, so the List<DomainReservation> cast only checks that t is
            // a List. A wrong element type surfaces inside the mapper.
            13 -> (function as ReservationListMapper).invoke(t as List<DomainReservation>) as UiMobileKey
            14 -> (function as PresentationSwitchFunction).invoke(t) as List<*>
            15 -> (function as ReservationListMapper).invoke(t as List<DomainReservation>) as List<*>
            16 -> (function as PresentationSwitchFunction).invoke(t) as List<*>
            17 -> (function as FindAvailabilityLambda).invoke(t) as List<*>
            20 -> (function as PresentationSwitchFunction).invoke(t) as UiOfferDetailsInfoItem
            24 -> (function as PresentationSwitchFunction).invoke(t) as LoadOfferDetailsViewModelAction
            else -> (function as ActionLambda).invoke(t) as SingleSource<*>
        }
    }

    /**
     * The function is cast to PresentationSwitchFunction before the when, so every kind must
     * supply that type. Each branch returns the invoked result as Boolean, and a non-Boolean
     * result throws.
     */
    override fun test(t: Any): Boolean {
        val kind = this.kind
        val presentationSwitchFunction = function as PresentationSwitchFunction
        return when (kind) {
            18 -> presentationSwitchFunction.invoke(t) as Boolean
            23 -> presentationSwitchFunction.invoke(t) as Boolean
            else -> presentationSwitchFunction.invoke(t) as Boolean
        }
    }
}
