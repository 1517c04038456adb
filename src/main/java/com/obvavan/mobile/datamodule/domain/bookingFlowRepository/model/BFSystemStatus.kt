/*
 * Holds the booking flow's system status: whether it is offline, texts and contacts to show, and
 * error entries looked up by key.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BFSystemStatus(
    val isSystemOffline: Boolean,
    val statusTitle: String = "",
    val statusExplanation: String = "",
    val email: String = "",
    val phone: String = "",
    val offlineProperties: List<BFOfflineProperty> = emptyList(),
    val errors: List<BFErrorDictionary> = emptyList()
)

fun BFSystemStatus.findError(errorCode: String): BFErrorDictionary? {
    /**
     * Returns the first entry whose key matches, or null when none does or errors is empty.
     */
    return errors.firstOrNull { it.key == errorCode }
}
