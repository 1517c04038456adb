package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier

class OnModifierSelectedInput(private val modifier: Pair<*, *>) : Input<DetailedItemUiModel> {
    /**
     * Throws ClassCastException if the model is not a DetailedItemUiModel.
     */
    override fun reduce(model: UiModel): DetailedItemUiModel {
        val modelInput = (model as DetailedItemUiModel)

        // Entries are matched by equality of their first element; only matched entries take the
        // new selected value.
        val selectedList = modelInput.selectedList.map {
            if (it is Pair<*, *> && (it.first as? UiIrdModifier)?.id == (modifier.first as UiIrdModifier).id) {
                // The matched modifier is replaced by the new one, which carries the selection.
                return@map Pair(modifier.first as UiIrdModifier, modifier.second)
            }
            it
        }
        // Replace the modifier row with the same id by the one carrying the new selection
        val detailedItems = modelInput.detailedItems.map { detailedItem ->
            if (detailedItem is UiIrdModifier && detailedItem.id == (modifier.first as UiIrdModifier).id) {
                return@map modifier.first as UiIrdModifier
            }
            return@map detailedItem
        }
        // Recomputed from the updated items, so the flag reflects this selection.
        val areRequiredModifiersSelected = ArrayList(detailedItems).areRequiredModifiersSelected()

        // Arguments are positional and must follow the constructor order; unlisted values come
        // from the previous model.
        return DetailedItemUiModel(
            modelInput.isLoading,
            detailedItems,
            modelInput.quantity,
            areRequiredModifiersSelected,
            modelInput.isRequiredSubModifiersSelected,
            selectedList,
            modelInput.isUserCheckedIn,
            modelInput.propertyCode
        )
    }
}
