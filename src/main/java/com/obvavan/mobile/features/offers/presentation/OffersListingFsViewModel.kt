/*
 * Runs two subscriptions for the offers screen, both held in the inherited disposables. One
 * follows the signed-in state and feeds each value back as OnUserSignedInStateChangedInput. The
 * other picks LoadOffersViewModelAction from the actions stream, fetches offers for its property
 * code and feeds back LoadOffersSuccessInput or, after logging, LoadOffersErrorInput. Results come
 * back through the same input path, so every state change goes through an Input's reduce.
 */
package com.obvavan.mobile.features.offers.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.offers.presentation.model.OffersListingUiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.utilities.resumeOnErrorWithEmpty
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.offers.domain.GetOffersUseCase
import com.obvavan.mobile.features.offers.presentation.model.LoadOffersErrorInput
import com.obvavan.mobile.features.offers.presentation.model.LoadOffersSuccessInput
import com.obvavan.mobile.features.offers.presentation.model.LoadOffersViewModelAction
import com.obvavan.mobile.features.offers.presentation.model.OnUserSignedInStateChangedInput

class OffersListingFsViewModel(
    model: OffersListingUiModel,
    logger: Logger,
    provider: SchedulersProvider,
    transformer: ModelTransformer,
    getOffersUseCase: GetOffersUseCase,
    isUserSignedInUseCase: IsUserSignedInUseCase,
) : FsViewModel<OffersListingUiModel>(model, logger, provider, transformer) {

    init {
        // In the inner Single the error is logged before it is dispatched as LoadOffersErrorInput,
        // because doOnError callbacks run in chain order. flatMapSingle does not wait for one
        // fetch before starting the next, so results arrive in completion order.
        disposables.addAll(
            isUserSignedInUseCase.execute()
                .doOnError(OffersRxAdapter(OffersErrorLogger(logger, this)))
                .resumeOnErrorWithEmpty()
                .subscribe(OffersRxAdapter(OffersInputDispatcher(this) { OnUserSignedInStateChangedInput(it as Boolean) })),
            actions
                .filter { it is LoadOffersViewModelAction }
                .map { it as LoadOffersViewModelAction }
                .flatMapSingle { action ->
                    getOffersUseCase.execute(action.propertyCode)
                        .doOnError(OffersRxAdapter(OffersErrorLogger(logger, this)))
                        .doOnError(OffersRxAdapter(OffersInputDispatcher(this) { LoadOffersErrorInput }))
                        .resumeOnErrorWithNever()
                }
                .subscribe(OffersRxAdapter(OffersInputDispatcher(this) { LoadOffersSuccessInput(it as List<RecyclerItem>) })),
        )
    }
}
