/*
 * Maps a tab index to the section it selects on the section screen.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.domain.IrdSection

class OnTabSelectInput(private val tabIndex: Int) : Input<SectionUiModel> {
    override fun reduce(model: UiModel): SectionUiModel {
        val uiModel = (model as SectionUiModel)
        val sections = uiModel.sections
        // An index outside 0 until the section count, e.g. 3 with three sections, leaves the model
        // unchanged and still loading if it was.
        if (sections.isNotEmpty() && tabIndex >= 0 && tabIndex < sections.count()) {
            return uiModel.copy(
                isLoading = false,
                selectedSectionCode = (sections[tabIndex] as IrdSection).code
            )
        }
        return uiModel
    }
}
