/*
 * Validation checks for the item detail list that pick modifier rows, option dropdowns and
 * sub-modifier headers out of the recycler items by their type. JvmName fixes the Java-facing
 * class name to DetailedItemUiModelKt.
 */
@file:JvmName("DetailedItemUiModelKt")

package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.presentation.adapter.NewUiModifierOptionDropdown
import com.obvavan.inroomdining.presentation.adapter.NewUiSubModifierHeader
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier

// True when every required modifier has at least one selected option, or when there are no modifiers at all.
fun ArrayList<RecyclerItem>.areRequiredModifiersSelected() : Boolean {
    val uiIrdModifierList = filterIsInstance<UiIrdModifier>()
    var areRequiredModifiersFullfilled = true
    uiIrdModifierList.forEach {
        if (it.isRequired) {
            // Each option is cast to IrdModifierOptions. A required modifier with an empty option
            // list makes any() false and the result false.
            areRequiredModifiersFullfilled = areRequiredModifiersFullfilled && it.modifierOptions.any { (it as IrdModifierOptions).isModifierSelected }
        }
    }
    if (areRequiredModifiersFullfilled) {
        return true
    }
    if (uiIrdModifierList.size == 0) {
        return true
    }
    return false
}

fun ArrayList<RecyclerItem>.isDropdownCountSufficient() : Boolean {
    val dropdownList = filterIsInstance<NewUiModifierOptionDropdown>()
    val dropdownCount = dropdownList.size

    val validDropdownCount = dropdownList
        .filter { it.isValid }
        .size

    val subModifierHeaderCount = filterIsInstance<NewUiSubModifierHeader>().size

    // Example: 3 dropdowns with 2 valid and 2 sub-modifier headers gives true, but 1 valid gives
    // false. With no dropdowns the result is true whatever the header count.
    return dropdownCount == 0 || validDropdownCount >= subModifierHeaderCount
}
