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
    DefaultModelTransformer(logger)
) {

    /**
     * Both property codes that are empty and codes of only whitespace are dropped before loading.
     */
    init {
        // Property code of the current model, shared by the property loading below
        val stream = modelStream
            .filter { it.propertyCode.isNotEmpty() }
            .map { it.propertyCode }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .share()

        // Get user data
        val userDataDisposable = getUserDataUseCase()
            .doOnError { logger.e(javaClass.simpleName, it) }
            .onErrorResumeNext(Observable.empty())
            .subscribe({ userData -> updateModel { it.copy(userData = userData) } }, { })

        // Load property using code
        val propertyDisposable = stream
            .filter { it.isNotBlank() }
            .flatMapSingle { loadPropertyUseCase(it) }
            .subscribe({ wrapper ->
                updateModel {
                    // isLoading only becomes false here, after a successful load.
                    it.copy(
                        isLoading = false,
                        property = wrapper.property,
                        propertyContent = wrapper.propertyContent,
                        domainStays = wrapper.domainStays,
                        items = wrapper.items
                    )
                }
            }, { logger.e(javaClass.simpleName, it) })

        // Load property gallery
        val galleryDisposable = actionStream
            .filter { it.property != null }
            .map { it.propertyCode }
            .flatMapSingle { code ->
                loadPropertyGalleryUseCase(code)
                    .doOnError { logger.e(javaClass.simpleName, it) }
                    .onErrorReturnItem(emptyList())
            }
            .subscribe({ gallery -> updateModel { it.copy(propertyGallery = gallery) } }, { })

        // All three subscriptions are held in compositeDisposable so they are disposed of
        // together.
        compositeDisposable.addAll(userDataDisposable, propertyDisposable, galleryDisposable)
    }
}
