package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class GetReservationStateUseCaseTest {

    private fun cache(overridden: ReservationState? = null): CacheRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CacheRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "isReservationStateOverridden" -> overridden != null
                "getOverriddenReservationState" -> overridden
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CacheRepository

    private val arrival = DateTime(2030, 6, 10, 0, 0, DateTimeZone.UTC)
    private val departure = DateTime(2030, 6, 14, 0, 0, DateTimeZone.UTC)

    private fun reservation(
        status: ReservationStatusType = ReservationStatusType.RESERVED,
        type: ReservationType = ReservationType.YACHT,
        arrivalDate: DateTime = arrival,
        checkInTime: DateTime = arrival.withTime(15, 0, 0, 0),
        isCheckedIn: Boolean = false,
        isCheckedOut: Boolean = false,
        canCheckIn: Boolean = false,
        canCheckOut: Boolean = false,
    ) = DomainReservation(
        confirmationNumber = "1", status = status, arrivalString = "", departureString = "",
        firstName = "", lastName = "", phoneNumber = "", eta = null, propertyCode = "P",
        irdPropertyCode = "", propertyName = "", propertyTimeZone = "UTC", propertyBackgroundImage = "",
        propertyCity = "", propertyPhone = "", propertyRegion = "", propertyType = PropertyType.UNKNOWN,
        arrivalDate = arrivalDate, departureDate = departure, reservationRoomTypeCode = "",
        isCheckedIn = isCheckedIn, isCheckedOut = isCheckedOut, canCheckIn = canCheckIn,
        canCheckOut = canCheckOut, isInHouse = false, isPJRateCodeAvailable = false,
        isEstimatedTotalCostVisible = false, roomRate = "", formattedRoomRate = "",
        confirmationNumberWithPropertyCode = "", checkInTime = checkInTime, primaryRoomRate = null,
        roomTaxRateList = emptyList(), guestCountList = emptyList(), reservationGuestList = emptyList(),
        propertyShortCode = "", residenceCode = "", isPrivateResidenceReservation = false,
        isDisplayable = true, isExpired = false, reservationType = type, goldenId = ""
    )

    private val useCase = GetReservationStateUseCase(cache())

    private fun at(y: Int, m: Int, d: Int, h: Int = 0) = LocalDateTime(y, m, d, h, 0)

    @Test
    fun `a reserved yacht is booked until 90 days out, then detail capture until the day before`() {
        assertEquals(ReservationState.BOOKED, useCase.executeYacht(reservation(), at(2030, 3, 1)))
        assertEquals(ReservationState.DETAIL_CAPTURE_OPEN, useCase.executeYacht(reservation(), at(2030, 3, 12)))
        assertEquals(ReservationState.DETAIL_CAPTURE_OPEN, useCase.executeYacht(reservation(), at(2030, 6, 8, 23)))
        assertEquals(ReservationState.CHECK_IN_OPEN, useCase.executeYacht(reservation(), at(2030, 6, 9)))
    }

    @Test
    fun `a checked in yacht stays during stay until seven on the departure day`() {
        val checkedIn = reservation(status = ReservationStatusType.CHECKEDIN)
        assertEquals(ReservationState.DURING_STAY, useCase.executeYacht(checkedIn, at(2030, 6, 14, 6)))
        assertEquals(ReservationState.CHECK_OUT_OPEN, useCase.executeYacht(checkedIn, at(2030, 6, 14, 7)))
        val checkedOut = reservation(status = ReservationStatusType.CHECKEDOUT)
        assertEquals(ReservationState.CHECKED_OUT, useCase.executeYacht(checkedOut, at(2030, 6, 1)))
        assertEquals(ReservationState.CHECKED_OUT, useCase.executeYacht(checkedOut, at(2030, 6, 15)))
    }

    @Test
    fun `an unknown yacht status before check-in opens falls to default`() {
        val unknown = reservation(status = ReservationStatusType.UNKNOWN)
        assertEquals(ReservationState.DEFAULT, useCase.executeYacht(unknown, at(2030, 3, 1)))
    }

    @Test
    fun `an open hotel window wins over the checked in and out flags`() {
        val hotel = reservation(type = ReservationType.HOTEL, isCheckedIn = true, canCheckIn = true)
        assertEquals(ReservationState.CHECK_IN_OPEN, useCase.execute(hotel))
        val out = reservation(type = ReservationType.RESIDENCE, isCheckedOut = true, canCheckOut = true)
        assertEquals(ReservationState.CHECK_OUT_OPEN, useCase.execute(out))
        assertEquals(ReservationState.CHECKED_OUT, useCase.execute(out.copy(canCheckOut = false)))
        assertEquals(ReservationState.BOOKED, useCase.execute(reservation(type = ReservationType.HOTEL)))
    }

    @Test
    fun `a checked in hotel guest is pre stay before the arrival day and during stay after check-in time`() {
        val future = reservation(type = ReservationType.HOTEL, isCheckedIn = true)
        assertEquals(ReservationState.CHECKED_IN_PRE_STAY, useCase.execute(future))
        val past = DateTime.now(DateTimeZone.UTC).minusDays(2).withTimeAtStartOfDay()
        val arrived = reservation(
            type = ReservationType.HOTEL, isCheckedIn = true, arrivalDate = past, checkInTime = past.withTime(1, 0, 0, 0)
        )
        assertEquals(ReservationState.DURING_STAY, useCase.execute(arrived))
    }

    @Test
    fun `a cached override wins over the computed state`() {
        val overridden = GetReservationStateUseCase(cache(ReservationState.MORNING_OF_ARRIVAL))
        assertEquals(ReservationState.MORNING_OF_ARRIVAL, overridden.execute(reservation(type = ReservationType.HOTEL)))
    }
}
