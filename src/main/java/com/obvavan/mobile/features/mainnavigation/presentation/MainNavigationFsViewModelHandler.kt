/*
 * Runs the main navigation view model's survey and sign-in side work as one callback picked by
 * handlerType, wrapping coroutine calls in Rx Singles, forwarding user data as input, or logging
 * failures.
 */
package com.obvavan.mobile.features.mainnavigation.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.core.domain.useCase.UserData
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.DisplaySurveyPrompt
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.mainnavigation.presentation.model.HandlePririmexSurveyPushViewModelAction
import com.obvavan.mobile.features.mainnavigation.presentation.model.OnUserDataChangedInput
import kotlinx.coroutines.rx2.rxSingle

class MainNavigationFsViewModelHandler(
    val viewModel: MainNavigationFsViewModel,
    val handlerType: Int
) : (Any?) -> Any? {

    /**
     * Types 0 and 1 return a Single that runs its coroutine only when subscribed, while the other
     * types act at once and return Unit.
     */
    override fun invoke(uiModel: Any?): Any {
        when (handlerType) {
            0 -> {
                val displaySurveyPrompt = uiModel as DisplaySurveyPrompt
                // onErrorReturnItem sits before doOnSuccess, so a failed prompt still reaches the
                // dispatch: if displaySurveyPromptCoroutine throws, the Single emits false and
                // ActionDispatchFunction receives false.
                return rxSingle {
                    viewModel.displaySurveyPromptCoroutine(
                        displaySurveyPrompt
                    )
                }.onErrorReturnItem(false)
                    .doOnSuccess(
                        RxCallbackWrapper(
                            ActionDispatchFunction(18, viewModel, displaySurveyPrompt),
                            3
                        )
                    )
            }

            1 -> {
                val action = uiModel as HandlePririmexSurveyPushViewModelAction
                // An error becomes Unit, so this Single still completes successfully.
                return rxSingle {
                    viewModel.handlePririmexSurveyPushCoroutine(
                        actions = action
                    )
                }.onErrorReturnItem(Unit)
            }

            // The argument must be a UserData, which is wrapped as input and fed to the view
            // model's input subject.
            2 -> viewModel.inputSubject.onNext(OnUserDataChangedInput(uiModel as UserData))

            3 -> (viewModel.logger as AndroidLogger).logError(
                viewModel,
                "auto sign out the guest failed $uiModel"
            )

            else -> (viewModel.logger as AndroidLogger).logException(
                viewModel,
                uiModel as Throwable
            )
        }
        return Unit
    }
}
