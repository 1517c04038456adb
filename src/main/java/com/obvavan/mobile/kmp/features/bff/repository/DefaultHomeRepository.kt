package com.obvavan.mobile.kmp.features.bff.repository

import com.obvavan.mobile.kmp.features.bff.api.HomeBffApi

/**
 * Keeps homeBffApi but adds nothing to HomeRepository.
 */
class DefaultHomeRepository(
    val homeBffApi: HomeBffApi
): HomeRepository {
}
