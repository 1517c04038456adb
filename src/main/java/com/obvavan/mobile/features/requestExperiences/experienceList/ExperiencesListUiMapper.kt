/*
 * Turns a RequestExperiencesUiModel into what the experience list page displays, handling the
 * experiences and dining sections the same way. For each section it builds tab names and
 * per-category card lists. A "view all" tab and an "allItems" card list are added only when there
 * is not exactly one category. Texts for "view all" and "from" come from the TextRepository.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategory
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperienceCardList
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.features.requestExperiences.domain.RequestExperiencesUiModel
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel.SelectExperienceAction
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R

class ExperiencesListUiMapper(private val textProvider: TextRepository) {

    fun toPageContent(data: RequestExperiencesUiModel): UiExperienceListPageContent {
        val experiences = mapExperienceCards(data.experiences)
        val experiencesCategories = mapCategoryNames(data.experiences.categories)
        val dining = mapExperienceCards(data.dining)
        val diningCategories = mapCategoryNames(data.dining.categories)
        return UiExperienceListPageContent(
            experiencesName = data.experiences.name,
            culinaryExperiencesName = data.dining.name,
            experienceCategories = experiencesCategories,
            culinaryExperienceCategories = diningCategories,
            experiences = experiences,
            culinaryExperiences = dining
        )
    }

    fun mapCategoryNames(list: List<SACategory>): ArrayList<String> {
        // Categories without products are dropped. For example, [Spa (2 products), Tours (0), Golf
        // (1)] gives [viewAll text, Spa, Golf]. A single remaining category gives just its name,
        // and none left gives only the viewAll text.
        val list = list.filter { it.products.isNotEmpty() }
        val displayList = list.map { category -> category.name }.toMutableList() as ArrayList<String>
        if (list.size == 1) return displayList
        displayList.add(0, textProvider.getPlain("seamlessArrival", "viewAll"))
        return displayList
    }

    /**
     * Every category yields one entry, even one without products, which gets an empty item list.
     */
    fun mapExperienceCards(product: SAvailableProduct) = buildList {
        product.categories.forEach { category ->
            add(UiExperienceCardList(category.name, buildList {
                if (category.products.isNotEmpty()) {
                    // A styled header with the category name comes before that category's cards,
                    // so the item lists mix headers and cards.
                    UiStyleableText(category.name, category.name, R.style.fs4_contextual_overlay)
                        .let { add(it) }
                    // Each product becomes one card, and its click action carries the product and
                    // category ids.
                    category.products.forEach { experience ->
                        UiExperiencesCard(
                            id = experience.id,
                            name = experience.name,
                            availabilityText = experience.availabilitySummary.message,
                            availabilityColor = experience.availabilitySummary.iconColor,
                            durationIcon = experience.summaries.duration.icon,
                            duration = experience.summaries.duration.text,
                            from = if (experience.summaries.priceFrom.isComplimentary) "" // complimentary: do not show "From" in the price e.g. Complimentary / Free
                            else textProvider.getText("seamlessArrival", "from"),
                            price = experience.summaries.priceFrom.text,
                            isComplimentary = experience.summaries.priceFrom.isComplimentary,
                            note = experience.summaries.priceFrom.note,
                            imageUrl = experience.portraitImageUrl,
                            clickAction = SelectExperienceAction(experience.id, category.id, 0)
                        ).let { add(it) }
                    }
                }
            }))
        }
    }.let { list ->
        if (list.size == 1) return@let list
        // With categories holding 2 and 1 products, the item lists have 3 and 2 entries. The added
        // "allItems" entry then holds all 5 entries, headers included, giving 3 lists in total.
        // With zero categories, only an empty "allItems" list is returned.
        val allItems = list.map { it.items }
        buildList {
            add(UiExperienceCardList("allItems", allItems.flatten()))
            addAll(list)
        }
    }
}
