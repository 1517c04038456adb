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

class ThingsToDoUiMapper(
    private val textRepository: TextRepository
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    suspend fun mapThingsToDo(propertyCode: String, videoState: VideoState, ttd: ThingsToDo): List<ThingsToDoExperienceUiModel> {
        // The whole mapping runs on Dispatchers.Default, so the caller's thread is not blocked.
        // Sections are added in a fixed order: hero, restaurants, spa, experiences, then dining.
        // Any empty category is skipped, so empty input gives an empty list.
        return withContext(dispatcher) {
            val ttdList = mutableListOf<ThingsToDoExperienceUiModel>()
            if (ttd.featuredExperiences.isNotEmpty()) {
                // This mutates the passed-in videoState before the hero entry is added.
                // HeroCarousel holds that same videoState, not the cards, so the cards reach the
                // UI only through it.
                videoState.setItems(
                    ttd.featuredExperiences.mapIndexed { index, carouselItem ->
                        val imageUrl = carouselItem.portraitImage.ifEmpty { carouselItem.landscapeImage }
                        // Video detection uses only the URL's file extension, ignoring case. For
                        // example, "clip.MOV" counts as a video, but a URL with a query string
                        // after ".mp4" does not.
                        val isVideo = imageUrl.endsWith(".mp4", true) ||
                                imageUrl.endsWith(".mov", true) ||
                                imageUrl.endsWith(".avi", true)

                        // The id is the item's position in featuredExperiences, from 0 to n-1, so
                        // it is unique only within this carousel.
                        ThingsToDoConfigurableCard(
                            id = index,
                            contentImageUrl = imageUrl,
                            name = carouselItem.name,
                            isVideo = isVideo,
                            description = carouselItem.description,
                            product = carouselItem.product
                        )
                    }
                )
                ttdList.add(
                    ThingsToDoExperienceUiModel.HeroCarousel(
                        propertyCode = propertyCode,
                        videoState = videoState
                    )
                )
            }

            if (ttd.restaurants.isNotEmpty()) {
                ttdList.add(
                    ThingsToDoExperienceUiModel.Experience(
                        propertyCode = propertyCode,
                        type = PrimaryExperienceType.RESTAURANTS,
                        title = textRepository.getText(group = "thingsToDo", item = "restaurants"),
                        description = textRepository.getText(group = "stay", item = "viewAll"),
                        content = ttd.restaurants.map { experience ->
                            experience.toExperienceCard(PrimaryExperienceType.RESTAURANTS.type)
                        }
                    )
                )
            }

            if (ttd.spaServices.isNotEmpty()) {
                ttdList.add(
                    ThingsToDoExperienceUiModel.Experience(
                        propertyCode = propertyCode,
                        type = PrimaryExperienceType.BOOK_A_SPA,
                        title = textRepository.getText(group = "thingsToDo", item = "bookaspa"),
                        description = textRepository.getText(group = "stay", item = "viewAll"),
                        content = ttd.spaServices.map { experience ->
                            experience.toExperienceCard(PrimaryExperienceType.BOOK_A_SPA.type)
                        }
                    )
                )
            }

            if (ttd.experiences.isNotEmpty()) {
                // Every reservation type other than HOTEL gets the yacht experiences title.
                val title = if (ttd.reservationType == ReservationType.HOTEL) {
                    textRepository.getText(group = "thingsToDo", item = "experiences")
                } else {
                    textRepository.getText(group = "thingsToDo", item = "yachtExperiences")
                }
                ttdList.add(
                    ThingsToDoExperienceUiModel.Experience(
                        propertyCode = propertyCode,
                        type = PrimaryExperienceType.EXPERIENCES,
                        title = title,
                        description = textRepository.getText(group = "stay", item = "viewAll"),
                        content = ttd.experiences.map { saCategoryProduct ->
                            saCategoryProduct.toProductCard(PrimaryExperienceType.EXPERIENCES.type)
                        }
                    )
                )
            }

            if (ttd.diningExperiences.isNotEmpty()) {
                ttdList.add(
                    ThingsToDoExperienceUiModel.Experience(
                        propertyCode = propertyCode,
                        type = PrimaryExperienceType.DINING_EXPERIENCES,
                        title = textRepository.getText(group = "thingsToDo", item = "dining"),
                        description = textRepository.getText(group = "stay", item = "viewAll"),
                        content = ttd.diningExperiences.map { saCategoryProduct ->
                            saCategoryProduct.toProductCard(PrimaryExperienceType.DINING_EXPERIENCES.type)
                        }
                    )
                )
            }

            ttdList
        }
    }

    /**
     * This is a member rather than in the companion object because it reads textRepository for the
     * "from" label.
     */
    private fun SACategoryProduct.toProductCard(
        categoryId: String
    ): UiExperiencesCard {
        return UiExperiencesCard(
            productId = this.id,
            backgroundImageUrl = this.portraitImageUrl,
            title = this.name,
            category = this.availabilitySummary.message,
            iconColorType = this.availabilitySummary.iconColor,
            icon = this.summaries.duration.icon,
            duration = this.summaries.duration.text,
            fromLabel = textRepository.getText("seamlessArrival", "from").uppercase(),
            price = getFormattedPrice(this, "USD"),
            isComplimentary = this.summaries.priceFrom.isComplimentary,
            priceNote = this.summaries.priceFrom.note,
            location = this.summaries.location ?: "",
            action = ExperienceListViewModel.SelectExperienceAction(
                productId = id,
                categoryId = categoryId,
                pos = 0
            ),
            rawExperience = RawExperience.RawSACategoryProduct(this)
        )
    }

    /**
     * These helpers use no instance state, so they live in the companion object.
     */
    private companion object {
        /**
         * Restaurant and spa entries have no availability, duration or price data. Those fields
         * are blank, the icon colour is fixed to RED, and rawExperience is passed through instead
         * of being wrapped.
         */
        fun ThingsToDoExperience.toExperienceCard(
            categoryId: String
        ): UiExperiencesCard {
            return UiExperiencesCard(
                productId = this.id,
                backgroundImageUrl = this.backgroundImageUrl,
                title = this.name,
                category = "",
                iconColorType = SAIconColorType.RED,
                icon = null,
                duration = "",
                fromLabel = "",
                price = "",
                isComplimentary = false,
                priceNote = "",
                action = ExperienceListViewModel.SelectExperienceAction(
                    productId = this.id,
                    categoryId = categoryId,
                    pos = 0
                ),
                rawExperience = this.rawExperience
            )
        }
    }
}
