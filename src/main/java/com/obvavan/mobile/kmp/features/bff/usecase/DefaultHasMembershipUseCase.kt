package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi

/**
 * Default implementation of [HasMembershipUseCase].
 */
internal class DefaultHasMembershipUseCase(
    private val bffApi: ProfileBffApi,
) : HasMembershipUseCase {
}
