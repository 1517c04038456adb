package com.obvavan.mobile.features.profile.home

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository

/**
 * Holds only the user repository and cache repository it is constructed with.
 */
class UpdateUserUseCase(
    private val userRepo: UserRepository,
    private val cacheRepository: CacheRepository,
)
