/*
 * Action holding the three add-to-cart arguments; equality and hashing cover all three fields, so
 * two actions built from equal item, options and instructions compare equal and hash alike.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.inroomdining.domain.IrdCategoryItem

class AddItemToCartViewModelAction(
    val categoryItem: IrdCategoryItem,
    val specialInstructions: String,
    val selectedOptions: ArrayList<*>
) : ViewModelAction {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AddItemToCartViewModelAction)
            return categoryItem == other.categoryItem &&
                    selectedOptions == other.selectedOptions &&
                    specialInstructions == other.specialInstructions
        return false
    }

    override fun hashCode(): Int {
        var result = categoryItem.hashCode()
        // Combines with a multiplier of 31 over the same fields equals() compares, keeping equal
        // actions' hash codes equal; selectedOptions hashes by its elements.
        result = result * 31 + selectedOptions.hashCode()
        return result * 31 + specialInstructions.hashCode()
    }

    override fun toString(): String =
        "AddItemToCartViewModelAction(categoryItem=$categoryItem, selectedOptions=$selectedOptions, specialInstructions=$specialInstructions)"
}
