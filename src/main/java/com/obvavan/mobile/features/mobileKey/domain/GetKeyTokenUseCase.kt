/*
 * Exchanges a base64 QR code for a reservation mobile key through MobileKeyRepository, sending the
 * cached access token wrapped in a KeyTokenRequest.
 */
package com.obvavan.mobile.features.mobileKey.domain

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.MobileKeyRepository
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyTokenRequest
import kotlinx.coroutines.rx2.await

class GetKeyTokenUseCase(
    private val cacheRepository: CacheRepository,
    private val mobileKeyRepository: MobileKeyRepository
) {

    /**
     * Suspends on the access token stream; !! throws a NullPointerException if await returns null.
     * Any Resource other than Success returns null.
     */
    suspend fun execute(base64QRCode: String): ReservationMobileKey? {
        return when (val result = mobileKeyRepository.requestOKToken(
            base64QRCode,
            cacheRepository.accessToken.map { accessToken -> KeyTokenRequest(accessToken) }.await()!!
        )) {
            is Resource.Success -> {
                result.data
            }
            else -> {
                null
            }
        }
    }
}
