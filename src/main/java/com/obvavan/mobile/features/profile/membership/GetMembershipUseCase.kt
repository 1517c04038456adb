package com.obvavan.mobile.features.profile.membership

import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository

/**
 * Holds only the user repository and defines no operations of its own.
 */
class GetMembershipUseCase(
    val userRepository: UserRepository) {

}
