/*
 * Drives the accommodation details screen: public calls and use-case results are turned into Input
 * objects pushed on inputSubject, and each Input's reducer builds a new
 * AccommodationDetailsUiModel. A load request first becomes LoadAccommodationDetailsInput, whose
 * reducer pushes a LoadAccommodationDetailsViewModelAction, the action type the actions stream
 * below filters for before it runs the fetch. The signed-in state is observed from construction
 * onwards and is fed back through inputSubject in the same way.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.utilities.resumeOnErrorWithEmpty
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.accommodationDetails.domain.GetAccommodationDetailsUseCase
import com.obvavan.mobile.features.accommodationDetails.presentation.model.AccommodationDetailsUiModel
import com.obvavan.mobile.features.accommodationDetails.presentation.model.LoadAccommodationDetailsInput
import com.obvavan.mobile.features.accommodationDetails.presentation.model.LoadAccommodationDetailsViewModelAction

class AccommodationDetailsFsViewModel(
    model: AccommodationDetailsUiModel,
    logger: Logger,
    provider: SchedulersProvider,
    transformer: ModelTransformer,
    getAccommodationDetailsUseCase: GetAccommodationDetailsUseCase,
    isUserSignedInUseCase: IsUserSignedInUseCase,
) : FsViewModel<AccommodationDetailsUiModel>(model, logger, provider, transformer) {

    /**
     * Both subscriptions are held in disposables. A signed-in lookup error is only logged before
     * resumeOnErrorWithEmpty, so no signed-in input is pushed for that error.
     */
    init {
        disposables.addAll(
            isUserSignedInUseCase.execute()
                .doOnError(AccommodationDetailsErrorLogger(logger, this)::invoke)
                .resumeOnErrorWithEmpty()
                .subscribe(AccommodationDetailsUserSignedInStateChangedHandler(this)::invoke),
            actions
                .filter { it is LoadAccommodationDetailsViewModelAction }
                .map { it as LoadAccommodationDetailsViewModelAction }
                .flatMapSingle { action ->
                    getAccommodationDetailsUseCase.execute(action.propertyCode, action.accommodationId, action.isFeatured)
                        .doOnError(AccommodationDetailsErrorLogger(logger, this)::invoke)
                        .doOnError(AccommodationDetailsOnFetchResultHandler(this)::invoke)
                        .resumeOnErrorWithNever()
                }
                .subscribe(AccommodationDetailsOnDataFetchedHandler(this)::invoke),
        )
    }

    /**
     * Only pushes an input; the fetch runs once the resulting view-model action reaches the
     * actions stream.
     */
    fun loadAccommodationDetails(propertyCode: String, accommodationId: String, isFeatured: Boolean) {
        inputSubject.onNext(LoadAccommodationDetailsInput(propertyCode, accommodationId, isFeatured))
    }
}
