/*
 * Turns a ThingsToDo result into an ordered list of UI sections for one property: an optional hero
 * carousel, then restaurant, spa, experiences and dining rows, each added only when its source
 * list is non-empty. mapThingsToDo does this work on the Default dispatcher. As a side effect, it
 * pushes carousel cards into the supplied VideoState. Row cards come from two private mappers,
 * which the public toProductCard and toExperienceCard expose so that view-all screens build
 * identical cards. Section titles and button labels are looked up in TextRepository by section and
 * key.
 */
package com.obvavan.mobile.redesign.thingsToDo.domain

import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDo
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDoExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.datamodule.domain.seamlessArrival.getFormattedPrice
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoConfigurableCard
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The only state held is TextRepository. VideoState arrives per call, so one mapper can serve
 * several screens.
 */
class ThingsToDoUiMapper(
    private val textRepository: TextRepository
) {
    /**
     * Fixed to the CPU pool, so every mapThingsToDo call leaves the caller's thread while it maps
     * and looks up text.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Section order is fixed as hero, restaurants, spa, experiences, dining. A ThingsToDo whose
     * five lists are all empty yields an empty list, and videoState is not touched.
     */
    suspend fun mapThingsToDo(propertyCode: String, videoState: VideoState, ttd: ThingsToDo): List<ThingsToDoExperienceUiModel> {
        return withContext(dispatcher) {
            val ttdList = mutableListOf<ThingsToDoExperienceUiModel>()
            if (ttd.featuredExperiences.isNotEmpty()) {
                // setItems runs before the HeroCarousel is added. The model carries this same
                // VideoState instance, so the carousel reads its cards from the state, not from
                // the model.
                videoState.setItems(
                    ttd.featuredExperiences.mapIndexed { index, carouselItem ->
                        val imageUrl = carouselItem.portraitImage.ifEmpty { carouselItem.landscapeImage }
                        // The portrait image is preferred, and the landscape image is used when
                        // the portrait is empty. The extension check ignores case, so "clip.MOV"
                        // counts as video, but "a.mp4?x=1" does not because the URL no longer ends
                        // with the extension.
                        val isVideo = imageUrl.endsWith(".mp4", true) ||
                                imageUrl.endsWith(".mov", true) ||
                                imageUrl.endsWith(".avi", true)

                        // order is the item's index in featuredExperiences, so the first featured
                        // item gets 0.
                        ThingsToDoConfigurableCard(
                            order = index,
                            backgroundAssetUrl = imageUrl,
                            title = carouselItem.name,
                            isVideo = isVideo,
                            description = carouselItem.description,
                            product = carouselItem.product
                        )
                    }
                )
                // Added only after setItems, so the carousel section never appears without cards
                // already in its VideoState.
                ttdList.add(
                    ThingsToDoExperienceUiModel.HeroCarousel(
                        propertyCode = propertyCode,
                        videoState = videoState
                    )
                )
            }

            // Restaurant and spa rows use ThingsToDoExperience cards, which have no price,
            // duration or availability. Their rows look plainer than the product-based rows below.
            if (ttd.restaurants.isNotEmpty()) {
                ttdList.add(
                    ThingsToDoExperienceUiModel.Experience(
                        propertyCode = propertyCode,
                        experienceType = PrimaryExperienceType.RESTAURANTS,
                        title = textRepository.getText("thingsToDo", "restaurants"),
                        actionText = textRepository.getText("stay", "viewAll"),
                        items = ttd.restaurants.map { experience ->
                            experience.toExperienceCard(PrimaryExperienceType.RESTAURANTS.type)
                        }
                    )
                )
            }

            // The spa row shares the "viewAll" action label with every other row. Only its title
            // key and experience type differ.
            if (ttd.spaServices.isNotEmpty()) {
                ttdList.add(
                    ThingsToDoExperienceUiModel.Experience(
                        propertyCode = propertyCode,
                        experienceType = PrimaryExperienceType.BOOK_A_SPA,
                        title = textRepository.getText("thingsToDo", "bookaspa"),
                        actionText = textRepository.getText("stay", "viewAll"),
                        items = ttd.spaServices.map { experience ->
                            experience.toExperienceCard(PrimaryExperienceType.BOOK_A_SPA.type)
                        }
                    )
                )
            }

            if (ttd.experiences.isNotEmpty()) {
                // Any reservationType other than HOTEL gets the yacht title, so a new reservation
                // type would also be labelled as yacht.
                val title = if (ttd.reservationType == ReservationType.HOTEL) {
                    textRepository.getText("thingsToDo", "experiences")
                } else {
                    textRepository.getText("thingsToDo", "yachtExperiences")
                }
                ttdList.add(
                    ThingsToDoExperienceUiModel.Experience(
                        propertyCode = propertyCode,
                        experienceType = PrimaryExperienceType.EXPERIENCES,
                        title = title,
                        actionText = textRepository.getText("stay", "viewAll"),
                        items = ttd.experiences.map { saCategoryProduct ->
                            saCategoryProduct.toProductCard(PrimaryExperienceType.EXPERIENCES.type)
                        }
                    )
                )
            }

            // The dining row is built from SACategoryProduct, like experiences, so its cards carry
            // price and availability.
            if (ttd.diningExperiences.isNotEmpty()) {
                ttdList.add(
                    ThingsToDoExperienceUiModel.Experience(
                        propertyCode = propertyCode,
                        experienceType = PrimaryExperienceType.DINING_EXPERIENCES,
                        title = textRepository.getText("thingsToDo", "dining"),
                        actionText = textRepository.getText("stay", "viewAll"),
                        items = ttd.diningExperiences.map { saCategoryProduct ->
                            saCategoryProduct.toProductCard(PrimaryExperienceType.DINING_EXPERIENCES.type)
                        }
                    )
                )
            }

            // The list holds between zero and five sections, in the order they were appended
            // above.
            ttdList
        }
    }

    /** Card of an experiences/dining product (used by view all). */
    @JvmName("productCard")
    fun toProductCard(product: SACategoryProduct, categoryId: String): UiExperiencesCard =
        product.toProductCard(categoryId)

    /** Card of a restaurant or spa service (used by view all). */
    fun toExperienceCard(categoryId: String, experience: ThingsToDoExperience): UiExperiencesCard =
        experience.toExperienceCard(categoryId)

    /**
     * Price is always formatted with "USD", whatever the product's own data holds. The "from"
     * label is uppercased, and a null location becomes an empty string. position is always 0
     * because the card does not know its index in a row. rawExperience wraps the product so a
     * selection handler can recover the source object.
     */
    private fun SACategoryProduct.toProductCard(
        categoryId: String
    ): UiExperiencesCard {
        return UiExperiencesCard(
            id = this.id,
            imageUrl = this.portraitImageUrl,
            name = this.name,
            availabilityText = this.availabilitySummary.message,
            availabilityColor = this.availabilitySummary.iconColor,
            durationIcon = this.summaries.duration.icon,
            duration = this.summaries.duration.text,
            from = textRepository.getText("seamlessArrival", "from").uppercase(),
            price = this.getFormattedPrice("USD"),
            isComplimentary = this.summaries.priceFrom.isComplimentary,
            note = this.summaries.priceFrom.note,
            location = this.summaries.location ?: "",
            clickAction = ExperienceListViewModel.SelectExperienceAction(
                productId = id,
                categoryId = categoryId,
                position = 0
            ),
            rawExperience = RawExperience.RawSACategoryProduct(this)
        )
    }

    /**
     * Kept in the companion because this mapper reads no instance state. Being private, it is
     * reachable only through this class's mapThingsToDo and toExperienceCard.
     */
    private companion object {
        fun ThingsToDoExperience.toExperienceCard(
            categoryId: String
        ): UiExperiencesCard {
            // The fields a ThingsToDoExperience lacks are filled with fixed defaults: empty texts,
            // RED availability colour, no duration icon, and not complimentary. location is left
            // out, so it takes UiExperiencesCard's own default. rawExperience is passed through
            // unchanged rather than wrapped.
            return UiExperiencesCard(
                id = this.id,
                imageUrl = this.backgroundImageUrl,
                name = this.name,
                availabilityText = "",
                availabilityColor = SAIconColorType.RED,
                durationIcon = null,
                duration = "",
                from = "",
                price = "",
                isComplimentary = false,
                note = "",
                clickAction = ExperienceListViewModel.SelectExperienceAction(
                    productId = this.id,
                    categoryId = categoryId,
                    position = 0
                ),
                rawExperience = this.rawExperience
            )
        }
    }
}
