package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi

/**
 * Holds bffApi but declares no members.
 */
class DefaultGetMemberCouponsUseCase(
    val bffApi: ProfileBffApi
) : GetMemberCouponsUseCase
