/*
 * Bundles a UserRepository and a CacheRepository as public properties and declares no behavior of
 * its own.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository

class VerifyEmailUseCase(
    val userRepo: UserRepository,
    val cacheRepository: CacheRepository,
)
