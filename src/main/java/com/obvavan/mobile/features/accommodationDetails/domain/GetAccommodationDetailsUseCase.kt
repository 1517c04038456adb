/*
 * Loads one accommodation and turns it into the UI rows of its detail screen. execute fetches from
 * the repository on the IO scheduler, maps the result through toItems and delivers it on the main
 * thread. toItems reads localized labels from the text repository and appends rows in a fixed
 * sequence, so the order of its steps decides the order on screen.
 */
package com.obvavan.mobile.features.accommodationDetails.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.accommodationRepository.AccommodationRepository
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.Accommodation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.accommodationDetails.presentation.ViewFloorPlanClick
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAccommodation360ViewActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAccommodationCarouselActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAccommodationMapActivityAction
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiAccommodationDetailsFeatureItem
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiAccommodationDetailsHeader
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiAccommodationDetailsSmallHeaderItem
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiAccommodationExploreRetreatItem
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiAccommodationViewAmenities
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.UiImageCarouselItem
import com.obvavan.mobile.features.accommodations.domain.mapper.AdditionalFeatureTypeToAccommodationIconTypeMapper
import com.obvavan.style.paintcode.icons.AccommodationIconType
import io.reactivex.Single

class GetAccommodationDetailsUseCase(
    val accommodationRepository: AccommodationRepository,
    val textRepository: TextRepository,
    val schedulersProvider: SchedulersProvider
) {

    /**
     * The rows of one accommodation: header with its images, the details with an icon each (empty
     * ones left out), the floor plans, the map and 360 view where given, then the amenities link. A missing accommodation is an error.
     */
    fun execute(propertyCode: String, accommodationId: String, isFeatured: Boolean): Single<List<Any>> =
        accommodationRepository.getAccommodation(propertyCode, accommodationId, isFeatured)
            .map { toItems(it ?: throw NoSuchElementException("No accommodation $accommodationId")) }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())

    private fun toItems(accommodation: Accommodation): List<Any> {
        // This is the label group for the detail rows, and a second McmString is built later for
        // the map and 360 labels.
        val text = McmString(textRepository).accommodations
        val images = accommodation.images
        // The header and the details title always come first, and the details title appears even
        // when every feature is blank.
        val items = mutableListOf<Any>(
            UiAccommodationDetailsHeader(
                title = accommodation.title,
                description = accommodation.description,
                propertyPhoneNumber = accommodation.propertyNumber,
                showCheckAvailabilityButton = accommodation.isBookableOnline,
                showCallButton = accommodation.propertyNumber.isNotBlank(),
                images = ArrayList(images.map { UiImageCarouselItem(it, ViewAccommodationCarouselActivityAction(it, images)) }),
            ),
            UiAccommodationDetailsSmallHeaderItem("detailsTitle", text.detailsTitle()),
        )
        // The six fixed features are joined by one entry per additional feature, and the
        // additional entries have an empty title and take their icon from the mapper.
        val features = listOf(
            Triple(text.bedOptions(), accommodation.beds, AccommodationIconType.BEDS),
            Triple(text.roomSize(), accommodation.size, AccommodationIconType.SIZE),
            Triple(text.occupancy(), accommodation.occupancy, AccommodationIconType.OCCUPANCY),
            Triple(text.bathroom(), accommodation.bathroom, AccommodationIconType.BATHROOM),
            Triple(text.view(), accommodation.view, AccommodationIconType.VIEW),
            Triple(text.uniqueFeatures(), accommodation.uniqueFeatures, AccommodationIconType.UNIQUE_FEATURES),
        ) + accommodation.additionalFeatures.map {
            Triple("", it.description, AdditionalFeatureTypeToAccommodationIconTypeMapper.toAccommodationIconType(it.type))
        }
        // Ids count only the kept features, so if the size is blank, beds is feature0 and
        // occupancy becomes feature1.
        features.filter { it.second.isNotBlank() }.forEachIndexed { index, (title, details, type) ->
            items += UiAccommodationDetailsFeatureItem(id = "feature$index", title = title, details = details, type = type)
        }
        // Floor plan rows reuse the feature row with empty details and the size icon, and add a
        // click that opens the plan url under the accommodation title.
        accommodation.floorPlans.forEachIndexed { index, floorPlan ->
            items += UiAccommodationDetailsFeatureItem(
                id = "floorPlan$index",
                title = floorPlan.title,
                details = "",
                type = AccommodationIconType.SIZE,
                actionText = text.viewFloorplan(),
                action = ViewFloorPlanClick(floorPlan.url, accommodation.title),
            )
        }
        val retreatText = McmString(textRepository).privateRetreats
        val map = accommodation.map
        // Coordinates of exactly 0.0, 0.0 are treated as absent, so the map row is added only when
        // either value is non-zero.
        if (map.latitude != 0.0 || map.longitude != 0.0) {
            items += UiAccommodationExploreRetreatItem("map", retreatText.map(), false, ViewAccommodationMapActivityAction(map.latitude, map.longitude))
        }
        // The 360 row follows the map row and appears only when the link is not blank.
        if (accommodation.full360View.isNotBlank()) {
            items += UiAccommodationExploreRetreatItem("view360", retreatText.view360(), false, ViewAccommodation360ViewActivityAction(accommodation.full360View))
        }
        // When present, the amenities link is always the last row.
        if (accommodation.amenitiesUrl.isNotBlank()) items += UiAccommodationViewAmenities(amenitiesWebUrl = accommodation.amenitiesUrl)
        return items
    }
}
