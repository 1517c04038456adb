/*
 * Adapts the user API service to the mobile key repository by turning calls into Resource values.
 * Token requests go through a private helper that first wraps the outcome in NetworkResult, and
 * the public method then maps that into Resource. Suspending mobile key requests wrap the service
 * result in Resource directly. The Rx variant returns the service's Single as is, so its failures
 * reach subscribers rather than being caught here.
 */
package com.obvavan.mobile.datamodule.data.mobileKey

import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.MobileKeyRepository
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyRequest
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyTokenRequest
import io.reactivex.Single

class MobileKeyRepositoryImpl(
    private val apiService: McmUserApiService) : MobileKeyRepository {

    private suspend fun requestOKTokenFromService(
        keyId: String,
        request: KeyTokenRequest
    ): NetworkResult<ReservationMobileKey> {
        // Any thrown Exception from the service call becomes an Error carrying it, so callers get
        // a value instead of an exception.
        return try {
            val key = apiService.requestOKToken(keyId, request)
            NetworkResult.Success(key)
        } catch (e: Exception) {
            NetworkResult.Error(e)
        }
    }

    override suspend fun requestOKToken(
        keyId: String,
        request: KeyTokenRequest
    ): Resource<ReservationMobileKey> {
        return when (val result = requestOKTokenFromService(keyId, request)) {
            is NetworkResult.Success -> Resource.Success(result.data)
            is NetworkResult.Error -> Resource.Error(result.exception)
        }
    }

    override fun requestMobileKeyRx(request: KeyRequest): Single<ReservationMobileKey> =
        apiService.requestMobileKeySingle(request)

    override suspend fun requestMobileKey(request: KeyRequest): Resource<ReservationMobileKey> =
        try {
            Resource.Success(apiService.requestMobileKey(request))
        } catch (e: Exception) {
            Resource.Error(e)
        }
}
