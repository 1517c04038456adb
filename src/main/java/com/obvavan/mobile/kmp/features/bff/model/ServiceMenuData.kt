/*
 * Groups a service menu's serializable amenity and service category lists, comparing and hashing
 * them by content so equal menus match whatever the instance.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
class ServiceMenuData(
    val amenityCategories: List<AmenityCategory>?,
    val serviceCategories: List<ServiceCategory>?,
) {
    override fun toString(): String =
        "ServiceMenuData(amenityCategories=$amenityCategories, serviceCategories=$serviceCategories)"

    override fun hashCode(): Int {
        var result = amenityCategories.hashCode()
        result = 31 * result + serviceCategories.hashCode()
        return result
    }

    /**
     * Objects.equals treats two null lists as equal and compares non-null lists element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceMenuData) return false
        return java.util.Objects.equals(amenityCategories, other.amenityCategories) &&
            java.util.Objects.equals(serviceCategories, other.serviceCategories)
    }
}
