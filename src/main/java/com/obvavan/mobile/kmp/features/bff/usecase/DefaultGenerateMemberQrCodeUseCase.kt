package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ProfileBffApi

/**
 * Holds bffApi but adds no members here.
 */
class DefaultGenerateMemberQrCodeUseCase(
    val bffApi: ProfileBffApi,
) : GenerateMemberQrCodeUseCase
