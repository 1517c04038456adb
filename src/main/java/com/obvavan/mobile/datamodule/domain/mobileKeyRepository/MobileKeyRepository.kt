package com.obvavan.mobile.datamodule.domain.mobileKeyRepository

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyTokenRequest

interface MobileKeyRepository {
    /**
     * Suspending call; the ReservationMobileKey result arrives wrapped in Resource rather than
     * returned bare.
     */
    suspend fun requestOKToken(
        keyId: String,
        request: KeyTokenRequest
    ): Resource<ReservationMobileKey>
}
