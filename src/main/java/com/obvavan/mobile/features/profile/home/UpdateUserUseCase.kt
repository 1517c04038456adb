package com.obvavan.mobile.features.profile.home

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository

/**
 * Holds the user repository and cache repository that profile updates go through.
 */
class UpdateUserUseCase(
    val userRepository: UserRepository,
    val cacheRepository: CacheRepository,
)
