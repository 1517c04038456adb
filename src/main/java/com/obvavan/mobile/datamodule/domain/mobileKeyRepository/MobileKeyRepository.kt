package com.obvavan.mobile.datamodule.domain.mobileKeyRepository

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyRequest
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyTokenRequest
import io.reactivex.Single

interface MobileKeyRepository {
    /**
     * Suspending call; the ReservationMobileKey result arrives wrapped in Resource rather than
     * returned bare.
     */
    suspend fun requestOKToken(
        keyId: String,
        request: KeyTokenRequest
    ): Resource<ReservationMobileKey>

    /** Requests a mobile key for the reservation in [request]. */
    fun requestMobileKeyRx(request: KeyRequest): Single<ReservationMobileKey>

    /** As requestMobileKeyRx; a failed call comes back as Resource.Error. */
    suspend fun requestMobileKey(request: KeyRequest): Resource<ReservationMobileKey>
}
