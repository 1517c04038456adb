package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi

/**
 * Holds bffApi privately and declares no members.
 */
internal class DefaultGetMemberDetailsUseCase(
    private val bffApi: ProfileBffApi,
) : GetMemberDetailsUseCase
