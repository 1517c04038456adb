/*
 * Reduces loaded menu categories into the section screen's model. It clears the loading flag,
 * stores the category pairs and the sections taken from their first elements, and asks the
 * activity to select one section by its index.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class CategoriesLoadedInput(private val categories: List<Pair<IrdSection, List<RecyclerItem>>>) : Input<SectionUiModel> {

    override fun reduce(uiModel: UiModel): SectionUiModel = reduce(uiModel as SectionUiModel)


    fun reduce(uiModel: SectionUiModel): SectionUiModel {
        val newState = uiModel.copy(isLoading = false, sections = categories.map { it.first }, categories = categories)
        val sections = newState.sections
        // Example: with sections A, B, C and selectedSectionCode B, index 1 is pushed. An unknown
        // or null code pushes index 0, and an empty category list pushes nothing.
        if (sections.isNotEmpty()) {
            // Pick the section that matches the previously-selected code,
            // falling back to the first section.
            val targetSection = sections.firstOrNull { it.code == newState.selectedSectionCode }
                ?: sections.firstOrNull()
            if (targetSection != null) {
                newState.pushActivityAction(SelectSectionActivityAction(sections.indexOf(targetSection)))
            }
        }
        return newState
    }
}
