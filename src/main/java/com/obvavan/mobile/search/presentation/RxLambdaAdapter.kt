/*
 * Implements four RxJava functional interfaces, so one wrapper can serve as a mapper, consumer,
 * filter or completion action, and the integer kind decides which cast and call are made on
 * target. apply returns the wrapped function's result cast to the type the operator needs, and
 * accept forwards the value to one of several callback types. test converts the result to a
 * Boolean, and run calls onDataLoaded. The kind must match both the target's real type and the
 * interface Rx calls, because a mismatch fails with ClassCastException only when the stream first
 * uses the adapter.
 */
package com.obvavan.mobile.search.presentation

import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.DispatchingFunction1
import com.obvavan.mobile.search.presentation.model.SearchUiModel
import com.obvavan.mobile.utilities.PeriodicTaskReceiver
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.viewmodels.dining.DiningDataLoadedCallback
import com.obvavan.mobile.viewmodels.dining.DiningViewModelCallback
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.single.SingleNever

/**
 * Adapts a wrapped lambda to the Rx functional interfaces; [kind] selects which lambda type [target] holds.
 */
class RxLambdaAdapter(
    val target: Any,
    val kind: Int,
) : Function<Any, Any>,
    Consumer<Any>,
    Predicate<Any>,
    Action {

    /**
     * Kinds 0, 3 and 11 expect a ServiceMenuLambda, while 5, 7 and any unlisted kind expect a
     * DispatchingFunction1 that returns a SingleSource.
     */
    override fun apply(value: Any): Any = when (kind) {
        // This cast checks only that the result is a List, not the types of its elements.
        0 -> (target as ServiceMenuLambda).invoke(value) as List<*>
        3 -> (target as ServiceMenuLambda).invoke(value) as SearchUiModel
        5 -> (target as DispatchingFunction1).invoke(value) as SingleSource<*>
        7 -> (target as DispatchingFunction1).invoke(value) as SingleSource<*>
        // Kind 11 runs the lambda only for its side effect and returns SingleNever, a Single that
        // never emits or terminates, so a flatMap-style operator produces nothing for this value.
        11 -> {
            val lambda = target as ServiceMenuLambda
            lambda.invoke(value)
            SingleNever.INSTANCE
        }
        else -> (target as DispatchingFunction1).invoke(value) as SingleSource<*>
    }

    /**
     * Kinds 1, 2, 6, 8, 9, 10 and 14 all go to PropertySearchCallback, and that callback's own
     * kind, not this one, decides what happens to the value.
     */
    override fun accept(value: Any) {
        when (kind) {
            1 -> (target as PropertySearchCallback).invoke(value)
            2 -> (target as PropertySearchCallback).invoke(value)
            6 -> (target as PropertySearchCallback).invoke(value)
            8 -> (target as PropertySearchCallback).invoke(value)
            9 -> (target as PropertySearchCallback).invoke(value)
            10 -> (target as PropertySearchCallback).invoke(value)
            14 -> (target as PropertySearchCallback).invoke(value)
            15 -> {
                val lambdas = target as SearchLambdas
                PeriodicTaskReceiver.Companion
                lambdas.invoke(value)
            }
            16 -> (target as DispatchingFunction1).invoke(value)
            17 -> (target as UiStateActionHandler).invoke(value)
            19 -> (target as DispatchingFunction1).invoke(value)
            20 -> (target as UiStateActionHandler).invoke(value)
            // Kinds 21 to 25 go to DiningViewModelCallback, while 26 to 28 and any unlisted kind
            // go to DiningDataLoadedCallback.
            21 -> (target as DiningViewModelCallback).invoke(value)
            22 -> {
                (target as DiningViewModelCallback).invoke(value)
            }
            23 -> {
                (target as DiningViewModelCallback).invoke(value)
            }
            24 -> {
                (target as DiningViewModelCallback).invoke(value)
            }
            25 -> {
                (target as DiningViewModelCallback).invoke(value)
            }
            26 -> {
                (target as DiningDataLoadedCallback).invoke(value)
            }
            27 -> {
                (target as DiningDataLoadedCallback).invoke(value)
            }
            28 -> {
                (target as DiningDataLoadedCallback).invoke(value)
            }
            else -> {
                (target as DiningDataLoadedCallback).invoke(value)
            }
        }
    }

    /**
     * Both branches are the same, so every kind needs a ServiceMenuLambda whose result is a
     * Boolean, or the cast fails.
     */
    override fun test(value: Any): Boolean = when (kind) {
        4 -> (target as ServiceMenuLambda).invoke(value) as Boolean
        else -> (target as ServiceMenuLambda).invoke(value) as Boolean
    }

    /**
     * run ignores kind, so the target must be an OnDataLoadedListener whenever this adapter is
     * used as an Action.
     */
    override fun run() {
        (target as OnDataLoadedListener).onDataLoaded()
    }
}
