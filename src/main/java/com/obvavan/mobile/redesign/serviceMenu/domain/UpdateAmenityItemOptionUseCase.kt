package com.obvavan.mobile.redesign.serviceMenu.domain

/**
 * Use case for updating an amenity item's option in the current order
 */
class UpdateAmenityItemOptionUseCase
