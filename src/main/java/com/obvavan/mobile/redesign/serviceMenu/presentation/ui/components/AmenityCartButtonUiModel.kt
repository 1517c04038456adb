package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

/**
 * The amenities cart button: the total quantity of the draft order, shown as the cart badge.
 */
data class AmenityCartButtonUiModel(val itemCount: Int)
