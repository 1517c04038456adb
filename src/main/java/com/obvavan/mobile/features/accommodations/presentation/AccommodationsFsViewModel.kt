/*
 * Holds the accommodations screen state and wires its input streams into it when constructed. The
 * signed-in check, the load actions and three separate item-click chains are each subscribed once
 * in init and added to disposables, so they live until those disposables are cleared. Each chain
 * logs its errors through an AccommodationsActionHandler in a logging mode, passing the logger and
 * this view model. Each chain's results are handed to AccommodationsFsActionHandler in a different
 * mode.
 */
package com.obvavan.mobile.features.accommodations.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.userData.mapper.SwitchDispatchFunction
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.utilities.rx.RxCallbackAdapter
import com.obvavan.mobile.features.accommodations.domain.GetAccommodationListUseCase
import com.obvavan.mobile.features.accommodations.presentation.model.AccommodationsUiModel
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.features.accommodations.presentation.model.LoadAccommodationsViewModelAction

/**
 * The logger is handed to AccommodationsActionHandler's logging modes, which cast it to
 * AndroidLogger, so at runtime it must be that type for error logging to work.
 */
class AccommodationsFsViewModel(
    logger: Logger, schedulersProvider: SchedulersProvider,
    isUserSignedInUseCase: IsUserSignedInUseCase,
    getAccommodationListUseCase: GetAccommodationListUseCase,
    itemClicked: PublishSubject<Any>,
    val textProvider: TextRepository
) :
    FsViewModel<AccommodationsUiModel>(
        AccommodationsUiModel(),
        logger, schedulersProvider, DefaultModelTransformer<AccommodationsUiModel>(logger)
    ) {

    /**
     * Starts as null and is not assigned in this class.
     */
    var searchType: PropertySearchType? = null

    init {
        // Chains ending in onErrorResumeNext(Observable.empty()) complete on their first error, so
        // after one failure that chain stops reacting to later events. The load chain handles
        // errors inside flatMapSingle, on each inner request, logging them and passing them to a
        // handler before resumeOnErrorWithNever. Every action reaching flatMapSingle must be a
        // LoadAccommodationsViewModelAction, or the cast throws.
        disposables.addAll(

            isUserSignedInUseCase.execute()
                .doOnError(RxCallbackAdapter(25, AccommodationsActionHandler(0, logger, this)))
                .onErrorResumeNext(Observable.empty())
                .subscribe(MultiInterfaceDispatcher(AccommodationsFsActionHandler(this, 3), 4)),

            actions
                .filter(MultiInterfaceDispatcher(SwitchDispatchFunction(18), 6))
                .map(MultiInterfaceDispatcher(SwitchDispatchFunction(19), 7))
                .flatMapSingle { action ->
                    getAccommodationListUseCase.execute((action as LoadAccommodationsViewModelAction).propertyCode)
                        .doOnError(MultiInterfaceDispatcher(AccommodationsActionHandler(3, logger, this), 9))
                        .doOnError(MultiInterfaceDispatcher(AccommodationsFsActionHandler(this, 5), 10))
                        .resumeOnErrorWithNever()
                }
                .subscribe(MultiInterfaceDispatcher(AccommodationsFsActionHandler(this, 1), 5)),

            itemClicked
                .filter(MultiInterfaceDispatcher(AccommodationsFsActionHandler(this, 6), 11))
                .doOnError(MultiInterfaceDispatcher(AccommodationsActionHandler(4, logger, this), 12))
                .onErrorResumeNext(Observable.empty())
                .subscribe(MultiInterfaceDispatcher(AccommodationsFsActionHandler(this, 7), 13)),

            itemClicked
                .filter(RxCallbackAdapter(24, AccommodationsFsActionHandler(this, 8)))
                .map(RxCallbackAdapter(26, SwitchDispatchFunction(15)))
                .map(RxCallbackAdapter(27, SwitchDispatchFunction(16)))
                .doOnError(RxCallbackAdapter(28, AccommodationsActionHandler(1, logger, this)))
                .onErrorResumeNext(Observable.empty())
                .subscribe(RxCallbackAdapter(29, AccommodationsFsActionHandler(this, 0))),

            itemClicked
                .filter(MultiInterfaceDispatcher(AccommodationsFsActionHandler(this, 2), 0))
                .map(MultiInterfaceDispatcher(SwitchDispatchFunction(17), 1))
                .doOnError(MultiInterfaceDispatcher(AccommodationsActionHandler(2, logger, this), 2))
                .onErrorResumeNext(Observable.empty())
                .subscribe(MultiInterfaceDispatcher(AccommodationsFsActionHandler(this, 4), 3))
        )
    }
}
