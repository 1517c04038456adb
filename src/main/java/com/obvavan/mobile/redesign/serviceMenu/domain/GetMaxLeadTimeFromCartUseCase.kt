package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder

/**
 * Use case to get the maximum ready time (lead time) from cart items.
 */
class GetMaxLeadTimeFromCartUseCase(
    private val cartStateHolder: AmenityCartStateHolder
)
