/*
 * Lets one object serve as several RxJava callback types by casting the held lambda when it is
 * called. Kind picks the target for single-argument apply and for accept. Two-argument apply
 * always goes through ChatDepartmentMerger, and test always goes through HomeLambdaDispatcher. A
 * kind that does not match the stored lambda fails with ClassCastException at call time.
 */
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
    override fun apply(p0: Any): Any = when (kind) { 2 -> { (function as LambdaDispatcher).invoke(p0) as ObservableSource<*> }
            // Kind 5 and any unlisted kind both call ChatSurveyFunction and expect a Single back.
            5 -> { (function as ChatSurveyFunction).invoke(p0) as SingleSource<*> }
            6 -> { (function as SwitchLambda).invoke(p0) as Map<*, *> }
            12 -> { (function as HomeLambdaDispatcher).invoke(p0) as OpenSurveyViewModelAction }
            else -> { (function as ChatSurveyFunction).invoke(p0) as SingleSource<*> }
        }
    /**
     * Ignores kind; this works only when the wrapped function is a ChatDepartmentMerger.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any, p1: Any): Any { return (function as ChatDepartmentMerger).invoke(p0 as List<*>, p1 as List<DomainReservation>) }
    override fun accept(p1: Any?) { when (kind) {
            8 -> { (function as SwitchLambda).invoke(p1) }
            else -> { (function as ChatFsInputForwarder).invoke(p1) }
        } }
    /**
     * The wrapped call must return a Boolean, or the cast throws.
     */
    override fun test(p0: Any): Boolean { return (function as HomeLambdaDispatcher).invoke(p0) as Boolean }
}
