/*
 * Fetches availability for several restaurants through the API behind the repository and rebuilds
 * it as domain objects, dropping restaurants without bookable times and filling missing fields
 * with defaults.
 */
package com.obvavan.mobile.kmp.features.slr.usecase

import com.obvavan.mobile.kmp.features.slr.MultiRestaurantAvailabilityMapper
import com.obvavan.mobile.kmp.features.slr.api.DefaultSeamlessReservationApi
import com.obvavan.mobile.kmp.features.slr.model.request.MultiRestaurantAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.response.ExperienceRef
import com.obvavan.mobile.kmp.features.slr.model.response.MultiRestaurantAvailability
import com.obvavan.mobile.kmp.features.slr.model.response.Offer
import com.obvavan.mobile.kmp.features.slr.model.response.OutletAvailability
import com.obvavan.mobile.kmp.features.slr.model.response.TimeAvailability
import com.obvavan.mobile.kmp.features.slr.repository.DefaultSeamlessReservationRepository
import com.obvavan.mobile.kmp.features.slr.repository.SeamlessReservationRepository
import com.obvavan.mobile.kmp.utils.nullToFalse

class DefaultGetMultiRestaurantAvailabilityUseCase(
    private val repository: SeamlessReservationRepository,
    private val mapper: MultiRestaurantAvailabilityMapper,
) : GetMultiRestaurantAvailabilityUseCase {

    override suspend operator fun invoke(
        request: MultiRestaurantAvailabilityRequest,
    ): MultiRestaurantAvailability {
        // Both casts throw ClassCastException unless the repository is the default one and its api
        // is the default API class.
        val api = (repository as DefaultSeamlessReservationRepository).api
            as DefaultSeamlessReservationApi
        val response = api.getMultiRestaurantAvailability(request)

        // A null availability list gives an empty result; missing fields become restaurantId 0,
        // empty strings, false for creditCardRequired and empty offer or experience ids, while
        // availabilityType and experience attributes pass through.
        val availabilities = response.availabilities?.filter {
            // Entries whose timesAvailable is null or empty are filtered out, so a restaurant
            // returned with times [] never reaches the result.
            it.timesAvailable?.isNotEmpty().nullToFalse()
        }?.map { availability ->
            OutletAvailability(
                restaurantId = availability.restaurantId ?: 0L,
                timesAvailable = availability.timesAvailable?.map { time ->
                    TimeAvailability(
                        time = time.time.orEmpty(),
                        bookingUrl = time.bookingUrl.orEmpty(),
                        creditCardRequired = time.creditCardRequired.nullToFalse(),
                        attribute = time.attribute.orEmpty(),
                        availabilityType = time.availabilityType,
                        offers = ArrayList(time.offers.map { offer -> Offer(id = offer.id.orEmpty()) }),
                        experiences = ArrayList(time.experiences.map { experience ->
                            ExperienceRef(id = experience.id.orEmpty(), attributes = experience.attributes)
                        }),
                    )
                }.orEmpty(),
            )
        }.orEmpty()

        // Offers and experiences were copied into new ArrayLists, so the result holds its own
        // lists rather than the response's.
        return MultiRestaurantAvailability(availabilities)
    }
}
