package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.model.MapiMobileKey
import com.obvavan.mobile.kmp.features.mapi.model.MobileKeyRequest

interface MobileKeyRequestUseCase {
    /** Requests a mobile key for the reservation in [request]. */
    suspend fun execute(request: MobileKeyRequest): MapiMobileKey
}
