/*
 * Loads onboarding cards and records that they were shown. Outcomes are posted as Inputs on
 * inputSubject rather than by changing state directly. loadOnBoardContentInput posts the input
 * whose transformState pushes LoadOnBoardingItems. The stream built in init reacts to that action
 * on actions by running the fetch.
 */
package com.obvavan.mobile.features.onBoarding.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.useCase.GetOnBoardingUseCase
import com.obvavan.mobile.features.onBoarding.domain.SaveOnBoardingDisplayedUseCase
import com.obvavan.mobile.features.onBoarding.presentation.model.LoadOnBoardingItems
import com.obvavan.mobile.features.onBoarding.presentation.model.OnBoardingContentLoadedErrorInput
import com.obvavan.mobile.features.onBoarding.presentation.model.OnBoardingContentLoadedInput
import com.obvavan.mobile.features.onBoarding.presentation.model.OnBoardingUiModel
import com.obvavan.mobile.features.onBoarding.presentation.model.OnLoadBoardingContentInput

class OnBoardingViewModel(
    private val getOnBoardingUseCase: GetOnBoardingUseCase,
    private val saveDisplayedUseCase: SaveOnBoardingDisplayedUseCase,
    logger: Logger,
    schedulersProvider: SchedulersProvider
) : FsViewModel<OnBoardingUiModel>(OnBoardingUiModel(), logger, schedulersProvider, DefaultModelTransformer<OnBoardingUiModel>(logger)) {

    /**
     * Only LoadOnBoardingItems actions start a fetch. flatMapSingle lets overlapping requests each
     * post their own result.
     */
    init {
        disposables.add(
            actions
                .filter { it is LoadOnBoardingItems }
                .flatMapSingle {
                    getOnBoardingUseCase
                        .execute()
                        .doOnError {
                            // This runs before the error reaches resumeOnErrorWithNever, so a
                            // failed fetch still posts the input that clears items and sets
                            // showError.
                            inputSubject.onNext(OnBoardingContentLoadedErrorInput)
                            logger.logError(this, "fail to load onBoarding content $it")
                        }
                        .resumeOnErrorWithNever()
                }
                .subscribe(
                    { response ->
                        if (response.isEmpty())
                            // An empty card list is treated like a failure, so the state gets
                            // showError instead of an empty loaded list.
                            inputSubject.onNext(OnBoardingContentLoadedErrorInput)
                        else
                            inputSubject.onNext(OnBoardingContentLoadedInput(response))
                    },
                    {}
                )
        )
    }

    /**
     * This posts no input and leaves screen state unchanged; success and failure are only logged.
     */
    fun onBoardingDisplayed() {

        disposables.add(
            saveDisplayedUseCase
                .execute()
                .subscribe(
                    { getLogger().logDebug(this, "on boarding displayed") },
                    { getLogger().logError(this, "fail to save on boarding displayed $it") }
                )
        )
    }

    /**
     * Starts a load: the posted input resets the state to loading with no cards before the fetch
     * action is pushed.
     */
    fun loadOnBoardContentInput() {
        inputSubject.onNext(OnLoadBoardingContentInput)
    }
}
