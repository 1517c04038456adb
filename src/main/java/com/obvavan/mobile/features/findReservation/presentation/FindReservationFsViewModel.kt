/*
 * Backs the find-reservation screen by holding a FindReservationUiModel as its state and turning
 * loads and user actions into updates of it. On construction it starts the signed-in check and the
 * user, reservation and property loads. It also wires four kinds of queued data action (find, find
 * for merge, clear cached merge lookups, cache a find) to the use cases or repositories that carry
 * them out. Actions come from the base class's actions stream and are picked out by dataActions,
 * which compares each action's key. searchState is a separate Compose state kept apart from the
 * model.
 */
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
import com.obvavan.core.presentation.DataViewModelAction
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.mobile.datamodule.domain.cacheRepository.LookupRequestingMergeCacheModel
import com.obvavan.mobile.features.findReservation.presentation.model.CacheFindReservationAction
import com.obvavan.mobile.features.findReservation.presentation.model.ClearFindReservationCredentialsAction
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationAction
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationForMergeAction
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

/**
 * Each use-case result becomes an input, and each queued data action runs its use case. Every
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
    val analyticsManager: AnalyticsManager,
    logger: Logger,
    schedulersProvider: SchedulersProvider
) : FsViewModel<FindReservationUiModel>(
    FindReservationUiModel(),
    logger,
    schedulersProvider,
    DefaultModelTransformer<FindReservationUiModel>(logger)
) {

  /**
   * Subscriptions start in argument order. The reservations and properties are read straight from
   * their repositories, working on the I/O scheduler and delivering on the main thread. The
   * property list goes through a mapping step whose result is cast to List; if that throws, RxJava
   * routes the error to the logging handler instead of the input. A merge lookup whose model has
   * no domainUser is dropped by the filter, with no input and no log. The clear action ignores the
   * model's fields and clears every cached merge lookup each time it arrives.
   */
  init {
    // Each loaded value comes back as the input ViewModelInputEmitter builds for its kind; a
    // failure is logged. The user, reservations and properties load once, when the screen opens.
    disposables.addAll(
        isUserSignedInUseCase.execute()
            .subscribe(FindReservationCallbackAdapter(2, ViewModelInputEmitter(this, 5)), FindReservationCallbackAdapter(0, ThrowableLogFunction(logger, this, 0))),
        loadDomainUser.execute()
            .subscribe(FindReservationCallbackAdapter(2, ViewModelInputEmitter(this, 0)), FindReservationCallbackAdapter(0, ThrowableLogFunction(logger, this, 1))),
        loadReservations.reservationRepository.getAllReservationForDisplaySingle()
            .subscribeOn(loadReservations.schedulersProvider.ioScheduler())
            .observeOn(loadReservations.schedulersProvider.mainThreadScheduler())
            .subscribe(FindReservationCallbackAdapter(2, ViewModelInputEmitter(this, 1)), FindReservationCallbackAdapter(0, ThrowableLogFunction(logger, this, 2))),
        loadProperties.propertyRepository.getAllProperties()
            .map { properties -> PresentationLambdaRouter(9).invoke(properties) as List<*> }
            .subscribeOn(loadProperties.schedulersProvider.ioScheduler())
            .observeOn(loadProperties.schedulersProvider.mainThreadScheduler())
            .subscribe(FindReservationCallbackAdapter(2, ViewModelInputEmitter(this, 2)), FindReservationCallbackAdapter(0, ThrowableLogFunction(logger, this, 3))),
        // The confirm button queues the lookup; switchMapSingle drops a lookup still in flight
        // when a newer one arrives.
        dataActions(FindReservationAction)
            .switchMapSingle { findReservation.execute(it.confirmNumber, it.propertyCode, it.lastName) }
            .subscribe(FindReservationCallbackAdapter(2, ViewModelInputEmitter(this, 3)), FindReservationCallbackAdapter(0, ThrowableLogFunction(logger, this, 4))),
        dataActions(FindReservationForMergeAction)
            .filter { it.domainUser != null }
            .switchMapSingle { findReservationForMerge.execute(it.confirmNumber, it.propertyCode, it.lastName, it.domainUser!!) }
            .subscribe(FindReservationCallbackAdapter(2, ViewModelInputEmitter(this, 4)), FindReservationCallbackAdapter(0, ThrowableLogFunction(logger, this, 5))),
        dataActions(ClearFindReservationCredentialsAction)
            .subscribe({ clearFindReservationCache.cacheRepository.clearAllLookupRequestingMergeReservations() }, FindReservationCallbackAdapter(0, ThrowableLogFunction(logger, this, 6))),
        // Only a find with a confirmation number and a found reservation is cached.
        dataActions(CacheFindReservationAction)
            .filter { it.confirmNumber.isNotBlank() && it.reservation != null }
            .subscribe({ model ->
              launch {
                // The cache key is built from the confirmation number, last name and property
                // code, with the hotel reservation type for every entry. The reservation it is
                // stored with is the model's own. The filter above lets through only models whose
                // reservation was non-null and whose confirmation number was not blank.
                cacheFindReservationUseCase(
                    LookupRequestingMergeCacheModel(model.confirmNumber, model.lastName, model.propertyCode, ReservationType.HOTEL.type),
                    model.reservation!!
                )
              }
            }, FindReservationCallbackAdapter(0, ThrowableLogFunction(logger, this, 7)))
    )
  }

  /** The models queued with this data action. */
  private fun dataActions(action: DataViewModelAction): Observable<FindReservationUiModel> =
      actions.filter { it is ViewModelActionData<*> && it.dataViewModelAction == action }
          .map { (it as ViewModelActionData<*>).uiModel as FindReservationUiModel }

  /**
   * Compose-observable state that starts as false; true while the hotel drop-down shows a
   * missing-property error.
   */
  var searchState by mutableStateOf(false)
}
