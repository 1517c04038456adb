/*
 * Contract for loading member details from an optional membership request.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.MemberDetailsResponse

/**
 * Contract for retrieving the member details.
 */
interface GetMemberDetailsUseCase {

    /**
     * Accepts a null request; invoked as an operator.
     */
    suspend operator fun invoke(request: MembershipRequest?): MemberDetailsResponse
}
