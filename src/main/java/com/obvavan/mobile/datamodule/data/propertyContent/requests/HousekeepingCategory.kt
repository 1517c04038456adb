/*
 * Groups housekeeping items under a name and icon, reading the items from the JSON "amenities"
 * key.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.requests

import com.obvavan.style.paintcode.icons.ContentIconType
import com.google.gson.annotations.SerializedName

data class HousekeepingCategory(
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon")
    val icon: ContentIconType?,
    @SerializedName("amenities")
    val items: List<HousekeepingItem>?
) {

    /**
     * Keeps enabled items in their order, and a null item list stays null.
     */
    fun getAvailableItems(): List<HousekeepingItem>? = items?.filter { it.disabled.not() }
}
