package com.obvavan.mobile.features.residence.bookFacility.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.residential.bookFacility.ResiBookFacilityRepository
import com.obvavan.mobile.datamodule.data.residential.facilities.ResiFacilityRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.bookFacility.model.ExistingBooking
import com.obvavan.mobile.features.residence.bookFacility.model.ResidenceBookFacilityPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow
import org.joda.time.DateTime

/**
 * The booking page of one facility: the facility, its property, the bookings already made in the
 * booking window and the dates of that window that still have a free slot.
 */
class GetResidenceBookFacilityPageContent(
    val repository: ResiFacilityRepository,
    private val loadPropertyUseCase: LoadPropertyUseCase,
    private val mcmPropertyRepository: MCMPropertyRepository,
    private val bookFacilityRepository: ResiBookFacilityRepository,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val availableDatesHelper: ResiAvailableBookingDatesHelper,
    private val formatter: DateTimeFormatter,
) {
    suspend operator fun invoke(
        ownedPropertyId: String,
        propertyCode: String,
        facilityId: String,
        timezone: String
    ): Flow<ResidenceBookFacilityPageContent> {
        val zone = DateUtil.parseZone(timezone)
        val today = DateTime.now(zone).withTimeAtStartOfDay()
        val lastDay = today.plusDays(ResiAvailableBookingDatesHelper.BOOKING_WINDOW_DAYS)
        val propertyData = loadPropertyUseCase.execute(propertyCode).toFlowable().asFlow()
        val userData = getDomainUserUseCase.execute().toFlowable().asFlow()
        val facilityData = repository.getFacility(ownedPropertyId, facilityId)
        val mcmData = mcmPropertyRepository.getData(propertyCode)
        val bookingsData = bookFacilityRepository.getBookedFacilities(facilityId, today, lastDay)
        return combine(propertyData, userData, facilityData, mcmData, bookingsData) { property, user, facility, mcm, booked ->
            val openHours = facility?.openHours.orEmpty()
            // The repository keeps only bookings with a start before their end.
            val bookings = booked
                .map { ExistingBooking(it.requestDateTime!!.withZone(zone), it.endDateTime!!.withZone(zone)) }
                .sortedWith(ExistingBookingStartComparator())
            ResidenceBookFacilityPageContent(
                facility = facility,
                property = property.property,
                availableDates = availableDatesHelper.getAvailableDates(today, lastDay, openHours, bookings),
                termsAndConditions = mcm?.commonAreasTermAndConditions?.firstOrNull { it.goldenId == facilityId },
                existingBookings = bookings.groupBy { it.startDateTime.toLocalDate() },
                existingBookingsList = booked.map { it.displayDateTime },
                openHours = openHours,
                maximumDuration = facility?.maximumDuration ?: 0,
                propertyType = mcm?.propertyType.orEmpty(),
                userType = user.customerTypeFor(propertyCode, ownedPropertyId),
            )
        }
    }
}
