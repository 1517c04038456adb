/*
 * Applies a filter toggle by replacing the matching item in the fragment's view model list with an
 * updated copy, then passing a snapshot of the list to the callback.
 */
package com.obvavan.inroomdining.presentation.filter

class IrdFilterSelectionListener(private val fragment: IrdFilterBottomSheetFragment) : Function2<String, Boolean, Unit> {

    override fun invoke(id: String, isSelected: Boolean) {
        val viewModel = fragment.viewModel
        val currentItems = viewModel.items
        val index = currentItems.indexOfFirst { it.id == id }
        // An unknown id changes nothing and fires no callback.
        if (index != -1) {
            currentItems[index] = currentItems[index].copy(selected = isSelected)
            val updatedItems = currentItems.toList()
            val callback = viewModel.itemsCallback
            callback?.invoke(updatedItems)
        }
    }
}
