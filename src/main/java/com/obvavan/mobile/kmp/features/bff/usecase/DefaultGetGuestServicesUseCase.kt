package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ServiceMenuBffApi

/**
 * Holds serviceMenuBffApi privately and declares no members.
 */
internal class DefaultGetGuestServicesUseCase(
    private val serviceMenuBffApi: ServiceMenuBffApi,
) : GetGuestServicesUseCase
