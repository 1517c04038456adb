package com.obvavan.mobile.redesign.serviceMenu.domain

/**
 * Kind of request whose confirmation copy is resolved.
 */
enum class ServiceConfirmationType {
    SERVICE_RESI,
    SERVICE_CHICORY,
    AMENITY_RESI,
    AMENITY_CHICORY_NOW,
    AMENITY_CHICORY_LATER,
    AMENITY_CHICORY_SCHEDULED,
}
