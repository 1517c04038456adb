/*
 * Applies a loaded quantity to the section model through copy, also clearing its loading flag;
 * every other field is kept.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

class CartQuantityLoaded(val quantity: Int): Input<SectionUiModel> {
    override fun reduce(uiModel: UiModel): SectionUiModel = transform(uiModel as SectionUiModel)

    fun transform(uiModel: SectionUiModel): SectionUiModel =
        uiModel.copy(isLoading = false, quantity = quantity)

}
