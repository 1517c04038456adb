package com.obvavan.mobile.features.findReservation.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.findReservation.domain.CacheFindReservationUseCase
import com.obvavan.mobile.features.findReservation.domain.ClearFindReservationCacheUseCase
import com.obvavan.mobile.features.findReservation.domain.FindReservationForMergeUseCase
import com.obvavan.mobile.features.findReservation.domain.FindReservationUseCase
import com.obvavan.mobile.features.findReservation.domain.LoadAllPropertiesUseCase
import com.obvavan.mobile.features.findReservation.domain.LoadDomainReservationsUseCase
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationUiModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each use-case result and filtered UI event becomes a dispatched FindReservationEvent. Every
 * subscription goes into `disposables`, so they all end together.
 */
class FindReservationFsViewModel(
    isUserSignedInUseCase: IsUserSignedInUseCase,
    loadDomainUser: GetDomainUserUseCase,
    loadProperties: LoadAllPropertiesUseCase,
    loadReservations: LoadDomainReservationsUseCase,
    findReservation: FindReservationUseCase,
    findReservationForMerge: FindReservationForMergeUseCase,
    clearFindReservationCache: ClearFindReservationCacheUseCase,
    cacheFindReservationUseCase: CacheFindReservationUseCase,
    private val analyticsManager: AnalyticsManager,
    logger: Logger,
    schedulersProvider: SchedulersProvider
) : FsViewModel<FindReservationUiModel>(
    FindReservationUiModel(),
    logger,
    schedulersProvider,
    DefaultModelTransformer(logger)
) {

  init {
    // The filter passes only SearchReservation, so the cast in the map cannot fail. The same
    // pattern guards the other three request streams.
    val findReservationRequests = uiEvents
        .filter { it is FindReservationUIEvent.SearchReservation }
        .map {
          val findReservationRequestEntity = (it as FindReservationUIEvent.SearchReservation).requestEntity
          findReservationRequestEntity
        }
        .subscribeOn(schedulersProvider.ioScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())

    val findReservationForMergeRequests = uiEvents
        .filter { it is FindReservationUIEvent.FindReservationForMerge }
        .map {
          val findReservationRequestEntity = (it as FindReservationUIEvent.FindReservationForMerge).requestEntity
          findReservationRequestEntity
        }
        .subscribeOn(schedulersProvider.ioScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())

    // Only the event's arrival matters here. The mapped value is a trigger for the cache-clearing
    // completable.
    val clearCacheRequests = uiEvents
        .filter { it is FindReservationUIEvent.ClearFindReservationCache }
        .map { FindReservationEvent.ClearFindReservationCache }
        .subscribeOn(schedulersProvider.ioScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())

    // Cache requests whose confirmation number is null or blank are dropped before the use case
    // runs.
    val cacheRequests = uiEvents.filter { it is FindReservationUIEvent.CacheFindReservation }
        .map {
          val requestEntity = (it as FindReservationUIEvent.CacheFindReservation).requestEntity
          requestEntity
        }
        .subscribeOn(schedulersProvider.ioScheduler())
        .observeOn(schedulersProvider.mainThreadScheduler())

    // onErrorResumeNext(Observable.empty()) turns an error into completion, so a failing sign-in
    // check dispatches nothing. The reservations stream below takes only the repository's first
    // emission, and an empty source or error leaves it waiting with no dispatch.
    disposables.addAll(isUserSignedInUseCase.execute().onErrorResumeNext(Observable.empty())
        .subscribe({ isUserSignedIn ->
          dispatch(FindReservationEvent.SearchStateChanged(isUserSignedIn))
        }, {
          logger.logError { it.message }
          dispatch(FindReservationEvent.Error(it))
        }),
        // On error the single never emits, so no result is delivered
        loadDomainUser.execute().onErrorResumeNext(Single.never()).subscribe({ domainUser ->
          dispatch(FindReservationEvent.FetchedDomainUser.OnSuccess(domainUser))
        }, {
          logger.logError { it.message }
          dispatch(FindReservationEvent.Error(it))
        }),
        loadReservations.reservationRepository.getAllReservationForDisplay()
            .firstElement()
            .toSingle()
            .subscribeOn(loadReservations.schedulersProvider.ioScheduler())
            .observeOn(loadReservations.schedulersProvider.mainThreadScheduler())
            .onErrorResumeNext(Single.never())
            .subscribe({ reservations ->
              dispatch(FindReservationEvent.LoadedDomainReservations.OnSuccess(reservations))
            }, {
              logger.logError { it.message }
              dispatch(FindReservationEvent.Error(it))
            }),
        loadProperties.propertyRepository.getAllProperties()
            .map { loadProperties.mapPropertyEntitiesToProperty(it) }
            .map { properties -> properties.toList() }
            .subscribeOn(loadProperties.schedulersProvider.ioScheduler())
            .observeOn(loadProperties.schedulersProvider.mainThreadScheduler())
            .doOnError {
              // An error passes through both doOnError and the subscriber's error handler, so it
              // is logged and dispatched twice.
              logger.logError { it.message }
              dispatch(FindReservationEvent.Error(it))
            }
            .subscribe({ properties ->
              dispatch(FindReservationEvent.LoadedAllProperties.OnSuccess(properties))
            }, {
              logger.logError { it.message }
              dispatch(FindReservationEvent.Error(it))
            }),
        findReservationRequests
            .switchMapSingle { findReservation.execute(it) }
            .subscribe({ foundReservation ->
              dispatch(FindReservationEvent.Search.OnSuccess(foundReservation))
            }, {
              // switchMapSingle drops the result of a search still in flight when a newer request
              // arrives. An error from execute ends this subscription, so later search events are
              // not handled.
              logger.logError { it.message }
              dispatch(FindReservationEvent.Error(it))
            }),
        findReservationForMergeRequests
            .switchMapSingle { findReservationForMerge.execute(it) }
            .subscribe({ foundReservation ->
              dispatch(FindReservationEvent.Search.OnSuccess(foundReservation))
            }, {
              // A merge lookup reports through the same Search.OnSuccess event as a plain search.
              logger.logError { it.message }
              dispatch(FindReservationEvent.Error(it))
            }),
        clearCacheRequests
            .switchMapCompletable { clearFindReservationCache.execute() }
            .subscribe(),
        cacheRequests
            .filter { requestEntity -> !requestEntity.confirmationNumber.isNullOrBlank() }
            .switchMapCompletable { cacheFindReservationUseCase.execute(it) }
            .subscribe()
    )
  }

  /**
   * Compose-observable state that starts as false.
   */
  var searchState by mutableStateOf(false)
}
