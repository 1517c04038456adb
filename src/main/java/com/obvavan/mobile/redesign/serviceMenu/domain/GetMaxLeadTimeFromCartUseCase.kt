package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder

/**
 * Use case to get the maximum ready time (lead time) from cart items.
 */
class GetMaxLeadTimeFromCartUseCase(
    private val cartStateHolder: AmenityCartStateHolder
) {
    /** The largest lead time (minutes) among the cart's items; null when no item has one. */
    fun getMaxLeadTime(): Int? = cartStateHolder.draftOrder.value?.items?.mapNotNull { it.leadTime }?.maxOrNull()
}
