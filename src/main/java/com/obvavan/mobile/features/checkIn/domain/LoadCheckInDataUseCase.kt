package com.obvavan.mobile.features.checkIn.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class LoadCheckInDataUseCase(
    private val getReservationUseCase: GetDetailedReservationFromBFFUseCase,
    private val getPushTokenUseCase: GetFirebasePushTokenUseCase,
    private val userRepository: UserRepository,
    private val propertyRepository: PropertyRepository,
    private val schedulersProvider: SchedulersProvider,
    private val dateTimeFormatter: DateTimeFormatter,
    private val isChatAvailableUseCase: IsChatAvailableUseCase
) {

    /**
     * A null date gives an empty string. English locales use the fixed pattern of abbreviated
     * month, day, comma and year. Other locales use Joda's medium date style for the current
     * locale.
     */
    fun formatDate(date: DateTime?): String {
        return if (date == null) "" else {
            if (isEnglishLocale()) dateTimeFormatter.formatWithPattern("MMM d, YYYY", date)
            else dateTimeFormatter.formatWithFormatter(date, DateTimeFormat.mediumDate())
        }
    }

}
