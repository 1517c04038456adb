/*
 * Produces the data the check-in screen needs as an Rx Single that works on the io scheduler and
 * delivers on the main thread, and also formats reservation dates for display. The mapping and
 * combining steps go to dispatcher objects that receive this instance, and those can reach only
 * its non-private dependencies.
 */
package com.obvavan.mobile.features.checkIn.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInData
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.UiReservation
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The reservation fetch and the schedulers are used only by execute, while the other dependencies
 * stay internal.
 */
class LoadCheckInDataUseCase(
    private val getReservationUseCase: GetDetailedReservationFromBFFUseCase,
    internal val getPushTokenUseCase: GetFirebasePushTokenUseCase,
    internal val userRepository: UserRepository,
    internal val propertyRepository: PropertyRepository,
    private val schedulersProvider: SchedulersProvider,
    internal val dateTimeFormatter: DateTimeFormatter,
    internal val isChatAvailableUseCase: IsChatAvailableUseCase
) {

    /**
     * Returns an empty string for a null date; otherwise the format depends on whether the current
     * locale is English.
     */
    fun formatDate(date: DateTime?): String {
        return if (date == null) "" else {
            // English gets the fixed pattern, and every other locale gets Joda's locale-aware
            // medium date style.
            if (isEnglishLocale()) dateTimeFormatter.formatDateTime("MMM d, YYYY", date)
            else dateTimeFormatter.formatWithFormatter(date, DateTimeFormat.mediumDate())
        }
    }

    /**
     * Loads the reservation from the BFF, maps it to a UiReservation (FlowLambdaDispatcher case 5),
     * then combines it with the property, user, push token and chat availability
     * (SwitchLambda case 28).
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(action: LoadDataViewModelAction): Single<CheckInData> =
        getReservationUseCase.execute(action.confirmationCode, action.propertyCode)
            .map { FlowLambdaDispatcher(this, 5).invoke(it) as UiReservation }
            .flatMap { SwitchLambda(28, this, action.propertyCode).invoke(it) as Single<CheckInData> }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
