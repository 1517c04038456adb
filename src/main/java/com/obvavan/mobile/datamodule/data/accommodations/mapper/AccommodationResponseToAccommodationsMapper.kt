/*
 * Converts accommodation data, from an API response or from featured-accommodation entries, into
 * domain Accommodation objects. Both map overloads send each item through mapToAccommodation. It
 * turns missing text into empty strings and a missing booking flag into false, and puts the base
 * image URL given at construction in front of image, floor-plan and amenities paths. The response
 * overload uses the ORS data set and falls back to OWS only when ORS has no accommodation list.
 * Every item gets that data set's reservation phone. Featured entries without an accommodation
 * item are skipped, and the rest get an empty phone number.
 */
package com.obvavan.mobile.datamodule.data.accommodations.mapper

import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsItem
import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsResponse
import com.obvavan.mobile.datamodule.data.accommodations.model.AdditionalFeaturesItem
import com.obvavan.mobile.datamodule.data.propertyContent.featuredAccommodations.FeaturedAccommodation
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.Accommodation
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AdditionalFeature
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.FloorPlan
import com.obvavan.mobile.datamodule.extensions.orZero

class AccommodationResponseToAccommodationsMapper(
    private val baseImageUrl: String
) {

    fun map(featuredAccommodationList: List<FeaturedAccommodation>): List<Accommodation> {
        return featuredAccommodationList.mapNotNull {
            it.accommodationItem
        }.map { mapToAccommodation(it, "") }
    }

    /**
     * An empty but non-null ORS list still wins over OWS, because the elvis operator only falls
     * through on null. The filter is attached to the parenthesized OWS-or-empty group, so ORS
     * items never reach it.
     */
    fun map(accommodationsResponse: AccommodationsResponse): List<Accommodation> {
        // ORS results are returned as they are; only the OWS fallback is filtered
        return accommodationsResponse.accommodationsResponseData?.propertyOrsData?.accommodations?.map { mapToAccommodation(it, accommodationsResponse.accommodationsResponseData?.propertyOrsData?.mainBookingConfig?.reservationPhone?.plainText ?: "") }
            ?: (accommodationsResponse.accommodationsResponseData?.propertyOwsData?.accommodations?.map { mapToAccommodation(it, accommodationsResponse.accommodationsResponseData?.propertyOwsData?.mainBookingConfig?.reservationPhone?.plainText ?: "") }
                ?: emptyList())
                .filter { it.id.isNotEmpty() && it.categoryId.isNotEmpty() }
    }

    /**
     * An empty path stays empty, so a missing asset does not become the bare base URL. Otherwise
     * the path is appended as it is, with no separator added: "/a.jpg" becomes baseImageUrl +
     * "/a.jpg".
     */
    private fun addBaseUrl(url: String): String {
        if (url == "") {
            return url
        }

        return baseImageUrl + url
    }

    /**
     * Features whose description is null or empty are dropped after mapping; a feature with an
     * empty type is kept.
     */
    private fun mapAdditionalFeatures(accommodation: AccommodationsItem): List<AdditionalFeature> {
        return accommodation.textContent?.additionalFeatures
            ?.map { mapToAdditionalFeature(it) }
            ?.filter { it.description.isNotEmpty() }
            ?: emptyList()
    }

    private fun mapFloorPlans(accommodation: AccommodationsItem): List<FloorPlan> {
        // A missing title or asset URL becomes an empty string, and the empty URL is left without
        // the base prefix.
        return accommodation.layout?.floorPlans?.map { FloorPlan(it.title ?: "", addBaseUrl(it.asset?.url ?: "")) }
            ?: emptyList()
    }

    private fun mapImages(accommodation: AccommodationsItem): List<String> {
        return accommodation.images?.map { addBaseUrl(it.asset?.url ?: "") }
            ?: emptyList()
    }

    private fun mapToAdditionalFeature(feature: AdditionalFeaturesItem): AdditionalFeature {
        return AdditionalFeature(
            type = feature.type ?: "",
            description = feature.description ?: ""
        )
    }

    @Suppress("CyclomaticComplexMethod")
    fun mapToAccommodation(accommodation: AccommodationsItem, propertyPhoneNumber: String): Accommodation {
        return accommodation.run {
            // Map is fully qualified because a bare Map would resolve to kotlin.collections.Map.
            // The id and categoryId can come out empty here; only the OWS fallback in the response
            // overload drops such items.
            Accommodation(
                id = id ?: "",
                categoryId = category?.id ?: "",
                title = title ?: "",
                beds = textContent?.beds ?: "",
                size = textContent?.size ?: "",
                occupancy = textContent?.occupancy ?: "",
                bathroom = textContent?.bathroom ?: "",
                view = textContent?.view ?: "",
                decor = textContent?.decor ?: "",
                uniqueFeatures = textContent?.uniqueFeatures ?: "",
                description = textContent?.description ?: "",
                amenitiesUrl = addBaseUrl(amenitiesWebUrl ?: ""),
                propertyNumber = propertyPhoneNumber,
                isBookableOnline = bookingConfig?.bookableOnline ?: false,
                additionalFeatures = mapAdditionalFeatures(accommodation),
                images = mapImages(accommodation),
                isPrivateRetreat = isPrivateRetreat,
                full360View = layout?.full360View?.url ?: "",
                floorPlans = mapFloorPlans(accommodation),
                map = com.obvavan.mobile.datamodule.domain.accommodationRepository.model.Map(latitude = map?.latitude.orZero(), longitude = map?.longitude.orZero())
            )
        }
    }
}
