/*
 * Turns text-repository entries into the preference page content. Each label is looked up under
 * the "ird" node, while the chosen date-time and the room list start empty and the start-to-order
 * button starts enabled. The view model calls it at start-up and on every successful menu load.
 */
package com.obvavan.mobile.features.ird.preference

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class IrdPreferencePageMapper(private val textProvider: TextRepository) {
    /**
     * Looks every text up again on each call and returns a new object, so each call also resets
     * the user-facing fields to these defaults.
     */
    fun buildContent(): UiIrdPreferencePageContent {
        return UiIrdPreferencePageContent(
            deliveryTimeTitle = textProvider.getText(
                node = "ird",
                textId = "orderTimeTitle"
            ),
            deliveryTimeDescription = textProvider.getText(
                node = "ird",
                textId = "yachtDeliverTimeMsg"
            ),
            earliestAvailableButtonText = textProvider.getText("ird", "orderTimeAsap"),
            scheduleTimeButtonText = textProvider.getText("ird", "orderTimeSchedule"),
            selectDateTimeLabel = textProvider.getText("ird", "yachtSelectDateTime"),
            selectDateTime = "",
            roomNumberTitle = textProvider.getText(
                node = "ird",
                textId = "yachtRoomNumberTitle"
            ),
            roomNumberDescription = textProvider.getText(
                node = "ird",
                textId = "yachtRoomNumberMsg"
            ),
            startToOrderButtonText = textProvider.getText(
                "ird", "yachtStartToOrder"
            ),
            startToOrderButtonEnabled = true,
            viewMenuButtonText = textProvider.getText(
                "ird", "yachtViewMenu"
            ),
            rooms = emptyList()
        )
    }
}
