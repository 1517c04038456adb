/*
 * Adapts one object to four RxJava callback interfaces, so a single instance can serve as an
 * Action, Function, Consumer or Predicate. Each method casts delegate according to delegateType
 * and forwards the value. The delegate must be the class that code expects, or the cast throws
 * ClassCastException.
 */
package com.obvavan.mobile.features.mainnavigation.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.hotel.presentation.PresentationSwitchFunction
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * A single class used instead of separate anonymous classes for rx callbacks.
 * The delegate type selects which delegate is called.
 */
class RxCallbackWrapper(
    val delegate: Any,
    val delegateType: Int
) : Action, Function<Any, Any>, Consumer<Any?>, Predicate<Any> {

    /**
     * Code 3 forwards to an ActionDispatchFunction, and every other code forwards to a
     * MainNavigationFsViewModelHandler.
     */
    override fun accept(t: Any?) {
        when (delegateType) {
            2 -> (delegate as MainNavigationFsViewModelHandler).invoke(t)
            3 -> (delegate as ActionDispatchFunction).invoke(t)
            4 -> (delegate as MainNavigationFsViewModelHandler).invoke(t)
            else -> (delegate as MainNavigationFsViewModelHandler).invoke(t)
        }
    }

    /**
     * Code 1 expects an ObservableSource from ActionDispatchFunction, and any other code expects a
     * SingleSource from the handler.
     */
    override fun apply(t: Any): Any {
        when (delegateType) {
            1 -> return (delegate as ActionDispatchFunction).invoke(t) as ObservableSource<*>
            6 -> return (delegate as MainNavigationFsViewModelHandler).invoke(t) as SingleSource<*>
            else -> return (delegate as MainNavigationFsViewModelHandler).invoke(t) as SingleSource<*>
        }
    }

    override fun run() {
        when (delegateType) {
            0 -> {
                val viewModel = delegate as MainNavigationFsViewModel
                (viewModel.logger as AndroidLogger).logDebug(viewModel, "auto sign out the guest successfully")
            }

            else -> {
                // Visited screens are cleared only when the general survey is disabled in
                // settings, and nothing happens when it is enabled.
                val generalSurveyUseCase = delegate as GeneralSurveyUseCase
                if (!generalSurveyUseCase.settingsRepository.isSurveyEnabled(SurveyType.GENERAL)) {
                    generalSurveyUseCase.clearVisitedScreens()
                }
            }
        }
    }

    /**
     * delegateType is ignored here, and the delegate's result must be a Boolean.
     */
    override fun test(t: Any): Boolean {
        return (delegate as PresentationSwitchFunction).invoke(t) as Boolean
    }
}
