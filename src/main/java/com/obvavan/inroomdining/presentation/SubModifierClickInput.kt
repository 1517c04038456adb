/*
 * Reduces a DetailedItemUiModel after a modifier row is tapped. A dropdown tap changes only
 * expansion. A sub-modifier option tap rewrites selection across every dropdown, recomputes each
 * dropdown's isValid from its title and selected counts, and sets isRequiredSubModifiersSelected
 * from the updated list. Each branch builds a new model from the current one, and any other tapped
 * item returns the model unchanged.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.inroomdining.presentation.adapter.NewUiModifierOptionDropdown
import com.obvavan.inroomdining.presentation.adapter.NewUiSubModifierModifierOption
import com.obvavan.inroomdining.presentation.adapter.NewUiSubModifierOptionTitle

class SubModifierClickInput(val selectedSudModifier: RecyclerItem): Input<DetailedItemUiModel> {

    override fun reduce(uiModel: UiModel): DetailedItemUiModel {
        val currentUiModel = uiModel as DetailedItemUiModel

        val selectedItem = selectedSudModifier
        if (selectedItem is NewUiModifierOptionDropdown) {
            // Results go into a new mutable list rather than into the current model's list.
            val updatedDetailedItems: MutableList<RecyclerItem> = currentUiModel.detailedItems.mapTo(mutableListOf()) { item ->
                when (item) {
                    // the selected dropdown toggles its isExpanded, every other dropdown collapses
                    is NewUiModifierOptionDropdown -> {
                        // Matched with equals: with A expanded and B collapsed, tapping B gives A
                        // collapsed and B expanded, while tapping A collapses both.
                        val isExpanded = item == selectedItem && !(item.isExpanded)
                        item.copy(isExpanded = isExpanded)
                    }
                    else -> item
                }
            }
            // Only detailedItems changes; the validity flags are kept, since expanding selects
            // nothing.
            return DetailedItemUiModel(
                isLoading = currentUiModel.isLoading,
                detailedItems = updatedDetailedItems,
                quantity = currentUiModel.quantity,
                isRequiredModifiersSelected = currentUiModel.isRequiredModifiersSelected,
                isRequiredSubModifiersSelected = currentUiModel.isRequiredSubModifiersSelected,
                selectedList = currentUiModel.selectedList,
                isUserCheckedIn = currentUiModel.isUserCheckedIn,
                propertyCode = currentUiModel.propertyCode
            )
        }

        if (selectedItem is NewUiSubModifierModifierOption) {
            val updatedDetailedItems: MutableList<RecyclerItem> = currentUiModel.detailedItems.mapTo(mutableListOf()) { item ->
                if (item is NewUiModifierOptionDropdown) {

                    // Options that share the tapped option's parentModifierOptionCode act as one
                    // choice per subModifierTitle: the tapped one toggles, same-title siblings are
                    // cleared, and different-title ones keep their state.
                    val updatedSubModifiers: MutableList<RecyclerItem> = item.subModifiers.mapTo(mutableListOf()) { subModifier ->
                        if (subModifier is NewUiSubModifierModifierOption &&
                            subModifier.parentModifierOptionCode == selectedItem.parentModifierOptionCode
                        ) {
                            // options under the same parent modifier option as selectedItem
                            // case 1: subModifier == selectedItem
                            if (subModifier == selectedItem) {
                                return@mapTo subModifier.copy(isSelected = !subModifier.isSelected)
                            }
                            // case 2: subModifier != selectedItem && subModifier.isSelected == true
                            if (subModifier != selectedItem && subModifier.isSelected) {
                                // Example: with x and y under the same title and y selected,
                                // tapping x selects x and clears y.
                                val neuSubModifier = if (subModifier.subModifierTitle != selectedItem.subModifierTitle) {
                                    subModifier.copy(isSelected = true)
                                } else {
                                    subModifier.copy(isSelected = false)
                                }
                                return@mapTo neuSubModifier
                            }
                            // case 3: subModifier != selectedItem && its title differs from selectedItem's title
                            if (subModifier != selectedItem &&
                                subModifier.subModifierTitle != selectedItem.subModifierTitle) {
                                return@mapTo subModifier
                            }
                            // Reached only for an unselected sibling with the tapped option's
                            // title, so it stays unselected.
                            return@mapTo subModifier.copy(isSelected = false)
                        }
                        // Example: a selected option named Size under another parent is cleared
                        // when a Size option is tapped here, even when the tap deselects the
                        // tapped one.
                        if (subModifier is NewUiSubModifierModifierOption) {
                            // under another parent, an option stays selected only if its modifier name differs from selectedItem's
                            val neuSubModifier = if (subModifier == selectedItem ||
                                !subModifier.isSelected ||
                                subModifier.modifierName == selectedItem.modifierName) {
                                subModifier.copy(isSelected = false)
                            } else {
                                subModifier
                            }
                            return@mapTo neuSubModifier
                        }
                        // Rows that are not options, such as titles, pass through unchanged.
                        return@mapTo subModifier
                    }
                    // find out how many are truly selected in this dropdown
                    val expectedDropdownCount = updatedSubModifiers.count { it is NewUiSubModifierOptionTitle }
                    // Two titles with one selected option leave isValid false, and a second
                    // selection makes it true; with no titles, isValid is always true because 0 >=
                    // 0.
                    val selectedCount = updatedSubModifiers.filterIsInstance<NewUiSubModifierModifierOption>()
                        .count { it.isSelected }
                    val neuDropdown = item.copy(
                        isValid = selectedCount >= expectedDropdownCount,
                        subModifiers = updatedSubModifiers
                    )
                    neuDropdown
                } else {
                    // Items other than dropdowns are kept as they are.
                    item
                }
            }
            // The copy's isDropdownCountSufficient result becomes isRequiredSubModifiersSelected,
            // while isRequiredModifiersSelected is kept.
            val totalValid = ArrayList(updatedDetailedItems).isDropdownCountSufficient()
            return DetailedItemUiModel(
                isLoading = currentUiModel.isLoading,
                detailedItems = updatedDetailedItems,
                quantity = currentUiModel.quantity,
                isRequiredModifiersSelected = currentUiModel.isRequiredModifiersSelected,
                isRequiredSubModifiersSelected = totalValid,
                selectedList = currentUiModel.selectedList,
                isUserCheckedIn = currentUiModel.isUserCheckedIn,
                propertyCode = currentUiModel.propertyCode
            )
        }
        // Any other tapped item type returns the same model instance, so nothing changes.
        return uiModel
    }
}
