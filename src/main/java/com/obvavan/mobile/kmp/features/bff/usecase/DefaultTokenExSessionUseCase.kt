package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

/**
 * Get TokenEx Session ID
 */
internal class DefaultTokenExSessionUseCase(private val bffYachtRepository: BffYachtRepository) :
    TokenExSessionUseCase {

}
