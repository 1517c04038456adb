/*
 * Creates a profile through ProfileBffApi and lets every failure leave only as an Exception.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi
import com.obvavan.mobile.kmp.features.bff.model.profile.CreateProfileRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.CreateProfileResponse

class DefaultCreateProfileUseCase(
    val bffApi: ProfileBffApi,
): CreateProfileUseCase {

    @Throws(Exception::class)
    suspend fun createProfile(request: CreateProfileRequest): CreateProfileResponse {
        return try {
            bffApi.createProfile(
                request
            )
        } catch (t: Throwable) {
            // CancellationException is an Exception, so it is rethrown as is. An Error is wrapped
            // in a new Exception, keeping its message or the fallback text, with the Error as
            // cause.
            when (t) {
                is Exception -> throw t
                else -> {
                    throw Exception(
                        t.message ?: "Unexpected non-Exception throwable during profile creation",
                        t
                    )
                }
            }
        }
    }
}
