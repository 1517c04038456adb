package com.obvavan.mobile.features.chat.presentation

import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.chat.presentation.model.OpenSurveyViewModelAction
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import unnamed.LambdaDispatcher

// Adapts Kotlin lambdas to RxJava interfaces; kind selects which wrapped lambda is expected
internal class RxFunctionAdapter(
    private val function: kotlin.Function<*>,
    private val kind: Int
) : Consumer<Any?>, Predicate<Any>, Function<Any, Any>, BiFunction<Any, Any, Any> {
    /**
     * kind must match the wrapped function's type or the cast throws; unlisted kinds expect a
     * ChatSurveyFunction.
     */
    override fun apply(p0: Any): Any = when (kind) { 2 -> { val d1 = function as LambdaDispatcher; d1.invoke(p0) as ObservableSource<*> }
            5 -> { val e1 = function as ChatSurveyFunction; e1.invoke(p0) as SingleSource<*> }
            6 -> { val b2 = function as SwitchLambda; b2.invoke(p0) as Map<*, *> }
            12 -> { val c1 = function as HomeLambdaDispatcher; c1.invoke(p0) as OpenSurveyViewModelAction }
            else -> { val e1 = function as ChatSurveyFunction; e1.invoke(p0) as SingleSource<*> }
        }
    /**
     * Ignores kind and always expects a ChatDepartmentMerger; the reservation list's element type
     * is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any, p1: Any): Any { val b1 = function as ChatDepartmentMerger; return b1.invoke(p0 as List<*>, p1 as List<DomainReservation>) }
    /**
     * Kind 8 expects a SwitchLambda; every other kind expects a ChatFsInputForwarder.
     */
    override fun accept(p1: Any?) { when (kind) {
            8 -> { val b2 = function as SwitchLambda; b2.invoke(p1) }
            else -> { val b1 = function as ChatFsInputForwarder; b1.invoke(p1) }
        } }
    /**
     * Ignores kind; the wrapped result must be a Boolean or the cast throws.
     */
    override fun test(p0: Any): Boolean { val b1 = function as HomeLambdaDispatcher; return b1.invoke(p0) as Boolean }
}
