/*
 * Drives the about-hotel screen by subscribing three RxJava streams when the view model is
 * created. One follows the user's signed-in data, one loads the property when a get-property
 * action carries a non-blank code, and one loads the gallery for each gallery action. Each result
 * goes to an AboutHotelInputHandler built with this view model and a number, and load failures
 * first go to an AboutHotelErrorLogger.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.core.domain.useCase.GetUserDataUseCase
import com.obvavan.mobile.core.domain.useCase.UserData
import com.obvavan.mobile.features.hotel.domain.LoadPropertyGalleryUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import io.reactivex.Observable
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.utilities.resumeOnErrorWithNever

/**
 * The starting model has an empty code and isLoading set to true, so no property load happens
 * until a get-property action brings a model with a non-blank code.
 */
class AboutHotelFsViewModel(
    getUserDataUseCase: GetUserDataUseCase,
    loadPropertyGalleryUseCase: LoadPropertyGalleryUseCase,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    loadPropertyUseCase: LoadPropertyUseCase,
    val eventsTracker: EventsTracker,
    val inRoomDiningRepository: InRoomDiningRepository,
    val analyticsManager: AnalyticsManager
) : FsViewModel<AboutHotelUiModel>(
    AboutHotelUiModel(
        propertyCode = "",
        userData = UserData(false, false),
        isLoading = true,
        null,
        null,
        null,
        emptyList(),
        ArrayList(),
        emptyList()
    ),
    logger,
    schedulersProvider,
    DefaultModelTransformer<AboutHotelUiModel>(logger)
) {

    init {
        // Each stream handles errors on its own terms. A user-data error is logged, and that
        // stream then ends without a value. Property loads use flatMapSingle, so several can run
        // at once and finish out of order. A failed gallery load delivers an empty list, which
        // keeps the outer stream alive.
        disposables.addAll(
            // The signed-in state of the user
            getUserDataUseCase.execute()
                .doOnError { logger.logException(this, it) }
                .onErrorResumeNext(Observable.empty())
                .subscribe { AboutHotelInputHandler(this, 1).invoke(it) },
            // Load property using the model's code
            actions
                .filter { it is ViewModelActionData<*> && it.dataViewModelAction == GetPropertyViewModelAction }
                .map { ((it as ViewModelActionData<*>).uiModel as AboutHotelUiModel).propertyCode }
                .filter { it.isNotBlank() }
                .flatMapSingle { code ->
                    loadPropertyUseCase.execute(code)
                        .doOnError(AboutHotelErrorLogger(logger, this, 0)::invoke)
                        .resumeOnErrorWithNever()
                }
                .subscribe { AboutHotelInputHandler(this, 2).invoke(it) },
            // Load property gallery
            actions
                .filter { it is LoadPropertyGalleryViewModelAction }
                .flatMapSingle { action ->
                    loadPropertyGalleryUseCase.execute((action as LoadPropertyGalleryViewModelAction).galleryUrl)
                        .doOnError(AboutHotelErrorLogger(logger, this, 1)::invoke)
                        .onErrorReturnItem(emptyList())
                }
                .subscribe { AboutHotelInputHandler(this, 0).invoke(it) },
        )
    }
}
