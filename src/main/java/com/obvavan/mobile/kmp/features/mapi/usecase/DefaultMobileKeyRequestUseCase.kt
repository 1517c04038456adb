/*
 * Implements the mobile key request by casting the repository to DefaultMapiRepository and
 * returning its requestMobileKey result unchanged. The repository is a public property here, and a
 * non-Default one throws ClassCastException.
 */
package com.obvavan.mobile.kmp.features.mapi.usecase

import com.obvavan.mobile.kmp.features.mapi.model.MapiMobileKey
import com.obvavan.mobile.kmp.features.mapi.model.MobileKeyRequest
import com.obvavan.mobile.kmp.features.mapi.repository.DefaultMapiRepository
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository

class DefaultMobileKeyRequestUseCase(
    val mapiRepository: MapiRepository
) : MobileKeyRequestUseCase {
    override suspend fun execute(request: MobileKeyRequest): MapiMobileKey =
        (mapiRepository as DefaultMapiRepository).requestMobileKey(request)
}
