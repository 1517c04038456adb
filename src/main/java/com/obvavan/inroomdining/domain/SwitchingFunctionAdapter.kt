/*
 * One adapter serves as an RxJava Function, Function3, Consumer, Predicate or Action around a
 * wrapped [target], and the integer [kind] decides which type target is cast to and which result
 * type is expected. The single-argument apply invokes target and casts its result to the stream or
 * collection type the calling operator needs. The three-argument apply ignores target and kind and
 * combines an outlet, the stays and a property into a UiIrdTimePicker. run pushes a delete-item
 * input into a CartViewModel, and test returns the Boolean that a dispatch function yields.
 */
package com.obvavan.inroomdining.domain

import com.obvavan.inroomdining.presentation.CartErrorLogger
import com.obvavan.inroomdining.presentation.CartEventDispatcher
import com.obvavan.inroomdining.presentation.CartViewModel
import com.obvavan.inroomdining.presentation.ClearCartViewModelAction
import com.obvavan.inroomdining.presentation.ConfirmOrderStepHandler
import com.obvavan.inroomdining.presentation.DeleteCartItemClickLoadedInput
import com.obvavan.inroomdining.presentation.GetOutletViewModalAction
import com.obvavan.inroomdining.presentation.InRoomDiningDispatchFunction
import com.obvavan.inroomdining.presentation.InRoomDiningDispatchLambda
import com.obvavan.inroomdining.presentation.LoadReservationViewModelAction
import com.obvavan.inroomdining.presentation.LoadStaysHandler
import com.obvavan.inroomdining.presentation.OutletLookupFunction
import com.obvavan.inroomdining.presentation.model.UiIrdTimePicker
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Predicate
import org.joda.time.DateTime
import unnamed.DiningFunctionDispatch
import unnamed.SwitchLambda

// Shared RxJava callback; [kind] selects which wrapped function [target] is invoked and how.
class SwitchingFunctionAdapter(
    val target: Any,
    val kind: Int,
) : Function3<Any, Any, Any, Any>, Function<Any, Any>, Consumer<Any>, Predicate<Any>, Action {
    override fun accept(p0: Any) {
        // Kinds 11, 15 and 16 go to a cart event dispatcher, 13 and 18 go to an error logger, and
        // every other kind goes to the confirm-order step handler; a target of the wrong type
        // throws ClassCastException.
        when (kind) {
            11, 15, 16 ->
                (target as CartEventDispatcher)(p0)
            13, 18 ->
                (target as CartErrorLogger)(p0)
            else ->
                (target as ConfirmOrderStepHandler)(p0)
        }
    }

    override fun apply(p0: Any): Any {
        // The kind must match both the target's type and what the operator expects: kind 4 casts
        // to List while kind 14 casts to ObservableSource, and a mismatch throws
        // ClassCastException. Unlisted kinds such as 0 or 24 go to LoadStaysHandler.
        when (kind) {
            // Kinds 1 and 5 use the core presentation SwitchLambda, while kinds 2, 4, 8 and 14 use
            // the imported unnamed.SwitchLambda; the two types share a simple name but are
            // distinct.
            1 ->
                return (target as com.obvavan.core.presentation.SwitchLambda)(p0) as SingleSource<*>
            2 ->
                return (target as SwitchLambda)(p0) as SingleSource<*>
            3 ->
                return (target as DiningFunctionDispatch)(p0) as Iterable<*>
            4 ->
                return (target as SwitchLambda)(p0) as List<*>
            5 ->
                return (target as com.obvavan.core.presentation.SwitchLambda)(p0) as ObservableSource<*>
            6 ->
                return (target as DiningFunctionDispatch)(p0) as List<*>
            7 ->
                return (target as DiningFunctionDispatch)(p0) as List<*>
            8 ->
                return (target as SwitchLambda)(p0) as SingleSource<*>
            9 ->
                return (target as (Any?) -> Any?)(p0) as Pair<*, *>
            10 ->
                return (target as DiningFunctionDispatch)(p0) as List<*>
            14 ->
                return (target as SwitchLambda)(p0) as ObservableSource<*>
            20 ->
                return (target as InRoomDiningDispatchFunction)(p0) as CompletableSource
            22 ->
                return (target as InRoomDiningDispatchLambda)(p0) as GetOutletViewModalAction
            23 ->
                return (target as OutletLookupFunction)(p0) as SingleSource<*>
            25 ->
                return (target as InRoomDiningDispatchLambda)(p0) as ClearCartViewModelAction
            26 ->
                return (target as ConfirmOrderStepHandler)(p0) as CompletableSource
            28 ->
                return (target as InRoomDiningDispatchLambda)(p0) as LoadReservationViewModelAction
            else ->
                return (target as LoadStaysHandler)(p0) as SingleSource<*>
        }
    }

    /**
     * The erased List<DomainStay> cast cannot be checked at runtime, so wrong elements only fail
     * when they are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any, p1: Any, p2: Any): Any {
        return buildTimePicker(p0 as Outlet, p1 as List<DomainStay>, p2 as DomainProperty)
    }

    /**
     * Among in-house stays, the one whose arrival string parses to the earliest DateTime is
     * chosen; a malformed arrival string makes the Joda parse throw IllegalArgumentException.
     */
    private fun buildTimePicker(
        outlet: Outlet, propertyStays: List<DomainStay>, property: DomainProperty
    ): UiIrdTimePicker {
        // Earliest-arriving stay among those currently in house
        val reserveStay = propertyStays.filter { it.isInHouse }.minByOrNull { DateTime(it.arrivalString) }
        val timeZone = DateUtil.parseZone(reserveStay?.propertyTimeZone)
        // With no in-house stay, the Joda DateTime gets a null instant and so takes the current
        // time, making arrival and departure both now. The lead time is 60 when the outlet code is
        // null or when the settings or their minutes are null.
        return UiIrdTimePicker(
            propertyTimeZone = property.timeZone,
            arrivalDate = DateTime(reserveStay?.arrivalString, timeZone),
            departureDate = DateTime(reserveStay?.departureString, timeZone),
            checkInTimeWithTimeZone = property.checkInWithTimeZone,
            cutOffTimeWithTimeZone = property.cutOffWithTimeZone,
            leadingTime = outlet.takeIf { it.code != null }?.outletSettings?.leadTimeMinutes
                ?: 60
        )
    }

    /**
     * The kind is not consulted here, so the target must be a CartViewModel.
     */
    override fun run() {
        (target as CartViewModel).inputSubject.onNext(DeleteCartItemClickLoadedInput())
    }

    override fun test(p0: Any): Boolean {
        // Kinds 12, 17 and 21 cast target to DiningFunctionDispatch and every other kind uses
        // InRoomDiningDispatchLambda; a non-Boolean result throws ClassCastException.
        when (kind) {
            12, 17, 21 ->
                return (target as DiningFunctionDispatch)(p0) as Boolean
            else ->
                return (target as InRoomDiningDispatchLambda)(p0) as Boolean
        }
    }
}
