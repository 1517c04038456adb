/*
 * Holds the guest's pre-arrival form choices. All four fields may be null, and toString prints
 * every field by name in declaration order.
 */
package com.obvavan.mobile.redesign.preArrivalForm

data class PreArrivalSelectedData(
    val guestEta: String?,
    val comments: String?,
    val selectedStayReasonsId: List<String>?,
    val additionalGuests: List<com.obvavan.mobile.kmp.features.legacyBff.model.data.AdditionalGuest>?
) {
    override fun toString(): String {
        return "PreArrivalSelectedData(guestEta=$guestEta, comments=$comments, selectedStayReasonsId=$selectedStayReasonsId, additionalGuests=$additionalGuests)"
    }
}
