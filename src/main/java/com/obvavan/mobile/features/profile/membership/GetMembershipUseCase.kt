/*
 * Wraps a customer id in a MembershipRequest and returns the repository's Resource of member
 * details, so callers get membership data without building the request themselves.
 */
package com.obvavan.mobile.features.profile.membership

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MembershipRequest

class GetMembershipUseCase(
    val userRepository: UserRepository) {

    /** The memberships of the account [customerId]. */
    suspend operator fun invoke(customerId: String): Resource<List<DomainMemberDetail>> =
        userRepository.getMemberDetails(MembershipRequest(customerId))
}
