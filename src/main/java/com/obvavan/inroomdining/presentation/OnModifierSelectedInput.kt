/*
 * Reducer step for the item detail screen that applies a chosen modifier. It updates the matching
 * selection-list entry with the new choice, swaps the matching modifier in the detailed items, and
 * recomputes whether required modifiers are chosen. Both lists are mapped, so their order and
 * length stay the same.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.data.ShoppingCartToIrdShoppingCartMapper
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier

/**
 * The pair's first element must be a UiIrdModifier; its second is the chosen value, stored as is.
 */
class OnModifierSelectedInput(private val modifier: Pair<*, *>) : Input<DetailedItemUiModel> {
    override fun reduce(model: UiModel): DetailedItemUiModel {
        val modelInput = (model as DetailedItemUiModel)

        val selectedList = modelInput.selectedList.map {
            // Entries match on the pair's first element by equality; every entry must itself be a
            // Pair or the cast fails.
            if ((it as Pair<*, *>).first == modifier.first) {
                val uiIrdModifier =
                    (it.first as UiIrdModifier)
                // Field-by-field copy of the existing entry's modifier, not the incoming one, so
                // only the pair's second element changes.
                val newUiIrdModifier = UiIrdModifier(
                    uiIrdModifier.id,
                    uiIrdModifier.name,
                    uiIrdModifier.isSingleChoice,
                    uiIrdModifier.maximumQuantity,
                    uiIrdModifier.modifierOptions,
                    uiIrdModifier.singleChoiceText,
                    uiIrdModifier.isRequired,
                    uiIrdModifier.isEnabled
                )

                return@map Pair(newUiIrdModifier, modifier.second)
            }
            it
        }
        // Replace the modifier whose name and option codes match the selected one
        val detailedItems = modelInput.detailedItems.map { detailedItem ->
            if (detailedItem is UiIrdModifier) {
                // Items are compared by a key built from name and option codes, not by identity.
                val detailedItemKey = ShoppingCartToIrdShoppingCartMapper.createModifierKey(
                    detailedItem.name,
                    detailedItem.modifierOptions.map { modifierOption ->
                        (modifierOption as IrdModifierOptions).code
                    }
                )

                val modifierParamsKey = ShoppingCartToIrdShoppingCartMapper.createModifierKey(
                    (modifier.first as UiIrdModifier).name,
                    (modifier.first as UiIrdModifier).modifierOptions.map { modifierOption ->
                        (modifierOption as IrdModifierOptions).code
                    }
                )

                if (detailedItemKey == modifierParamsKey) {
                    return@map modifier.first as UiIrdModifier
                }
            }

            return@map detailedItem
        }
        // Computed over the updated list, so the newly swapped-in modifier counts toward the
        // required check.
        val areRequiredModifiersSelected = ArrayList(detailedItems).areRequiredModifiersSelected()

        // A new model rather than a copy; loading, quantity, sub-modifier, check-in and property
        // fields pass through unchanged.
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
