/*
 * Lets one class serve as an RxJava Function, Predicate, Consumer and Action, passing each call to
 * a target object that is chosen and cast by kind. accept sends values to a CheckInResultHandler
 * or a CheckInActionDispatcher. apply and test call a dispatcher and cast its result to the type
 * the stream operator expects. run ignores kind and emits CheckInSuccessInput on a
 * CheckInFsViewModel. Nothing checks the target at construction, so a target that does not match
 * its kind fails with ClassCastException only when the stream first calls into it.
 */
package com.obvavan.mobile.features.checkIn.presentation

import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInSuccessInput
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.LoadPropertyViewModelAction
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import com.obvavan.core.presentation.SwitchLambda

class CheckInRxDelegate(
    private val target: Any,
    private val kind: Int,
) : Function<Any?, Any?>, Predicate<Any?>, Consumer<Any?>, Action {

    override fun accept(value: Any?) {
        when (kind) {
            // Kinds 5, 8, 11, 13 and 16 need a CheckInResultHandler target. Every other kind needs
            // a CheckInActionDispatcher.
            5, 8, 11, 13, 16 -> (target as CheckInResultHandler).invoke(value)
            12, 14, 15 -> (target as CheckInActionDispatcher).invoke(value)
            else -> (target as CheckInActionDispatcher).invoke(value)
        }
    }

    override fun apply(value: Any): Any? {
        when (kind) {
            // Each kind fixes the result type: for example, kind 0 must produce a
            // CompletableSource and kind 7 a SingleSource, or the cast throws.
            0 -> return (target as SwitchLambda).invoke(value) as CompletableSource
            3 -> return (target as HomeLambdaDispatcher).invoke(value) as LoadPropertyViewModelAction
            4 -> return (target as CheckInActionDispatcher).invoke(value) as SingleSource<*>
            6 -> return (target as CheckInLambdaDispatcher).invoke(value) as LoadDataViewModelAction
            7 -> return (target as SwitchLambda).invoke(value) as SingleSource<*>
            10 -> return (target as CheckInLambdaDispatcher).invoke(value) as CheckInUiModel
            19 -> return (target as CheckInActionDispatcher).invoke(value) as CompletableSource
            else -> return (target as CheckInLambdaDispatcher).invoke(value) as CheckInUiModel
        }
    }

    /**
     * Used as a completion Action, this turns a finished Completable into a success input on the
     * view model.
     */
    override fun run() {
        (target as CheckInFsViewModel).inputSubject.onNext(CheckInSuccessInput)
    }

    override fun test(value: Any): Boolean {
        when (kind) {
            // Kinds 1 and 2 filter through a HomeLambdaDispatcher, and any other kind through a
            // CheckInLambdaDispatcher. In every case the result must be a Boolean.
            1 -> return (target as HomeLambdaDispatcher).invoke(value) as Boolean
            2 -> return (target as HomeLambdaDispatcher).invoke(value) as Boolean
            9 -> return (target as CheckInLambdaDispatcher).invoke(value) as Boolean
            else -> return (target as CheckInLambdaDispatcher).invoke(value) as Boolean
        }
    }
}
