package com.obvavan.mobile.redesign.serviceMenu.domain

/**
 * Business rules for removing Amenity items from cart
 */
class RemoveAmenityItemFromCartUseCase()
