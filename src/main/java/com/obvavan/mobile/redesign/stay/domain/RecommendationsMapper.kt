/*
 * Turns ancillary products from the backend into experience cards for a list. Each product first
 * goes through SARecommendationsMapper, and every card field is read from that mapped result. The
 * localized price prefix comes from TextRepository. Each card's click action records the product's
 * one-based position in the input list.
 */
package com.obvavan.mobile.redesign.stay.domain

import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARecommendationsMapper
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.kmp.features.bff.domain.AncillaryProduct

class RecommendationsMapper(
    private val textProvider: TextRepository,
    private val recommendationsMapper: SARecommendationsMapper
) {
    /**
     * Keeps the input order, and an empty input yields an empty list.
     */
    fun mapRecommendations(recommendations: List<AncillaryProduct>): ArrayList<UiExperiencesCard> {
        return recommendations.mapIndexed { index, it ->
            val mappedExperience = recommendationsMapper.mapRecommendationProduct(it)
            // The from prefix is blank for complimentary products, so a free item shows only its
            // price text; otherwise it is the seamlessArrival/from text. Position is index + 1, so
            // the third product gets position 3.
            UiExperiencesCard(
                id = mappedExperience.id,
                imageUrl = mappedExperience.portraitImageUrl,
                landscapeImageUrl = mappedExperience.landscapeImageUrl,
                name = mappedExperience.name,
                availabilityText = mappedExperience.availabilitySummary.message,
                availabilityColor = mappedExperience.availabilitySummary.iconColor,
                durationIcon = mappedExperience.summaries.duration.icon,
                duration = mappedExperience.summaries.duration.text,
                from = if (mappedExperience.summaries.priceFrom.isComplimentary) "" else textProvider.getText("seamlessArrival", "from"),
                price = mappedExperience.summaries.priceFrom.text,
                isComplimentary = mappedExperience.summaries.priceFrom.isComplimentary,
                note = mappedExperience.summaries.priceFrom.note,
                rawExperience = RawExperience.RawSACategoryProduct(product = mappedExperience),
                clickAction = ExperienceListViewModel.SelectExperienceAction(
                    mappedExperience.id,
                    mappedExperience.categoryId.value,
                    position = index + 1
                ),
            )
        } as ArrayList<UiExperiencesCard>
    }
}
