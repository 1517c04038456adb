package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi

/**
 * Source of truth for resi profile data.
 */
interface GetProfileUseCase {

    val bffApi: ProfileBffApi
}
