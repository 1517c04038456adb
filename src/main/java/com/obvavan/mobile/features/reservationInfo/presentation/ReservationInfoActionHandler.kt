/*
 * Builds one of two RxJava Singles from an untyped source and argument. Mode 0 treats them as the
 * load use case and UI model: it zips the detailed reservation with its property, maps the pair on
 * the IO scheduler and, on error, posts a load failure and logs it. Any other mode treats them as
 * the analytics tracker and an action payload, then submits the selected ETA with three error
 * callbacks.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import com.obvavan.analyticsmodule.data.Event
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.features.requestExperiences.KoinDefinitionDispatcher
import com.obvavan.mobile.features.requestExperiences.choosePreferences.UiActionCallback
import com.obvavan.mobile.features.reservationInfo.domain.LoadReservationInfoUseCase
import com.obvavan.mobile.features.reservationInfo.domain.TaggedRxAdapter
import com.obvavan.mobile.features.reservationInfo.presentation.model.ChangeEtaDataViewModelAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ReservationInfoUiModel
import io.reactivex.Single

/**
 * Builds the reservation info view model's Rx chains: [mode] 0 loads the
 * reservation details, any other mode submits a changed ETA.
 */
class ReservationInfoActionHandler(
    private val source: Any,
    private val model: ReservationInfoFsViewModel,
    private val logger: Logger,
    private val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? = when (mode) {
        0 -> {
            val useCase = source as LoadReservationInfoUseCase
            val reservation = t as ReservationInfoUiModel
            val resConfirmNumber = reservation.confirmationNumber
            val propertyCode = reservation.propertyCode
            val detailedReservation = useCase.detailedReservationUseCase
                .getDetailedReservation(resConfirmNumber, propertyCode)
            val domainProperty = useCase.propertyRepository.getDomainProperty(propertyCode)
            // The zipped Single emits only once both sources succeed and fails as soon as either
            // one fails, which reaches the error handler below.
            Single.zip(detailedReservation, domainProperty, TaggedRxAdapter(KoinDefinitionDispatcher(14), 1))
                .observeOn(useCase.schedulersProvider.ioScheduler())
                .map(TaggedRxAdapter(UiActionCallback(useCase, 5), 2))
                .doOnError(RxLambdaAdapter(8, ReservationInfoErrorHandler(model, logger)))
                .resumeOnErrorWithNever()
        }
        else -> {
            val analyticsManager = source as FirebaseEventsTracker
            val data = t as ViewModelActionData<*>
            val uiData = data.dataViewModelAction as ChangeEtaDataViewModelAction
            val event = Event.API_CALL_RESERVATION_UPDATE
            // This attribute is logged when invoke runs, before anything subscribes to the
            // returned Single.
            analyticsManager.logAttribute(event, "origin", "ReservationInfo")
            val reservation = data.uiModel as ReservationInfoUiModel
            // A missing domain reservation throws here synchronously, so none of the doOnError
            // callbacks below see it.
            val domain = reservation.domainReservation ?: throw Error()
            val eta = uiData.selectedEta
            // The doOnError callbacks run in registration order: the failed-update input is posted
            // first, then the error is logged, then the analytics handler runs.
            Single.create(EtaSubmitEmitter(model, eta, domain))
                .doOnError(RxLambdaAdapter(9, EtaUpdateHandler(model, 1)))
                .doOnError(RxLambdaAdapter(10, ReservationInfoErrorHandler(logger, model, 3)))
                .doOnError(RxLambdaAdapter(12, analyticsManager.reservationUpdateErrorHandler()))
                .resumeOnErrorWithNever()
        }
    }
}
