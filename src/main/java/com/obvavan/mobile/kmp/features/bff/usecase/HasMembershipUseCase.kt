/*
 * Contract for checking membership status from an optional request.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.profile.MembershipRequest
import com.obvavan.mobile.kmp.features.bff.model.profile.HasMembershipResponse

/**
 * APIs related to membership status.
 */
interface HasMembershipUseCase {

    /**
     * The request may be null; the result is a response object.
     */
    suspend operator fun invoke(request: MembershipRequest?): HasMembershipResponse
}
