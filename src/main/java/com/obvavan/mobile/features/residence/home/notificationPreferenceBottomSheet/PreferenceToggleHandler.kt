/*
 * Applies a checkbox change to the bottom sheet manager's preference items. Index 0 sets the first
 * flag of every item to the new value, any other index changes only that item, and an index
 * outside the list does nothing.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

class PreferenceToggleHandler(
    private val receiver: PreferenceBottomSheetManager
) {
    operator fun invoke(isChecked: Boolean, index: Int) {
        val currentItems = receiver.getPreferenceItems()
        val items = receiver.preferenceItemsState
        currentItems.getOrNull(index)?.let {
            // The whole list is rebuilt and assigned, so observers of the manager's state see a
            // new value.
            if (index == 0) {
                val updatedItems = receiver.getPreferenceItems().toMutableList()
                updatedItems.replaceAll { item -> item.copy(first = isChecked) }
                items.value = updatedItems
            } else {
                val updatedItems = receiver.getPreferenceItems().toMutableList()
                updatedItems[index] = updatedItems[index].copy(first = isChecked)
                items.value = updatedItems
            }
        }
    }
}
