package com.obvavan.mobile.features.privateRetreats.domain

import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsCategory
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsContentResult
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel
import com.obvavan.mobile.features.privateRetreats.adapter.UiPrivateRetreatsList
import com.obvavan.mobile.features.privateRetreats.adapter.UiProperty
import com.obvavan.mobile.features.privateRetreats.presentation.UiPRChooseVacationPageContent

class PRChooseVacationUiMapper {
    /**
     * One list per vacation style (category, by name; its id is the style that tabs track), each
     * holding the category's properties as cards that open the property.
     */
    fun map(content: PrivateRetreatsContentResult): UiPRChooseVacationPageContent =
        UiPRChooseVacationPageContent(
            ArrayList(content.privateRetreatsCategories.sortedWith(CategoryNameComparator()).map { category ->
                UiPrivateRetreatsList(
                    id = category.name,
                    items = ArrayList(category.properties.map {
                        UiProperty(it.id, it.hero, it.name, PrivateRetreatsHomeViewModel.PrivateRetreatsPropertyClicked(it.hotelCode))
                    }),
                )
            })
        )

    // Orders categories by name
    internal class CategoryNameComparator : Comparator<PrivateRetreatsCategory> {
        /**
         * Uses the natural order of name via compareValues, which sorts a null name first.
         */
        override fun compare(a: PrivateRetreatsCategory, b: PrivateRetreatsCategory): Int = compareValues(a.name, b.name)
    }
}
