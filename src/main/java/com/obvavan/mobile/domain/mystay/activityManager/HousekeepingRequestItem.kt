/*
 * Carries one housekeeping basket line and converts it into a flat map with snake_case keys. Unset
 * fields stay in the map with null values.
 */
package com.obvavan.mobile.domain.mystay.activityManager

class HousekeepingRequestItem {

    var hotsosCode: String? = null

    var itemId: String? = null

    var itemName: String? = null

    var leadTime: Int? = null

    var option: String? = null

    var quantity: Int? = null

    fun convertToHashMap(): Map<String, Any?> {
        return hashMapOf(
            "hotsos_code" to hotsosCode,
            "item_id" to itemId,
            "item_name" to itemName,
            "lead_time" to leadTime,
            "quantity" to quantity,
            "option" to option
        )
    }
}
