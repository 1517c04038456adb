/*
 * Turns private retreats network responses into domain results and replaces missing fields with
 * empty strings, empty lists or orZero values, so the results carry no nulls of their own. map on
 * the content response drives the list path. Categories go through the list overload and
 * mapProperties, while global data goes through mapGlobalResult, mapContact and mapExperiences.
 * mapPrivateRetreat is a separate entry point for one property's details, and it hands each
 * accommodation to the injected accommodation mapper. Image paths are joined to baseImageUrl by
 * plain string concatenation.
 */
package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository

import com.obvavan.mobile.datamodule.data.accommodations.mapper.AccommodationResponseToAccommodationsMapper
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatResponse
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatsCategoryResponse
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatsContactResponse
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatsContentResponse
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatsExperienceResponse
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatsGlobalDataResponse
import com.obvavan.mobile.datamodule.data.privateRetreats.model.PrivateRetreatsPropertyResponse
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.FeaturedOffer
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.Location
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsCategory
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsContactResult
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsContentResult
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsExperienceResult
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsGlobalResult
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsPropertyDetailsResult
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsPropertyResult
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem
import com.obvavan.mobile.datamodule.extensions.orZero

/**
 * baseImageUrl is put in front of each relative hero, category and experience image path, but
 * gallery URLs are used as received.
 */
class PrivateRetreatsContentMapper(
    private val baseImageUrl: String,
    private val accommodationMapper: AccommodationResponseToAccommodationsMapper,
) {
    /**
     * Categories are mapped before the global data, and a null category list yields an empty list
     * instead of failing.
     */
    fun map(item: PrivateRetreatsContentResponse): PrivateRetreatsContentResult {
        val categoriesResult = map(item.privateRetreatsCategories.orEmpty())
        val globalResult = mapGlobalResult(item.global)
        return PrivateRetreatsContentResult(globalResult, categoriesResult)
    }

    /**
     * With base "B" and categoryUrl "/c.jpg" the image is "B/c.jpg", and a category with no image
     * gets baseImageUrl alone, "B".
     */
    fun map(item: List<PrivateRetreatsCategoryResponse>): List<PrivateRetreatsCategory> =
        item.map { category ->
            PrivateRetreatsCategory(
                id = category.id.orEmpty(),
                name = category.name.orEmpty(),
                image = baseImageUrl + category.image?.categoryUrl.orEmpty(),
                properties = mapProperties(category.properties.orEmpty())
            )
        }

    /**
     * A null contact still produces a result, with both phone and email empty.
     */
    private fun mapContact(item: PrivateRetreatsContactResponse?): PrivateRetreatsContactResult =
        PrivateRetreatsContactResult(
            phone = item?.phone?.phoneNumber.orEmpty(),
            email = item?.email.orEmpty()
        )

    /**
     * Experience images read categoryUrl, the same field that categories use.
     */
    private fun mapExperiences(item: List<PrivateRetreatsExperienceResponse>): List<PrivateRetreatsExperienceResult> =
        item.map { experience ->
            PrivateRetreatsExperienceResult(
                id = experience.id.orEmpty(),
                name = experience.name.orEmpty(),
                description = experience.description.orEmpty(),
                image = baseImageUrl + experience.image?.categoryUrl.orEmpty()
            )
        }

    /**
     * A null global block gives a hero equal to baseImageUrl, an empty intro, empty contact fields
     * and no experiences.
     */
    private fun mapGlobalResult(item: PrivateRetreatsGlobalDataResponse?): PrivateRetreatsGlobalResult =
        PrivateRetreatsGlobalResult(
            hero = baseImageUrl + item?.hero?.url.orEmpty(),
            intro = item?.intro.orEmpty(),
            contact = mapContact(item?.contact),
            experiences = mapExperiences(item?.experiences.orEmpty())
        )

    /**
     * Properties keep their hotelCode, and their hero follows the same concatenation as the other
     * images.
     */
    private fun mapProperties(item: List<PrivateRetreatsPropertyResponse>): List<PrivateRetreatsPropertyResult> =
        item.map { property ->
            PrivateRetreatsPropertyResult(
                id = property.id.orEmpty(),
                name = property.name.orEmpty(),
                hotelCode = property.hotelCode.orEmpty(),
                hero = baseImageUrl + property.hero?.url.orEmpty()
            )
        }

    /**
     * A missing map block leaves latitude and longitude to orZero. A missing featured offer still
     * yields a FeaturedOffer whose id, title and text are empty, so callers must check its fields
     * instead of checking for null.
     */
    fun mapPrivateRetreat(item: PrivateRetreatResponse): PrivateRetreatsPropertyDetailsResult =
        PrivateRetreatsPropertyDetailsResult(
            name = item.name.orEmpty(),
            description = item.description.orEmpty(),
            location = Location(
                latitude = item.map?.latitude.orZero(),
                longitude = item.map?.longitude.orZero()
            ),
            hero = baseImageUrl + item.hero?.url.orEmpty(),
            phone = item.phone?.phoneNumber.orEmpty(),
            featuredOffer = FeaturedOffer(
                id = item.featuredOffer?.id.orEmpty(),
                title = item.featuredOffer?.title.orEmpty(),
                textContent = item.featuredOffer?.textContent?.description.orEmpty()
            ),
            accommodations = item.accommodations?.allAccommodations?.map {
                // Each accommodation receives the retreat's own phone number, which is empty if
                // the retreat has none.
                accommodationMapper.mapToAccommodation(
                    it,
                    item.phone?.phoneNumber.orEmpty()
                )
            }.orEmpty(),
            gallery = item.gallery?.mapIndexed { index, mediaUrlResponse ->
                DomainGalleryItem(
                    id = index.toString(), // gallery items are keyed by their position
                    url = mediaUrlResponse.url.orEmpty()
                )
            }.orEmpty(),
        )
}
